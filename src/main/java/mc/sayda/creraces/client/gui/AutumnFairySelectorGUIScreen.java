/*
 * Builds a fixed-size container screen that layers several textured panels, rows of translated
 * text and two buttons around the screen's origin f_97735_/f_97736_. An extra decoration image is
 * added when ShowChristmasProcedure.execute() returns true. The constructor copies the world,
 * block position and player from the menu. Each button sends an
 * AutumnFairySelectorGUIButtonMessage with its own index and the stored position to the server,
 * then runs the same action locally on the stored player. Both buttons are also registered in the
 * menu's shared guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.AutumnFairySelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.world.inventory.AutumnFairySelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AutumnFairySelectorGUIScreen extends AbstractContainerScreen<AutumnFairySelectorGUIMenu> {
	/**
	 * Static and taken from AutumnFairySelectorGUIMenu, so every instance of this screen writes
	 * into that one map; the button entries are replaced each time m_7856_ runs.
	 */
	private final static HashMap<String, Object> guistate = AutumnFairySelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu at construction; these coordinates go unchanged into every button
	 * message and every local handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_select;
	Button button_empty;

	/**
	 * Every value is read from the container, so the menu must have its world, position and entity
	 * set before this screen is built.
	 */
	public AutumnFairySelectorGUIScreen(AutumnFairySelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed 176 by 166 values; every image, label and button below is placed by offset from
		// f_97735_/f_97736_ rather than from these sizes.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Calls m_7333_ before super and m_7025_ after, so whatever super draws lands over the first
	 * call's output and the last call's output lands on top.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * Each m_93133_ takes its texture from the m_157456_ call just before it, and its width and
	 * height match its texture-size arguments. With f_97735_ = 200, the tablet spans x 81 to 232
	 * and the splash spans x 189 to 364, so the splash overlaps the tablet's right side.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/autumn_fairy_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 11, this.f_97736_ - 56, 0, 0, 175, 275, 175, 275);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/autumn_fairy_text.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ - 29, 0, 0, 126, 63, 126, 63);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// Drawn last among the images, so it sits on top; it spans y offsets -51 to -9, covering
		// the top 20 rows of the tablet that starts at -29.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0,
					new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	/**
	 * A key code of 256 is handled here by calling m_6915_ on f_96541_.f_91074_ and returning
	 * true, so the superclass never receives it; every other key falls through.
	 */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	/**
	 * Adds no per-tick work beyond the superclass.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * Labels are placed at x -110, the same offset as the text and difficulty images, in rows 9
	 * apart (25 to 61, then 79 to 115, with 70 left empty); the call order differs from the row
	 * order, so each label's position comes only from its own coordinates.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.autumn_fairy_selector_gui.label_info"), 6,
				133, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.autumn_fairy_selector_gui.label_the_autumn_fairies_have"),
				-110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent(
						"gui.creraces.autumn_fairy_selector_gui.label_adapted_to_cold_climates"),
				-110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent(
						"gui.creraces.autumn_fairy_selector_gui.label_and_are_thereby_slowed"),
				-110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent(
						"gui.creraces.autumn_fairy_selector_gui.label_frozen_and_warm_climates"),
				-110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent(
						"gui.creraces.autumn_fairy_selector_gui.label_on_wind_which_can_make"),
				-110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.autumn_fairy_selector_gui.label_and_weakened_in_hot"),
				-110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.autumn_fairy_selector_gui.label_the_autumn_fairies"), -110,
				79, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.autumn_fairy_selector_gui.label_specialises_themselves"),
				-110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.autumn_fairy_selector_gui.label_people_dizzy_if_they"), -110,
				106, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.autumn_fairy_selector_gui.label_upset_the_autumn_fairy"),
				-110, 115, -16777216);
	}

	/**
	 * Passes false to the same f_91068_.m_90926_ setting that m_7856_ sets to true.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * Runs on every init, so both buttons are rebuilt and re-registered from the current
	 * f_97735_/f_97736_.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				new TranslatableComponent("gui.creraces.autumn_fairy_selector_gui.button_select"), e -> {
					// The server message goes first, then the same index 0 runs locally;
					// button_empty below does the same with index 1.
					CreracesMod.PACKET_HANDLER.sendToServer(new AutumnFairySelectorGUIButtonMessage(0, x, y, z));
					AutumnFairySelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		button_empty = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20,
				new TranslatableComponent("gui.creraces.autumn_fairy_selector_gui.button_empty"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new AutumnFairySelectorGUIButtonMessage(1, x, y, z));
					AutumnFairySelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
	}
}
