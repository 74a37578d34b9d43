/*
 * Shows the pixie race selection page: a stone tablet with a title image, splash art, a difficulty
 * strip, descriptive labels and six buttons. Most of the buttons are drawn and act only while a
 * procedure on the player returns true. The menu supplies the world, position and player, and each
 * click sends a PixieSelectorGUIButtonMessage with an index from 0 to 5 to the server while also
 * calling handleButtonAction locally with the same values. The gating procedures are checked again
 * on every frame and every click, so which buttons show follows the player's current state with no
 * refresh step. Each button is recorded in the menu's static guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.PixieSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect14Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.PixieSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PixieSelectorGUIScreen extends AbstractContainerScreen<PixieSelectorGUIMenu> {
	/**
	 * This is the menu's static map itself, shared across all openings of this screen.
	 */
	private static final HashMap<String, Object> guistate = PixieSelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public PixieSelectorGUIScreen(PixieSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base class centres this nominal 176 by 166 box. The tablet, splash and buttons below
		// are offset from its corner and spread well beyond it.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Background first, then the container and labels through super, then tooltips on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// Reset the tint and enable blending so transparent pixels in the layered PNGs show what
		// is beneath them. Blending is disabled again once drawing ends.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The layers are painted in order, each over the last. The 200 by 200 splash starts at x
		// -13, so it covers the tablet's right part, since the tablet ends at -119 + 151 = 32.
		RenderSystem.m_157456_(0,new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0,new ResourceLocation("creraces:textures/screens/pixie_text.png"));
		this.m_93133_(ms, this.f_97735_ + -106, this.f_97736_ + -25, 0, 0, 62, 26, 62, 26);

		RenderSystem.m_157456_(0,new ResourceLocation("creraces:textures/screens/pixie_splash.png"));
		this.m_93133_(ms, this.f_97735_ + -13, this.f_97736_ + -26, 0, 0, 200, 200, 200, 200);

		RenderSystem.m_157456_(0,new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);

		// Checked on every frame. The 42-pixel decoration starts at y -51 and ends at -9, so its
		// lower 20 rows lie over the tablet's top edge at -29.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0,new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is the GLFW escape key. It closes the container through the local player and
		// consumes the key before the default handling.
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
		// Label coordinates are relative to the centred corner. Text lines are 9 pixels apart,
		// with row 52 left empty to separate two paragraphs. The "info" label at (6, 133) sits
		// just above the small button at (6, 142).
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_selector_gui.label_the_pixies_are_small"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_selector_gui.label_but_agile_creatures_with"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_selector_gui.label_the_ability_to_fly"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_selector_gui.label_the_pixies_are_masters"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_selector_gui.label_of_mischief_and_trickery"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_selector_gui.label_with_their_soul_purpose"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_selector_gui.label_of_being_as_annoying_as"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_selector_gui.label_possible_leading_people"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_selector_gui.label_to_actively_hunt_them"), -110, 106, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Turns key repeats off again after init turned them on.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The button with index 0 sits at the far left and only draws and acts while
		// ShowFarProcedure returns true for the player.
		button_empty = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.pixie_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new PixieSelectorGUIButtonMessage(0, x, y, z));
				PixieSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// The right-edge twin of the index 0 button, with index 1 and the same ShowFarProcedure
		// gate.
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.pixie_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new PixieSelectorGUIButtonMessage(1, x, y, z));
				PixieSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// The select button, with index 2, is gated by AllowSelect14Procedure both when drawing
		// and when clicked.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.pixie_selector_gui.button_select"), e -> {
			if (AllowSelect14Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new PixieSelectorGUIButtonMessage(2, x, y, z));
				PixieSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect14Procedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// The button with index 3 has no gate, so it is always drawn and always sends its message.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, new TranslatableComponent("gui.creraces.pixie_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new PixieSelectorGUIButtonMessage(3, x, y, z));
			PixieSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// The index 4 and 5 buttons share the ShowCloseProcedure gate and flank the select button.
		// They span x 24 to 59 and 116 to 151 around the select button's 60 to 115, leaving a
		// one-pixel gap on each side.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.pixie_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new PixieSelectorGUIButtonMessage(4, x, y, z));
				PixieSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.pixie_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new PixieSelectorGUIButtonMessage(5, x, y, z));
				PixieSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
