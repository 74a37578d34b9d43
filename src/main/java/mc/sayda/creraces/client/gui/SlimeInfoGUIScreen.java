/*
 * Client-side information screen for a menu. It lays three copies of the same stone tablet image
 * side by side, fills each with a column of translated text, and adds two buttons. The position,
 * player and level are copied from the menu in the constructor and are used only as button message
 * arguments. A press sends a SlimeInfoGUIButtonMessage with the button index (0 for button_back, 1
 * for button_i) to the server, and also calls SlimeInfoGUIButtonMessage.handleButtonAction locally
 * with the same values. Both buttons are always drawn and active, with no condition on either.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.SlimeInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.SlimeInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SlimeInfoGUIScreen extends AbstractContainerScreen<SlimeInfoGUIMenu> {
	/**
	 * Static map shared with SlimeInfoGUIMenu and every instance of this screen; m_7856_ writes
	 * both buttons into it each time it builds, overwriting the same two keys.
	 */
	private final static HashMap<String, Object> guistate = SlimeInfoGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_i;

	public SlimeInfoGUIScreen(SlimeInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The tablets, labels and buttons reach far beyond this 176 by 166 box: to the left, to
		// the right and above the origin.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Three-step draw: m_7333_ underneath, then the superclass pass, then m_7025_ on top; the
	 * order decides which layer covers which.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * Binds the same texture before each of the three draws. The tablets start at x offsets +132,
	 * +6 and -119 and are each 151 wide, so neighbours overlap (6 + 151 = 157 passes 132; -119 +
	 * 151 = 32 passes 6). Because the right tablet is drawn first and the left last, each tablet
	 * covers the left edge of the tablet to its right.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 is consumed: m_6915_ is called on the player and true is returned without
	 * calling the superclass. Any other key goes to the superclass.
	 */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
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

	/**
	 * Text is placed in three columns that follow the tablets: x near -110 for the left, 33 for
	 * the middle and 159 for the right. Headings go on row -20, titles on -11, and body rows start
	 * at -2 in steps of 9. Draw order does not follow row order; for example, the row 97 line is
	 * drawn after rows 106 and 115.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.slime_info_gui.label_passive"), -65, -20,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.slime_info_gui.label_primary_ability"), 54, -20,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.slime_info_gui.label_secondary_ability"), 176, -20,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.slime_info_gui.label_empty"), -110, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.slime_info_gui.label_innate"), -110, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.slime_info_gui.label_the_slime_gains_hp"),
				-110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.slime_info_gui.label_depending_on_its_size"), -110, 16,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.slime_info_gui.label_the_slime_can_shrink"), -110, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.slime_info_gui.label_drop_a_slimeball_of"),
				-110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.slime_info_gui.label_themselves_and_shrink"), -110, 79,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.slime_info_gui.label_by_01_every_time_if"),
				-110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.slime_info_gui.label_a_slimeball_it_will_be"), -110, 106,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.slime_info_gui.label_added_to_that_slimes"), -110, 115,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.slime_info_gui.label_active"), 33, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.slime_info_gui.label_slows_all_nearby"),
				159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.slime_info_gui.label_entities_for_5_sec"), 159, 16,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.slime_info_gui.label_active1"), 159, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.slime_info_gui.label_the_slime_rightclicks"), -110, 97,
				-16777216);
		// Titles on row -11, one per tablet at x -70, 62 and 193, each with its own color value
		// instead of the shared body color.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.slime_info_gui.label_goo_being"), -70,
				-11, -16751104);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.slime_info_gui.label_slime_time"), 62,
				-11, -3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.slime_info_gui.label_slime_fest"), 193,
				-11, -16750951);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.slime_info_gui.label_total_mass_they_also"), -110, 124,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.slime_info_gui.label_ex_10_hp_10_size"),
				-110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.slime_info_gui.label_into_the_air_with_the"), 33, 16,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.slime_info_gui.label_the_slime_leaps_into"), 33, 7,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.slime_info_gui.label_and_then_forwards_a"), 33, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.slime_info_gui.label_few_blocks_as_well"), 33, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.slime_info_gui.label_using_a_bucket_which"), -110, 52,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.slime_info_gui.label_causes_the_slime_to"), -110, 61,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.slime_info_gui.label_take_no_falldamage"), -110, 133,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.slime_info_gui.label_power_of"), 33, 25,
				-16777216);
		// Drawn at x = 87 on the same row 25 as the label at x = 33, so it continues that line in
		// a different color.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.slime_info_gui.label_1_05"), 87, 25,
				-3110134);
	}

	/**
	 * Reverses the m_90926_(true) call from m_7856_ by passing false after the superclass step.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * Rebuilds both buttons each time it runs, storing each in guistate before registering it with
	 * m_142416_.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0, 55 by 20 at (-119, +178). It shares the left tablet's left edge and sits just
		// below that image, which ends at -29 + 200 = 171.
		this.button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20,
				new TranslatableComponent("gui.creraces.slime_info_gui.button_back"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new SlimeInfoGUIButtonMessage(0, x, y, z));
					SlimeInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_back", this.button_back);
		this.m_142416_(this.button_back);
		// Index 1, 9 by 20, placed exactly at the left tablet's top-left corner (-119, -29).
		this.button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20,
				new TranslatableComponent("gui.creraces.slime_info_gui.button_i"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new SlimeInfoGUIButtonMessage(1, x, y, z));
					SlimeInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_i", this.button_i);
		this.m_142416_(this.button_i);
	}
}
