/*
 * Draws an info screen over a container menu: three stone_tablet panels side by side, about thirty
 * translated labels in three columns, and a hint line at the bottom. Each button press sends a
 * GoblinInfoGUIButtonMessage with action number 0, 1 or 2 and the menu's x, y and z, and also
 * calls handleButtonAction locally with the same arguments. Layout and flow match
 * GoblinInfoGUI2Screen except for the label keys, the taint and goblin_frenzy titles, and the
 * a3_a4 button in place of a1_a2. The m_90926_ flag that m_7856_ sets is cleared again in m_7379_.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.GoblinInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.GoblinInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GoblinInfoGUIScreen extends AbstractContainerScreen<GoblinInfoGUIMenu> {
	/**
	 * Static, so buttons put in the map by the last run of m_7856_ stay there after the screen
	 * closes, since nothing here removes them.
	 */
	private static final HashMap<String, Object> guistate = GoblinInfoGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	/**
	 * Player taken from the menu and passed to handleButtonAction on every button press.
	 */
	private final Player entity;
	Button button_back;
	Button button_i;
	Button button_a3_a4;

	public GoblinInfoGUIScreen(GoblinInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Order matters here: m_7333_ output sits below the superclass drawing, and m_7025_ runs after
	 * both so it ends up on top.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1F, 1F, 1F, 1F);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();

		// The same texture is bound before each panel. Panels are drawn right to left, so each one
		// covers the shared pixels of the panel drawn before it.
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
		// Escape closes the screen
		if (key == 256) {
			// Once m_6915_ has run, returning true stops the superclass from also handling this
			// key.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * Label offsets match the tablet offsets in m_7286_, and body lines in each column step down 9
	 * pixels from y -2.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_the_goblin_gains"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_an_entity_with_more"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_if_the_goblin_hits"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_the_goblin_applies"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_a_random_debuff"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_effect_on_their_next"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_attack_with_a_random"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_level_between_1_3"), 33, 43, -16777216);
		// The row at y 52 is made of three labels: this one at x 33, label_120_40 at x 51 in its
		// own colour, and label_ticks at x 114.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_for"), 33, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_active1"), 159, -2, -16777216);
		// The ability titles at y -11 use colours set apart from the -16777216 body text. This
		// title starts at x 74, while the GUI2 screen's title in the same spot starts at x 51.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_taint"), 74, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_greed"), -61, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_goblin_frenzy"), 185, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_the_goblin_gains1"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_speed_i_and_haste_i"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_for_25_seconds"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_than_0_coins_the_goblin"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_has_a_70_chance_of"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_the_target"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_stealing_1_coin_from"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_weakness_in_direct"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_sunlight"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_120_40"), 51, 52, -3110134);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_ticks"), 114, 52, -16777216);
		// Colour -1 and y 183 place the hint in the band the buttons occupy, from 178 to 198.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui.label_hint_if_you_press_x_you_toggle"), -54, 183, -1);
	}

	/**
	 * Clears the flag set by m_90926_(true) in m_7856_, so the two calls must stay paired.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Action 0: a 55 by 20 button at left offset -119, top offset +178.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.goblin_info_gui.button_back"), e -> {
			// The packet and the local call get the same action number and coordinates.
			CreracesMod.PACKET_HANDLER.sendToServer(new GoblinInfoGUIButtonMessage(0, x, y, z));
			GoblinInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// Action 1: a 9 by 20 button at the left tablet's top corner, -119, -29.
		button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20, new TranslatableComponent("gui.creraces.goblin_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GoblinInfoGUIButtonMessage(1, x, y, z));
			GoblinInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
		// Action 2: its x of 231 plus width 54 ends at 285, next to the right tablet's edge at
		// 283.
		button_a3_a4 = new Button(this.f_97735_ + 231, this.f_97736_ + 178, 54, 20, new TranslatableComponent("gui.creraces.goblin_info_gui.button_a3_a4"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GoblinInfoGUIButtonMessage(2, x, y, z));
			GoblinInfoGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_a3_a4", button_a3_a4);
		this.m_142416_(button_a3_a4);
	}
}
