/*
 * Shows a selection screen built from a tablet image, a splash image, a text image, a difficulty
 * image, an optional extra image and descriptive text lines. Two buttons each send a
 * SpringFairySelectorGUIButtonMessage to the server with their id (0 for button_select, 1 for
 * button_empty) and the menu's x, y, z. Each also runs handleButtonAction locally with the same
 * values. The buttons are stored in the guistate map shared with SpringFairySelectorGUIMenu.
 * m_7856_ and m_7379_ pass true and false to the same f_91068_ call.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.SpringFairySelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.world.inventory.SpringFairySelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SpringFairySelectorGUIScreen extends AbstractContainerScreen<SpringFairySelectorGUIMenu> {
	/**
	 * Same static map object as SpringFairySelectorGUIMenu.guistate, so fixed keys put here
	 * replace earlier entries whenever the screen is reopened.
	 */
	private final static HashMap<String, Object> guistate = SpringFairySelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_select;
	Button button_empty;

	/**
	 * Position and player come from the menu and are later sent with every button message. The
	 * drawn images reach well beyond the 176 by 166 values set here.
	 */
	public SpringFairySelectorGUIScreen(SpringFairySelectorGUIMenu container, Inventory inventory, Component text) {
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
		// The tablet spans -119 to 32 horizontally. The 200-wide splash starts at -2, so they
		// overlap by 34 pixels. The 126 by 63 text image starts at -110, 9 inside the tablet's
		// left edge, and all three share the top offset -29.
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/spring_fairy_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 2, this.f_97736_ - 29, 0, 0, 200, 200, 200, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/spring_fairy_text.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ - 29, 0, 0, 126, 63, 126, 63);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		// The difficulty image starts at +151 and is 12 high, ending at 163, inside the tablet's
		// vertical span of -29 to 171.
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);

		// Drawn only when ShowChristmasProcedure.execute() returns true. Placed at -51 and 42
		// high, it covers -51 to -9 and overlaps the tablet's top by 20 pixels, with the same x
		// offset and width 151.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}

		// Sits after the conditional block, so it runs whether or not the extra image was drawn.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 triggers m_6915_ on f_91074_ and stops here by returning true. Other keys
		// reach the superclass.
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
		// label_info at (6, 133) shares button_empty's x offset of 6 and sits 9 above its 142. The
		// other lines start at x -110 in rows 9 apart, with one skipped row between 61 and 79
		// separating the two paragraphs.
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.spring_fairy_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_
				.m_92889_(poseStack, new TranslatableComponent(
						"gui.creraces.spring_fairy_selector_gui.label_the_spring_fairies_have"), -110, 25, -16777216);
		this.f_96547_
				.m_92889_(poseStack, new TranslatableComponent(
						"gui.creraces.spring_fairy_selector_gui.label_adapted_to_warm_climates"), -110, 34, -16777216);
		this.f_96547_
				.m_92889_(poseStack, new TranslatableComponent(
						"gui.creraces.spring_fairy_selector_gui.label_and_are_thereby_slowed"), -110, 43, -16777216);
		this.f_96547_
				.m_92889_(poseStack, new TranslatableComponent(
						"gui.creraces.spring_fairy_selector_gui.label_and_weakened_in_hot"), -110, 52, -16777216);
		this.f_96547_
				.m_92889_(poseStack, new TranslatableComponent(
						"gui.creraces.spring_fairy_selector_gui.label_frozen_and_cold_climates"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.spring_fairy_selector_gui.label_the_spring_fairies"), -110, 79,
				-16777216);
		this.f_96547_
				.m_92889_(poseStack, new TranslatableComponent(
						"gui.creraces.spring_fairy_selector_gui.label_specialises_themselves"), -110, 88, -16777216);
		this.f_96547_
				.m_92889_(poseStack, new TranslatableComponent(
						"gui.creraces.spring_fairy_selector_gui.label_on_caring_for_animals"), -110, 97, -16777216);
		this.f_96547_
				.m_92889_(poseStack, new TranslatableComponent(
						"gui.creraces.spring_fairy_selector_gui.label_which_inclides_feeding"), -110, 106, -16777216);
		this.f_96547_
				.m_92889_(poseStack, new TranslatableComponent(
						"gui.creraces.spring_fairy_selector_gui.label_breeding_and_more"), -110, 115, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Paired with the true passed in m_7856_, reached here through Minecraft.m_91087_() rather
		// than f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);

		// Id 0 goes to the server and is then handled locally with the same position.
		this.button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, new TranslatableComponent(
				"gui.creraces.spring_fairy_selector_gui.button_select"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new SpringFairySelectorGUIButtonMessage(0, x, y, z));
					SpringFairySelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_select", this.button_select);
		this.m_142416_(this.button_select);

		// Id 1. Unlike button_empty on the info screen, this one has no FairyInfoAllowProcedure
		// check, so its click and m_6305_ always behave normally.
		this.button_empty = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20,
				new TranslatableComponent("gui.creraces.spring_fairy_selector_gui.button_empty"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new SpringFairySelectorGUIButtonMessage(1, x, y, z));
					SpringFairySelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_empty", this.button_empty);
		this.m_142416_(this.button_empty);

	}
}
