/*
 * Client screen for choosing the fairy race. It draws a stone tablet, a fairy splash image and
 * eleven translated description lines, and offers six buttons numbered 0 to 5. A click sends a
 * FairySelectorGUIButtonMessage with that number and the container's x, y, z to the server, and
 * also calls FairySelectorGUIButtonMessage.handleButtonAction locally with the same values. Five
 * buttons are drawn and respond only while a procedure check on the player passes; button_empty2
 * always does. m_7856_ builds the buttons into the menu's static guistate map and switches a
 * keyboard-handler flag on; m_7379_ switches it off.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.FairySelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect5Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.FairySelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class FairySelectorGUIScreen extends AbstractContainerScreen<FairySelectorGUIMenu> {
	/**
	 * Refers to the static map of FairySelectorGUIMenu itself. Button entries from an earlier
	 * m_7856_ run are overwritten under the same keys.
	 */
	private final static HashMap<String, Object> guistate = FairySelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Taken from the container in the constructor and carried, unchanged, in every message sent by
	 * the buttons.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public FairySelectorGUIScreen(FairySelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 goes into f_97726_ and f_97727_. The tablet, splash and several buttons are
		// still placed well outside it by offsets from f_97735_ and f_97736_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ comes first so everything else covers it; m_7025_ comes last so it stays on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// Every texture draw has to stay between these RenderSystem calls and the closing one
		// after the last draw.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/fairy_splash.png"));
		// Drawn after the tablet, the 200 by 200 splash spans - 11 to + 189 across. It covers the
		// tablet's strip from - 11 to + 32, where the tablet ends (- 119 + 151).
		this.m_93133_(ms, this.f_97735_ - 11, this.f_97736_ - 29, 0, 0, 200, 200, 200, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/fairy_text.png"));
		// The fairy title image is 84 by 26, drawn from - 116 across and - 30 down, over the
		// tablet's top-left corner.
		this.m_93133_(ms, this.f_97735_ - 116, this.f_97736_ - 30, 0, 0, 84, 26, 84, 26);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// Evaluated each frame. The decoration at f_97736_ - 51, 42 high, reaches - 9 and so
		// overlaps the top 20 rows of the tablet beginning at - 29.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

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

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Lines are placed by their own y values, not by call order. This first call is the line
		// at 106. The description runs from 25 to 124 in steps of 9, with 61 left out, giving a
		// blank row after 52. -16777216 is 0xFF000000.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.fairy_selector_gui.label_very_rare_white_fairies"), -110, 106, -16777216);
		// The info label is at 6, 133, inside the 176-wide area and directly above button_empty2
		// at f_97736_ + 142.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.fairy_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.fairy_selector_gui.label_the_fairies_are_a"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.fairy_selector_gui.label_pretty_recent_race_which"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.fairy_selector_gui.label_only_started_appearing"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.fairy_selector_gui.label_a_few_decades_ago"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.fairy_selector_gui.label_fairies_who_have_adapted"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.fairy_selector_gui.label_themselves_to_different"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.fairy_selector_gui.label_environments_like_the"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.fairy_selector_gui.label_there_are_many_kinds_of"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.fairy_selector_gui.label_which_can_only_be_found"), -110, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.fairy_selector_gui.label_in_cold_regions"), -110, 124, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Pairs with the m_90926_(true) in m_7856_, reaching the client through
		// Minecraft.m_91087_().
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Turned on at every rebuild of the buttons; the matching reset is in m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);
		// Number 0 is sent only if ShowFarProcedure passes at click time, the same test that
		// decides whether the button is drawn. button_empty1 repeats this with number 1 at + 267
		// on the same row.
		button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.fairy_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new FairySelectorGUIButtonMessage(0, x, y, z));
				FairySelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				// Skipping the super call hides the button but leaves it added by m_142416_, so
				// clicks still reach the handler and rely on its own check.
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.fairy_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new FairySelectorGUIButtonMessage(1, x, y, z));
				FairySelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// Gated by AllowSelect5Procedure both here and in its draw override. At + 60 to + 115 it
		// sits between button_empty3 (+ 24 to + 59) and button_empty4 (+ 116 to + 151).
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.fairy_selector_gui.button_select"), e -> {
			if (AllowSelect5Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new FairySelectorGUIButtonMessage(2, x, y, z));
				FairySelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect5Procedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// The only button with no condition: always drawn, and every click sends number 3.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, new TranslatableComponent("gui.creraces.fairy_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new FairySelectorGUIButtonMessage(3, x, y, z));
			FairySelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// Numbers 4 and 5 share ShowCloseProcedure, so they appear and respond as a pair.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.fairy_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new FairySelectorGUIButtonMessage(4, x, y, z));
				FairySelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.fairy_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new FairySelectorGUIButtonMessage(5, x, y, z));
				FairySelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
	}
}
