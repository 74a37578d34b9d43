/*
 * Draws an information panel for the pixie race. The background is three copies of the stone
 * tablet texture side by side, with hand-wrapped translated text describing a passive ability and
 * two active abilities, and three buttons. The world, block position and player come from the
 * PixieInfoGUIMenu given to the constructor. Each button press sends a PixieInfoGUIButtonMessage
 * to the server and also runs handleButtonAction on the client with the same index, 0, 1 or 2, so
 * those indices must match what that message's handler expects. Each button is also stored in the
 * menu's static guistate map under a "button:" key.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.PixieInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.PixieInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PixieInfoGUIScreen extends AbstractContainerScreen<PixieInfoGUIMenu> {
	/**
	 * Refers to the same static map as PixieInfoGUIMenu.guistate, not a copy, so every instance of
	 * this screen writes into one shared map.
	 */
	private static final HashMap<String, Object> guistate = PixieInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu. It is passed unchanged in every button message, both
	 * the server-bound one and the local call.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_i;
	Button button_a3_a4;

	public PixieInfoGUIScreen(PixieInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The base class centres this 176 by 166 box in the window. Every blit, label and button
		// offset below is measured from that centred corner and reaches far outside the box; for
		// example, the left tablet starts 119 pixels left of it.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The dimmed background is drawn first, then the container and labels through super, and
		// tooltips last so they stay on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// The tint is reset to opaque white and standard blending is enabled so the PNG's
		// transparency shows through. Blending is switched off again at the end of this method so
		// later drawing is not affected.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Three 151 by 200 tablets sit at x offsets -119, 6 and 132, all 29 pixels above the top.
		// The steps between them are 125 and 126 pixels, so neighbouring tablets overlap by 26 and
		// 25 pixels. The same texture is bound again before each blit.
		RenderSystem.m_157456_(0,new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0,new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0,new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is the GLFW escape key. It closes the container through the local player instead of
		// the default key handling, and returns true so super never sees the key.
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
		// Label coordinates are already relative to the centred corner, so x -110 falls on the
		// left tablet, 33 on the middle and 159 on the right. Lines are wrapped by hand, one
		// translation key per line and 9 pixels apart, and their position comes from y, not from
		// call order. For example, the line at y 16 is drawn after the one at y 43. -16777216 is
		// opaque black in ARGB.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_can_fly_but_if_the"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_with_either_rain_or"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_water_their_wings_will"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_sag_and_stop_working"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_pixie_gets_in_contact"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_the_pixie_shoots_a"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_dart_that_blinds_the"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_first_entity_hit_for"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_cooldown"), 33, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_active1"), 159, -2, -16777216);
		// The column titles on row -11 each use their own colour, set apart from the black body
		// text.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_pix"), -56, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_blinding_dart"), 59, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_toxic_surprise"), 181, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_8_seconds"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_the_pixie_places_a"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_toxic_surprise_up_to"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_5_blocks_away_from"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_where_they_are"), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_looking_while_turning"), 159, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_invisable_for_5_sec"), 159, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_until_they_are_dried"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_off_using_paper"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_10"), 33, 61, -11579212);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_will_break_if_placed"), 159, 61, -10066330);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_in_mid_air"), 159, 70, -10066330);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_all_of_the_pixies_direct"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_attacks_applies_poison"), -110, 88, -16777216);
		// The fragments "for", the value and "ticks" share y 97 and read left to right at x -110,
		// -90 and -35, forming one line.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_ticks"), -35, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_60_60"), -90, 97, -11579212);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_for"), -110, 97, -16777216);
		// A hint in opaque white (-1) at y 183 lies level with the button row, which starts at
		// 178.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.pixie_info_gui.label_hint_if_you_press_x_you_toggle"), -54, 183, -1);
	}

	@Override
	public void m_7379_() {
		// Undoes the key-repeat setting turned on in init, so it does not outlast this screen.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Key repeats are sent to this screen while it is open. Closing it resets this in the
		// method above.
		this.f_96541_.f_91068_.m_90926_(true);
		// Widget positions are absolute, so leftPos and topPos are added here, unlike the label
		// coordinates. This back button lines up with the left tablet's left edge at -119.
		button_back = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.pixie_info_gui.button_back"), e -> {
			// The lambda uses the x, y, z and entity fields set in the constructor, so the message
			// carries the menu's position even after a resize.
			CreracesMod.PACKET_HANDLER.sendToServer(new PixieInfoGUIButtonMessage(0, x, y, z));
			PixieInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// init runs again when the window is resized, so put replaces the old button under the
		// same key and a new widget is added.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// A narrow 9-pixel button with index 1, placed at the left tablet's top-left corner.
		button_i = new Button(this.f_97735_ + -119, this.f_97736_ + -29, 9, 20, new TranslatableComponent("gui.creraces.pixie_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new PixieInfoGUIButtonMessage(1, x, y, z));
			PixieInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
		// The button with index 2 ends at x 285, just past the right tablet's edge at 132 + 151 =
		// 283.
		button_a3_a4 = new Button(this.f_97735_ + 231, this.f_97736_ + 178, 54, 20, new TranslatableComponent("gui.creraces.pixie_info_gui.button_a3_a4"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new PixieInfoGUIButtonMessage(2, x, y, z));
			PixieInfoGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_a3_a4", button_a3_a4);
		this.m_142416_(button_a3_a4);
	}
}
