/*
 * Client screen that shows a slime description over a stone tablet image and offers six buttons.
 * Each click reports the button's own index (0 to 5) and the menu's x, y, z in two ways: to the
 * server through CreracesMod.PACKET_HANDLER, and to
 * SlimeSelectorGUIButtonMessage.handleButtonAction on the client with the same arguments. Five of
 * the buttons are drawn and acted on only while a procedure check on the player returns true. All
 * six buttons are also stored in the static guistate map that this screen shares with
 * SlimeSelectorGUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.SlimeSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect19Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.SlimeSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SlimeSelectorGUIScreen extends AbstractContainerScreen<SlimeSelectorGUIMenu> {
	/**
	 * Same map object as SlimeSelectorGUIMenu.guistate, so the widgets put here under keys like
	 * "button:button_select" can be reached through the menu class. Each run of m_7856_ overwrites
	 * those entries with the newly built buttons.
	 */
	private final static HashMap<String, Object> guistate = SlimeSelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public SlimeSelectorGUIScreen(SlimeSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// world, x, y, z and entity are copied once from the container. The button actions use x,
		// y, z and entity, so they report the menu's position, not anything computed on the
		// screen.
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
		// m_7333_ runs before the superclass call and m_7025_ runs after it, so whatever m_7025_
		// draws lands on top of the rest.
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
		// Positions are offsets from f_97735_ and f_97736_, with the tablet at (-119, -29) as the
		// anchor. The title at (-112, -22) sits 7 in from the tablet's corner, and the tablet's
		// 151 width spans -119 to 32.
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/slime_text.png"));
		this.m_93133_(ms, this.f_97735_ - 112, this.f_97736_ - 22, 0, 0, 67, 24, 67, 24);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/slime_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 10, this.f_97736_ - 20, 0, 0, 200, 200, 200, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// ShowChristmasProcedure.execute() is checked on every background pass, so the decoration
		// can appear or vanish while the screen stays open.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			// Starting at -51 with height 42, the decoration covers -51 to -9 and so overlaps the
			// tablet's top at -29 by 20.
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here: the local player's m_6915_ is called and true is
		// returned, so the superclass never handles that key.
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
		// Rows are 9 apart from 25 to 79, then continue at 97 and 106. Skipping 88 leaves one
		// empty row between the two parts of the text. -16777216 is 0xFF000000 as a signed int.
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.slime_selector_gui.label_the_slimes_are_an_ancient"), -110, 25,
				-16777216);
		// Shares x offset 6 with button_empty2, which is placed at (6, 142).
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.slime_selector_gui.label_info"), 6, 133,
				-16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.slime_selector_gui.label_race_with_unknown_origin"), -110, 34,
				-16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.slime_selector_gui.label_some_say_they_were_an"), -110, 43,
				-16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.slime_selector_gui.label_experiment_gone_wrong"), -110, 52,
				-16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.slime_selector_gui.label_while_some_believe_that"), -110, 61,
				-16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.slime_selector_gui.label_they_were_the_product"), -110, 70,
				-16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.slime_selector_gui.label_of_something_bigger"), -110, 79,
				-16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.slime_selector_gui.label_but_you_should_never"), -110, 97,
				-16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.slime_selector_gui.label_underestimate_them"), -110, 106,
				-16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) call made in m_7856_, so the setting is turned back off when
		// this screen is removed.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set on at every init and reset in m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);
		// Each guarded button checks its procedure twice: once in the click lambda, and once in an
		// overridden m_6305_ that skips drawing. A hidden button therefore neither shows nor sends
		// anything. When the check passes, the click sends the index to the server and also runs
		// handleButtonAction locally.
		button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20,
				new TranslatableComponent("gui.creraces.slime_selector_gui.button_empty"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new SlimeSelectorGUIButtonMessage(0, x, y, z));
						SlimeSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		// Registered in the shared map before m_142416_ adds it to the screen. Both steps repeat
		// for every button.
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// An offset of +267 places this button well to the right of the tablet's right edge at 32.
		// It shares ShowFarProcedure with button_empty, so the two show and hide together.
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20,
				new TranslatableComponent("gui.creraces.slime_selector_gui.button_empty1"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new SlimeSelectorGUIButtonMessage(1, x, y, z));
						SlimeSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// The message index is the only thing that tells the buttons apart, and select is 2. Its
		// span of 60 to 115 fits between button_empty3 (24 to 59) and button_empty4 (116 to 151).
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				new TranslatableComponent("gui.creraces.slime_selector_gui.button_select"), e -> {
					// AllowSelect19Procedure guards both the click and the drawing, so select can
					// only fire while it returns true.
					if (AllowSelect19Procedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new SlimeSelectorGUIButtonMessage(2, x, y, z));
						SlimeSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect19Procedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// The one unguarded button: it is always drawn, and every click sends index 3.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20,
				new TranslatableComponent("gui.creraces.slime_selector_gui.button_empty2"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new SlimeSelectorGUIButtonMessage(3, x, y, z));
					SlimeSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// button_empty3 (index 4) and button_empty4 (index 5) both use ShowCloseProcedure, so they
		// appear and hide together on either side of select.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20,
				new TranslatableComponent("gui.creraces.slime_selector_gui.button_empty3"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new SlimeSelectorGUIButtonMessage(4, x, y, z));
						SlimeSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20,
				new TranslatableComponent("gui.creraces.slime_selector_gui.button_empty4"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new SlimeSelectorGUIButtonMessage(5, x, y, z));
						SlimeSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
