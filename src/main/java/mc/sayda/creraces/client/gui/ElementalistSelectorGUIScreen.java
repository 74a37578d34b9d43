/*
 * Shows a fixed selection screen with a stone-tablet background, splash art, a difficulty badge
 * and eight lines of description text, plus six buttons along the bottom. Each button, when
 * clicked, sends a numbered action (0 to 5) to the server and runs the same action locally through
 * ElementalistSelectorGUIButtonMessage. Most buttons are drawn and clickable only while a
 * procedure check on the player passes. The coordinates and player come from the menu object, and
 * every button is also stored in the static guistate map that is shared with the menu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.ElementalistSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect7Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.ElementalistSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ElementalistSelectorGUIScreen extends AbstractContainerScreen<ElementalistSelectorGUIMenu> {
	/**
	 * The same map object as ElementalistSelectorGUIMenu.guistate, so puts made here are visible
	 * to the menu class; the "button:" keys are overwritten each time m_7856_ runs.
	 */
	private final static HashMap<String, Object> guistate = ElementalistSelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; it is only passed along in every button message and
	 * local action call.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public ElementalistSelectorGUIScreen(ElementalistSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets two size fields to 176 and 166; the textures and buttons below are then placed by
		// fixed offsets from f_97735_ and f_97736_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Order matters: m_7333_ draws before the superclass pass so it sits underneath, and m_7025_
	 * runs after it so its output lands on top.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// Resets the color to 1,1,1,1 so the textures are drawn untinted.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The texture width and height match the drawn size, so the whole 151x200 image is drawn
		// once at 119 pixels left of and 29 pixels above the base position.
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/elementalist_splash.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 47, 0, 0, 175, 225, 175, 225);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/elementalist_text.png"));
		this.m_93133_(ms, this.f_97735_ - 125, this.f_97736_ - 29, 0, 0, 137, 24, 137, 24);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_1.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);

		// The decoration is drawn last so it overlays the tablet, at the same left edge as the
		// tablet and 22 pixels higher (-51 versus -29).
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 is handled here and returns true, so the default key handling never sees it;
	 * every other key falls through to the superclass.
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
	 * Draws eight translated lines, all with the same color value -16777216. Seven of them form a
	 * column at x -110 with rows 9 pixels apart (25, 34, ... 88), which places them over the
	 * tablet image left of the base position. The info label sits separately at (6, 133).
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_selector_gui.label_the_elementalists_are"), -110,
				25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.elementalist_selector_gui.label_info"),
				6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_selector_gui.label_ancient_beings_capable_of"),
				-110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_selector_gui.label_absorbing_essence_from"), -110,
				43, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_selector_gui.label_ancient_runes_which_they"), -110,
				52, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_selector_gui.label_can_focus_into_raw_power"), -110,
				61, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_selector_gui.label_to_eliminate_their_targets"),
				-110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_selector_gui.label_or_to_just_help_them_in"), -110,
				79, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_selector_gui.label_their_daily_lives"), -110, 88,
				-16777216);
	}

	/**
	 * Turns the keyboard handler flag back off with m_90926_(false), undoing the true set in
	 * m_7856_; the two calls must stay paired.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Button ids are set by hand: 0 and 1 are gated by ShowFarProcedure, 2 by
		// AllowSelect7Procedure, 3 has no gate, and 4 and 5 are gated by ShowCloseProcedure. The
		// id given here must match the case in handleButtonAction.
		this.button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20,
				new TranslatableComponent("gui.creraces.elementalist_selector_gui.button_empty"), e -> {
					// The click handler repeats the render check, so a hidden button does nothing
					// even if it receives a click.
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new ElementalistSelectorGUIButtonMessage(0, x, y, z));
						// The action runs both on the server through the packet and directly on
						// the client, so the two sides take the same step.
						ElementalistSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			// Overriding the draw method hides the button whenever the procedure returns false; it
			// is re-evaluated every frame, so the button appears as soon as the condition becomes
			// true.
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		// Each button is stored in guistate and also registered with m_142416_; without
		// registration it would be neither drawn nor clickable.
		guistate.put("button:button_empty", this.button_empty);
		this.m_142416_(this.button_empty);
		this.button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20,
				new TranslatableComponent("gui.creraces.elementalist_selector_gui.button_empty1"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new ElementalistSelectorGUIButtonMessage(1, x, y, z));
						ElementalistSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// The select button is wider (55) and is enabled only by AllowSelect7Procedure, not by the
		// far or close checks.
		this.button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				new TranslatableComponent("gui.creraces.elementalist_selector_gui.button_select"), e -> {
					if (AllowSelect7Procedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new ElementalistSelectorGUIButtonMessage(2, x, y, z));
						ElementalistSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect7Procedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_select", this.button_select);
		this.m_142416_(this.button_select);
		// The only ungated button: it is always drawn and always sends id 3. It sits at (6, 142),
		// beside the info label at y 133 rather than in the bottom row.
		this.button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20,
				new TranslatableComponent("gui.creraces.elementalist_selector_gui.button_empty2"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new ElementalistSelectorGUIButtonMessage(3, x, y, z));
					ElementalistSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_empty2", this.button_empty2);
		this.m_142416_(this.button_empty2);
		// Buttons 3 and 4 (ids 4 and 5) share the ShowCloseProcedure gate and sit on either side
		// of the select button, at x offsets 24 and 116.
		this.button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20,
				new TranslatableComponent("gui.creraces.elementalist_selector_gui.button_empty3"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new ElementalistSelectorGUIButtonMessage(4, x, y, z));
						ElementalistSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		// Placed at x offset 116, one pixel right of the select button's right edge (60 + 55 =
		// 115).
		this.button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20,
				new TranslatableComponent("gui.creraces.elementalist_selector_gui.button_empty4"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new ElementalistSelectorGUIButtonMessage(5, x, y, z));
						ElementalistSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty4", this.button_empty4);
		this.m_142416_(this.button_empty4);
	}
}
