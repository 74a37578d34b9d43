/*
 * Shows the mermaid choice page: a stone tablet with text labels and small images, a large splash
 * image beside it, an optional seasonal decoration, and six buttons that send ids 0 to 5. Five of
 * the buttons are conditional. Each overrides m_6305_ to call super only when its procedure
 * returns true for the player, and its click handler checks the same procedure again, so a skipped
 * button also sends nothing. Every accepted click sends its id and the menu's position through
 * CreracesMod.PACKET_HANDLER, then runs MermaidSelectorGUIButtonMessage.handleButtonAction locally
 * with the same values. The buttons are stored in the static guistate map of
 * MermaidSelectorGUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.MermaidSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect6Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.MermaidSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MermaidSelectorGUIScreen extends AbstractContainerScreen<MermaidSelectorGUIMenu> {
	/**
	 * The map is static and shared with the menu, so entries written by one screen instance are
	 * replaced by the next.
	 */
	private final static HashMap<String, Object> guistate = MermaidSelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	Button button_empty;
	Button button_select;
	Button button_empty1;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public MermaidSelectorGUIScreen(MermaidSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The size is fixed at 176 by 166, while the elements reach from offset -122 to 297
		// (button_empty at 267 plus its width of 30).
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
		// Images are drawn in order, so the tablet comes first and later images appear over it.
		// mermaid_text.png (108 by 25) sits at (-122, -25), 3 units left of the tablet's edge.
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/mermaid_text.png"));
		this.m_93133_(ms, this.f_97735_ + -122, this.f_97736_ + -25, 0, 0, 108, 25, 108, 25);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/mermaid_splash.png"));
		// The tablet spans x -119 to 32 (-119 + 151), so the 166 by 199 splash starting at +33
		// begins just to its right without overlapping.
		this.m_93133_(ms, this.f_97735_ + 33, this.f_97736_ + -29, 0, 0, 166, 199, 166, 199);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_4.png"));
		// The 93 by 12 difficulty image occupies y 151 to 163, inside the tablet, whose bottom is
		// at 171.
		this.m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);

		// ShowChristmasProcedure.execute() takes no player, so its result does not depend on this
		// screen's entity. The 151 by 42 image at -51 reaches -9, which covers the top 20 units of
		// the tablet drawn earlier.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -51, 0, 0, 151, 42, 151, 42);
		}
		// This comes after the conditional block, so it runs whether or not the decoration is
		// drawn.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the container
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
		// Rows are 9 apart: 16 through 52, then a blank row at 61, then 70 through 115.
		// label_of_an_ancient_race_of is listed last but is placed at row 25, between 16 and 34.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_selector_gui.label_the_mermaids_is_a_part"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_selector_gui.label_sentient_merpeople_which"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_selector_gui.label_can_bend_the_sea_to_their"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_selector_gui.label_will_to_a_degree"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_selector_gui.label_the_mermaids_are_amazing"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_selector_gui.label_swimmers_but_they_dont"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_selector_gui.label_fair_well_being_on_land"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_selector_gui.label_for_too_long_due_to_the"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_selector_gui.label_dry_and_harsh_climates"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_selector_gui.label_they_are_exposed_to"), -110, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_selector_gui.label_of_an_ancient_race_of"), -110, 25, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This is set to true here and back to false in m_7379_; the two calls must stay paired.
		this.f_96541_.f_91068_.m_90926_(true);
		// button_empty (at +267) and button_empty1 (at -119) are both 30 wide and both use
		// ShowFarProcedure, so they appear and accept clicks together, on opposite outer edges.
		button_empty = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.mermaid_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new MermaidSelectorGUIButtonMessage(0, x, y, z));
				MermaidSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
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
		// The select button spans x 60 to 115. button_empty3 (24 to 59) and button_empty4 (116 to
		// 151) sit directly on either side with no gap, so resizing it means moving both
		// neighbours.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.mermaid_selector_gui.button_select"), e -> {
			// AllowSelect6Procedure gates both the drawing and the sending of id 1, in the same
			// way as the other conditional buttons.
			if (AllowSelect6Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new MermaidSelectorGUIButtonMessage(1, x, y, z));
				MermaidSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect6Procedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// The left member of the far pair sends id 2. Ids are given in creation order, not by
		// screen position.
		button_empty1 = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 30, 20,
				new TranslatableComponent("gui.creraces.mermaid_selector_gui.button_empty1"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new MermaidSelectorGUIButtonMessage(2, x, y, z));
						MermaidSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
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
		// button_empty2 has no condition: it is always drawn at (6, 142), 18 by 20, and always
		// sends id 3.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, new TranslatableComponent("gui.creraces.mermaid_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new MermaidSelectorGUIButtonMessage(3, x, y, z));
			MermaidSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20,
				new TranslatableComponent("gui.creraces.mermaid_selector_gui.button_empty3"), e -> {
					// button_empty3 and button_empty4 share ShowCloseProcedure, so the pair around
					// the select button appears together and sends ids 4 and 5.
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new MermaidSelectorGUIButtonMessage(4, x, y, z));
						MermaidSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
				new TranslatableComponent("gui.creraces.mermaid_selector_gui.button_empty4"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new MermaidSelectorGUIButtonMessage(5, x, y, z));
						MermaidSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		// This is the last button stored; its key, like the others, is "button:" plus the field
		// name.
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
	}
}
