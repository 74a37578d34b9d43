/*
 * Builds the client-side screen for a ghoul summon entry. It draws a stone tablet with a title
 * image, a column of translated stat lines, a live value from PassiveStacksValueProcedure and
 * eight buttons. Each button sends its numeric id, 0 to 7, plus the menu's block position to the
 * server, and runs GhoulSummonGUIButtonMessage.handleButtonAction locally with the same values.
 * Ids 0 and 1 appear only while ShowFarProcedure returns true and ids 3 and 4 only while
 * ShowCloseProcedure does; ids 2, 5, 6 and 7 are always shown. Every button is registered in the
 * menu's shared static guistate map when m_7856_ runs.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.GhoulSummonGUIButtonMessage;
import mc.sayda.creraces.procedures.PassiveStacksValueProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.GhoulSummonGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GhoulSummonGUIScreen extends AbstractContainerScreen<GhoulSummonGUIMenu> {
	/**
	 * Shared with the menu class and every instance of this screen, so entries written here
	 * replace those from any earlier build of the screen.
	 */
	private final static HashMap<String, Object> guistate = GhoulSummonGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	/**
	 * Player copied from the menu; it is passed to every procedure call, so the visibility checks
	 * and the displayed value are evaluated for this player.
	 */
	private final Player entity;

	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;
	Button button_legacy;
	Button button_a1_info;

	public GhoulSummonGUIScreen(GhoulSummonGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed 176 by 166 size, although the outer buttons at x -119 and x 267 lie far outside
		// it.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs first so it lies beneath the superclass drawing, and m_7025_ runs last so
		// it appears on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Tablet spans x 12 to 162 and y -29 to 170 relative to the origin; the text lines at x 21
		// sit 9 pixels in from its left edge.
		this.m_93133_(ms, this.f_97735_ + 12, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0,
				new ResourceLocation("creraces:textures/screens/undead_ghoul_text.png"));
		// 142 by 44 title image inset 6 pixels right and 7 down from the tablet's corner; drawn
		// second, so it lands on top of the tablet.
		this.m_93133_(ms, this.f_97735_ + 18, this.f_97736_ - 22, 0, 0, 142, 44, 142, 44);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is GLFW's Escape key code; it is sent to the player's m_6915_ and returned as
		// handled so the superclass does not process it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		// Only defers to the superclass; no per-tick work is added.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Stat lines start at y 25, just under the title image, which ends at -22 + 44 = 22. They
		// step 9 pixels down to 88, and the tools heading follows after an 18-pixel gap at 106.
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.ghoul_summon_gui.label_stats"), 21,
				25, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.ghoul_summon_gui.label_health_20"), 21,
				34, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.ghoul_summon_gui.label_move_speed_03"),
				21, 43, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.ghoul_summon_gui.label_attack_3"), 21,
				52, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.ghoul_summon_gui.label_knockback_0"), 21,
				61, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.ghoul_summon_gui.label_experience_5"), 21,
				70, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.ghoul_summon_gui.label_knockback_res_0"), 21,
				79, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.ghoul_summon_gui.label_armor_proc_0"), 21,
				88, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.ghoul_summon_gui.label_tools"), 21,
				106, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.ghoul_summon_gui.label_iron_sword"), 21,
				115, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.ghoul_summon_gui.label_cost_1_soul"), 21,
				133, -16777216);
		// Drawn at x 102 on the cost row (y 133) in its own colour through m_92883_ rather than
		// the component overload used above; the value is recomputed from the player each time the
		// labels are drawn.
		this.f_96547_.m_92883_(poseStack, PassiveStacksValueProcedure.execute(entity), 102, 133, -6750208);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Clears the flag set in m_7856_ so it does not stay on after the screen is removed.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);

		// Ids 0 and 1 sit outside the tablet on the bottom row, at x -119 and x 267.
		button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20,
				new TranslatableComponent("gui.creraces.ghoul_summon_gui.button_empty"), e -> {
					// The click repeats the visibility check because the render override below
					// only skips drawing; the widget is still added, so without this check
					// clicking its empty area would still send the message.
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIButtonMessage(0, x, y, z));
						GhoulSummonGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				// Skips drawing while ShowFarProcedure is false; the check is repeated on every
				// draw, so the button appears or vanishes as the player's state changes.
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);

		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20,
				new TranslatableComponent("gui.creraces.ghoul_summon_gui.button_empty1"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIButtonMessage(1, x, y, z));
						GhoulSummonGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);

		// Select, id 2, is always active and sits between ids 3 and 4. Id 3 covers x 24 to 58,
		// select 60 to 114 and id 4 116 to 150, leaving one-pixel gaps.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				new TranslatableComponent("gui.creraces.ghoul_summon_gui.button_select"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIButtonMessage(2, x, y, z));
					GhoulSummonGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);

		button_empty2 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20,
				new TranslatableComponent("gui.creraces.ghoul_summon_gui.button_empty2"), e -> {
					// Same hide-and-guard pattern as ids 0 and 1, but keyed on ShowCloseProcedure
					// for both the click and the drawing.
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIButtonMessage(3, x, y, z));
						GhoulSummonGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);

		button_empty3 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20,
				new TranslatableComponent("gui.creraces.ghoul_summon_gui.button_empty3"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIButtonMessage(4, x, y, z));
						GhoulSummonGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);

		// Second row at y 142: the legacy button covers x 19 to 72, id 5 covers 76 to 98 and id 7
		// covers 102 to 155. Ids 5, 6 and 7 send their message without any condition.
		button_empty4 = new Button(this.f_97735_ + 76, this.f_97736_ + 142, 23, 20,
				new TranslatableComponent("gui.creraces.ghoul_summon_gui.button_empty4"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIButtonMessage(5, x, y, z));
					GhoulSummonGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);

		button_legacy = new Button(this.f_97735_ + 19, this.f_97736_ + 142, 54, 20,
				new TranslatableComponent("gui.creraces.ghoul_summon_gui.button_legacy"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIButtonMessage(6, x, y, z));
					GhoulSummonGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:button_legacy", button_legacy);
		this.m_142416_(button_legacy);

		button_a1_info = new Button(this.f_97735_ + 102, this.f_97736_ + 142, 54, 20,
				new TranslatableComponent("gui.creraces.ghoul_summon_gui.button_a1_info"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new GhoulSummonGUIButtonMessage(7, x, y, z));
					GhoulSummonGUIButtonMessage.handleButtonAction(entity, 7, x, y, z);
				});
		// Each button is put in guistate before m_142416_ adds it to the screen; running m_7856_
		// again replaces each entry with the newly created button.
		guistate.put("button:button_a1_info", button_a1_info);
		this.m_142416_(button_a1_info);
	}
}
