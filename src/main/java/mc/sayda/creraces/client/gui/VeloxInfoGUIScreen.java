/*
 * Client-side container screen that shows a fixed information page. It draws three copies of a
 * stone tablet texture side by side, lays dozens of translated text labels over them in three
 * columns, and adds two buttons. Its world, position and player come from the VeloxInfoGUIMenu
 * passed to the constructor, and the position travels unchanged into every button message. A
 * button click sends a VeloxInfoGUIButtonMessage to the server through CreracesMod.PACKET_HANDLER
 * and also runs VeloxInfoGUIButtonMessage.handleButtonAction locally with the same index. The
 * created buttons are also put into the static guistate map this screen shares with
 * VeloxInfoGUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.VeloxInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.VeloxInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class VeloxInfoGUIScreen extends AbstractContainerScreen<VeloxInfoGUIMenu> {
	/**
	 * This is the same map object as VeloxInfoGUIMenu.guistate, not a copy, and it is static, so
	 * every screen instance and the menu class see the same entries; m_7856_ writes its buttons
	 * into it.
	 */
	private final static HashMap<String, Object> guistate = VeloxInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Taken from the menu and only forwarded, unchanged, to both button messages and both
	 * handleButtonAction calls; nothing here checks their range.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Reassigned on each m_7856_ call; the click lambdas capture this screen's x, y, z and entity,
	 * not the button itself.
	 */
	Button button_back;
	Button button_i;

	public VeloxInfoGUIScreen(VeloxInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the two inherited fields to 176 and 166; the panels drawn in m_7286_ still reach
		// horizontally from offset -119 to 132 + 151 = 283 whatever these values are.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Calls m_7333_, then the inherited m_6305_, then m_7025_, all with the same pose stack and
	 * mouse position; this order keeps m_7333_ ahead of the inherited work and m_7025_ after it.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * Sets the color to 1, 1, 1, 1 and calls m_69478_ and m_69453_ before drawing, then m_69461_
	 * after, so those calls bracket all three panels. The same texture is bound before each draw
	 * with identical region arguments, and only the x offset changes: -119, 6 and 132 from
	 * f_97735_, all at f_97736_ - 29. With 151 as the drawn width, the steps of 125 and 126 make
	 * neighbouring panels overlap by 26 and 25 pixels.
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
	 * Key code 256 is consumed here. It calls m_6915_ on f_96541_.f_91074_ and returns true
	 * without reaching the inherited handler, while every other key goes to super.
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
	 * Only delegates to the inherited m_181908_ and adds nothing.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * Draws only fixed text: each label is a translation key at a hard-coded position, so the
	 * wording lives in the language files and the layout lives here. Labels fall into three
	 * columns starting at x -110, 33 and 159, in the same left-to-right order as the panels.
	 * Titles sit at y -20, and body rows step by 9, for example -2, 7, 16, 25.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_passive"), -65F, -20F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_primary_ability"), 54F, -20F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_secondary_ability"), 176F, -20F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_empty"), -110F, -2F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_dealing_damage_adds"), -110F, 79F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_critical_hit_towards_a"), -110F, 115F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_bonus"), -31F, 133F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_at_3_stacks_dealing_a"), -110F, 106F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_active"), 33F, 61F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_dashes_a_few_blocks"), 33F, 70F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_forward_and_inflicts"), 33F, 79F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_damage_from_the"), 33F, 88F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_dealing"), 33F, 115F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_active1"), 159F, -2F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_the_velox_slashes"), 159F, 7F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_around_themselves_in"), 159F, 16F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_an_aoe_hit_dealing"), 159F, 25F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_damage_to"), 204F, 34F, -16777216);
		// The subtitles at y -11 each pass their own color argument, unlike the body text, which
		// shares -16777216.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_foul_play"), -70F, -11F, -16751104);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_slash_n_dash"), 60F, -11F, -3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_crescent_slash"), 184F, -11F, -16750951);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_the_velox_also_takes_2"), -110F, 43F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_damage_to_all_hit"), 33F, 124F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_innate"), -110F, -2F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_if_the_velox_is"), -110F, 7F, -16777216);
		// Inline fragment with its own color on row y 133, between label_deals1 at x -110 and
		// label_bonus at x -31. Nothing measures the text, so if a translation changes the width
		// of the preceding words, these x values must be moved by hand.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_2_2"), -82F, 133F, -3110134);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_empty1"), 15F, 151F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_to_the_target_capping"), -110F, 97F, -16777216);
		// Same kind of coloured fragment, continuing label_dealing (x 33) on row y 115.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_3_4"), 78F, 115F, -3110134);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_sneaking_theyll_turn"), -110F, 16F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_invis_for_the_duration"), -110F, 25F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_starting_location"), 33F, 97F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_of_the_ability"), 33F, 106F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_gains_20_energy_on"), 33F, 7F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_extra_damage_from_iron"), -110F, 52F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_tools_and_armor"), -110F, 61F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_passive1"), 33F, -2F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_each_entity_killed"), 33F, 16F, -16777216);
		// Starts row y 34 of the third column, and label_damage_to continues that row at x 204.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_2_21"), 159F, 34F, -3110134);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_all_entities_hit"), 159F, 43F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_deals"), 159F, 61F, -16777216);
		// Sits between label_deals at x 159 and label_damage at x 236 on row y 61.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_4_4"), 190F, 61F, -3110134);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_damage"), 236F, 61F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_to_any_entity_who"), 159F, 70F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_is_marked_with"), 159F, 79F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_foul_play1"), 159F, 88F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_any_entity_the_velox"), 33F, 25F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_attacks_gets_marked"), 33F, 34F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_with_foul_play"), 33F, 43F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_1_stack_of_foul_play"), -110F, 88F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_targets_maxhealth"), -110F, 151F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_target_with_3_stacks_of"), -110F, 124F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_deals1"), -110F, 133F, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_damage_based_on_the"), -110F, 142F, -16777216);
		// Coloured fragment on row y 151, between label_targets_maxhealth at x -110 and
		// label_empty1 at x 15.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_info_gui.label_10"), -11F, 151F, -14839719);
	}

	/**
	 * Calls super first, then sets f_91068_.m_90926_ to false on the Minecraft instance. This
	 * undoes the true that m_7856_ sets, so the two calls must stay paired or the flag keeps the
	 * value m_7856_ left.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * Runs super, sets the flag that m_7379_ later clears, then builds both buttons relative to
	 * f_97735_ and f_97736_. Each call creates new Button objects and overwrites the guistate
	 * entries with them.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0. The click sends VeloxInfoGUIButtonMessage(0, x, y, z) to the server and then
		// runs handleButtonAction locally with the same values, so one click acts on both sides.
		button_back = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.velox_info_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new VeloxInfoGUIButtonMessage(0, x, y, z));
			VeloxInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The fixed key replaces any button stored under it by an earlier screen instance.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// Index 1, sized 9 by 20, placed at offset (-119, -29), the same corner as the leftmost
		// panel in m_7286_. The back button sits at y +178, just below that panel, which runs 200
		// pixels down from -29 to 171.
		button_i = new Button(this.f_97735_ + -119, this.f_97736_ + -29, 9, 20, new TranslatableComponent("gui.creraces.velox_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new VeloxInfoGUIButtonMessage(1, x, y, z));
			VeloxInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
