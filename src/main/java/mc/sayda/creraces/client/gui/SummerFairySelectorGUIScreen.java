/*
 * Shows the summer fairy selection screen: one stone tablet with the summer fairy splash, title
 * and difficulty images and a column of translated description lines. A Christmas decoration is
 * added only while ShowChristmasProcedure.execute() is true. Each of its two buttons sends a
 * SummerFairySelectorGUIButtonMessage with a button index and the menu's x, y, z to the server,
 * then calls handleButtonAction locally with the same values. Both buttons are stored in the
 * static guistate map shared with SummerFairySelectorGUIMenu, and m_7856_ and m_7379_ set m_90926_
 * on f_91068_ to true and then false.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.SummerFairySelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.world.inventory.SummerFairySelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SummerFairySelectorGUIScreen extends AbstractContainerScreen<SummerFairySelectorGUIMenu> {
	/**
	 * Static map from SummerFairySelectorGUIMenu: one map for all instances of this screen and the
	 * menu, with each button key overwritten on every m_7856_ run.
	 */
	private final static HashMap<String, Object> guistate = SummerFairySelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_select;
	Button button_empty;

	/**
	 * Copies position and player from the menu before m_7856_ creates the lambdas that read them.
	 */
	public SummerFairySelectorGUIScreen(SummerFairySelectorGUIMenu container, Inventory inventory, Component text) {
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
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/summer_fairy_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 29, this.f_97736_ - 29, 0, 0, 200, 200, 200, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/summer_fairy_text.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ - 29, 0, 0, 126, 63, 126, 63);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_3.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);

		// Checked on every background draw rather than once, so the decoration can appear or
		// vanish while the screen is open. It sits at the tablet's x of -119 but 22 higher, at -51
		// against -29.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ on f_91074_ and returns true without reaching super; all
		// other keys are passed on.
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
		// Body lines all start at x -110 and step 9 down from y 25, with one row skipped at 70
		// between the two paragraphs. Position comes only from the y argument, so
		// label_they_provide at 124 sits below label_harvesting_the_crops at 115 even though it is
		// drawn first. label_info at x 6 lines up with button_empty's +6 offset.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_selector_gui.label_the_summer_fairies_have"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_selector_gui.label_adapted_to_hot_climates"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_selector_gui.label_and_are_thereby_slowed"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_selector_gui.label_and_weakened_in_cold"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_selector_gui.label_and_frozen_climates"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_selector_gui.label_the_summer_fairies"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_selector_gui.label_specialises_themselves"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_selector_gui.label_on_helping_nature_grow"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_selector_gui.label_and_flourish_while"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_selector_gui.label_they_provide"), -110, 124, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_selector_gui.label_harvesting_the_crops"), -110, 115, -16777216);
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
		// Index 0. Sends the message to the server first, then runs handleButtonAction here with
		// the same index, position and entity.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.summer_fairy_selector_gui.button_select"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new SummerFairySelectorGUIButtonMessage(0, x, y, z));
			SummerFairySelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// Index 1, not gated, at f_97736_ + 142, just below label_info at y 133.
		button_empty = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, new TranslatableComponent("gui.creraces.summer_fairy_selector_gui.button_empty"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new SummerFairySelectorGUIButtonMessage(1, x, y, z));
			SummerFairySelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
	}
}
