/*
 * Shows a selection screen for a container menu, drawing a stone tablet, a splash image, a text
 * image and a difficulty image under one column of translated text lines. An extra decoration
 * image is drawn only when ShowChristmasProcedure.execute() returns true. Two buttons send
 * WinterFairySelectorGUIButtonMessage ids 0 and 1, with the menu's x, y, z, to the server and run
 * the same handleButtonAction locally with the menu's player. Key handling, the m_90926_ flag and
 * the shared guistate map work as in WinterFairyInfoGUIScreen.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.WinterFairySelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.world.inventory.WinterFairySelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WinterFairySelectorGUIScreen extends AbstractContainerScreen<WinterFairySelectorGUIMenu> {
	/**
	 * Static map shared with WinterFairySelectorGUIMenu; each m_7856_ run overwrites its two
	 * button entries.
	 */
	private final static HashMap<String, Object> guistate = WinterFairySelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_select;
	Button button_empty;

	public WinterFairySelectorGUIScreen(WinterFairySelectorGUIMenu container, Inventory inventory, Component text) {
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
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Draw order sets layering. The tablet at (-119, -29) goes first. The splash image at x
		// -20 starts inside the tablet's 151 span, so it covers part of it. Then the text image at
		// (-110, -29) and the difficulty image at (-110, +151) go on top.
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/winter_fairy_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 20, this.f_97736_ - 29, 0, 0, 200, 200, 200, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/winter_fairy_text.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ - 29, 0, 0, 126, 63, 126, 63);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_3.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// Drawn last so it lies over everything else. At y -51 with 42 as its second size it ends
		// at -9, which is 20 below the tablet's top edge at -29.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ on f_91074_ and stops there by returning true.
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
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.winter_fairy_selector_gui.label_info"), 6,
				133, -16777216);
		// Description lines step by 9 from y 25 to 61, skip one row, then continue from 79 to 115;
		// every label passes 0xFF000000.
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_selector_gui.label_the_winter_fairies_have"), -110, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_selector_gui.label_adapted_to_frozen_climates"), -110, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_selector_gui.label_and_are_thereby_slowed"), -110, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_selector_gui.label_and_weakened_in_warm"), -110, 52,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_selector_gui.label_and_hot_climates"), -110, 61,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_selector_gui.label_the_winter_fairies"), -110, 79,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_selector_gui.label_specialises_themselves"), -110, 88,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_selector_gui.label_on_the_cold_making_them"), -110, 97,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_selector_gui.label_able_to_slow_surrounding"), -110, 106,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_selector_gui.label_entities_at_will"), -110, 115,
				-16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set true after super.m_7856_() and before the buttons are built; m_7379_ resets it to
		// false.
		this.f_96541_.f_91068_.m_90926_(true);
		this.button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				new TranslatableComponent("gui.creraces.winter_fairy_selector_gui.button_select"), e -> {
					// Id 0 goes to the server and also runs locally with the menu's player and the
					// same x, y, z.
					CreracesMod.PACKET_HANDLER.sendToServer(new WinterFairySelectorGUIButtonMessage(0, x, y, z));
					WinterFairySelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_select", this.button_select);
		this.m_142416_(this.button_select);
		// Unlike button_empty on the info screen, this one has no allow check and no m_6305_
		// override, so a click sends id 1 unconditionally.
		this.button_empty = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20,
				new TranslatableComponent("gui.creraces.winter_fairy_selector_gui.button_empty"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new WinterFairySelectorGUIButtonMessage(1, x, y, z));
					WinterFairySelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_empty", this.button_empty);
		this.m_142416_(this.button_empty);
	}
}
