/*
 * Shows a three-page information panel for the golem on the client: three stone tablets side by
 * side, each with a column of headings and text describing a passive, a primary and a secondary
 * ability. The constructor copies the menu's player and x, y, z so the two buttons can report
 * their id with those coordinates. Each press sends a GolemInfoGUIButtonMessage to the server and
 * then runs that message's handleButtonAction locally with the same id. Both buttons are always
 * shown and always act, and both are stored in the menu's static guistate map under a "button:"
 * key.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.GolemInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.GolemInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GolemInfoGUIScreen extends AbstractContainerScreen<GolemInfoGUIMenu> {
	/**
	 * Alias of the menu's static map, so it is shared with GolemInfoGUIMenu and with every
	 * instance of this screen.
	 */
	private final static HashMap<String, Object> guistate = GolemInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu only so they can be passed into each button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_i;

	public GolemInfoGUIScreen(GolemInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size is much smaller than the art: the three tablets together run from x -119
		// to 283, so nearly all content lies outside 176 by 166.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: m_7333_ first so it is underneath, m_7025_ last so it is drawn over
		// everything else.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// The state set here and undone by m_69461_ brackets the three draws; the same texture is
		// rebound before each draw, so moving or replacing one tablet does not affect the others.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Each tablet is 151 wide, so at x 132, 6 and -119 they span 132 to 283, 6 to 157 and -119
		// to 32, overlapping their neighbours by 25 and 26 pixels.
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Code 256 is consumed by calling m_6915_ on the client's player; other keys go to the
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
		// Headings at y -20 and -11, one per tablet column, are drawn above the body text, which
		// starts at y -2.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_the_golem_can_use"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_the_golem_tablet_to"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_upgrade_different"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_attributes_of_itself"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_to_a_max_level_of_4"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_the_golem_can_barely"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_move_in_either_rain"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_or_water_but_can_be"), -110, 88, -16777216);
		// Right column at x 159, 27 pixels inside the right tablet.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_active"), 159, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_reveals_all_nearby"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_entities_for_4_sec"), 159, 16, -16777216);
		// Middle column starts at x 33, 27 pixels inside the middle tablet; lines at x 67, 77 and
		// 88 continue a line that begins with a coloured number at x 33.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_the_golem_begins"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_death_ray"), 67, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_runic_golem"), -74, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_discharge"), 195, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_charging_a_death_ray"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_has_3_charges_the"), 33, 34, -16777216);
		// The numeric snippets use a colour value different from the body text, and the headings
		// at y -11 each have their own value, so they stand out from the surrounding black-valued
		// lines.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_10_10"), 33, 70, -11579212);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_damage_to"), 88, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_the_first_entity_hit"), 33, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_for_2_seconds_that"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_gains_slowness_x"), 33, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_active1"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_for_each_attribute"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_improved_by_leveling"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_agility_inside_the"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_first_2_shots_deals"), 33, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_damage_while"), 77, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_the_last_one_deals"), 33, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_5_10"), 33, 52, -11579212);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_during_the_charging"), 33, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_while_giving_the"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_golem_speed_ii"), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_for_15_seconds"), 159, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_golem_tablet"), -110, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_info_gui.label_duration_the_golem"), 33, 106, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Clears the flag that m_7856_ sets to true, so it does not outlast this screen.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Runs again on each m_7856_ call, rebuilding both buttons and replacing their guistate
		// entries.
		this.f_96541_.f_91068_.m_90926_(true);
		// Sits at x -119, y 178, below the left tablet, which ends at y 171; sends id 0 first to
		// the server, then handles it locally.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.golem_info_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GolemInfoGUIButtonMessage(0, x, y, z));
			GolemInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// Only 9 wide and placed at (-119, -29), exactly the top-left corner of the left tablet;
		// sends id 1 the same way as button_back.
		button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20, new TranslatableComponent("gui.creraces.golem_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GolemInfoGUIButtonMessage(1, x, y, z));
			GolemInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
