/*
 * Shows an information page made of three tablet images side by side and three columns of
 * translated text about a passive and two active abilities, with three buttons. The constructor
 * copies the world, the x, y, z position and the player from the menu for use in button presses.
 * Each press sends a PixieInfoGUI2ButtonMessage with its index (0, 1 or 2) and that position to
 * the server, then calls PixieInfoGUI2ButtonMessage.handleButtonAction on this side with the same
 * values. No button here has a condition, and each is stored in the static guistate map shared
 * with PixieInfoGUI2Menu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.PixieInfoGUI2ButtonMessage;
import mc.sayda.creraces.world.inventory.PixieInfoGUI2Menu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PixieInfoGUI2Screen extends AbstractContainerScreen<PixieInfoGUI2Menu> {
	/**
	 * This is the same map object as PixieInfoGUI2Menu.guistate, not a copy, so all instances
	 * share its entries.
	 */
	private final static HashMap<String, Object> guistate = PixieInfoGUI2Menu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_i;
	Button button_a1_a2;

	public PixieInfoGUI2Screen(PixieInfoGUI2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Drawing, label and button offsets are measured from f_97735_ and f_97736_. Several
		// exceed this 176 by 166 size; for example, the right tablet reaches +283.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Later calls draw over earlier ones, so m_7333_ goes first and m_7025_ last.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// Each texture bind to slot 0 must precede the m_93133_ call that draws it.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Three copies of the 151-wide tablet sit at +132, +6 and -119. The steps of 126 and 125
		// are less than 151, so neighbours overlap by 25 (132 to 157) and 26 (6 to 32). Because
		// the tablets are drawn right to left, each left one covers the overlap strip.
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_69461_();
	}

	@Override
    public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed. The method calls m_6915_ on f_96541_.f_91074_ and returns
		// true; other keys go to the superclass.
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
		// The three columns start at x -110, 33 and 159, which is 9 inside the left tablet and 27
		// inside the other two. Headings sit at y -20, names at -11, and body rows step by 9 from
		// -2. For example, the next free middle-column row after 61 is 70.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_can_fly_but_if_the"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_with_either_rain_or"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_water_their_wings_will"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_sag_and_stop_working"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_pixie_gets_in_contact"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_the_pixie_snatches"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_either_the_mainhand"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_or_offhand_item_of"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_active1"), 159, -2, -16777216);
		// The three ability names each use their own colour value, unlike the shared -16777216
		// used by the body lines.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_pix"), -56, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_snatch"), 73, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_unseen_terror"), 183, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_the_first_entity_hit"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_the_fairy_dashes_a"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_few_blocks_forward"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_while_turning_invis"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_for_12_seconds"), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_until_they_are_dried"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_off_using_paper"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_all_of_the_pixies_direct"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_attacks_applies_poison"), -110, 88, -16777216);
		// This row at y 97 is built from three pieces at x -110, -90 and -35, with the middle one
		// in colour value -11579212. Moving or lengthening one piece means shifting the others so
		// they do not run into each other.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_ticks"), -35, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_60_60"), -90, 97, -11579212);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_for"), -110, 97, -16777216);
		// The hint lies below the tablets, whose bottom is at -29 + 200 = 171, and uses colour
		// value -1.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_hint_if_you_press_x_you_toggle"), -54, 183, -1);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_dropping_it_onto_the"), 33, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_ground_with_a_pickup"), 33, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui_2.label_delay_of_1_second"), 33, 61, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This undoes the true passed to m_90926_ in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// Buttons are rebuilt on each run. guistate.put overwrites the previous entries under the
		// same keys.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0 is placed under the left tablet's left edge at y +178, past the tablet bottom at
		// 171.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.pixie_info_gui_2.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new PixieInfoGUI2ButtonMessage(0, x, y, z));
			PixieInfoGUI2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// The 9 by 20 button is placed exactly on the left tablet's top-left corner (-119, -29),
		// so it covers the tablet image drawn in the background pass.
		button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20, new TranslatableComponent("gui.creraces.pixie_info_gui_2.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new PixieInfoGUI2ButtonMessage(1, x, y, z));
			PixieInfoGUI2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
		// Index 2 spans 231 to 285 on the bottom row, ending 2 past the right tablet's edge at 132
		// + 151 = 283.
		button_a1_a2 = new Button(this.f_97735_ + 231, this.f_97736_ + 178, 54, 20, new TranslatableComponent("gui.creraces.pixie_info_gui_2.button_a1_a2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new PixieInfoGUI2ButtonMessage(2, x, y, z));
			PixieInfoGUI2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_a1_a2", button_a1_a2);
		this.m_142416_(button_a1_a2);
	}
}
