/*
 * Draws a race selection screen out of layered textures and translated labels, and turns its six
 * buttons into network messages. The constructor copies the block position and player from the
 * menu. m_7286_ paints the images, m_7027_ writes the text, and m_7856_ builds the buttons. Each
 * click sends a CR2SelectorGUIButtonMessage carrying a button id from 0 to 5 plus x, y, z to the
 * server, then passes the same id to handleButtonAction on this side. Four of the buttons are
 * drawn and react only while a ShowFarProcedure or ShowCloseProcedure check passes.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.CR2SelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.CR2SelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CR2SelectorGUIScreen extends AbstractContainerScreen<CR2SelectorGUIMenu> {
	/**
	 * Refers to the static map owned by the menu class, so every instance of this screen writes
	 * into one shared map.
	 */
	private final static HashMap<String, Object> guistate = CR2SelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; every button message carries it unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public CR2SelectorGUIScreen(CR2SelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets a 176 by 166 size, but drawing offsets below are added to f_97735_ and f_97736_ and
		// often fall outside it. For example, the tablet spans x from -119 to 32, and one button
		// sits at +267.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// Call order decides layering: what m_7333_ draws lies under the super call's output, and
		// m_7025_ draws last, on top.
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);

		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each texture is bound to slot 0 right before its draw, so each draw uses the image bound
		// just above it. Later images cover earlier ones where they overlap.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The last four numbers repeat the drawn size as the texture size, so the whole image is
		// drawn unscaled. The tablet covers y from -29 to 171.
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/cr2_text.png"));
		this.m_93133_(ms, this.f_97735_ + -115, this.f_97736_ + -26, 0, 0, 144, 42, 144, 42);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/cr2_splash.png"));
		this.m_93133_(ms, this.f_97735_ + -2, this.f_97736_ + -20, 0, 0, 200, 200, 200, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_0.png"));
		this.m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);

		// The decoration is drawn only while ShowChristmasProcedure.execute() returns true. It
		// spans y from -51 to -9, so its lower 20 rows overlap the tablet, which starts at -29.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key 256 is the GLFW escape code. It calls m_6915_ on the client player and returns true,
		// so the super handler never receives it.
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
		// Lines sit 9 pixels apart (16, 25, 34, 43, 52) in column -110. The color -16777216 equals
		// 0xFF000000, opaque black in ARGB.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_selector_gui.label_this_is_custom_race_2s"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_selector_gui.label_template_follow_the"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_selector_gui.label_guide_provided_in_the"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_selector_gui.label_discord_server_to_set"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_selector_gui.label_one_up"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_selector_gui.label_info"), 6, 133, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Reverses the m_90926_(true) call made in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set to true here and back to false in m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);
		// The click uses the same ShowFarProcedure check as the draw override below, so a hidden
		// button does nothing when pressed. Otherwise the server message goes out first, then id 0
		// is handled locally as well.
		button_empty = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.cr_2_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new CR2SelectorGUIButtonMessage(0, x, y, z));
				CR2SelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// When the check fails, super is skipped and the button is not drawn that frame,
			// though it stays registered with the screen.
			@Override
			public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
			}
		};
		// Each run of m_7856_ replaces the previous button stored under this key, because the map
		// outlives the screen instance.
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.cr_2_selector_gui.button_empty1"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new CR2SelectorGUIButtonMessage(1, x, y, z));
				CR2SelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// Select uses id 2 and has no visibility check, so it always sends.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.cr_2_selector_gui.button_select"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new CR2SelectorGUIButtonMessage(2, x, y, z));
			CR2SelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// Ids follow creation order, not position: id 3 sits at +267, far right of select, while
		// id 1 at +24 sits to its left.
		button_empty2 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.cr_2_selector_gui.button_empty2"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new CR2SelectorGUIButtonMessage(3, x, y, z));
				CR2SelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_empty3 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.cr_2_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new CR2SelectorGUIButtonMessage(4, x, y, z));
				CR2SelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		// Id 5 is a small 18-pixel-wide button 9 pixels below the info label at (6, 133). Like
		// select, it is never hidden.
		button_empty4 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, new TranslatableComponent("gui.creraces.cr_2_selector_gui.button_empty4"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new CR2SelectorGUIButtonMessage(5, x, y, z));
			CR2SelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
	}

}
