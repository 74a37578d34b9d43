/*
 * Draws an information screen of three side-by-side stone-tablet panels filled with fixed
 * translated text lines keyed under gui.creraces.kitsune_info_gui, plus two buttons. The
 * constructor copies the world, block position and player from the menu. m_7856_ builds the
 * buttons, and each button's callback sends its id and that position to the server and also runs
 * KitsuneInfoGUIButtonMessage.handleButtonAction on the client. Buttons are also stored in the
 * static guistate map owned by the menu. m_7856_ sets a flag on f_91068_ to true, and m_7379_ sets
 * it back to false.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.KitsuneInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.KitsuneInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class KitsuneInfoGUIScreen extends AbstractContainerScreen<KitsuneInfoGUIMenu> {
	/**
	 * Same map object as KitsuneInfoGUIMenu.guistate, not a copy, so entries put here are visible
	 * through the menu's field and outlive this screen instance.
	 */
	private final static HashMap<String, Object> guistate = KitsuneInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the container and captured by the button callbacks, so every button message
	 * carries the position the menu was opened with.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_i;

	public KitsuneInfoGUIScreen(KitsuneInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These fields are set to 176 by 166, yet the panels drawn in m_7286_ span x from -119 to
		// 283 (132 + 151) and y from -29 to 171, far outside that box.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_7333_ runs before the superclass pass and m_7025_ after it, so whatever
		// m_7025_ draws lands on top of the rest.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The same 151x200 texture is drawn three times at x offsets +132, +6 and -119, all at y
		// -29. Neighbouring panels start 126 and 125 px apart, so each pair overlaps by about 25
		// px.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Drawn last, so the left panel covers the right edge of the middle one where they
		// overlap, just as the middle panel covers the right one.
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the container
		if (key == 256) {
			// Returning true here keeps the superclass handler from also seeing key 256; every
			// other key falls through to it.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		// Delegates straight to the superclass; this screen adds nothing per call.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Label x columns line up with the panel offsets in m_7286_: -110 is 9 px inside the left
		// panel at -119, 33 is 27 px inside the middle one at 6, and 159 is 27 px inside the right
		// one at 132. Rows step by 9 px (-2, 7, 16, 25 …), and a skipped row such as 61 in the
		// middle column leaves a blank line between paragraphs.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_info_gui.label_passive"), -65, -20,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_info_gui.label_primary_ability"), 54,
				-20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_info_gui.label_secondary_ability"),
				176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_info_gui.label_empty"), -110, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_info_gui.label_innate"), -110, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_info_gui.label_toggle"), 33, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_info_gui.label_the_kitsune"), 33, 7,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_info_gui.label_thier_attacks"), 159,
				88, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_info_gui.label_active"), 159, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_info_gui.label_the_kitsune1"), 159,
				7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_info_gui.label_shapeshifts_into_a"),
				159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_fox_gaining_speed_ii"), 159, 25,
				-16777216);
		// The three row -11 labels (at -65, 69 and 195) each pass their own colour value instead
		// of the -16777216 used by the body text, which sets them apart from it.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_info_gui.label_9_tails"), -65, -11,
				-16751104);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_info_gui.label_fox_fire"), 69, -11,
				-3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_info_gui.label_fox_form"), 195, -11,
				-16750951);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_surrounds_themselves"), 33, 16,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_and_weakness_255_for"), 159, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_info_gui.label_the_duration"), 159,
				43, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_being_agile_means"), 159, 61,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_that_enemies_are"), 159, 70,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_the_kitsune_starts_out"), -110, 7,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_with_1_tail_but_can"), -110, 16,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_gain_more_by_spending"), -110, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_time_in_the_world_and"), -110, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_collecting_coins_which"), -110, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_more_likely_to_miss"), 159, 79,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_with_fox_fire_and"), 33, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_can_later_be_used_at"), -110, 52,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_a_kitsune_shrine_to"), -110, 61,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_info_gui.label_gain_the_new_tail"),
				-110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_the_kitsune_has_4_hp"), -110, 88,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_and_gains_2_hp_with"), -110, 97,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_gains_the_ability_to"), 33, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_fly_for_as_long_as"), 33, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_they_have_mana"), 33, 52,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_mana_drains_at"), 33, 70,
				-16777216);
		// The left column jumps from 97 to 106 and then to 124, leaving row 115 empty before the
		// next paragraph.
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_every_additional_tail"), -110,
				106, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_the_kitsune_also_loses"), -110,
				124, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_1_tail_with_every_death"), -110,
				133, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_if_mana_reaches_0"), 33, 106,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_the_ability_goes_on"), 33, 115,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_this_ability_becomes_a"), 33, 142,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_dash_when_in_fox_form"), 33, 151,
				-16777216);
		// Another label with its own colour value, placed at row 79 in the middle column between
		// the body lines at 70 and 106.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_info_gui.label_10_tails"), 33, 79,
				-39169);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.label_a_500_tick_cooldown"), 33, 124,
				-16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the true set in m_7856_. The two calls must stay paired, or the flag stays set
		// after this screen is gone.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Runs after super.m_7856_ and before the buttons are built; m_7379_ reverses it.
		this.f_96541_.f_91068_.m_90926_(true);
		// y = top - 29 + 200 + 7 = top + 178, so the back button sits 7 px below the bottom edge
		// of the panels, aligned with the left panel's x of -119.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.button_back"), e -> {
					// The message goes to the server and the same handler then runs locally with
					// the client-side player, so the action for id 0 takes effect on both sides.
					CreracesMod.PACKET_HANDLER.sendToServer(new KitsuneInfoGUIButtonMessage(0, x, y, z));
					KitsuneInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// HashMap.put replaces the button stored by an earlier m_7856_, so the map only ever holds
		// the most recently built button under this key.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// Placed exactly at the top-left corner of the left panel (-119, -29) and only 9 px wide;
		// its callback differs from the back button's only in sending id 1.
		button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20,
				new TranslatableComponent("gui.creraces.kitsune_info_gui.button_i"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new KitsuneInfoGUIButtonMessage(1, x, y, z));
					KitsuneInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
