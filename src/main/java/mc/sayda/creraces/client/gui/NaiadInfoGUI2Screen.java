/*
 * Client-side container screen that draws three overlapping stone-tablet panels filled with
 * translated Naiad text and adds three buttons. The constructor copies world, x, y, z and entity
 * from the NaiadInfoGUI2Menu. m_7286_ draws the tablets, m_7027_ draws the labels, and m_7856_
 * builds the buttons. Each button sends a NaiadInfoGUI2ButtonMessage carrying its index and x, y,
 * z to the server and also runs handleButtonAction locally with the same values. m_7856_ and
 * m_7379_ pass true and false to the same m_90926_ call, so they work as a pair.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.NaiadInfoGUI2ButtonMessage;
import mc.sayda.creraces.world.inventory.NaiadInfoGUI2Menu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NaiadInfoGUI2Screen extends AbstractContainerScreen<NaiadInfoGUI2Menu> {
	/**
	 * This is the same map object as NaiadInfoGUI2Menu.guistate, not a copy. Entries written in
	 * m_7856_ are therefore visible through the menu class and shared by every instance of this
	 * screen.
	 */
	private final static HashMap<String, Object> guistate = NaiadInfoGUI2Menu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and never changed afterwards; every button message carries them
	 * unchanged.
	 */
	private final int x, y, z;
	/**
	 * The menu's player, passed to handleButtonAction so a click is also acted on in the client.
	 */
	private final Player entity;

	/**
	 * Assigned only in m_7856_; each call replaces these with new Button objects and overwrites
	 * their guistate entries.
	 */
	Button button_back;
	Button button_i;
	Button button_a1_a2;

	/**
	 * All position and player data come from the container, so the menu's world, x, y, z and
	 * entity must be set before this screen is built.
	 */
	public NaiadInfoGUI2Screen(NaiadInfoGUI2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The layout below does not read these two fields. Tablets and buttons use their own
		// offsets from f_97735_ and f_97736_, which span from -119 to 285 horizontally.
		this.f_97726_ = 176;

		this.f_97727_ = 166;

	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass call and m_7025_ after it; reordering these three
		// calls changes what is drawn over what.
		m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);

		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();

		// The same 151 by 200 texture is drawn three times at vertical offset -29 and horizontal
		// offsets 132, 6 and -119. The left copy spans -119 to 32 and the middle copy 6 to 157, so
		// neighbours overlap by 26 pixels. The rightmost is drawn first, so each later tablet
		// covers the strip it shares with its right neighbour.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key 256 is consumed here by returning true, so the superclass never sees it; every other
		// key falls through to super.m_7933_.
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
		// Label coordinates carry no f_97735_ or f_97736_ term, unlike the tablets and buttons.
		// The columns start at x -110, 33 and 159, which is 9 pixels inside the left tablet at
		// -119 and 27 inside the middle and right tablets at 6 and 132. Body lines step down by 9,
		// for example -2, 7, 16, 25.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_secondary_ability"), 177, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_more_oceanic_statues"), -110, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_extended_by_crafting"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_the_naiad_roots_all"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_nearby_entities_in_a"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_cubic_area_of_8"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_the_naiad_dissolves"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_active1"), 159, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_controllably_into"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_the_surrounding_water"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_and_gaining_weakness"), 159, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_for_the_duration"), 159, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_becoming_untargetable"), 159, 34, -16777216);
		// The three ability titles share row -11 and each passes its own final value, unlike the
		// -16777216 used by every body line.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_lake_spirit"), -74, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_quick_current"), 60, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_aqua_pura"), 193, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_the_naiad_spawns_with"), -110, 7, -16777216);
		// Call order here is not screen order: the left column's y values run 7, 97, 16, 25 and so
		// on. Only each line's y decides where it appears.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_the_range_can_be"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_an_oceanic_statue"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_which_theyll_need_to"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_stay_close_to_as_that"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_is_their_home_if_they"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_range_youll_receive"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_negative_effects_until"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_wander_too_far_out_of"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_youre_in_range_again"), -110, 79, -16777216);
		// This is the only label passing -1. Its y of 183 puts it level with the buttons below the
		// tablets rather than inside a column.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.naiad_info_gui_2.label_hint_if_you_press_x_you_toggle"), -54, 183, -1);
	}

	@Override
	public void m_7379_() {
		// Reverts the m_90926_(true) from m_7856_. It reaches the same object through
		// Minecraft.m_91087_() rather than f_96541_.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Paired with m_90926_(false) in m_7379_; removing either call leaves the other's value in
		// place.
		this.f_96541_.f_91068_.m_90926_(true);
		// The back button's left edge at -119 lines up with the left tablet. Its top at 178 sits
		// just below the tablets, which end at -29 + 200 = 171.
		button_back = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.naiad_info_gui_2.button_back"), e -> {
			// Index 0 here and 1 and 2 below identify the button. The message goes to the server
			// and handleButtonAction runs on the client with identical arguments, so both sides
			// act on that index.
			CreracesMod.PACKET_HANDLER.sendToServer(new NaiadInfoGUI2ButtonMessage(0, x, y, z));
			NaiadInfoGUI2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The map is static, so the most recent m_7856_ call decides which Button is stored under
		// each key.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// Shares the left tablet's top-left corner (-119, -29) and is only 9 pixels wide, so it
		// sits on that corner.
		button_i = new Button(this.f_97735_ + -119, this.f_97736_ + -29, 9, 20, new TranslatableComponent("gui.creraces.naiad_info_gui_2.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new NaiadInfoGUI2ButtonMessage(1, x, y, z));
			NaiadInfoGUI2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
		// Its right edge is 231 + 54 = 285, two pixels past the right tablet's edge at 132 + 151 =
		// 283.
		button_a1_a2 = new Button(this.f_97735_ + 231, this.f_97736_ + 178, 54, 20, new TranslatableComponent("gui.creraces.naiad_info_gui_2.button_a1_a2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new NaiadInfoGUI2ButtonMessage(2, x, y, z));
			NaiadInfoGUI2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_a1_a2", button_a1_a2);
		this.m_142416_(button_a1_a2);
	}
}
