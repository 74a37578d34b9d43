/*
 * A container screen for HarpySelectorGUIMenu that draws a set of textured images and translated
 * text lines, and adds six buttons. Each button's click sends a HarpySelectorGUIButtonMessage to
 * the server and calls HarpySelectorGUIButtonMessage.handleButtonAction on the client. Both calls
 * get the button's index (0 to 5) and the menu's x, y and z. Five of the buttons are gated by a
 * procedure that is checked both when the button is drawn and when it is clicked, so a hidden
 * button also ignores clicks. Every button is stored in the shared guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.HarpySelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect4Procedure;
import mc.sayda.creraces.procedures.ShowCensorBarProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.HarpySelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HarpySelectorGUIScreen extends AbstractContainerScreen<HarpySelectorGUIMenu> {
	/**
	 * Holds the same map object as HarpySelectorGUIMenu.guistate and is static, so entries put
	 * here are shared with the menu class and with every instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = HarpySelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Taken from the menu in the constructor and passed unchanged in every button message.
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
	 * The fields set here are read later by the button lambdas in m_7856_, so they must be
	 * assigned before any button can be clicked.
	 */
	public HarpySelectorGUIScreen(HarpySelectorGUIMenu container, Inventory inventory, Component text) {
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
		// Positions are offsets from f_97735_ and f_97736_, many of them negative. For example,
		// -119 and -29 place the tablet image 119 left of and 29 above that point.
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/harpy_splash.png"));
		this.m_93133_(ms, this.f_97735_ + -2, this.f_97736_ + -83, 0, 0, 200, 250, 200, 250);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/harpy_text.png"));
		this.m_93133_(ms, this.f_97735_ + -117, this.f_97736_ + -27, 0, 0, 76, 21, 76, 21);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_1.png"));
		this.m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);

		// ShowCensorBarProcedure.execute() is evaluated on every call, so the censor bar can
		// appear or disappear while the screen stays open.
		if (ShowCensorBarProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/censor_bar.png"));
			this.m_93133_(ms, this.f_97735_ + 62, this.f_97736_ + 46, 0, 0, 58, 18, 58, 18);
		}

		// Like the censor bar, the decoration is decided on each call by
		// ShowChristmasProcedure.execute().
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -51, 0, 0, 151, 42, 151, 42);
		}

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key 256 is handled here and returns true without reaching the superclass; every other
		// key falls through to super.m_7933_.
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
		// Call order does not match layout; the y value places each line. The body lines sit at y
		// 70, 79, 88, 97, 106 and 115, so label_easily_fly_and_hover (y 106) appears below
		// label_covered_bodies_they_can (y 97) even though it is drawn first.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_selector_gui.label_the_harpies"), -110, 16, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_selector_gui.label_are_an_ancient_race_of"), -110, 25, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_selector_gui.label_birdlike_people_who_will"), -110, 34, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_selector_gui.label_happily_ruin_your_day"), -110, 43, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_selector_gui.label_for_their_own_enjoyment"), -110, 52, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_selector_gui.label_harpies_are_quick_and"), -110, 70, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_selector_gui.label_agile_creatures_and"), -110, 79, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_selector_gui.label_easily_fly_and_hover"), -110, 106, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_selector_gui.label_thanks_to_their_feather"), -110, 88, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_selector_gui.label_covered_bodies_they_can"), -110, 97, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_selector_gui.label_midair"), -110, 115, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// Buttons are placed from f_97735_ and f_97736_ as they stand after the superclass call.
		// Each run of this method builds new Button objects and overwrites the guistate entries.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0. ShowFarProcedure gates the click and, through the overridden m_6305_, the
		// drawing. When it returns false the button is not drawn and the click sends nothing.
		button_empty = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.harpy_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIButtonMessage(0, x, y, z));
				HarpySelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity)) {
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
				}
			}
		};
		// The key is "button:" plus the field name. A later run of m_7856_ replaces this entry
		// rather than adding another.
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Index 1. It has the same ShowFarProcedure gate as index 0 and sits at offset 267, on the
		// opposite side of the screen from index 0 at -119.
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.harpy_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIButtonMessage(1, x, y, z));
				HarpySelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity)) {
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// Index 2. It is gated by AllowSelect4Procedure instead of the Show procedures, so its
		// visibility and click response depend only on that check.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.harpy_selector_gui.button_select"), e -> {
			if (AllowSelect4Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIButtonMessage(2, x, y, z));
				HarpySelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect4Procedure.execute(entity)) {
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// Index 3 has neither a gate nor an m_6305_ override. Its click always sends the message
		// and runs handleButtonAction.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, new TranslatableComponent("gui.creraces.harpy_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIButtonMessage(3, x, y, z));
			HarpySelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// Index 4 shares the ShowCloseProcedure gate with index 5, so these two buttons are shown
		// and hidden together.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.harpy_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIButtonMessage(4, x, y, z));
				HarpySelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity)) {
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		// Index 5 is placed at offset 116, to the right of index 2 (60 plus width 55 ends at 115).
		// Index 4 spans 24 to 59, on the other side of index 2.
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.harpy_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new HarpySelectorGUIButtonMessage(5, x, y, z));
				HarpySelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity)) {
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
	}
}
