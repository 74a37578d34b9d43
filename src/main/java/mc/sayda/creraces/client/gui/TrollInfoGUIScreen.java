/*
 * Shows a screen of troll info text. Three stone tablet images are drawn side by side as the
 * background, a fixed set of translated text lines is laid out over them in three columns, and two
 * buttons are added when the screen is set up. The constructor copies the world, block position
 * and player from the TrollInfoGUIMenu it wraps, and the button handlers use those copies. Each
 * button press sends a TrollInfoGUIButtonMessage to the server and also runs
 * TrollInfoGUIButtonMessage.handleButtonAction locally with the same id and position.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.TrollInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.TrollInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TrollInfoGUIScreen extends AbstractContainerScreen<TrollInfoGUIMenu> {
	/**
	 * Same static map as TrollInfoGUIMenu.guistate, so entries put here are shared by every
	 * instance of this screen and visible through the menu class; each m_7856_ call overwrites the
	 * earlier buttons under the same keys.
	 */
	private final static HashMap<String, Object> guistate = TrollInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position from the menu, passed unchanged in every button message and local handler
	 * call.
	 */
	private final int x, y, z;
	private final Player entity;

	Button button_back;
	Button button_i;

	public TrollInfoGUIScreen(TrollInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The size fields are fixed at 176 by 166, yet the tablets drawn in m_7286_ reach from 119
		// left of f_97735_ to 283 right of it (132 + 151), so the drawn area is wider than these
		// values.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass pass and m_7025_ after it; anything drawn first ends
		// up beneath later drawing, so this order matters.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// The same texture is bound again before each draw. Each m_93133_ call copies the whole
		// 151 by 200 image (source origin 0,0, texture size 151 by 200) at y = f_97736_ - 29.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Tablets start at x offsets -119, 6 and 132, each 151 wide, so neighbours overlap: the
		// left one ends at 32, 26 pixels into the middle one, and the middle one ends at 157, 25
		// pixels into the right one.
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 never reaches the superclass: m_6915_ is called on the player and true
		// marks the key as handled. Every other key goes to super.m_7933_.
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
		// Text sits in three columns starting at x -110, 33 and 159, and lines within a column
		// step down by 9 (-2, 7, 16, 25, ...). Lines are not drawn in row order, so each line's y
		// value alone sets its place. Most use -16777216, which is 0xFF000000; headings on row -11
		// and a few figures use other packed colours.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_if_the_troll_is_standing"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_the_troll_gains"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_speed_ii_for_10_sec"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_and_stuns_the_first"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_active1"), 159, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_the_troll_rule"), -83, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_gold_rush"), 66, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_pillar_of_stone"), 181, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_are_given_slowness"), 159, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_trolls_are_given"), 159, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_speed_i_for_6_sec"), 159, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_i_weakness_i_for"), 159, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_entity_hit_for_5_sec"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_the_trolls_curse"), 159, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_6_seconds_while_all"), 159, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_1"), 159, 124, -3110134);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_the_troll_summons_a"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_stone_pillar_that"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_creates_an_aura"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_which_effects_all"), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_in_direct_sunlight_they"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_freeze_until_they_move"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_out_of_it_unless_they"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_nearby_targets_in_a"), 159, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_3x3_space_with_the"), 159, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_where_all_nontrolls"), 159, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_whenever_the_troll"), 33, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_hits_an_entity_that"), 33, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_entity_gets_marked"), 33, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_if_the_troll_crithits"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_an_entity_marked_with"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_maul_they_heal_for"), -110, 79, -16777216);
		// Shares row 79 with the -110 line, placed to its right in its own colour; label_2_2 does
		// the same on row 106.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_10"), -12, 79, -14839719);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_of_the_targets_max"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_health_consuming_the"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_mark_dealing"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_are_wearing_a_hat"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_2_2"), -39, 106, -3110134);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_bonus_damage_to_the"), -110, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_target"), -110, 124, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_by_maul"), 33, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_passive1"), 33, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.troll_info_gui.label_while_its_active"), 33, 43, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the call with true made in m_7856_, reaching f_91068_ through
		// Minecraft.m_91087_() rather than f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set to true here and back to false in m_7379_, so the two overrides must stay paired.
		this.f_96541_.f_91068_.m_90926_(true);
		// 55 by 20, at the left tablet's x and 178 below f_97736_, which is 7 below the tablet's
		// lower edge at -29 + 200 = 171. Its handler sends id 0 to the server and runs the same
		// action locally at once.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.troll_info_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new TrollInfoGUIButtonMessage(0, x, y, z));
			TrollInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Stored under a fixed key before m_142416_ registers it, so readers of guistate get the
		// current screen's button.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// 9 by 20, placed on the left tablet's top-left corner (-119, -29), using id 1; it
		// otherwise works like the back button.
		button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20, new TranslatableComponent("gui.creraces.troll_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new TrollInfoGUIButtonMessage(1, x, y, z));
			TrollInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
