/*
 * Shows an info screen for the elf race: three copies of a stone tablet texture are drawn side by
 * side, dozens of translated labels are laid out in three columns over them, and four buttons sit
 * around the edges. The screen takes its world, block position and player from the ElfInfoGUIMenu
 * it wraps. Each button forwards a numbered action both to the server through
 * CreracesMod.PACKET_HANDLER and to ElfInfoGUIButtonMessage.handleButtonAction on this side.
 * Buttons are also put into the menu's static guistate map, so that map holds whichever instances
 * the latest m_7856_ call created.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.ElfInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.ElfInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ElfInfoGUIScreen extends AbstractContainerScreen<ElfInfoGUIMenu> {
	/**
	 * guistate is the same static map object as ElfInfoGUIMenu.guistate, not a copy, so entries
	 * put here are visible through the menu's map and are shared by every instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = ElfInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; the button lambdas capture these values so that every
	 * message they send carries the position.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_fire_water;
	Button button_earth_air;
	Button button_i;

	/**
	 * World, position and player are copied from the container before any button is built.
	 * f_97726_ and f_97727_ are set to 176 and 166, while the offsets f_97735_ and f_97736_ used
	 * below are inherited fields.
	 */
	public ElfInfoGUIScreen(ElfInfoGUIMenu container, Inventory inventory, Component text) {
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
		// m_7333_ is called before super.m_6305_ and m_7025_ after it, so whatever each of them
		// emits is layered in that order.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// The tablet is placed three times with the same 151 by 200 size, at left offsets -119, 6
		// and 132 from f_97735_ and -29 from f_97736_. The steps of 125 and 126 are narrower than
		// the 151 width, so neighbouring tablets overlap by 26 and 25 pixels.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The same ResourceLocation is rebuilt and set on slot 0 before each of the three draws.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			// Handling Escape here and returning true keeps key 256 from reaching super.m_7933_;
			// every other key falls through to it.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		// Adds nothing to the superclass behaviour.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Labels form three columns at x -110, 33 and 159, with headings at y -20, titles at y -11
		// and text rows that start at y -2 and step by 9 (-2, 7, 16, ... up to 151). The last
		// argument is -16777216 for most lines and -13421773 for the lines that describe each
		// effect. Each of the three titles gets its own value.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_passive"), -65f, -20f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_primary_ability"), 54f, -20f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_secondary_ability"), 176f, -20f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_empty"), -110f, -2f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_innate"), -110f, -2f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_the_elf_race_is_based"), -110f, 7f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_magicelemental_powers"), -110f, 25f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_which_includes"), -110f, 34f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_fire_water_earth_and"), -110f, 43f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_air_when_a_element_is"), -110f, 52f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_active_it_will_also"), -110f, 61f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_boost_the_corresponding"), -110f, 70f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_elemental_staff_in_the"), -110f, 79f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_players_hand_making_it"), -110f, 88f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_more_powerful_the_elf"), -110f, 97f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_does_also_take_2_extra"), -110f, 106f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_damage_from_iron_tools"), -110f, 115f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_active"), 33f, -2f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_when_fire"), 33f, 7f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_gain_fire_resistance"), 33f, 16f, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_for_8_seconds"), 33f, 25f, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_when_water"), 33f, 43f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_gain_regeneration"), 33f, 52f, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_iii_for_8_seconds"), 33f, 61f, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_when_earth"), 33f, 79f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_creates_a_barrier"), 33f, 88f, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_made_of_summoned_dirt"), 33f, 97f, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_unless_obstructed"), 33f, 106f, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_when_air"), 33f, 124f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_boosts_the_player_a"), 33f, 133f, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_few_blocks_upwards"), 33f, 142f, -13421773);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_active1"), 159f, -2f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_gain_different_effects"), 159f, 7f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_or_abilities_using"), 159f, 16f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_4_elemental_staffs"), 159f, 25f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_staffs_guide"), 159f, 43f, -16777216);
		// Call order does not decide placement: this row at y 151 is written before rows at 133,
		// 97 and 142 in the same column, and each lands where its own y argument puts it.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_mana_cost"), 159f, 151f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_will_default_to_the"), 159f, 133f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_passive1"), 159f, 97f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_if_you_do_not_have"), 159f, 106f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_enough_mana_to_use_an"), 159f, 115f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_empowered_staff_it"), 159f, 124f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_elemental_staffs"), 177f, -11f, -16750951);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_elemental_protection"), 42f, -11f, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_the_elements"), -78f, -11f, -16751104);
		// These two left-column rows at y 124 and 133 continue the text that stops at 115 above.
		// The row added later at y 16 fills the gap between 7 and 25.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_armor_while_being"), -110f, 124f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_taller_at_11_height"), -110f, 133f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_standard_effect_and"), 159f, 142f, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_on_mana_usage_and_also"), -110f, 16f, -16777216);
		// The last left-column row sits at y 151 and uses the -13421773 value, unlike the rest of
		// that column.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.elf_info_gui.label_if_air_no_fall_damage"), -110f, 151f, -13421773);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Passes false to the same f_91068_.m_90926_ call that m_7856_ passes true to, so the two
		// calls bracket the screen's life. Here the client is reached through Minecraft.m_91087_()
		// rather than f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Each button's lambda sends an ElfInfoGUIButtonMessage carrying its id (0 back, 1
		// fire_water, 2 earth_air, 3 i) and x, y, z to the server, then calls handleButtonAction
		// with the same arguments on this side, so the action runs in both places. Back sits at
		// (-119, 178), just below the leftmost tablet, which spans y -29 to 171.
		button_back = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.elf_info_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ElfInfoGUIButtonMessage(0, x, y, z));
			ElfInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Stored under "button:" plus the field name; running m_7856_ again replaces the previous
		// entry with the new instance.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// fire_water and earth_air share x 177 and width 80 and are stacked 18 apart, at y 52 and
		// 70, in the right column beside the staffs guide text.
		button_fire_water = new Button(this.f_97735_ + 177, this.f_97736_ + 52, 80, 20, new TranslatableComponent("gui.creraces.elf_info_gui.button_fire_water"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ElfInfoGUIButtonMessage(1, x, y, z));
			ElfInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_fire_water", button_fire_water);
		this.m_142416_(button_fire_water);
		button_earth_air = new Button(this.f_97735_ + 177, this.f_97736_ + 70, 80, 20, new TranslatableComponent("gui.creraces.elf_info_gui.button_earth_air"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ElfInfoGUIButtonMessage(2, x, y, z));
			ElfInfoGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_earth_air", button_earth_air);
		this.m_142416_(button_earth_air);
		// button_i is 9 wide and placed at (-119, -29), the same corner as the leftmost tablet
		// drawn in m_7286_.
		button_i = new Button(this.f_97735_ + -119, this.f_97736_ + -29, 9, 20, new TranslatableComponent("gui.creraces.elf_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new ElfInfoGUIButtonMessage(3, x, y, z));
			ElfInfoGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		// Same key pattern as the other buttons, so guistate ends up with four entries whose keys
		// start with "button:".
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
