/*
 * Client screen for the Aurai selection menu. It copies the world, position and player from its
 * AuraiSelectorGUIMenu, draws layered tablet, splash and title images with an optional seasonal
 * decoration, and writes a block of translated description labels. m_7856_ creates the buttons,
 * registers each with m_142416_ and stores it in the menu's shared guistate map. Most buttons are
 * drawn and act only while a procedure checked against the player returns true. An accepted click
 * sends an AuraiSelectorGUIButtonMessage with the button id and position to the server, then runs
 * handleButtonAction on the client with the same arguments.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.AuraiSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect9Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.AuraiSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AuraiSelectorGUIScreen extends AbstractContainerScreen<AuraiSelectorGUIMenu> {
	/**
	 * This is the same static map object as AuraiSelectorGUIMenu.guistate. It is shared by every
	 * instance of this screen, so each m_7856_ call replaces the button entries put there by an
	 * earlier one.
	 */
	private final static HashMap<String, Object> guistate = AuraiSelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * The position is copied once from the menu and passed unchanged with every button message and
	 * local handleButtonAction call.
	 */
	private final int x, y, z;
	/**
	 * This is the player given to every procedure check and to handleButtonAction.
	 */
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;
	Button button_back;

	/**
	 * The fields are read from the container after super runs. f_97726_ and f_97727_ are then set
	 * to 176 and 166, replacing whatever the superclass set.
	 */
	public AuraiSelectorGUIScreen(AuraiSelectorGUIMenu container, Inventory inventory, Component text) {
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
		// Each image is selected by its resource location and then drawn at an offset from
		// f_97735_/f_97736_, passing its size pair twice. The tablet at x offset -119 with 151
		// reaches +32, so the splash starting at -2 overlaps it, and the later images are drawn
		// over it.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/aurai_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 2, this.f_97736_ - 16, 0, 0, 200, 179, 200, 179);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/aurai_text.png"));
		this.m_93133_(ms, this.f_97735_ - 123, this.f_97736_ - 25, 0, 0, 73, 26, 73, 26);
		// ShowChristmasProcedure takes no player, so the decoration's visibility does not depend
		// on who opened the screen. The decoration sits at y offset -51, above the tablet's -29
		// top.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here by calling m_6915_ on f_96541_.f_91074_ and returning
		// true, so super never receives it. All other keys fall through to the superclass.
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
		// Every label uses the same colour value. The description lines share x -110 and step y by
		// 9 from 25 to 115, skipping 52; label_info sits alone at (6, 133).
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.aurai_selector_gui.label_the_dryad_are_friendly"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.aurai_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.aurai_selector_gui.label_nature_spirits_that_are"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.aurai_selector_gui.label_bound_to_all_living"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.aurai_selector_gui.label_where_to_hurt_any_living"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.aurai_selector_gui.label_creature_they_themselves"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.aurai_selector_gui.label_would_be_physically_hurt"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.aurai_selector_gui.label_by_it_the_dryads_also"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.aurai_selector_gui.label_possess_the_ability_to"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.aurai_selector_gui.label_both_cure_and_enchance"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.aurai_selector_gui.label_any_food_item_with_the"), -110, 115, -16777216);
	}

	/**
	 * This undoes the m_90926_(true) made in m_7856_. It reaches the client through
	 * Minecraft.m_91087_() rather than the f_96541_ field used there.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This flag is set before the buttons are built, and m_7379_ sets it back to false.
		this.f_96541_.f_91068_.m_90926_(true);
		// The click lambda repeats the ShowFarProcedure check used by the drawing override.
		// Skipping the draw alone does not stop the registered button from receiving clicks, so
		// the repeated check keeps a hidden button from sending id 0.
		this.button_empty = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.aurai_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				// The server is sent id 0 first, and then the same action runs locally, so both
				// sides handle the same id and position.
				CreracesMod.PACKET_HANDLER.sendToServer(new AuraiSelectorGUIButtonMessage(0, x, y, z));
				AuraiSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty", this.button_empty);
		this.m_142416_(this.button_empty);
		// This mirrors button_empty on the far right: x offset 267 with width 30 ends at 297, and
		// it sends id 1 under the same ShowFarProcedure condition.
		this.button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.aurai_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new AuraiSelectorGUIButtonMessage(1, x, y, z));
				AuraiSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty1", this.button_empty1);
		this.m_142416_(this.button_empty1);
		// This button is drawn only while AllowSelect9Procedure returns true for the player. It
		// sits between button_empty3 (24..59) and button_empty4 (116..151): 60 + 55 = 115.
		this.button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.aurai_selector_gui.button_select"), e -> {
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect9Procedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_select", this.button_select);
		this.m_142416_(this.button_select);
		this.button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, new TranslatableComponent("gui.creraces.aurai_selector_gui.button_empty2"), e -> {
		});
		guistate.put("button:button_empty2", this.button_empty2);
		this.m_142416_(this.button_empty2);
		// button_empty3 and button_empty4 share ShowCloseProcedure for both drawing and clicking,
		// and send ids 4 and 5 respectively.
		this.button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.aurai_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new AuraiSelectorGUIButtonMessage(4, x, y, z));
				AuraiSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty3", this.button_empty3);
		this.m_142416_(this.button_empty3);
		this.button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.aurai_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new AuraiSelectorGUIButtonMessage(5, x, y, z));
				AuraiSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty4", this.button_empty4);
		this.m_142416_(this.button_empty4);
		// Unlike the gated buttons, button_back is always drawn and always sends id 6. It shares
		// the x offset -110 with the description labels.
		this.button_back = new Button(this.f_97735_ + -110, this.f_97736_ + 142, 56, 20, new TranslatableComponent("gui.creraces.aurai_selector_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new AuraiSelectorGUIButtonMessage(6, x, y, z));
			AuraiSelectorGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:button_back", this.button_back);
		this.m_142416_(this.button_back);
	}
}
