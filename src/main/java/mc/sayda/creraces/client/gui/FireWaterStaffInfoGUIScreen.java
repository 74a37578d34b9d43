/*
 * Builds the client-side info screen for the fire and water staffs. It draws two tablet images
 * side by side, a left column of translated text lines about those staffs, a right column of lines
 * keyed as mana costs for four staffs, and one back button. The constructor copies the world,
 * block position and player from the menu, and the back button packs the position and player into
 * its message. m_7856_ creates the button and registers it in the menu's shared static guistate
 * map, m_7286_ draws the images and m_7027_ the text. m_7856_ and m_7379_ set and clear the
 * keyboard handler's m_90926_ flag as a pair.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.FireWaterStaffInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.FireWaterStaffInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class FireWaterStaffInfoGUIScreen extends AbstractContainerScreen<FireWaterStaffInfoGUIMenu> {
	/**
	 * Refers to the menu class's static map rather than owning one, so every screen instance
	 * writes into the same map and each new build of the screen replaces the earlier entry under
	 * the same key.
	 */
	private final static HashMap<String, Object> guistate = FireWaterStaffInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; in this screen it is only used to build the back
	 * button's message.
	 */
	private final int x, y, z;
	private final Player entity;

	Button button_back;

	public FireWaterStaffInfoGUIScreen(FireWaterStaffInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed 176 by 166 size, but the images and text drawn later reach well outside it: the
		// left tablet starts 119 pixels left of f_97735_ and the button sits 178 below f_97736_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters here: m_7333_ draws first so it lies beneath everything the superclass
		// draws, and m_7025_ runs last so it is drawn over the rest.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// The four 1 arguments leave the textures drawn below untinted; m_69478_ and m_69453_ set
		// up state that m_69461_ undoes at the end.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Region and texture sizes are both 151 by 200, so the whole image is drawn once at
		// natural size, 2 pixels left of and 29 above the origin.
		this.m_93133_(ms, this.f_97735_ - 2, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		// Second stone tablet 117 pixels further left: it spans -119 to 32 and the first spans -2
		// to 149, so the two overlap by 34 pixels.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		// Drawn after the left stone tablet and at exactly the same spot and size, so this image
		// is layered over it.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dyrad_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		// Restores the state changed at the start so drawing done after this method is not
		// affected.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is GLFW's Escape key code; it is routed to the player's m_6915_ and reported as
		// handled, so the superclass never receives it.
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
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Left column at x -110 (this heading at -101) and right column at x 33; rows step 9
		// pixels and an 18-pixel jump starts a new section. Headings use colour -16777216 and body
		// lines -13421773.
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.fire_water_staff_info_gui.label_fire_staff_water_staff"), -101,
				-20, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.fire_water_staff_info_gui.label_when_fire_staff"), -110, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent(
				"gui.creraces.fire_water_staff_info_gui.label_spawn_1_fireball_in_front"), -110, 7, -13421773);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent(
				"gui.creraces.fire_water_staff_info_gui.label_of_the_player_to_later_be"), -110, 16, -13421773);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent(
				"gui.creraces.fire_water_staff_info_gui.label_redirected_by_the_player"), -110, 25, -13421773);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.fire_water_staff_info_gui.label_if_enpowered_spawn_2"), -110,
				34, -13421773);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.fire_water_staff_info_gui.label_fireballs_together"), -110, 43,
				-13421773);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.fire_water_staff_info_gui.label_when_water_staff"), -110, 61,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.fire_water_staff_info_gui.label_empty"), -110,
				70, -13421773);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.fire_water_staff_info_gui.label_gain_dolphins_grace_for"), -110,
				70, -13421773);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.fire_water_staff_info_gui.label_2_sec_and_regeneration_i"),
				-110, 79, -13421773);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.fire_water_staff_info_gui.label_for_4_seconds_if"), -110, 88,
				-13421773);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent(
				"gui.creraces.fire_water_staff_info_gui.label_enpowered_instead_gain"), -110, 97, -13421773);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent(
				"gui.creraces.fire_water_staff_info_gui.label_dolphins_grace_for_4_sec"), -110, 106, -13421773);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent(
				"gui.creraces.fire_water_staff_info_gui.label_regeneration_ii_for_6_sec"), -110, 115, -13421773);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.fire_water_staff_info_gui.label_and_also_extinguishes"), -110,
				124, -13421773);
		// Screen order in the right column follows the y values, not call order, so the standard
		// line at y 7 shows above the empowered line at y 16 even though it is drawn second.
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.fire_water_staff_info_gui.label_all_staff_mana_costs"), 33, -20,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.fire_water_staff_info_gui.label_fire_staff"),
				33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.fire_water_staff_info_gui.label_empowered_360_mana"), 33, 16,
				-13421773);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.fire_water_staff_info_gui.label_standard_240_mana"), 33, 7,
				-13421773);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.fire_water_staff_info_gui.label_water_staff"),
				33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.fire_water_staff_info_gui.label_standard_160_mana"), 33, 43,
				-13421773);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.fire_water_staff_info_gui.label_empowered_260_mana"), 33, 52,
				-13421773);
		// The earth staff block heading is at y 70; its standard line at 79 is drawn further down
		// in this method, after the empowered line at 88, and the air staff block follows the same
		// pattern.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.fire_water_staff_info_gui.label_earth_staff"),
				33, 70, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.fire_water_staff_info_gui.label_empowered_300_mana"), 33, 88,
				-13421773);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.fire_water_staff_info_gui.label_air_staff"),
				33, 106, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.fire_water_staff_info_gui.label_empowered_40_mana"), 33, 124,
				-13421773);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.fire_water_staff_info_gui.label_standard_150_mana"), 33, 79,
				-13421773);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.fire_water_staff_info_gui.label_standard_20_mana"), 33, 115,
				-13421773);
		// Last row of the left column at y 133, one step below the water staff text that otherwise
		// ends at 124.
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.fire_water_staff_info_gui.label_the_player_if_on_fire"), -110,
				133, -13421773);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Clears the flag that m_7856_ sets, so the setting does not stay in effect after this
		// screen is removed.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);

		// Aligned with the left tablet's edge at x -119; the tablet runs from y -29 to 171, so the
		// button at 178 sits 7 pixels below it.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20,
				new TranslatableComponent("gui.creraces.fire_water_staff_info_gui.button_back"), e -> {
					// Sends button id 0 with the block position to the server and also runs the
					// same handler locally with this client's player, so the action runs on both
					// sides.
					CreracesMod.PACKET_HANDLER
							.sendToServer(new FireWaterStaffInfoGUIButtonMessage(0, x, y, z));
					FireWaterStaffInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Stored under a fixed key so that code reading the shared guistate map can reach this
		// button.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
