/*
 * Client screen for RatkinSelectorGUIMenu that draws a stone tablet, a splash, a title and a
 * difficulty image, plus a decoration when ShowChristmasProcedure allows it, largely outside its
 * 176 by 166 area, then a column of translated text lines. In m_7856_ it adds six buttons; five of
 * them are gated by a procedure (ShowFarProcedure, AllowSelect18Procedure or ShowCloseProcedure)
 * that is tested both when drawing and when clicked, so a button whose test is false is neither
 * drawn nor acts. An allowed click sends a RatkinSelectorGUIButtonMessage with its id and the x,
 * y, z coordinates to the server and runs handleButtonAction locally with the same values.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RatkinSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect18Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.RatkinSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RatkinSelectorGUIScreen extends AbstractContainerScreen<RatkinSelectorGUIMenu> {
	/**
	 * Same map object as RatkinSelectorGUIMenu.guistate; each m_7856_ call overwrites the button
	 * entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = RatkinSelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public RatkinSelectorGUIScreen(RatkinSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// Sets only the screen area size; the textures in m_7286_ carry their own sizes and
		// offsets, several of them negative, so they spread beyond this area.
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// A new ResourceLocation is built for each texture on every call, and draw order sets the
		// layering: the tablet spans left-119 to left+32 and the splash starts at left-20, so the
		// splash covers the tablet over those 52 columns.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		m_93133_(poseStack, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ratkin_splash.png"));
		m_93133_(poseStack, this.f_97735_ - 20, this.f_97736_ - 65, 0, 0, 225, 250, 225, 250);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/ratkin_text.png"));
		m_93133_(poseStack, this.f_97735_ - 122, this.f_97736_ - 24, 0, 0, 85, 26, 85, 26);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_1.png"));
		m_93133_(poseStack, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// The test runs on every frame; the decoration spans top-51 to top-9, so its lower 20 rows
		// overlap the tablet, which starts at top-29, and are drawn over it.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			m_93133_(poseStack, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ on the player and is consumed; any other key goes straight to
		// the inherited handler, since this screen has no text field.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		// Only the inherited tick runs; this screen has no widget of its own that needs updating.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Coordinates are relative to the screen corner; x of -110 puts the text 9 pixels inside
		// the tablet, which starts at -119, and the lines step 9 pixels from 25 to 106 with 79
		// left blank, the out-of-order calls below not affecting where each line lands.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.ratkin_selector_gui.label_the_goblins_are_slick"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.ratkin_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.ratkin_selector_gui.label_and_fast_little_creatures"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.ratkin_selector_gui.label_that_love_to_collect_and"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.ratkin_selector_gui.label_store_valuables_that_they"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.ratkin_selector_gui.label_have_stolen_from_others"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.ratkin_selector_gui.label_they_are_clever_but"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.ratkin_selector_gui.label_why_they_act_so"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.ratkin_selector_gui.label_information_with_the_rest"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.ratkin_selector_gui.label_of_their_tribe_which_is"), -110, 97, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Reverses the m_90926_(true) set in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set to true on every init and reset to false in m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);
		// Id 0, gated by ShowFarProcedure and placed at left-119, the tablet's left edge; the
		// handler repeats the test from the m_6305_ override so a click only acts when the button
		// would be drawn.
		button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.ratkin_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new RatkinSelectorGUIButtonMessage(0, x, y, z));
				RatkinSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
				// Skipping super hides the button for this frame only; it stays registered as a
				// widget, which is why the click handler tests again.
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Same ShowFarProcedure gating as button_empty but sends id 1; the +267 offset puts it
		// well to the right of the 176-pixel area.
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.ratkin_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new RatkinSelectorGUIButtonMessage(1, x, y, z));
				RatkinSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// Id 2, gated by AllowSelect18Procedure with the player passed in; it sits at x 60 to 114,
		// between button_empty3 (24 to 58) and button_empty4 (116 to 150) on the same row.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.ratkin_selector_gui.button_select"), e -> {
			if (AllowSelect18Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new RatkinSelectorGUIButtonMessage(2, x, y, z));
				RatkinSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect18Procedure.execute(entity))
					super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// No gate and an empty click handler, so it is always drawn and sends nothing; no button
		// on this screen sends id 3.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, new TranslatableComponent("gui.creraces.ratkin_selector_gui.button_empty2"), e -> {
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// ShowCloseProcedure gates both this button (id 4) and button_empty4 (id 5), so the two
		// show and act together.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.ratkin_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new RatkinSelectorGUIButtonMessage(4, x, y, z));
				RatkinSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.ratkin_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new RatkinSelectorGUIButtonMessage(5, x, y, z));
				RatkinSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
	}
}
