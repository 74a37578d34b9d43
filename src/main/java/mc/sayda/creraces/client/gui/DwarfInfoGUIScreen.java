/*
 * Client-side screen for DwarfInfoGUIMenu. It draws three side-by-side stone tablet images with
 * headings, coloured titles and translated text in three columns, plus two buttons. Each button
 * click sends a DwarfInfoGUIButtonMessage to the server with its index (0 or 1) and the menu's x,
 * y, z, and also runs handleButtonAction locally with the same arguments. Both buttons are kept in
 * the guistate map shared with the menu class.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.DwarfInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.DwarfInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DwarfInfoGUIScreen extends AbstractContainerScreen<DwarfInfoGUIMenu> {
	/**
	 * This is the same static map object as DwarfInfoGUIMenu.guistate, and each run of m_7856_
	 * overwrites its two button entries.
	 */
	private static final HashMap<String, Object> guistate = DwarfInfoGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_i;

	public DwarfInfoGUIScreen(DwarfInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These are the same values as the dryad screen, yet the three tablets reach from -119 to
		// +283 (132 + 151).
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Calls m_7333_ first, then the superclass, then m_7025_, so later output is layered over
	 * earlier output.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * The same tablet texture is bound before each of the three draws, at x +132, +6 and -119 in
	 * that order. Each is 151 wide, so neighbours overlap: the one at +6 covers +132 to +157 of
	 * the first, and the one at -119 covers +6 to +32 of the second.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_69461_();
	}

	/**
	 * 256 is the GLFW key code for Escape. It is consumed here and returns true, while every other
	 * key goes to the superclass.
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
	 * Only delegates to the superclass.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * Text is placed by its own x and y, so call order does not change the layout: lines listed
	 * out of sequence, such as the one at y 25 near the end, still land in their row. Where two
	 * lines share a position, the later call draws over the earlier. Columns start at x -110, 33
	 * and 159, rows are 9 apart, and -16777216 is opaque black in ARGB.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// One heading per tablet, on row -20.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_the_dwarf_has_a_base"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_negating_the_effects"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_mining_fatigue_and"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_levitation"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_dashes_a_few_blocks"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_forward_and_knocks"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_up_all_entities_in_its"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_path_and_restores_a"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_heart_shield"), 78, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_active1"), -110, 70, -16777216);
		// Titles sit on row -11, written as -2 - 9, one row above the -2 row. The colour arguments
		// are ARGB as well; for example, -3407872 is 0xFFCC0000.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_unstoppable_charge"), 38 + 8, -2 - 9, -3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_miners_verdict"), -120 + 38, -2 - 9, -16751104);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_living_furnace"), 159 + 24, -2 - 9, -16750951);
		// -47 and 7 + 9 place this coloured text at row 16, partway across the left column's text.
		// -3110134 is 0xFFD08B0A.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_1_1"), -47, 7 + 9, -3110134);
		// 15 + 18 = 33 and 34 + 9 = 43, so this coloured text starts the middle column's row 43,
		// to the left of label_heart_shield at x 78 on the same row.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_2_1"), 15 + 18, 34 + 9, -11579212);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_if_the_dwarf_is"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_sneaking_while_picking"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_up_a_smeltable_item_the"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_item_will_instantly_be"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_smelted_and_added_to"), -110, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_active2"), 159, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_their_inventory"), -110, 124, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_knockback_2_while"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_empty1"), -11, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_defense_of"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_for_30_seconds"), 33, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_the_dwarf_opens_a"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_blueprint_gui_where"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_they_can_create_all"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_kinds_of_blueprints"), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_different_creations"), 159, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.dwarf_info_gui.label_for_all_sorts_of"), 159, 43, -16777216);
	}

	/**
	 * Sets back to false the flag that m_7856_ sets to true through m_90926_, so these two calls
	 * must stay paired.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * Recreates both buttons on every run and registers each one in guistate and through
	 * m_142416_.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0 sits at -119,+178, below the tablets' bottom edge at +171 (-29 + 200).
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.dwarf_info_gui.button_back"), e -> {
			// Sends the message to the server and applies the same action on this client with
			// identical arguments.
			CreracesMod.PACKET_HANDLER.sendToServer(new DwarfInfoGUIButtonMessage(0, x, y, z));
			DwarfInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// The index 1 button is 9 wide and placed at -119,-29, the top-left corner of the leftmost
		// tablet, so it overlaps that image.
		button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20, new TranslatableComponent("gui.creraces.dwarf_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new DwarfInfoGUIButtonMessage(1, x, y, z));
			DwarfInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
