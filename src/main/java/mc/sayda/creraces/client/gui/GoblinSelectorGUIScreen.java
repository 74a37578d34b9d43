/*
 * Shows the goblin choice panel on the client: a stone tablet image with a goblin picture, a
 * title, a difficulty strip and lines of description, with a row of buttons underneath. The
 * constructor copies the menu's player and x, y, z so each button can report its id with those
 * coordinates. A press sends a GoblinSelectorGUIButtonMessage to the server and then runs that
 * message's handleButtonAction locally with the same id. Five of the six buttons are gated by a
 * procedure that is checked both when drawing and when clicking, so a button that is not drawn
 * also ignores clicks. Each button is stored in the menu's static guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.GoblinSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect20Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.GoblinSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GoblinSelectorGUIScreen extends AbstractContainerScreen<GoblinSelectorGUIMenu> {
	/**
	 * Alias of the menu's static map, so entries put here are read back through
	 * GoblinSelectorGUIMenu.guistate and are shared by every instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = GoblinSelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu only to be passed into every button message, on both the server send
	 * and the local call.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public GoblinSelectorGUIScreen(GoblinSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The 176 by 166 size is smaller than the art drawn around it: the tablet starts 119 left
		// of and 29 above f_97735_, f_97736_, so most content lies outside this rectangle.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Drawn in this order so m_7333_ sits beneath the screen content and m_7025_ is painted
		// last, on top of it.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// The state set here and undone by m_69461_ at the end brackets every texture draw below;
		// each texture is bound to slot 0 right before its m_93133_ call, because a draw uses
		// whichever texture was bound last.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Size pairs repeat (151, 200, 151, 200), so the whole image is drawn unscaled; the tablet
		// spans x -119 to 32 and y -29 to 171 relative to f_97735_, f_97736_.
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/goblin_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 9, this.f_97736_ - 22, 0, 0, 200, 200, 200, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/goblin_text.png"));
		this.m_93133_(ms, this.f_97735_ - 115, this.f_97736_ - 20, 0, 0, 80, 25, 80, 25);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_1.png"));
		// Placed at y 151 with height 12, ending at 163, so the strip stays inside the tablet,
		// which ends at 171.
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// Checked on every frame; when true, the 42-high image at y -51 ends at -9 and overlaps
		// the top 20 rows of the tablet, drawn over it because it comes later.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here by calling m_6915_ on the client's player, so it never
		// reaches the superclass; any other key falls through.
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
		// Description lines sit in one column at x -110, 9 pixels inside the tablet's left edge,
		// stepping 9 down per line; calls are not in reading order, so the y value, not the call
		// order, decides where a line appears.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_selector_gui.label_the_goblins_are_slick"), -110, 25, -16777216);
		// This label sits at (6, 133), just above button_empty2 at (6, 142).
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_selector_gui.label_and_fast_little_creatures"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_selector_gui.label_that_love_to_collect_and"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_selector_gui.label_store_valuables_that_they"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_selector_gui.label_have_stolen_from_others"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_selector_gui.label_they_are_clever_but"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_selector_gui.label_why_they_act_so"), -110, 124, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_selector_gui.label_primitively"), -110, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_selector_gui.label_greedy_this_causes_them"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_selector_gui.label_to_rarely_share_important"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_selector_gui.label_information_with_the_rest"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_selector_gui.label_of_their_tribe_which_is"), -110, 115, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Clears the flag that m_7856_ sets to true, so the setting does not outlast this screen.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Everything below runs on each m_7856_ call, so the buttons are rebuilt and the guistate
		// entries replaced with the new objects each time.
		this.f_96541_.f_91068_.m_90926_(true);
		// Bottom row at y 178 starts 7 pixels below the tablet's lower edge at 171; this 30-wide
		// button spans x -119 to -89.
		button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.goblin_selector_gui.button_empty"), e -> {
			// Same check as the draw override below, so while ShowFarProcedure is false the button
			// is neither shown nor able to send id 0.
			if (ShowFarProcedure.execute(entity)) {
				// The packet goes to the server first and the same id is then handled locally; the
				// id, not the button's place in this method, picks the action.
				CreracesMod.PACKET_HANDLER.sendToServer(new GoblinSelectorGUIButtonMessage(0, x, y, z));
				GoblinSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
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
		// Mirrors button_empty far to the right, spanning x 267 to 297, under the same
		// ShowFarProcedure gate with id 2 replaced by 1.
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.goblin_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GoblinSelectorGUIButtonMessage(1, x, y, z));
				GoblinSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// Centre of the row: x 60 to 115, flanked by button_empty3 ending at 59 and button_empty4
		// starting at 116.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.goblin_selector_gui.button_select"), e -> {
			// AllowSelect20Procedure decides both visibility and whether id 2 is sent.
			if (AllowSelect20Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GoblinSelectorGUIButtonMessage(2, x, y, z));
				GoblinSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect20Procedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// The only button with no gate: it is always drawn and every click sends id 3.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, new TranslatableComponent("gui.creraces.goblin_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GoblinSelectorGUIButtonMessage(3, x, y, z));
			GoblinSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// Spans x 24 to 59; shares the ShowCloseProcedure gate with button_empty4, so both appear
		// and work together.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.goblin_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GoblinSelectorGUIButtonMessage(4, x, y, z));
				GoblinSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		// Spans x 116 to 151, the right neighbour of button_select, sending id 5.
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.goblin_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new GoblinSelectorGUIButtonMessage(5, x, y, z));
				GoblinSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
