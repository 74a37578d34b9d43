/*
 * Shows an information screen for the undead: three copies of the stone tablet texture side by
 * side, translated text laid over them, and two buttons. The constructor copies the world, block
 * position and player from the menu so that the button callbacks can forward them. m_7856_ builds
 * the buttons, m_7286_ draws the tablets and m_7027_ draws the text. Each button press sends an
 * UndeadInfoGUIButtonMessage with the button's id and x, y, z to the server, then runs the same
 * handler locally. Buttons are registered in the menu's static guistate map, which every instance
 * of this screen shares.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.UndeadInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.UndeadInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class UndeadInfoGUIScreen extends AbstractContainerScreen<UndeadInfoGUIMenu> {
	/**
	 * Static alias of the menu's map, so every screen instance writes into the same map, and keys
	 * put in m_7856_ replace whatever an earlier screen stored under them.
	 */
	private final static HashMap<String, Object> guistate = UndeadInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu and sent unchanged in every button message.
	 */
	private final int x, y, z;
	/**
	 * Player passed to handleButtonAction when a button's action runs locally.
	 */
	private final Player entity;
	Button button_back;
	Button button_i;

	public UndeadInfoGUIScreen(UndeadInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the 176 by 166 size fields, but the drawing reaches well past them: the tablets
		// span x offsets -119 to 132 + 151 = 283.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order matters: m_7333_ runs first, then super.m_6305_, then m_7025_, so each later
		// step is drawn after the one before it.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// Passes 1,1,1,1 to m_157429_ before any blit; m_69461_ is called only after all three
		// tablets, so the state set here holds for each of them.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// Three 151x200 tablets at x offsets +132, +6 and -119, all at y -29. The middle one
		// (6..157) overlaps the right one (from 132) by 25 px, and the left one (-119..32)
		// overlaps the middle by 26 px. The left tablet is drawn last, so it lies on top in its
		// overlap.
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ on the player and returns true, so super never sees that key;
		// any other key falls through to super.m_7933_.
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
		// Unlike the blits in m_7286_, these coordinates add no f_97735_/f_97736_. They form three
		// columns at x -110, 33 and 159, which fall inside the x spans of the left, middle and
		// right tablets, with rows 9 px apart (-2, 7, 16, 25, ...).
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_passive"),
				-65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_primary_ability"),
				54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_secondary_ability"),
				176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_empty"),
				-110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_the_undead_has"),
				-110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_regeneration_while"),
				-110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_also_being_set_on_fire"),
				-110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_in_direct_sunlight"),
				-110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_active"),
				33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_the_undead_summons"),
				33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_1_out_of_4_elemental"),
				33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_active1"),
				159, -2, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_opens_a_gui_to_select"),
				159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_different_summons"),
				159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_passive1"),
				159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_summon_minions_to"),
				159, 43, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_fight_for_you_using"),
				159, 52, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_the_summoning_staff"),
				159, 61, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_innate"),
				-110, -2, -16777216);
		// The three headings at y -11 each pass their own colour int, while every other label uses
		// -16777216.
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_undead"),
				-63, -11, -16751104);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_the_elementals"),
				56, -11, -3407872);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_necromancy"),
				190, -11, -16750951);
		// Draw order does not follow row order: this row at y 25 fills the gap between rows 16 and
		// 34 that were drawn earlier.
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_17_meaning_no_health"),
				-110, 25, -16777216);
		// The left column runs deepest, down to y 124 here and 133 for label_breathe_underwater.
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_the_undead_can_also"),
				-110, 124, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_when_the_undead_kills"),
				-110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_permanent_hunger_level"),
				-110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_something_they_gain_2"),
				-110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_hearts_of_health_while"),
				-110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_also_gaining_1_soul"),
				-110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_by_taking_half_a"),
				159, 70, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_heart_of_damage"),
				159, 79, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_while_also_consuming"),
				159, 88, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_1_soul_stack_per"),
				159, 97, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_summon_summoned"),
				159, 106, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_stack_per_kill"),
				-110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_breathe_underwater"),
				-110, 133, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_forrest_golems_to"),
				33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_fight_the_type_of"),
				33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_golem_is_decided_by"),
				33, 43, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_what_rune_the_undead"),
				33, 52, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_info_gui.label_has_in_its_offhand"),
				33, 61, -16777216);
	}

	@Override
	public void m_7379_() {
		// Undoes the m_90926_(true) call made in m_7856_, reaching it through Minecraft.m_91087_()
		// rather than f_96541_.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set to true each time the buttons are built; m_7379_ sets it back to false.
		this.f_96541_.f_91068_.m_90926_(true);
		// Back button (id 0) at x -119, y +178: it shares the left tablet's left edge and sits 7
		// px below that tablet's bottom at -29 + 200 = 171.
		button_back = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 55, 20,
				new TranslatableComponent("gui.creraces.undead_info_gui.button_back"), e -> {
					// Sends the id and copied position to the server, then calls
					// handleButtonAction locally with the same arguments.
					CreracesMod.PACKET_HANDLER
							.sendToServer(new UndeadInfoGUIButtonMessage(0, x, y, z));
					UndeadInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Stored under "button:" plus the field name so other code can find it in guistate;
		// m_142416_ then adds it to the screen.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// Narrow 9x20 button (id 1) placed exactly at the left tablet's top-left corner (-119,
		// -29).
		button_i = new Button(this.f_97735_ + -119, this.f_97736_ + -29, 9, 20,
				new TranslatableComponent("gui.creraces.undead_info_gui.button_i"), e -> {
					CreracesMod.PACKET_HANDLER
							.sendToServer(new UndeadInfoGUIButtonMessage(1, x, y, z));
					UndeadInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
