/*
 * Client-side summon screen for a menu. It draws a stone tablet image with a heading image on top,
 * writes a fixed column of translated stat labels, and puts five buttons in a row below the
 * tablet. The position (x, y, z), the player and the level are copied from the menu in the
 * constructor and sent with every button press. Each press sends a SkitterSummonGuiButtonMessage
 * carrying the button index to the server, and also runs
 * SkitterSummonGuiButtonMessage.handleButtonAction on the client with the same arguments. Buttons
 * 0 and 1 are drawn and respond only while ShowFarProcedure.execute(entity) is true, buttons 3 and
 * 4 only while ShowCloseProcedure.execute(entity) is true, and button 2 always.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.SkitterSummonGuiButtonMessage;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.SkitterSummonGuiMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SkitterSummonGuiScreen extends AbstractContainerScreen<SkitterSummonGuiMenu> {
	/**
	 * Static map taken from the menu class, so the menu and every instance of this screen share
	 * one map; m_7856_ stores each button under a "button:" key and replaces the previous screen's
	 * entry each time it rebuilds.
	 */
	private final static HashMap<String, Object> guistate = SkitterSummonGuiMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu once; these are the coordinates passed in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;

	public SkitterSummonGuiScreen(SkitterSummonGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed values stored before m_7856_ runs. The images and buttons, placed from the
		// f_97735_ and f_97736_ origin, reach well outside this 176 by 166 box, from x -119 to
		// +297 and down to y +198.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Draws in three steps: m_7333_ first so it sits underneath, then the superclass pass, then
	 * m_7025_ last so its output lands on top. Changing the order would hide one layer behind
	 * another.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * Sets the shader color to all ones and calls m_69478_ and m_69453_ before either texture is
	 * bound; m_69461_ comes after both images. The heading image (142 by 44 at +17, -21) lies
	 * inside the tablet (151 by 200 at +12, -29), so it must be drawn second or the tablet would
	 * cover it.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		m_93133_(ms, this.f_97735_ + 12, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/undead_skitter_text.png"));
		m_93133_(ms, this.f_97735_ + 17, this.f_97736_ - 21, 0, 0, 142, 44, 142, 44);

		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 is consumed here: it calls m_6915_ on the player held in f_96541_.f_91074_ and
	 * returns true, so the superclass never sees that key. Every other key goes to the superclass.
	 */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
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

	/**
	 * All labels sit in one column at x = 21 and share one color value. Rows step by 9 (25, 34 …
	 * 88), then 106 and 115, with the cost line at 151. Draw order is not row order: the row 115
	 * label is drawn last.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.skitter_summon_gui.label_stats"), 21,
				25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.skitter_summon_gui.label_health_4"), 21,
				34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.skitter_summon_gui.label_move_speed_03"),
				21, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.skitter_summon_gui.label_attack_1"), 21,
				52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.skitter_summon_gui.label_knockback_0"),
				21, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.skitter_summon_gui.label_experience_5"),
				21, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.skitter_summon_gui.label_knockback_res_0"),
				21, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.skitter_summon_gui.label_armor_proc_0"),
				21, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.skitter_summon_gui.label_spawn"), 21, 106,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.skitter_summon_gui.label_cost_5_souls"),
				21, 151, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.skitter_summon_gui.label_spawns_5_of_them"), 21, 115,
				-16777216);
	}

	/**
	 * Reverses the m_90926_(true) call made in m_7856_ by passing false after the superclass step.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * Builds the buttons each time it runs, all on the row at f_97736_ + 178. Each button is
	 * stored in guistate and then registered with m_142416_.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0. The click handler checks ShowFarProcedure again because the draw override below
		// only hides the button, so a press is ignored while the condition is false.
		this.button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20,
				new TranslatableComponent("gui.creraces.skitter_summon_gui.button_empty"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new SkitterSummonGuiButtonMessage(0, x, y, z));
						SkitterSummonGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			// Skips drawing completely while ShowFarProcedure is false, but the button stays
			// registered.
			@Override
			public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty", this.button_empty);
		this.m_142416_(this.button_empty);
		// Index 1 at +267, on the far side from index 0 at -119, with the same ShowFarProcedure
		// check for both clicking and drawing.
		this.button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20,
				new TranslatableComponent("gui.creraces.skitter_summon_gui.button_empty1"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new SkitterSummonGuiButtonMessage(1, x, y, z));
						SkitterSummonGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty1", this.button_empty1);
		this.m_142416_(this.button_empty1);
		// Index 2 is drawn and active with no condition. Its 55 width fills the gap between the
		// two 35-wide buttons exactly: 24 + 35 = 59, then 60 + 55 = 115, then 116.
		this.button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				new TranslatableComponent("gui.creraces.skitter_summon_gui.button_select"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new SkitterSummonGuiButtonMessage(2, x, y, z));
					SkitterSummonGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_select", this.button_select);
		this.m_142416_(this.button_select);
		// Indices 3 and 4 check ShowCloseProcedure instead, in both the click handler and the draw
		// override.
		this.button_empty2 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20,
				new TranslatableComponent("gui.creraces.skitter_summon_gui.button_empty2"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new SkitterSummonGuiButtonMessage(3, x, y, z));
						SkitterSummonGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty2", this.button_empty2);
		this.m_142416_(this.button_empty2);
		this.button_empty3 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20,
				new TranslatableComponent("gui.creraces.skitter_summon_gui.button_empty3"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new SkitterSummonGuiButtonMessage(4, x, y, z));
						SkitterSummonGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty3", this.button_empty3);
		this.m_142416_(this.button_empty3);
	}
}
