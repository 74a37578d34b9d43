/*
 * Builds a container screen for GiantSelectorGUIMenu: a stone tablet with a title image, a large
 * splash image, a difficulty strip, translated description lines and six buttons. Five of the
 * buttons are guarded by a procedure called with the player. The same check decides whether the
 * button's overridden m_6305_ calls super and whether its click does anything. Clicks send a
 * GiantSelectorGUIButtonMessage with an id from 0 to 5 and x, y, z to the server, then run
 * handleButtonAction locally with the same arguments. The procedures are called again on every
 * m_6305_ call and every click, so a button's state can change while the screen stays open.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.GiantSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect11Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.GiantSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GiantSelectorGUIScreen extends AbstractContainerScreen<GiantSelectorGUIMenu> {
	/**
	 * This is the same static map as GiantSelectorGUIMenu.guistate, shared by every instance of
	 * this screen.
	 */
	private final static HashMap<String, Object> guistate = GiantSelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public GiantSelectorGUIScreen(GiantSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The world, position and player are read from the menu once; the position and player then
		// go into every button message and local action.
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
		// m_7333_ runs before super and m_7025_ after it; keep this order, since it decides what
		// lands on top.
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
		// The tablet at (-119, -29) is 151 by 200. The title image at (-111, -23) sits 8 pixels
		// right of and 6 pixels below its top-left corner.
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/giant_text.png"));
		this.m_93133_(ms, this.f_97735_ - 111, this.f_97736_ - 23, 0, 0, 69, 24, 69, 24);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/giant_splash.png"));
		// The 180 by 235 splash starts at x -15, inside the tablet, which ends at x 32. It comes
		// after the tablet, so it lies over the tablet's right 47 pixels.
		this.m_93133_(ms, this.f_97735_ - 15, this.f_97736_ - 40, 0, 0, 180, 235, 180, 235);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		// The 93 by 12 difficulty strip at y 151 ends at y 163, inside the tablet's bottom edge at
		// 171.
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// This check runs every time this method runs. When it is true, the 151-wide, 42-tall
		// decoration goes at (-119, -51) and reaches down to y -9, so it overlaps the tablet's top
		// by 20 pixels.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is the GLFW escape key code. It returns true without reaching super, and every other
		// key is passed on to super.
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
		// The description lines step by 9 from y 25 to 79 at x -110. The label_info line is the
		// exception: it sits at (6, 133), just above the 18-wide id 3 button at (6, 142).
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_selector_gui.label_the_giants_are_an_ancient"), -110f, 25f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_selector_gui.label_info"), 6f, 133f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_selector_gui.label_race_originating_from"), -110f, 34f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_selector_gui.label_jotunheimr_they_are"), -110f, 43f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_selector_gui.label_extremely_resilient_with"), -110f, 52f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_selector_gui.label_the_power_to_knock_up"), -110f, 61f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_selector_gui.label_everyone_who_is_standing"), -110f, 70f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_selector_gui.label_a_bit_too_close"), -110f, 79f, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This resets to false the flag that m_7856_ sets to true; the two calls must stay paired.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The flag is set to true here and cleared in m_7379_ when the screen closes.
		this.f_96541_.f_91068_.m_90926_(true);
		// The id 0 button is guarded by ShowFarProcedure. It and the id 1 button share the 30 by
		// 20 size and row 178 but sit at x -119 and +267, at opposite ends of the layout.
		button_empty = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.giant_selector_gui.button_empty"), e -> {
			// The click re-runs the guard, so a press while it returns false sends no message and
			// runs no local action.
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GiantSelectorGUIButtonMessage(0, x, y, z));
				GiantSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				// super is skipped whenever the guard is false, which keeps this button's m_6305_
				// in step with whether its click acts.
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.giant_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GiantSelectorGUIButtonMessage(1, x, y, z));
				GiantSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// The select button spans x 60 to 115. The id 4 button ends at 59 and the id 5 button
		// starts at 116, so the three sit edge to edge on row 178.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.giant_selector_gui.button_select"), e -> {
			// The id 2 button is guarded by AllowSelect11Procedure, which is called separately
			// from the far and close checks.
			if (AllowSelect11Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GiantSelectorGUIButtonMessage(2, x, y, z));
				GiantSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect11Procedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// The id 3 button has no guard, so its click always sends and runs its action.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, new TranslatableComponent("gui.creraces.giant_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GiantSelectorGUIButtonMessage(3, x, y, z));
			GiantSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.giant_selector_gui.button_empty3"), e -> {
			// The id 4 and id 5 buttons both use ShowCloseProcedure with the same player argument.
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GiantSelectorGUIButtonMessage(4, x, y, z));
				GiantSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.giant_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GiantSelectorGUIButtonMessage(5, x, y, z));
				GiantSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		// Each button is stored under "button:" plus its field name before it is added to the
		// screen.
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
	}
}
