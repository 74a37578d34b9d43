/*
 * Shows a read-only information page for the mermaid choice: three stone tablet images side by
 * side, a fixed set of translated text labels laid over them, and two buttons. The world, block
 * position and player are copied from the MermaidInfoGUIMenu passed to the constructor. Each
 * button sends its index and that position to the server through CreracesMod.PACKET_HANDLER, then
 * runs MermaidInfoGUIButtonMessage.handleButtonAction on the client with the same values. Both
 * buttons are also stored in the static guistate map shared with the menu. m_7856_ passes true to
 * f_91068_.m_90926_ and m_7379_ passes false, so these two calls form a pair.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.MermaidInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.MermaidInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MermaidInfoGUIScreen extends AbstractContainerScreen<MermaidInfoGUIMenu> {
	/**
	 * guistate is the menu's static map, so it is shared by every screen instance and the menu;
	 * the keys written in m_7856_ are replaced each time a screen is built again.
	 */
	private final static HashMap<String, Object> guistate = MermaidInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * The position is copied once here and sent unchanged by both button handlers, so the handlers
	 * always report the position the menu was opened with.
	 */
	private final int x, y, z;
	private final Player entity;

	Button button_back;
	Button button_i;

	public MermaidInfoGUIScreen(MermaidInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The size is fixed at 176 by 166, but elements are placed at fixed offsets from f_97735_
		// and f_97736_ that go beyond it: the tablet at +132 reaches 132 + 151 = 283, and several
		// offsets are negative.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The order matters: m_7333_ comes first, then super, then m_7025_, so each layer is drawn
		// over the one before it.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// m_69478_ and m_69453_ come before the image draws and m_69461_ after them, so any new
		// image belongs between these calls.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// The same stone_tablet.png is drawn at 151 by 200 at left offsets +132, +6 and -119.
		// Neighbours are 126 and 125 apart, so each pair overlaps by 25 or 26 units. All three
		// share the top offset -29, so the tablets span -29 to 171.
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
		// Escape closes the container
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
		// Labels sit in three columns, starting near x -110, 33 and 159. Text rows are 9 units
		// apart starting at -2 (-2, 7, 16, 25, ...), titles sit at -11 and headings at -20.
		// Inserting a line in a column means shifting every later y in that column by 9.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_empty"), -110, -2, -16777216);
		// label_innate is placed at the same point (-110, -2) as label_empty, so it is drawn over
		// it.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_the_mermaid_has_a"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_base_swim_speed_of"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_and_is_immune"), -65, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_will_gain_weakness_and"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_start_to_dryout_if"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_out_of_rain_or_water"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_for_more_than_20_30"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_active"), 159, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_makes_a_cloud_of"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_water_that_poisons"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_entities_inside_of_it"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_active1"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_tidal_wave"), 65, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_poison_cloud"), 187, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_the_mermaids_grace"), -93, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_seconds"), -110, 88, -16777216);
		// label_2_2 shares row 25 with label_and_is_immune at x -65, so its text must end before x
		// -65 or the two overlap.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_2_2"), -110, 25, -11579212);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_the_mermaid_dashes"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_with_the_current"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_only_works_in_water"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_to_any_longlasting"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.mermaid_info_gui.label_effects_of_poison_but"), -110, 43, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This undoes the true set in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This runs after super.m_7856_() and is paired with the false in m_7379_; keep or remove
		// both calls together.
		this.f_96541_.f_91068_.m_90926_(true);
		// The back button uses the left tablet's x (-119) and sits at y +178, which is 7 units
		// below the tablet's bottom edge (-29 + 200 = 171). It is 55 by 20.
		button_back = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.mermaid_info_gui.button_back"), e -> {
			// Id 0 goes both to the server packet and to the local handleButtonAction call.
			// Changing an id means changing both calls and whatever the handler does for that
			// index.
			CreracesMod.PACKET_HANDLER.sendToServer(new MermaidInfoGUIButtonMessage(0, x, y, z));
			MermaidInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The key is "button:" followed by the field name.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// The 9 by 20 "i" button shares the top-left corner (-119, -29) of the left tablet, and it
		// sends id 1 the same way the back button sends id 0.
		button_i = new Button(this.f_97735_ + -119, this.f_97736_ + -29, 9, 20, new TranslatableComponent("gui.creraces.mermaid_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new MermaidInfoGUIButtonMessage(1, x, y, z));
			MermaidInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
