/*
 * Builds a client screen for a dryad info menu that draws three stone-tablet panels side by side,
 * fills them with translated text lines, and adds three buttons. The constructor copies the world,
 * block position and player from the menu so the button callbacks can use them later. Each button
 * sends a DryadInfoGUIButtonMessage carrying its index (0, 1 or 2) and x, y, z to the server and
 * also runs handleButtonAction locally with the same values. The buttons are stored in the static
 * guistate map that the menu class owns, so other code holding that map can reach them by key.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.DryadInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.DryadInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DryadInfoGUIScreen extends AbstractContainerScreen<DryadInfoGUIMenu> {
	/**
	 * The same map object as DryadInfoGUIMenu.guistate, shared by every instance of this screen;
	 * entries written here replace any earlier ones under the same key.
	 */
	private final static HashMap<String, Object> guistate = DryadInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and captured by the button lambdas, so every message from this
	 * screen carries the position the menu was opened with.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_i;
	Button button_a3_a4;

	public DryadInfoGUIScreen(DryadInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the base size to 176 by 166, although the panels, labels and buttons below reach
		// well outside that box.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass pass and m_7025_ after it, so whatever m_7025_ draws
		// ends up on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// Resets the colour to full white and opaque before drawing, so the texture is not tinted
		// by state left over from earlier drawing.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The same texture is rebound before each of the three draws. Each copy is 151 by 200 at y
		// offset -29, and the x offsets +132, +6 and -119 give spans of -119..32, 6..157 and
		// 132..283, so neighbouring panels overlap by 25 or 26 pixels.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			// Handles Escape here and returns true, so the superclass never sees that key. Every
			// other key falls through to it.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		// Adds nothing to the superclass behaviour; it only passes the call up.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Label coordinates carry no f_97735_ or f_97736_ offset, unlike the panels and buttons,
		// so they are relative to that origin. Body text sits in three columns at x = -110, 33 and
		// 159. Rows step by 9 pixels (-2, 7, 16, 25 ...), and the column headings are at y = -20
		// and -11. The call order is not reading order: where a line appears depends only on its y
		// value, so a new line must take a free 9-pixel row in its column.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_passive"), -65, -20,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_primary_ability"), 54, -20,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_secondary_ability"), 176, -20,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_the_dryad_gains"), -110, 7,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_different_effects"), -110, 16,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_depending_on_what_biome"), -110,
				25, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_the_dryad_is_currently"), -110,
				34, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_the_dryad_camouflage"), 33, 7,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_themselves_gaining"), 33, 16,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_but_if_they_take_any"), 33, 79,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_early_and_goes_on_a"), 33, 106,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_220_tick_cooldown"), 33, 115,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_true_invisibility"), 33, 25,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_when_the_dryad"), 159, 70,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_active1"), 159, -2, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_rightclicks_with_a"), 159, 79,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_food_item_the_it"), 159, 88,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_gets_enchanted_by"), 159, 97,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_the_dryad_which_gives"), 159,
				106, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_it_2_extra_saturation"), 159,
				115, -16777216);
		// The three column headings at y = -11 use their own colour values (-16751104, -3407872
		// and -16750951), while body text uses -16777216, which is 0xFF000000.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_friend_of_the_forest"), -96,
				-11, -16751104);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_camouflage"), 62, -11,
				-3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_rampant_growth"), 184, -11,
				-16750951);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_hunger_while_also"), 159, 124,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_curing_it_from_hunger"), 159,
				133, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_speed_while_draining"), 33, 34,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_kind_of_damage_during"), 33, 88,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_inside_of"), -110, 43,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_forest_hurting_any_of"), -110,
				70, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_as_a_friend_of_the"), -110, 61,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_you_severe_pain_dealing"), -110,
				88, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_its_inhabitants_causes"), -110,
				79, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_the_dryad_enters_a"), 159, 7,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_defensive_state_where"), 159,
				16, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_they_become_rooted"), 159, 25,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_but_gains_resistance"), 159, 34,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_ii_thorns_iii"), 159, 43,
				-16777216);
		// The hint is the only label drawn with -1 (0xFFFFFFFF). It sits at y = 183, below the 166
		// base height and level with the two bottom buttons.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_hint_if_you_press_x_you_toggle"),
				-54, 183, -1);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_2_mana_every_tick"), 33, 43,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_until_its_empty"), 33, 52,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_which_cancels_it"), 33, 61,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_it_the_effect_ends"), 33, 97,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_damage_towards_yourself"), -110,
				97, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_depending_on_who_or"), -110,
				106, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_what_you_killed"), -110, 115,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dryad_info_gui.label_passive1"), 159, 61, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Sets back to false the flag that m_7856_ sets to true, after the superclass has run.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Sets a flag on f_91068_ to true when the screen is set up. m_7379_ sets it back to
		// false.
		this.f_96541_.f_91068_.m_90926_(true);
		// The back button starts at x -119, the left edge of the left panel, and at y +178, below
		// the panels.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20,
				new TranslatableComponent("gui.creraces.dryad_info_gui.button_back"), e -> {
					// Button index 0 tells the message and handleButtonAction which action to run.
					// Index 1 belongs to button_i and index 2 to button_a3_a4, so changing an
					// index changes the action that button triggers on both the server and the
					// client.
					CreracesMod.PACKET_HANDLER.sendToServer(new DryadInfoGUIButtonMessage(0, x, y, z));
					DryadInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Each run of m_7856_ creates new Button objects and overwrites these keys, so guistate
		// always holds the buttons from the most recent setup.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// A 9 by 20 button placed at -119, -29, the same top-left corner used for the left panel's
		// texture draw.
		button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20,
				new TranslatableComponent("gui.creraces.dryad_info_gui.button_i"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DryadInfoGUIButtonMessage(1, x, y, z));
					DryadInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
		// Starts at x +231 and is 54 wide, so it ends at x 285, two pixels past the right panel's
		// right edge at 283. It shares the back button's y of +178.
		button_a3_a4 = new Button(this.f_97735_ + 231, this.f_97736_ + 178, 54, 20,
				new TranslatableComponent("gui.creraces.dryad_info_gui.button_a3_a4"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DryadInfoGUIButtonMessage(2, x, y, z));
					DryadInfoGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_a3_a4", button_a3_a4);
		this.m_142416_(button_a3_a4);
	}
}
