/*
 * Shows an info screen over a container menu. Three copies of the stone_tablet texture are drawn
 * side by side, and about thirty translated labels are laid over them in three columns, with a
 * hint line below. Three buttons each send a GoblinInfoGUI2ButtonMessage to the server carrying
 * their number (0, 1 or 2) and the menu's x, y and z. Each button also calls handleButtonAction
 * with the same values on this side. Buttons are stored in the menu's static guistate map, and the
 * m_90926_(true) call in m_7856_ is paired with m_90926_(false) in m_7379_.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.GoblinInfoGUI2ButtonMessage;
import mc.sayda.creraces.world.inventory.GoblinInfoGUI2Menu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GoblinInfoGUI2Screen extends AbstractContainerScreen<GoblinInfoGUI2Menu> {
	/**
	 * This is the same static map object as GoblinInfoGUI2Menu.guistate, so every instance of this
	 * screen and the menu class share it. Each run of m_7856_ replaces the earlier entries under
	 * the same keys.
	 */
	private static final HashMap<String, Object> guistate = GoblinInfoGUI2Menu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and never changed here; every button message sends them unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_i;
	Button button_a1_a2;

	public GoblinInfoGUI2Screen(GoblinInfoGUI2Menu container, Inventory inventory, Component text) {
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
	 * Drawing follows call order, so whatever m_7333_ draws lies under the superclass output, and
	 * m_7025_ runs last so its output sits on top.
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

		// Each panel passes 151 by 200 for both size argument pairs. Panels start at x offsets
		// +132, +6 and -119 from f_97735_, so they span 132 to 283, 6 to 157 and -119 to 32, and
		// neighbouring panels overlap by 25 and 26 pixels.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The left panel is drawn last, so it covers its 26 pixel overlap with the middle panel,
		// just as the middle panel covers the right one.
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Escape closes the screen
		if (key == 256) {
			// Returning true after m_6915_ keeps this key away from the superclass; every other
			// key falls through to it.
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
	 * The x offsets -110, 33 and 159 match the tablet offsets -119, 6 and 132 used in m_7286_.
	 * Column headings sit at y -20, and body text steps down 9 pixels per line from -2 (-2, 7, 16,
	 * 25 and so on).
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_the_goblin_gains"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_an_entity_with_more"), -110, 52, -16777216);
		// The calls are not in y order, as this line at 43 follows one at 52; that is harmless
		// because each label carries its own position.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_if_the_goblin_hits"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_the_goblin_uses_10"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_coins_to_create_a"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_makeshift_sheild_on"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_the_fly_gaining_a"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_a_shield_for_3_sec"), 33, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_and_resistance_for"), 33, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_active1"), 159, -2, -16777216);
		// The titles at y -11 each get their own colour value instead of the -16777216 shared by
		// the body lines, and their x values are set per title rather than at the column start.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_spending_spree"), 51, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_greed"), -61, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_babomb_rampage"), 184, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_the_goblin_creates"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_and_places_a_babomb"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_which_will_start"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_than_0_coins_the_goblin"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_has_a_70_chance_of"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_the_target"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_stealing_1_coin_from"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_weakness_in_direct"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_sunlight"), -110, 25, -16777216);
		// Hint text at y 183 falls between the button tops at 178 and their bottoms at 198, and it
		// is the only label drawn with colour -1.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_hint_if_you_press_x_you_toggle"), -54, 183, -1);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_15_seconds"), 33, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_chasing_different"), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_monster_to_animal"), 159, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_entities_in_this"), 159, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.goblin_info_gui_2.label_order_player_to"), 159, 52, -16777216);
	}

	/**
	 * Undoes the m_90926_(true) from m_7856_, reaching the client through Minecraft.m_91087_()
	 * rather than f_96541_.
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
		// Action 0, aligned with the left tablet at x -119 and placed at y 178, below all the
		// text.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.goblin_info_gui_2.button_back"), e -> {
			// The server gets the action through the packet, and the direct call runs
			// handleButtonAction with identical arguments on this side.
			CreracesMod.PACKET_HANDLER.sendToServer(new GoblinInfoGUI2ButtonMessage(0, x, y, z));
			GoblinInfoGUI2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// Action 1, a 9 pixel wide button at -119, -29, the same corner where the left tablet
		// starts.
		button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20, new TranslatableComponent("gui.creraces.goblin_info_gui_2.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GoblinInfoGUI2ButtonMessage(1, x, y, z));
			GoblinInfoGUI2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
		// Action 2; at x 231 with width 54 it ends at 285, close to the right tablet's edge at
		// 283.
		button_a1_a2 = new Button(this.f_97735_ + 231, this.f_97736_ + 178, 54, 20, new TranslatableComponent("gui.creraces.goblin_info_gui_2.button_a1_a2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new GoblinInfoGUI2ButtonMessage(2, x, y, z));
			GoblinInfoGUI2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_a1_a2", button_a1_a2);
		this.m_142416_(button_a1_a2);
	}
}
