/*
 * Draws a selection screen for a container menu: a background of layered textures, a block of
 * translated text lines and a row of buttons along the bottom. The constructor copies the world,
 * the x, y, z position and the player from the menu, and every button press uses those copies.
 * Most buttons are drawn only while a procedure check on the player passes, and their press
 * handlers repeat the same check before acting. A press sends an OreadSelectorGUIButtonMessage
 * with the button's index to the server, then calls
 * OreadSelectorGUIButtonMessage.handleButtonAction on this side with the same arguments. Each
 * button is also stored in the static guistate map taken from the menu class.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.OreadSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect9Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.OreadSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class OreadSelectorGUIScreen extends AbstractContainerScreen<OreadSelectorGUIMenu> {
	/**
	 * This is the same map object as OreadSelectorGUIMenu.guistate, not a copy. Because it is
	 * static, every instance of this screen and the menu read and write the same entries.
	 */
	private final static HashMap<String, Object> guistate = OreadSelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * The position is copied once from the menu at construction, and every button message carries
	 * these values unchanged.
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

	public OreadSelectorGUIScreen(OreadSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Every image, label and button offset below is measured from f_97735_ and f_97736_ rather
		// than from this 176 by 166 size. Many offsets fall well outside that size, for example
		// -119 and +267 horizontally.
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
		// Each texture is bound to slot 0 with m_157456_ right before the m_93133_ call that draws
		// it. That bind-then-draw pairing must be kept when layers are added or reordered.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The tablet spans -119 to +32 horizontally (-119 + 151) and -29 to +171 vertically (-29 +
		// 200). The title image and labels are placed inside that area.
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/oread_text.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 23, 0, 0, 72, 20, 72, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/oread_splash.png"));
		// The 200 by 250 splash starts at -11 and so overlaps the tablet's right part from -11 to
		// +32. Because it is drawn after the tablet, it covers that strip.
		this.m_93133_(ms, this.f_97735_ - 11, this.f_97736_ - 56, 0, 0, 200, 250, 200, 250);

		// The check takes no arguments, so the decoration does not depend on this player or
		// position. At 151 by 42 from y -51, it reaches down to -9 and covers the top 20 units of
		// the tablet, which starts at -29.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here. The method calls m_6915_ on f_96541_.f_91074_ and returns
		// true, so the superclass never sees that key. All other keys fall through unchanged.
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
		// Label positions use the same reference point as the images. x = -110 is 9 right of the
		// tablet edge at -119, and lines step down by 9 (25, 34, 43, then a gap to 61 through 97).
		// The label_info line at (6, 133) sits 9 above button_empty2 at (6, 142).
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.oread_selector_gui.label_the_naiads_are_water"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.oread_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.oread_selector_gui.label_spirits_that_are_usually"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.oread_selector_gui.label_presiding_over_bodies"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.oread_selector_gui.label_the_naiads_are_usually"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.oread_selector_gui.label_quite_friendly_but_once"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.oread_selector_gui.label_provoked_they_wont"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.oread_selector_gui.label_hesitate_to_force_you"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.oread_selector_gui.label_into_the_deep"), -110, 97, -16777216);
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
		// The overridden draw skips drawing when ShowFarProcedure returns false, and the press
		// handler checks again. A press therefore acts only if the check passes at press time,
		// whatever was last drawn.
		button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.oread_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new OreadSelectorGUIButtonMessage(0, x, y, z));
				OreadSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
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
		// This is the same pattern as button_empty with index 1, placed 386 units to the right of
		// it (267 - (-119)).
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.oread_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new OreadSelectorGUIButtonMessage(1, x, y, z));
				OreadSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// Only drawing is gated, by AllowSelect9Procedure. The press handler sends no message, so
		// index 2 is never sent from this screen.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.oread_selector_gui.button_select"), e -> {
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect9Procedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// There is no overridden draw and no check, so every press sends index 3 and handles it on
		// this side.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, new TranslatableComponent("gui.creraces.oread_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new OreadSelectorGUIButtonMessage(3, x, y, z));
			OreadSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// button_empty3 (index 4) and button_empty4 (index 5) share ShowCloseProcedure for both
		// drawing and pressing. On the y +178 row, button_empty3 spans 24 to 59 and button_empty4
		// starts at 116, directly beside button_select at 60 to 115.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.oread_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new OreadSelectorGUIButtonMessage(4, x, y, z));
				OreadSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.oread_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new OreadSelectorGUIButtonMessage(5, x, y, z));
				OreadSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
		// This is unconditional like button_empty2. It uses index 6 and sits under the labels at x
		// -110, y +142.
		button_back = new Button(this.f_97735_ - 110, this.f_97736_ + 142, 56, 20, new TranslatableComponent("gui.creraces.oread_selector_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new OreadSelectorGUIButtonMessage(6, x, y, z));
			OreadSelectorGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
