/*
 * Client-side screen for DryadSelectorGUIMenu. It layers a splash image, a stone tablet and a
 * title image, writes a column of translated description lines and adds seven buttons. Each button
 * click sends a DryadSelectorGUIButtonMessage to the server with the button's index (0 to 6) and
 * the menu's x, y, z, and also runs handleButtonAction on this client with the same values. Five
 * of the buttons are drawn and clickable only while a procedure check on the player passes, so
 * they can appear and vanish from frame to frame. Every button is also stored in the guistate map
 * shared with the menu class.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.DryadSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect9Procedure;
import mc.sayda.creraces.procedures.ShowCensorBarProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.DryadSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DryadSelectorGUIScreen extends AbstractContainerScreen<DryadSelectorGUIMenu> {
	/**
	 * This is the same static map object as DryadSelectorGUIMenu.guistate, so entries put here by
	 * m_7856_ are seen through the menu class. They are overwritten each time the screen is set up
	 * again.
	 */
	private static final HashMap<String, Object> guistate = DryadSelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Position and player are copied from the menu once, and every button message sends these same
	 * x, y, z.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;
	Button button_back;

	public DryadSelectorGUIScreen(DryadSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The drawing and button offsets below are all taken from f_97735_ and f_97736_. Many of
		// them, such as -119 or +267, fall outside a 176 by 166 area.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Calls m_7333_ first, then the superclass, then m_7025_, so whatever the first call draws
	 * lies beneath the rest and the last call's output lies on top.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * Images are drawn in sequence, each over the ones before it: the splash at +6,-20 (200 by
	 * 179), the tablet at -119,-29 (151 by 200), then the title image just inside the tablet's
	 * top-left corner.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dryad_splash.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 20, 0, 0, 200, 179, 200, 179);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dryad_text.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 23, 0, 0, 74, 21, 74, 21);

		// The censor bar is drawn after the splash, at +78,+43, inside the splash's area (+6 to
		// +206 across, -20 to +159 down). It covers part of the splash only while the check
		// returns true.
		if (ShowCensorBarProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/censor_bar.png"));
			this.m_93133_(ms, this.f_97735_ + 78, this.f_97736_ + 43, 0, 0, 58, 18, 58, 18);
		}

		// The decoration spans y -51 to -9 (-51 + 42). It overlaps the top 20 rows of the tablet,
		// which starts at -29, and is drawn over them.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}

		RenderSystem.m_69461_();
	}

	/**
	 * 256 is the GLFW key code for Escape. It is handled here and returns true, so the superclass
	 * never receives it, while every other key falls through.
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
	 * Only delegates to the superclass and adds no per-tick work.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * Description lines sit at x -110 and step down 9 pixels per row, from y 25 to 124, so a new
	 * line needs its own row or it will overlap. -16777216 is 0xFF000000, opaque black in ARGB.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dryad_selector_gui.label_the_dryad_are_friendly"), -110, 25, -16777216);
		// label_info is drawn at x 6, the same offset as button_empty2, and 9 above that button's
		// y of 142.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dryad_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dryad_selector_gui.label_nature_spirits_that_are"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dryad_selector_gui.label_bound_to_all_living"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dryad_selector_gui.label_creatures_mening_if_they"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dryad_selector_gui.label_where_to_hurt_any_living"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dryad_selector_gui.label_creature_they_themselves"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dryad_selector_gui.label_would_be_physically_hurt"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dryad_selector_gui.label_by_it_the_dryads_also"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dryad_selector_gui.label_possess_the_ability_to"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dryad_selector_gui.label_both_cure_and_enchance"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dryad_selector_gui.label_any_food_item_with_the"), -110, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dryad_selector_gui.label_power_of_the_forest"), -110, 124, -16777216);
	}

	/**
	 * Sets back to false the flag that m_7856_ sets to true through m_90926_, so the two calls
	 * must stay paired.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * Builds all seven buttons each time it runs. Each one is stored in guistate under "button:"
	 * plus its field name and then passed to m_142416_.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0 is gated by ShowFarProcedure for both the click and the draw.
		button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.dryad_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				// The message goes to the server, and the same index is applied on this client
				// right away, so both sides run handleButtonAction with identical arguments.
				CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIButtonMessage(0, x, y, z));
				DryadSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// Skipping the super call hides the button while the check fails. The click lambda
			// repeats the check, so a click on the hidden button sends nothing.
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Index 1 has the same ShowFarProcedure gate as index 0 and mirrors it at +267 on the far
		// side.
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.dryad_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIButtonMessage(1, x, y, z));
				DryadSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// Index 2 is gated by AllowSelect9Procedure. It spans +60 to +115, sitting between the
		// 35-wide buttons that end at +59 and start at +116.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.dryad_selector_gui.button_select"), e -> {
			if (AllowSelect9Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIButtonMessage(2, x, y, z));
				DryadSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect9Procedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// Index 3 has no check, so it is always drawn and always sends its message.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, new TranslatableComponent("gui.creraces.dryad_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIButtonMessage(3, x, y, z));
			DryadSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// Indices 4 and 5 share the ShowCloseProcedure gate and flank the select button.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.dryad_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIButtonMessage(4, x, y, z));
				DryadSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.dryad_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIButtonMessage(5, x, y, z));
				DryadSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
		// Index 6 is unconditional, like index 3.
		button_back = new Button(this.f_97735_ - 110, this.f_97736_ + 142, 56, 20, new TranslatableComponent("gui.creraces.dryad_selector_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DryadSelectorGUIButtonMessage(6, x, y, z));
			DryadSelectorGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
