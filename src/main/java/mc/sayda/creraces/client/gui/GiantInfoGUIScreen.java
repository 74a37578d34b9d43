/*
 * Builds a container screen for GiantInfoGUIMenu that places three copies of a stone tablet
 * texture side by side and prints translated text lines over them, with two buttons. The world,
 * position and player come from the menu in the constructor. The position and player are passed
 * unchanged into each button action. A button press sends a GiantInfoGUIButtonMessage with the
 * button id and x, y, z to the server through CreracesMod.PACKET_HANDLER, then runs
 * handleButtonAction on the client with the same arguments. Both buttons are also stored in the
 * static guistate map shared with GiantInfoGUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.GiantInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.GiantInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GiantInfoGUIScreen extends AbstractContainerScreen<GiantInfoGUIMenu> {
	/**
	 * This is the same map object as GiantInfoGUIMenu.guistate, and it is static, so every screen
	 * instance shares it; entries written in m_7856_ replace those left by earlier instances under
	 * the same key.
	 */
	private final static HashMap<String, Object> guistate = GiantInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * The position is copied from the menu once; this screen never reads it itself but forwards it
	 * in every button message and every local handleButtonAction call.
	 */
	private final int x, y, z;
	/**
	 * Player handed to handleButtonAction when a button action runs on the client.
	 */
	private final Player entity;
	Button button_back;
	Button button_i;

	public GiantInfoGUIScreen(GiantInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// x, y and z are copied by value here, so later changes to the menu's ints do not reach
		// this screen.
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
		// m_7333_ runs before super and m_7025_ after it, so super's work falls between the two;
		// reordering these three calls changes what ends up on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each draw uses the texture last bound to slot 0, which is why the same stone tablet is
		// bound again before each of the three draws.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// All three panels share the y offset -29 and the sizes 151 and 200, at x offsets +132, +6
		// and -119. The steps of 126 and 125 are smaller than the 151 width, so neighbouring
		// tablets overlap: -119..32 overlaps 6..157 by 26 pixels, and 6..157 overlaps 132..283 by
		// 25.
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is the GLFW escape key code. That key is handled here and returns true, so super
		// never receives it; every other key falls through to super.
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
		// -16777216 is 0xFF000000 and is used for the body text. The three coloured titles use
		// 0xFF006600, 0xFFCC0000 and 0xFF006699, and the two number labels use 0xFFCCCCCC. The x
		// values form three columns near -110, 33 and 159, matching the tablets at -119, 6 and
		// 132, with rows 9 apart.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_passive"), -65f, -20f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_primary_ability"), 54f, -20f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_secondary_ability"), 176f, -20f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_empty"), -110f, -2f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_innate"), -110f, -2f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_the_giant_gains"), -110f, 7f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_a_4_heart_shield_on"), -110f, 16f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_respawn_and_is_immune"), -110f, 25f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_active"), 33f, -2f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_knocks_all_nearby"), 159f, 7f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_entities_up_into_the"), 159f, 16f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_air_4_times_dealing"), 159f, 25f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_active1"), 159f, -2f, -16777216);
		// Statements are not in screen order. This line at y 34 continues the left column whose
		// earlier lines sit at 7 to 25, so each line's y value, not its place in the method, sets
		// where it appears.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_to_levitation"), -110f, 34f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_titan"), -61f, -11f, -16751104);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_unstoppable_force"), 49f, -11f, -3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_tectonic_smash"), 183f, -11f, -16750951);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_scale_1_block_heights"), -110f, 61f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_without_needing_to_jump"), -110f, 70f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_while_also_taking_less"), -110f, 79f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_falldamage"), -110f, 88f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_the_giant_gains_speed"), 33f, 7f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_while_regaining_their"), 33f, 16f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_leaves_in_its_path"), 33f, 43f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_for_20_seconds"), 33f, 52f, -16777216);
		// The gray numbers at x 159 and 229 and the word at x 204 share row 34. Their x values are
		// fixed, so they do not move to follow the width of the translated text.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_2_6"), 159f, 34f, -3355444);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_and"), 204f, 34f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_4_8"), 229f, 34f, -3355444);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_on_the_last_smash"), 159f, 43f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_passive1"), 159f, 79f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_every_hit_the_giant"), 159f, 88f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_recives_generates_5"), 159f, 97f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_grit_up_to_100"), 159f, 106f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_while_consuming_all"), 159f, 52f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_stored_grit"), 159f, 61f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_passive_shield_while"), 33f, 25f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_also_breaking_all"), 33f, 34f, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.giant_info_gui.label_the_giant_can_easily"), -110f, 52f, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This resets to false the flag that m_7856_ sets to true, on the same object reached here
		// through Minecraft.m_91087_() instead of f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The flag is set to true when the screen is set up and set back to false in m_7379_, so
		// the two calls have to stay paired.
		this.f_96541_.f_91068_.m_90926_(true);
		// The id 0 button is 55 by 20 at the left tablet's x of -119. The tablets span y -29 to
		// 171, so y 178 places it 7 pixels below them.
		button_back = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.giant_info_gui.button_back"), e -> {
			// The server gets the id and position first, then the same action runs immediately on
			// the client with identical arguments.
			CreracesMod.PACKET_HANDLER.sendToServer(new GiantInfoGUIButtonMessage(0, x, y, z));
			GiantInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The button is registered in the shared map under "button:button_back"; a later screen
		// instance overwrites this entry.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// The id 1 button is only 9 wide and sits at (-119, -29), the same corner as the left
		// tablet's top-left.
		button_i = new Button(this.f_97735_ + -119, this.f_97736_ + -29, 9, 20, new TranslatableComponent("gui.creraces.giant_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GiantInfoGUIButtonMessage(1, x, y, z));
			GiantInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
