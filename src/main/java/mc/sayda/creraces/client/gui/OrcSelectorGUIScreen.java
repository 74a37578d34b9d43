/*
 * Shows the orc race selection page: a stone tablet holding translated description text, orc
 * artwork and title and difficulty images, an optional decoration and a row of buttons. Each
 * button sends an OrcSelectorGUIButtonMessage with its index and the menu's x, y, z to the server,
 * then runs handleButtonAction locally with the same values. Five of the six buttons are gated by
 * ShowFarProcedure, AllowSelect16Procedure or ShowCloseProcedure. Each gate is checked both when
 * the button is drawn and when it is clicked, so a button whose check fails is neither drawn nor
 * acts. Every button is also stored in the static guistate map shared with OrcSelectorGUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.OrcSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect16Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.OrcSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class OrcSelectorGUIScreen extends AbstractContainerScreen<OrcSelectorGUIMenu> {
	/**
	 * This is the same static map object as OrcSelectorGUIMenu.guistate, so it is shared with the
	 * menu class and with every instance of this screen.
	 */
	private static final HashMap<String, Object> guistate = OrcSelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public OrcSelectorGUIScreen(OrcSelectorGUIMenu container, Inventory inventory, Component text) {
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
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Draw order matters: the tablet is drawn first, the splash, title and difficulty images
		// go over it, and the decoration comes last.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		// The 158x206 splash at (+6, -38) starts 125 px right of the tablet at -119. Since the
		// tablet is 151 wide and ends at +32, the splash covers its right 26 px.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/orc_splash.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 38, 0, 0, 158, 206, 158, 206);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/orc_text.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ - 29, 0, 0, 44, 21, 44, 21);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_1.png"));
		// This image spans y +151 to +163, which is inside the tablet's bottom edge at +171.
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// The condition is evaluated on every background draw. When it holds, the 151x42
		// decoration at y -51 reaches down to -9, covering the top 20 px of the tablet that starts
		// at -29.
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
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// The description runs down the tablet column at x -110 in 9 px rows from y 16 to 79.
		// label_info at (6, 133) sits 9 px above button_empty2 at (6, 142).
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_selector_gui.label_the_orcs_are_basically"), -110, 16, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_selector_gui.label_humans_in_their_high"), -110, 25, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_selector_gui.label_intelligence_and_quick"), -110, 34, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_selector_gui.label_thinking_what_sets_them"), -110, 43, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_selector_gui.label_apart_is_the_orcs_ability"), -110, 52, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_selector_gui.label_to_adapt_themselves_easily"), -110, 61, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_selector_gui.label_due_to_their_insane_raw"), -110, 70, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.orc_selector_gui.label_strength_and_toughness"), -110, 79, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) call made in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The bottom row is at y +178. From left to right the buttons start at x -119 (index 0),
		// 24 (4), 60 (2), 116 (5) and 267 (1), so the index order does not follow screen order.
		this.button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.orc_selector_gui.button_empty"), e -> {
			// The m_6305_ override below only skips drawing and leaves the button's click handling
			// unchanged. The lambda therefore repeats the ShowFarProcedure check, so an undrawn
			// button cannot send message 0.
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new OrcSelectorGUIButtonMessage(0, x, y, z));
				OrcSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// The gate is recomputed on every draw rather than fixed when the button is built.
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty", this.button_empty);
		this.m_142416_(this.button_empty);
		// This uses the same ShowFarProcedure gate as index 0, so the buttons at x -119 and +267
		// are drawn under the same condition.
		this.button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.orc_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new OrcSelectorGUIButtonMessage(1, x, y, z));
				OrcSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty1", this.button_empty1);
		this.m_142416_(this.button_empty1);
		// Index 2 follows the same two-place check pattern as the other gated buttons, but uses
		// AllowSelect16Procedure.
		this.button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.orc_selector_gui.button_select"), e -> {
			if (AllowSelect16Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new OrcSelectorGUIButtonMessage(2, x, y, z));
				OrcSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect16Procedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_select", this.button_select);
		this.m_142416_(this.button_select);
		// This is the only ungated button: index 3 is always drawn, and every click sends its
		// message.
		this.button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, new TranslatableComponent("gui.creraces.orc_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new OrcSelectorGUIButtonMessage(3, x, y, z));
			OrcSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", this.button_empty2);
		this.m_142416_(this.button_empty2);
		// Indices 4 and 5 share ShowCloseProcedure and sit on either side of select with 1 px
		// gaps. For example, 24 + 35 = 59 and select starts at 60; 60 + 55 = 115 and index 5
		// starts at 116.
		this.button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.orc_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new OrcSelectorGUIButtonMessage(4, x, y, z));
				OrcSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty3", this.button_empty3);
		this.m_142416_(this.button_empty3);
		this.button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.orc_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new OrcSelectorGUIButtonMessage(5, x, y, z));
				OrcSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		// Each m_7856_ call overwrites this key in the shared static map rather than adding an
		// entry.
		guistate.put("button:button_empty4", this.button_empty4);
		this.m_142416_(this.button_empty4);
	}
}
