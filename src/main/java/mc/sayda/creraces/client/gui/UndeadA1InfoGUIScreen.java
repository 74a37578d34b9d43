/*
 * Client info screen for a container menu that only displays text over three background tablets
 * and offers one button. The constructor copies the world, position and player from the menu, and
 * m_7856_ builds the button from them. Pressing the button sends index 0 with that position to the
 * server and runs the same handler locally. m_7286_ draws the tablets, and m_7027_ lays out two
 * columns of translated stat lines over them. The button is also stored in the menu's static
 * guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.UndeadA1InfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.UndeadA1InfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class UndeadA1InfoGUIScreen extends AbstractContainerScreen<UndeadA1InfoGUIMenu> {
	/**
	 * Shared with UndeadA1InfoGUIMenu rather than held per screen; the single entry stored in
	 * m_7856_ is replaced each time the screen is initialised.
	 */
	private final static HashMap<String, Object> guistate = UndeadA1InfoGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	Button button_back;

	public UndeadA1InfoGUIScreen(UndeadA1InfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 176 by 166, yet the tablets drawn in m_7286_ span x -119 to 244, well
		// beyond it.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Later calls paint over earlier ones: m_7333_ goes underneath, then the superclass pass,
		// then m_7025_ on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Right tablet, 151 wide from +93, so it ends at +244.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 93, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Middle tablet, from -68 to 83, leaving a 10-pixel gap before the right tablet at 93.
		this.m_93133_(ms, this.f_97735_ - 68, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dyrad_tablet.png"));
		// Drawn last, from -119 to 32, so it covers the left part of the middle tablet (-68 to
		// 32); drawing it first would let the stone tablet hide that part.
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		// Closes the state opened by the calls at the top of the method; any early return added
		// above would leave that state set.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed by returning true and never reaches the superclass; other keys
		// are delegated.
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
		// Two columns at x -59 and x 102, each with a header at y -20 and rows 9 pixels apart from
		// -2. The calls are not in row order, so find a line by its y value. Rows drawn with
		// -16777216 are the ones whose keys name an elemental, a special heading or the summons
		// title; the rest use -13421773.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_elemental_golem_summons"), -59, -20, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_3_attack_damage"), -59, 25, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_0_knockback"), -59, 34, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_0_knockback_resistance"), -59, 43, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_special"), -59, 52, -16777216);
		// The right column's first block, headed by label_earth_elemental, runs from y -2 to 61,
		// with label_special1 at 52.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_earth_elemental"), 102, -2, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_40_health"), 102, 7, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_03_movement_speed"), 102, 16, -13421773);
		// The left column's first block, headed by label_fire_elemental, runs from y -2 to 61,
		// with label_special at 52.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_fire_elemental"), -59, -2, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_20_health"), -59, 7, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_03_movement_speed1"), -59, 16, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_20_health1"), -59, 88, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_03_movement_speed2"), -59, 97, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_1_attack_damage"), -59, 106, -13421773);
		// The second left block starts at 79, one empty row after 61, and continues through 151,
		// with label_special2 at 133.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_water_elemental"), -59, 79, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_shoots_small_fireballs"), -59, 61, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_0_knockback_resistance1"), -59, 124, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_0_knockback_resistance2"), 102, 43, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_special1"), 102, 52, -16777216);
		// The second right block also starts at 79 and ends at 142 with label_none under
		// label_special3.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_air_elemental"), 102, 79, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_2_attack_damage"), 102, 25, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_0_knockback1"), 102, 34, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_only_hurt_by_meele"), 102, 61, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_0_knockback2"), -59, 115, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_5_attack_damage"), 102, 106, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_0_knockback3"), 102, 115, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_6_health"), 102, 88, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_07_movement_speed"), 102, 97, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_special2"), -59, 133, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_heals_nearby_tames"), -59, 142, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_and_players"), -59, 151, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_0_knockback_resistance3"), 102, 124, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_special3"), 102, 133, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_none"), 102, 142, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.label_elemental_golem_summons1"), 102, -20, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Resets to false the flag that m_7856_ sets to true, so it does not carry over after the
		// screen is removed.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Same slot as the select button on the troll screen (+60, +178, 55 wide). It has no
		// guard, so it is always shown and always sends index 0 to the server before calling the
		// local handler with identical arguments.
		button_back = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.undead_a_1_info_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new UndeadA1InfoGUIButtonMessage(0, x, y, z));
			UndeadA1InfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Stored under "button:" followed by the field name, in the map shared with the menu.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
