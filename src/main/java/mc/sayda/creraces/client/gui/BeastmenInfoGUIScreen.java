/*
 * Builds a three-column container screen that draws three identical tablet images side by side. It
 * fills them with rows of translated text, including column headers and coloured titles. The
 * constructor copies the world, block position and player from the menu. Two buttons each send a
 * BeastmenInfoGUIButtonMessage with their own index and the stored position to the server, then
 * run the same action locally. Both buttons are also stored in the menu's shared guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.BeastmenInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.BeastmenInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BeastmenInfoGUIScreen extends AbstractContainerScreen<BeastmenInfoGUIMenu> {
	/**
	 * Static and shared with BeastmenInfoGUIMenu, so every instance of this screen writes into one
	 * map; each m_7856_ call overwrites the two button entries.
	 */
	private final static HashMap<String, Object> guistate = BeastmenInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu; passed unchanged with both button indices to the server message
	 * and to the local handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_i;

	/**
	 * Reads world, position and entity straight from the container, so they must be set on the
	 * menu before the screen is constructed.
	 */
	public BeastmenInfoGUIScreen(BeastmenInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed 176 by 166 values; the three 151-pixel-wide tablets and the label columns extend
		// well past these sizes because every position is an offset from f_97735_/f_97736_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Runs m_7333_ first, then super, then m_7025_, so later output is drawn over earlier output.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * The same tablet texture is bound before each of the three draws. The tablets start at x
	 * offsets -119, +6 and +132 and are each 151 wide, so the left one ends at +32 and overlaps
	 * the middle by 26 pixels, and the middle one ends at +157 and overlaps the right by 25. All
	 * three share the top offset -29.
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
	 * Key code 256 is consumed by calling m_6915_ on f_96541_.f_91074_ and returning true; the
	 * superclass sees every other key.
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
	 * Only delegates to the superclass; there is no extra per-tick logic.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * Text is laid out in three columns starting at x -110, 33 and 159, one per tablet. Column
	 * headers sit at y -20, titles at y -11, and body lines from y -2 downward in steps of 9 (for
	 * example -2, 7, 16, 25, 34). Calls are not in row order, so reordering them moves nothing,
	 * while changing a coordinate moves that single line.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_passive"), -65, -20,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_primary_ability"), 54, -20,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_secondary_ability"), 176,
				-20, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_empty"), -110, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_innate"), -110, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_during_the_night_the"), -110,
				7, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_size_but_with_permanent"), -110,
				25, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_the_beastmen_turns"), 33, 7,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_invisible_while"), 33, 16,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_gaining_speed_ii_for"), 33,
				25, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_15_sec_if_an_entity"), 33,
				34, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_is_hit_during_this"), 33, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_period_the_effect"), 33, 52,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_cancels_early_and"), 33, 61,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_extra_damage_scaling"), 33,
				79, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_to_the_target"), 33, 115,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_passive1"), 159, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_if_an_entity_is_killed"), 159,
				7, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_by_the_beastmen_the"), 159,
				16, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_beastmen_gains_1"), 159, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_with_each_stack"), 159, 106,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_the_a1s_extra"), 159, 88,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_damage_also_scales"), 159, 97,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_all_stacks_are_reset"), 159,
				61, -16777216);
		// The three titles use their own colour values instead of the shared body colour, and each
		// sits at a different x inside its column.
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_apex_predator"), -80, -11,
				-16751104);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_wild_hunt"), 68, -11,
				-3407872);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_soul_gatherer"), 186, -11,
				-16750951);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_stack_2_if_the"), 159, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_entity_is_bleeding"), 159, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_if_the_beastmen_dies"), 159,
				70, -16777216);
		// Placed on row 70 at x 72 with its own colour, on the same row as label_applies at x 33,
		// so the two read as one line of the middle column.
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_1_10"), 72, 70, -13434880);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_with_the_current"), 33, 88,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_amount_of_stacks_which"), 33,
				97, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_also_applies_bleeding"), 33,
				106, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_applies"), 33, 70, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_beastmen_gains_02"), -110,
				16, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_0_saturation"), -110, 34,
				-16777216);
		// Begins a second block in the right column, running from y 124 to 151 in 9-pixel steps
		// below the earlier block that ends at 106.
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_active1"), 159, 124,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_shows_how_many"), 159, 133,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_stacks_the_beastmen"), 159,
				142, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.label_currently_has"), 159, 151,
				-16777216);
	}

	/**
	 * Passes false to the same f_91068_.m_90926_ setting that m_7856_ sets to true when the screen
	 * initialises.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * Runs on every init, so both buttons are recreated from the current f_97735_/f_97736_ and
	 * re-added, replacing the earlier guistate entries.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Sits at y offset +178, below the tablets' bottom edge at +171 (-29 + 200), and lines up
		// with the left tablet's x offset -119.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.button_back"), e -> {
					// Sends index 0 to the server first, then handles the same index locally with
					// the stored player and position.
					CreracesMod.PACKET_HANDLER.sendToServer(new BeastmenInfoGUIButtonMessage(0, x, y, z));
					BeastmenInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// Placed at -119, -29, the same corner where the leftmost tablet is drawn, and only 9
		// pixels wide.
		button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20,
				new TranslatableComponent("gui.creraces.beastmen_info_gui.button_i"), e -> {
					// Uses index 1, which keeps this button's server message and local action
					// apart from button_back's index 0.
					CreracesMod.PACKET_HANDLER.sendToServer(new BeastmenInfoGUIButtonMessage(1, x, y, z));
					BeastmenInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
