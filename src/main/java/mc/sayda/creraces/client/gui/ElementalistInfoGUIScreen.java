/*
 * Shows an information screen for ElementalistInfoGUIMenu. It draws three copies of one
 * stone-tablet texture side by side, three columns of translated labels over them, and two
 * buttons. The constructor copies the world, the position and the player from the menu. m_7856_
 * builds the buttons and registers them in the menu's static guistate map, while m_7286_ and
 * m_7027_ draw the background and the labels. A button press sends an
 * ElementalistInfoGUIButtonMessage with the button id and the stored x, y, z to the server, and
 * also runs the same handler locally with the player.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.ElementalistInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.ElementalistInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Each m_7856_ call builds new buttons, replacing the ones held in button_back and button_i.
 */
public class ElementalistInfoGUIScreen extends AbstractContainerScreen<ElementalistInfoGUIMenu> {
	/**
	 * This is the menu's own static map, shared by every instance of this screen. Keys have the
	 * form "button:<name>", and each m_7856_ call overwrites the previous button stored under its
	 * key.
	 */
	private final static HashMap<String, Object> guistate = ElementalistInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and sent unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Assigned only in m_7856_, so both button fields stay null until it runs.
	 */
	Button button_back;
	Button button_i;

	public ElementalistInfoGUIScreen(ElementalistInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Fixed values. The drawing code positions everything from f_97735_ and f_97736_ or from
		// constant offsets, not from these two fields.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// Calls m_7333_, then the superclass method, then m_7025_ with the mouse position. Each
		// call draws after the one before it, so reordering them changes what ends up on top.
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The same texture is bound again before each of the three draws. Any new draw that uses a
		// different texture must bind its own first.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Draws the full 151 by 200 image at native size, since the region equals the texture
		// size. Tablets start at x offsets 132, 6 and -119, so the left one spans -119 to 32 and
		// overlaps the middle one (6 to 157) by 26 pixels. The middle one overlaps the right one
		// (132 to 283) by 25 pixels.
		m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		// Closes the render state calls made before the three draws. Further draws belong before
		// this line.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here: m_6915_ is called on f_96541_.f_91074_, and the method
		// returns true, so the superclass never receives that key. Every other key goes to the
		// superclass.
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
		// Every label uses fixed coordinates. Rows sit 9 apart (-20, -11, -2, 7, 16, 25 and so
		// on), and the columns start near x -110, 33 and 159. Headings and body lines use the
		// colour -16777216, and indented detail lines use -13421773. All text comes from
		// translation keys, so changing wording does not touch this code.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.elementalist_info_gui.label_passive"), -65,
				-20, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_primary_ability"), 54, -20,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_secondary_ability"), 176, -20,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.elementalist_info_gui.label_empty"), -110,
				-2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.elementalist_info_gui.label_innate"), -110,
				-2, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_the_elementalist_gain"), -110, 7,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_different_effectshealth"), -110, 16,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_depending_on_what_element"), -110,
				25, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_is_currently_active"), -110, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_fire_element_8_11"), -110, 79,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_gain_fire_resistance_i"), -110, 88,
				-13421773);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_water_element_4_10"), -110, 97,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_gain_regeneration_i"), -110, 106,
				-13421773);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_and_conduit_power_i"), -110, 115,
				-13421773);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_earth_element_10_12"), -110, 124,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_gain_02_defence"), -110, 133,
				-13421773);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_air_element_6_09"), -110, 142,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.elementalist_info_gui.label_gain_speed_i"),
				-110, 151, -13421773);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.elementalist_info_gui.label_active"), 33, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_the_elementalist"), 33, 7,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_unleashes_the_current"), 33, 16,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_active_element_and"), 33, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_gains_different"), 33, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_powers_from_it"), 33, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_fire_element_toggle"), 33, 61,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_creates_a_ring_of"), 33, 70,
				-13421773);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_fire_around_the_user"), 33, 79,
				-13421773);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_water_element_11_sec"), 33, 88,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_gain_dolphins_grace"), 33, 97,
				-13421773);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_for_6_seconds"), 33, 106,
				-13421773);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_earth_element_13_sec"), 33, 115,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_gain_resistance_i"), 33, 124,
				-13421773);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_for_10_seconds"), 33, 133,
				-13421773);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_air_element_13_sec"), 33, 142,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_dashes_forward_a_bit"), 33, 151,
				-13421773);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.elementalist_info_gui.label_active1"), 159,
				-2, -16777216);
		// The three row -11 subtitles each use their own colour value, unlike the two colours
		// shared by the rest of the labels.
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_elemental_power"), -83, -11,
				-16751104);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_element_unleashed"), 48, -11,
				-3407872);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_cycle_the_elements"), 173, -11,
				-16750951);
		// Rows 52 and 61 fill the left column's gap between row 34 and the element list that
		// starts at 79.
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_element_hearts_size"), -110, 52,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_gained_effect"), -110, 61,
				-13421773);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_if_the_elementalist"), 159, 7,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_or_elf_has_all_4"), 159, 16,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_elemental_runes_in"), 159, 25,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_can_cycle_them_using"), 159, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_this_ability"), 159, 52,
				-16777216);
		// Right-column section starting at row 70, with its detail line at 79.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.elementalist_info_gui.label_passive1"), 159,
				70, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_on_entity_attacked"), 159, 79,
				-13421773);
		// Drawn out of list order, but its y of 34 fills the right column's gap between rows 25
		// and 43.
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_their_inventory_they"), 159, 34,
				-16777216);
		// The right column's element lines are 18 apart (97, 115, 133, 151), unlike the 9-pixel
		// rows used elsewhere.
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_fire_on_fire_3_sec"), 159, 97,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_water_poison_3_sec"), 159, 115,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_earth_weakness_3_sec"), 159, 133,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.label_air_slowness_3_sec"), 159, 151,
				-16777216);
	}

	@Override
	public void m_7379_() {
		// Undoes the m_90926_(true) call made in m_7856_. The two calls must stay paired, or the
		// flag stays set after the screen goes away.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The flag is set after the superclass runs. It is set back to false in m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);
		// Placed below the leftmost tablet, at y offset 178, 55 wide and 20 high.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.button_back"), e -> {
					// The message goes to the server first, then the same action id runs locally
					// with the stored player. The action therefore runs on both sides, and
					// handleButtonAction receives id 0 for this button.
					CreracesMod.PACKET_HANDLER
							.sendToServer(new ElementalistInfoGUIButtonMessage(0, x, y, z));
					ElementalistInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y,
							z);
				});
		// Stored after creation, so the map holds the button built by the latest m_7856_ call.
		guistate.put("button:button_back", button_back);

		this.m_142416_(button_back);
		// Shares its top-left corner with the leftmost tablet (f_97735_ - 119, f_97736_ - 29). At
		// 9 wide and 20 high, it covers only that corner.
		button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20,
				new TranslatableComponent("gui.creraces.elementalist_info_gui.button_i"), e -> {
					// Same send-then-run-locally pattern as button_back, using action id 1.
					CreracesMod.PACKET_HANDLER
							.sendToServer(new ElementalistInfoGUIButtonMessage(1, x, y, z));
					ElementalistInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y,
							z);
				});
		guistate.put("button:button_i", button_i);

		this.m_142416_(button_i);
	}

}
