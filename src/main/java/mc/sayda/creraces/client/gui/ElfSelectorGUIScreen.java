/*
 * Client screen for choosing the elf race. It draws a layered stone tablet, a splash image and
 * twelve lines of translated description. It offers six buttons numbered 0 to 5. A click sends an
 * ElfSelectorGUIButtonMessage with the button's number and the container's x, y, z to the server,
 * and also runs ElfSelectorGUIButtonMessage.handleButtonAction on the client with the same values.
 * Five buttons are drawn and act only while a procedure check on the player passes; button_empty2
 * has no check. m_7856_ builds the buttons, stores them in the menu's static guistate map and
 * switches a keyboard-handler flag on, which m_7379_ switches off again.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.ElfSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect12Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.ElfSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ElfSelectorGUIScreen extends AbstractContainerScreen<ElfSelectorGUIMenu> {
	/**
	 * This is the same map object as ElfSelectorGUIMenu.guistate, not a map per screen. Each
	 * m_7856_ run puts its new buttons under the same "button:" keys, replacing the entries from
	 * any earlier run.
	 */
	private final static HashMap<String, Object> guistate = ElfSelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the container once, and passed unchanged in every button message alongside the
	 * button number.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public ElfSelectorGUIScreen(ElfSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets 176 by 166 in f_97726_ and f_97727_. Most drawing and buttons still lie far outside
		// that area, placed by offsets from f_97735_ and f_97736_; for example the tablet starts
		// 119 to the left.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order sets the layering: m_7333_ is drawn first so the super call's output covers
		// it, and m_7025_ runs last so its output is on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// The RenderSystem calls here and the single call after the last draw bracket every
		// texture draw, so a new image must be bound and drawn between them.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Each m_93133_ call gives the same numbers for the drawn size and the texture size (151,
		// 200 and 151, 200 here), so each image is drawn once at its own size.
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dyrad_tablet.png"));
		// Same position and size as the stone tablet, so this image lies exactly over it; swapping
		// the two steps changes which one shows on top.
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/elf_splash.png"));
		// The splash covers f_97735_ + 3 to + 173 across and f_97736_ - 35 to + 182 down. It
		// overlaps the tablet's right strip from + 3 to + 32 and is drawn over it.
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ - 35, 0, 0, 170, 217, 170, 217);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/elf_text.png"));
		this.m_93133_(ms, this.f_97735_ - 93, this.f_97736_ - 33, 0, 0, 36, 19, 36, 19);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// Tested every frame. When true, the decoration is drawn last at f_97736_ - 51 with height
		// 42, so it ends at - 9 and covers the top 20 rows of the tablet, which starts at - 29.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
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
		// Positions are relative to f_97735_ and f_97736_. x -110 sits 9 inside the tablet's left
		// edge at - 119, and the lines step down by 9 from 25 to 124. -16777216 is 0xFF000000.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.elf_selector_gui.label_the_elfs_are_an_ancient"), -110, 25, -16777216);
		// This is the only label inside the 176-wide area, at 6, 133, just above button_empty2 at
		// f_97736_ + 142.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.elf_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.elf_selector_gui.label_race_of_skilled_witches"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.elf_selector_gui.label_and_wizards_who_uses_the"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.elf_selector_gui.label_elements_to_create_magical"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.elf_selector_gui.label_bursts_of_element_which"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.elf_selector_gui.label_they_can_channel_though"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.elf_selector_gui.label_staffs_or_themselves"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.elf_selector_gui.label_depending_on_the_situation"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.elf_selector_gui.label_at_hand_the_elfs_can_also"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.elf_selector_gui.label_greatly_increase_their"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.elf_selector_gui.label_power_output_with_the_help"), -110, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.elf_selector_gui.label_of_ancient_runes"), -110, 124, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) from m_7856_, reaching the client through Minecraft.m_91087_()
		// instead of f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set on every time the buttons are rebuilt; m_7379_ sets it back to false, so the two
		// calls must stay paired.
		this.f_96541_.f_91068_.m_90926_(true);
		// button_empty and button_empty1 share the row at f_97736_ + 178, at - 119 and + 267 (386
		// apart). The click repeats the ShowFarProcedure test used for drawing: a click while
		// hidden sends nothing, and one while shown sends number 0 to the server and runs the same
		// action locally.
		button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.elf_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new ElfSelectorGUIButtonMessage(0, x, y, z));
				ElfSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				// Only drawing is skipped here; the button stays added through m_142416_ and can
				// still be clicked, which is why the click handler repeats the same test.
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.elf_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new ElfSelectorGUIButtonMessage(1, x, y, z));
				ElfSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// Number 2 is gated by AllowSelect12Procedure for both drawing and clicking. At 55 wide
		// from + 60 to + 115, it fills the gap between button_empty3 (+ 24 to + 59) and
		// button_empty4 (+ 116 to + 151).
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.elf_selector_gui.button_select"), e -> {
			if (AllowSelect12Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new ElfSelectorGUIButtonMessage(2, x, y, z));
				ElfSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect12Procedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// No condition here, so it is always drawn and every click sends number 3; at 18 by 20 it
		// sits under the info label.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, new TranslatableComponent("gui.creraces.elf_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ElfSelectorGUIButtonMessage(3, x, y, z));
			ElfSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// Numbers 4 and 5 both use ShowCloseProcedure, so they show and respond together, flanking
		// button_select.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.elf_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new ElfSelectorGUIButtonMessage(4, x, y, z));
				ElfSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.elf_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new ElfSelectorGUIButtonMessage(5, x, y, z));
				ElfSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
