/*
 * Shows the Dragonborn race selection page. m_7286_ paints a stone tablet, splash art, a title
 * strip, a difficulty image and two optional overlays. m_7027_ writes the lore text, and m_7856_
 * builds six buttons that send DragonbornSelectorGUIButtonMessage ids 0 to 5. Five of those
 * buttons are anonymous Button subclasses: their m_6305_ draws only while ShowFarProcedure,
 * AllowSelect3Procedure or ShowCloseProcedure returns true for the player, and their click
 * handlers repeat that check before acting. Procedure results are asked again on every frame and
 * every click rather than stored. Buttons go into the static guistate map, and the
 * keyboard-handler flag is set on in m_7856_ and off in m_7379_.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.DragonbornSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect3Procedure;
import mc.sayda.creraces.procedures.ShowCensorBarProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.DragonbornSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DragonbornSelectorGUIScreen extends AbstractContainerScreen<DragonbornSelectorGUIMenu> {
	/**
	 * Same map object as DragonbornSelectorGUIMenu.guistate; the entries are static and each
	 * m_7856_ call overwrites them by key.
	 */
	private final static HashMap<String, Object> guistate = DragonbornSelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and forwarded with every button id to both the server message and the
	 * local handler.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public DragonbornSelectorGUIScreen(DragonbornSelectorGUIMenu container, Inventory inventory, Component text) {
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
		// m_7333_ first and m_7025_ last frame whatever super draws; changing the order changes
		// what covers what.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Draw order is the stacking order. The 151x200 tablet at (-119, -29) comes first. The
		// 200x200 splash at (-29, -20) follows, and its left 61 pixels (-29 to 32) cover the
		// tablet's right edge. The 145x20 title and the 93x12 difficulty image are drawn on top
		// last.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dragonborn_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 29, this.f_97736_ - 20, 0, 0, 200, 200, 200, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dragonborn_text.png"));
		this.m_93133_(ms, this.f_97735_ - 114, this.f_97736_ - 20, 0, 0, 145, 20, 145, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// ShowCensorBarProcedure.execute() takes no arguments and is checked every frame, so the
		// 58x18 bar at (54, 61), which lies over the splash, appears or vanishes as soon as its
		// result changes.
		if (ShowCensorBarProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/censor_bar.png"));
			this.m_93133_(ms, this.f_97735_ + 54, this.f_97736_ + 61, 0, 0, 58, 18, 58, 18);
		}
		// The 151x42 decoration matches the tablet's x and width and spans y -51 to -9, so its
		// lower 20 pixels overlap the tablet's top edge at -29.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed by calling m_6915_ on the client player and returning true; all
		// other keys fall through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		// Only delegates; nothing here runs per tick.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Lore lines form one column at x -110 in 9-pixel rows: 16, 25 and 34, then a blank row at
		// 43, then 52 through 97. label_both_brain_and_brawn is drawn last but sits at row 79,
		// between 70 and 88, because only the coordinates set its place.
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_selector_gui.label_the_dragonborn_are_a_mix"),
				-110, 16, -16777216);
		// Sits at (6, 133), one 9-pixel row directly above button_empty2 at (6, 142).
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_selector_gui.label_info"), 6, 133,
				-16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_selector_gui.label_breed_between_the_ancient"),
				-110, 25, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_selector_gui.label_dragons_and_the_humans"),
				-110, 34, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_selector_gui.label_nobody_really_knows_how"),
				-110, 52, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_selector_gui.label_they_came_to_be_but_one"),
				-110, 61, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_selector_gui.label_thing_is_for_sure_with"),
				-110, 70, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_selector_gui.label_they_are_a_force_to"),
				-110, 88, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_selector_gui.label_be_reckoned_with"),
				-110, 97, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_selector_gui.label_both_brain_and_brawn"),
				-110, 79, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the flag set to true in m_7856_; keep the two calls paired.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// super runs first, before the buttons are placed from f_97735_ and f_97736_.
		this.f_96541_.f_91068_.m_90926_(true);
		// The bottom row at y +178 runs left to right: button_empty at -119 (30 wide),
		// button_empty3 at 24 (35), button_select at 60 (55), button_empty4 at 116 (35) and
		// button_empty1 at 267 (30). Because 24 + 35 = 59 and 60 + 55 = 115, there is a 1-pixel
		// gap on each side of select.
		this.button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20,
				new TranslatableComponent("gui.creraces.dragonborn_selector_gui.button_empty"), e -> {
					// The click repeats the ShowFarProcedure test used for drawing, so a press
					// while the button is hidden sends nothing. Otherwise it sends id 0 to the
					// server and runs handleButtonAction locally.
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornSelectorGUIButtonMessage(0, x, y, z));
						DragonbornSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			// This override changes only drawing: when ShowFarProcedure is false the button is
			// skipped for that frame, but it stays registered with the screen.
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity)) {
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_empty", this.button_empty);
		this.m_142416_(this.button_empty);
		// Mirrors button_empty on the far right with id 1 and the same ShowFarProcedure condition,
		// so the two appear and disappear together.
		this.button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20,
				new TranslatableComponent("gui.creraces.dragonborn_selector_gui.button_empty1"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornSelectorGUIButtonMessage(1, x, y, z));
						DragonbornSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity)) {
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_empty1", this.button_empty1);
		this.m_142416_(this.button_empty1);
		// The select button, id 2, is gated by AllowSelect3Procedure for both drawing and
		// clicking.
		this.button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				new TranslatableComponent("gui.creraces.dragonborn_selector_gui.button_select"), e -> {
					if (AllowSelect3Procedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornSelectorGUIButtonMessage(2, x, y, z));
						DragonbornSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect3Procedure.execute(entity)) {
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_select", this.button_select);
		this.m_142416_(this.button_select);
		// The only button without a condition of its own: every click sends id 3, and nothing here
		// hides it.
		this.button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20,
				new TranslatableComponent("gui.creraces.dragonborn_selector_gui.button_empty2"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornSelectorGUIButtonMessage(3, x, y, z));
					DragonbornSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_empty2", this.button_empty2);
		this.m_142416_(this.button_empty2);
		// button_empty3 and button_empty4 sit on either side of select and share the
		// ShowCloseProcedure condition, with ids 4 and 5.
		this.button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20,
				new TranslatableComponent("gui.creraces.dragonborn_selector_gui.button_empty3"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornSelectorGUIButtonMessage(4, x, y, z));
						DragonbornSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity)) {
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
				}
			}
		};
		// Like every put here, this replaces any button an earlier screen left under the same key.
		guistate.put("button:button_empty3", this.button_empty3);
		this.m_142416_(this.button_empty3);
		this.button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20,
				new TranslatableComponent("gui.creraces.dragonborn_selector_gui.button_empty4"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornSelectorGUIButtonMessage(5, x, y, z));
						DragonbornSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity)) {
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_empty4", this.button_empty4);
		this.m_142416_(this.button_empty4);
	}
}
