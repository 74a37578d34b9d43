/*
 * Client-side container screen that lays out three overlapping stone-tablet panels side by side,
 * fills them with translated text columns and offers three buttons. The constructor copies the
 * world, block position and player from the menu; these are later sent with every button press.
 * Setup creates the buttons and records them in a map shared statically with the menu class, and
 * each press runs the same numbered action both on the server, by packet, and locally. Setup turns
 * a client flag on and closing turns it back off, so the two calls are paired.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.DryadInfoGUI2ButtonMessage;
import mc.sayda.creraces.world.inventory.DryadInfoGUI2Menu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DryadInfoGUI2Screen extends AbstractContainerScreen<DryadInfoGUI2Menu> {
	/**
	 * Static and shared with the menu class, so every open instance writes into the same map and
	 * each setup overwrites the previous button entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = DryadInfoGUI2Menu.guistate;
	private final Level world;
	/**
	 * Block position taken from the menu; it is passed unchanged into every button message so the
	 * handler can locate the context the screen was opened for.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_i;
	Button button_a1_a2;

	public DryadInfoGUI2Screen(DryadInfoGUI2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Nominal content size of 176 by 166; the panels and labels extend well past it on both
		// sides, using negative offsets from the left edge.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The first call draws before the superclass pass and the last one after it, so the last
		// call's output lands on top of the panels and labels.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The texture is rebound before each of the three draws. Each panel is 151 by 200 drawn
		// from the top 29 pixels above the top edge; left edges at -119, 6 and 132 give spans
		// -119..32, 6..157 and 132..283, so neighbouring panels overlap by 26 and 25 pixels.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 closes the screen through the player and returns true so the superclass
		// never sees it; every other key falls through to normal handling.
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
		// Label coordinates are relative to the screen's content origin and form three columns
		// matching the panels: around x -110 for the left panel, 33 for the middle and 159 for the
		// right. Body lines step down by 9 pixels, e.g. the middle column sits at y 7, 16 and 25,
		// so inserting a line means shifting every following y by 9.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_passive"), -65,
				-20, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_secondary_ability"), 176, -20,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_empty"), -110,
				-2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_innate"), -110,
				-2, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_other_things_but_thats"), -110, 124,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_will_also_do_several"), -110, 115,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_for_you_to_find_out"), -110, 133,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_note_mana_is_often_used"), -110, 151,
				-13421773);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_active"), 33,
				-2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_the_dryad_roots_all"), 33, 7,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_nearby_entities_in_a"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_cubic_size_of_6"), 33, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_the_dryad_teleports"), 159, 7,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_active1"), 159,
				-2, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_all_nearby_animals"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_items_and_players_in"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_back_to_their_dryads"), 159, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_tree"), 159, 52,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_a_cubic_size_of_6"), 159, 34, -16777216);
		// The three panel titles at y -11 each use their own colour value and are offset slightly
		// right of their column's heading at y -20.
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_guardian_of_the_forest"), -99, -11, -16751104);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_entanglement"), 60, -11, -3407872);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_quick_escape"), 186, -11, -16750951);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_the_dryad_spawns_with"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_rightclicking_the_core"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_a_dryads_tree_sapling"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_that_will_grow_into_a"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_dryads_tree_the_dryads"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_tree_will_work_as_their"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_which_they_can_even_use"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_wheat_seeds"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_as_a_home_if_they_right"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_connection_to_the_forest"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_click_the_core_with_some"), -110, 79, -16777216);
		// Hint line at y 183 falls in the button row, which runs from 178 to 198, between the back
		// button and the right-hand button.
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.label_hint_if_you_press_x_you_toggle"), -54, 183, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Reverses the flag that setup sets to true, so it does not stay on after this screen is
		// gone.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Turned on here and off again in the close method; buttons must be rebuilt here because
		// their positions depend on the content origin computed by the superclass setup just
		// above.
		this.f_96541_.f_91068_.m_90926_(true);
		// Left edge -119 aligns the back button with the left panel's left edge. Each press sends
		// action index 0 with the position to the server and also runs the same handler on the
		// client with the local player.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.button_back"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DryadInfoGUI2ButtonMessage(0, x, y, z));
					DryadInfoGUI2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// A 9 by 20 button at the left panel's top-left corner (-119, -29), sending action index
		// 1.
		button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.button_i"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DryadInfoGUI2ButtonMessage(1, x, y, z));
					DryadInfoGUI2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
		// Starts at 231 with width 54, so its right edge at 285 sits about at the right panel's
		// edge at 283; sends action index 2.
		button_a1_a2 = new Button(this.f_97735_ + 231, this.f_97736_ + 178, 54, 20,
				new TranslatableComponent("gui.creraces.dryad_info_gui_2.button_a1_a2"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DryadInfoGUI2ButtonMessage(2, x, y, z));
					DryadInfoGUI2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_a1_a2", button_a1_a2);
		this.m_142416_(button_a1_a2);
	}
}
