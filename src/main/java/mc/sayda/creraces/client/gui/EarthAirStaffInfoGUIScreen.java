/*
 * Builds the client screen for an EarthAirStaffInfoGUIMenu. m_7286_ layers two stone tablet images
 * and a third image, m_7027_ places two columns of translated text, and m_7856_ adds a single back
 * button. The constructor copies the world, position and player from the menu. The button has no
 * gate: each click sends an EarthAirStaffInfoGUIButtonMessage with index 0 and the menu's x, y, z
 * to the server, and runs handleButtonAction locally with the same values. The button is also
 * stored in the menu's static guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.EarthAirStaffInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.EarthAirStaffInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EarthAirStaffInfoGUIScreen extends AbstractContainerScreen<EarthAirStaffInfoGUIMenu> {
	/**
	 * Static map shared with EarthAirStaffInfoGUIMenu; m_7856_ overwrites its "button:button_back"
	 * entry every time it runs.
	 */
	private final static HashMap<String, Object> guistate = EarthAirStaffInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and forwarded unchanged in the button message and in the local
	 * handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;

	public EarthAirStaffInfoGUIScreen(EarthAirStaffInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// Draw order decides what ends up on top. The tablet at x -2 spans -2 to 149 and the
		// tablet at -119 spans -119 to 32, so the second draw goes over the 34 shared columns.
		// dyrad_tablet then uses exactly the second tablet's rectangle and is drawn over it.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 2, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dyrad_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		// Runs once, after all three draws.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true, so super.m_7933_ never
		// receives it. All other keys pass through to the superclass.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Coordinates are fixed numbers, not offsets from f_97735_ or f_97736_. The y argument
		// alone decides placement, so call order differs from screen order:
		// label_unless_obstructed is drawn last in the left column but sits at y 52. Titles and
		// headings pass -16777216 as the final argument and body lines pass -13421773.
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_earth_staff_air_staff"), -101, -20, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_when_earth_staff"), -110, -2, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_set_a_summoned_dirt_block"), -110, 7, -13421773);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_a_few_blocks_infront_of"), -110, 16, -13421773);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_the_player_if_enpowered"), -110, 25, -13421773);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_the_distance_away_from"), -110, 34, -13421773);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_the_player_is_increased"), -110, 43, -13421773);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_when_air_staff"), -110, 70, -16777216);
		// Placed at the same point (-110, 70) as label_when_air_staff and drawn after it.
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_empty"), -110, 70, -13421773);
		// The air paragraph continues every 9 units from 79 to 115, just as the earth paragraph
		// runs from 7 to 52 under its heading at -2.
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_jump_a_few_blocks_into"), -110, 79, -13421773);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_the_air_when_right"), -110, 88, -13421773);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_clicking_a_block_if"), -110, 97, -13421773);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_enpowered_the_jump_height"), -110, 106, -13421773);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_is_increased_by_a_little"), -110, 115, -13421773);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_unless_obstructed"), -110, 52, -13421773);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_all_staff_mana_costs"), 33, -20, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_fire_staff"), 33, -2, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_empowered_360_mana"), 33, 16, -13421773);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_standard_240_mana"), 33, 7, -13421773);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_water_staff"), 33, 34, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_standard_160_mana"), 33, 43, -13421773);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_empowered_260_mana"), 33, 52, -13421773);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_earth_staff"), 33, 70, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_empowered_300_mana"), 33, 88, -13421773);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_air_staff"), 33, 106, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_empowered_40_mana"), 33, 124, -13421773);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_standard_150_mana"), 33, 79, -13421773);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.label_standard_20_mana"), 33, 115, -13421773);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// Calls super first, then calls m_90926_(true) on f_96541_.f_91068_. The button is placed
		// at offset x -119, matching the left edge of the tablets drawn in m_7286_, and at y 178,
		// spanning -119 to -64.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0 is the only index this screen sends. With no gate and no m_6305_ override, every
		// click both sends the message to the server and calls handleButtonAction on the client.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20,
				new TranslatableComponent("gui.creraces.earth_air_staff_info_gui.button_back"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new EarthAirStaffInfoGUIButtonMessage(0, x, y, z));
					EarthAirStaffInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
