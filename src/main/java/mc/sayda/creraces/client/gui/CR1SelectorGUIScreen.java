/*
 * Draws a selection screen: a stone-tablet panel with a title, a splash image, a difficulty strip,
 * an optional seasonal decoration, six lines of translated text and six buttons. Each button sends
 * its own index (0 to 5) with the menu's x, y, z to the server through the mod's packet handler,
 * and also runs the same handler locally for the player. Four buttons are gated by
 * ShowFarProcedure or ShowCloseProcedure, and the gate is checked both when drawing and when
 * clicking. Buttons are stored in the menu's static guistate map on every m_7856_ call. The
 * keyboard-handler flag switched on there is switched off again in m_7379_.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.CR1SelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.CR1SelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CR1SelectorGUIScreen extends AbstractContainerScreen<CR1SelectorGUIMenu> {
	/**
	 * Static and taken from the menu class, so every open screen writes into the same map; keys
	 * are "button:" followed by the field name.
	 */
	private final static HashMap<String, Object> guistate = CR1SelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Position carried by the menu, passed unchanged into every button message and local handler
	 * call.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	/**
	 * Copies world, position and player out of the container once, so the button lambdas capture
	 * plain fields; f_97726_ and f_97727_ are set to 176 and 166.
	 */
	public CR1SelectorGUIScreen(CR1SelectorGUIMenu container, Inventory inventory, Component text) {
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
		// State is set once before the texture draws. Each texture is bound to slot 0 and drawn
		// with u and v at 0 and a drawn size equal to the texture size, so every image appears
		// whole and unscaled.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The tablet spans f_97735_ - 119 to + 32 (151 wide) and f_97736_ - 29 to + 171 (200
		// high); the title (-115 to +29) and the difficulty strip (-110 to -17, at y +151) both
		// fall inside it.
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/cr1_text.png"));
		this.m_93133_(ms, this.f_97735_ - 115, this.f_97736_ - 26, 0, 0, 144, 42, 144, 42);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/cr1_splash.png"));
		// Drawn after the tablet, so the 200-wide splash starting at -2 covers the tablet's last
		// 34 pixels, up to its edge at +32.
		this.m_93133_(ms, this.f_97735_ - 2, this.f_97736_ - 20, 0, 0, 200, 200, 200, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_0.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// Checked on every background draw; when true, the decoration spans f_97736_ - 51 to - 9,
		// so it covers the top 20 pixels of the tablet, which starts at - 29.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here: the player's m_6915_ is called and true is returned, so
		// the superclass never sees that key; every other key falls through.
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
		// Lines step 9 pixels apart (16, 25, 34, 43, 52) in one column; -16777216 is 0xFF000000 as
		// a signed int, the ARGB color used for every label here.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_selector_gui.label_this_is_custom_race_1s"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_selector_gui.label_template_follow_the"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_selector_gui.label_guide_provided_in_the"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_selector_gui.label_discord_server_to_set"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_selector_gui.label_one_up"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_selector_gui.label_info"), 6, 133, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Buttons 0 and 3 (far left at -119, far right at +267) share the ShowFarProcedure gate;
		// the click lambda checks it again, so a button that is not drawn also ignores clicks.
		this.button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.cr_1_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new CR1SelectorGUIButtonMessage(0, x, y, z));
				CR1SelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// Skips drawing while ShowFarProcedure is false for the player; the widget stays
			// registered either way.
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		// Stored before the widget is registered; a later m_7856_ call replaces the entry under
		// the same key.
		guistate.put("button:button_empty", this.button_empty);
		this.m_142416_(this.button_empty);
		// Button 1 ends at 24 + 35 = 59 and the select button spans 60 to 115, with button 4
		// starting at 116, so each side of select has a 1-pixel gap.
		this.button_empty1 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.cr_1_selector_gui.button_empty1"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new CR1SelectorGUIButtonMessage(1, x, y, z));
				CR1SelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty1", this.button_empty1);
		this.m_142416_(this.button_empty1);
		// Always drawn and always active; sends index 2 with no gate.
		this.button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.cr_1_selector_gui.button_select"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new CR1SelectorGUIButtonMessage(2, x, y, z));
			CR1SelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_select", this.button_select);
		this.m_142416_(this.button_select);
		// Right-hand counterpart of button 0, spanning +267 to +297, under the same
		// ShowFarProcedure gate and sending index 3.
		this.button_empty2 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.cr_1_selector_gui.button_empty2"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new CR1SelectorGUIButtonMessage(3, x, y, z));
				CR1SelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty2", this.button_empty2);
		this.m_142416_(this.button_empty2);
		// Mirrors button 1 on the right of select, under the ShowCloseProcedure gate, and sends
		// index 4.
		this.button_empty3 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.cr_1_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new CR1SelectorGUIButtonMessage(4, x, y, z));
				CR1SelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		// The only button above the bottom row, at f_97736_ + 142 and 18 wide; it is ungated and
		// sends index 5.
		this.button_empty4 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, new TranslatableComponent("gui.creraces.cr_1_selector_gui.button_empty4"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new CR1SelectorGUIButtonMessage(5, x, y, z));
			CR1SelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:button_empty4", this.button_empty4);
		this.m_142416_(this.button_empty4);
	}
}
