/*
 * Client-side screen for a HarpyInfoGUIMenu container that shows no slots of its own. It draws
 * three copies of a stone tablet texture side by side, fixed translated text labels over them, and
 * two buttons. The constructor copies the world, block position and entity from the container so
 * the button handlers can reuse them. On each click the button's numeric id and the position are
 * sent to the server as a HarpyInfoGUIButtonMessage and also passed to
 * HarpyInfoGUIButtonMessage.handleButtonAction on the client. Created buttons are stored in a
 * static map shared with the menu class.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.HarpyInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.HarpyInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class HarpyInfoGUIScreen extends AbstractContainerScreen<HarpyInfoGUIMenu> {
	/**
	 * This is the same map object as HarpyInfoGUIMenu.guistate, since only the reference is
	 * assigned. Entries put here are therefore visible through the menu class, and because the
	 * field is static they outlive any single screen instance.
	 */
	private final static HashMap<String, Object> guistate = HarpyInfoGUIMenu.guistate;
	private Level world;
	/**
	 * Taken from the container in the constructor; the button lambdas read these fields at click
	 * time and put them unchanged into each message.
	 */
	private int x, y, z;
	private Player entity;
	Button button_back;
	Button button_i;

	/**
	 * Only copies container fields and sets two inherited int fields to 176 and 166; the buttons
	 * are not built here but in m_7856_.
	 */
	public HarpyInfoGUIScreen(HarpyInfoGUIMenu container, Inventory inventory, Component text) {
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
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// Binds the same texture and repeats the same m_93133_ call three times, changing only the
		// x offset. The offsets +132, +6 and −119 from f_97735_ are 126 and 125 pixels apart while
		// each draw is 151 wide, so neighbouring tablets overlap by 25 and 26 pixels. The whole
		// strip therefore runs from 119 left of f_97735_ to 283 right of it, and from 29 above
		// f_97736_ to 171 below it.
		RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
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
		// Key code 256 is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is
		// returned, so the superclass handler never receives it. Every other key goes to the
		// superclass handler.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		// Adds no behaviour beyond the superclass call.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Unlike m_7286_ and the buttons, these coordinates add no f_97735_ or f_97736_ offset.
		// Labels fall in three columns starting at x −110, 33 and 159, which sit 9, 27 and 27
		// pixels right of the tablet offsets used in m_7286_. Rows step by 9, for example −20,
		// −11, −2, 7, 16, and run down to 142. The calls are not in row order, so only the y
		// argument sets a label's position.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_empty"), -110, -2, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_the_harpy_also"), 159, 97, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_the_harpy_dashes_in"), 33, 7, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_upwards_with_the"), 33, 79, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_toggle"), 159, -2, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_the_harpy_toggles"), 159, 7, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_the_ability_to_fly"), 159, 16, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_which_starts_to_drain"), 159, 25, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_takes_no_falldamage"), 159, 106, -16777216);
		// The three title labels pass −16751104, −3407872 and −16750951 as the last argument,
		// while every other label passes −16777216.
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_featherstorm"), -77, -11, -16751104);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_quill_skipin"), 62, -11, -3407872);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_harpy_flight"), 186, -11, -16750951);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_a_target_direction"), 33, 16, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_01_energy_every"), 159, 34, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_tick_if_it_reaches"), 159, 43, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_0_the_flight_cancels"), 159, 52, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_the_harpy_gains_1"), -110, 7, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_featherstorm_stack"), -110, 16, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_every_time_they_hit"), -110, 25, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_something_with_a"), -110, 34, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_cooldown_of_1_second"), -110, 43, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_ticks_cooldown"), 159, 70, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_with_the_power_of_2"), 33, 25, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_passive1"), 159, 88, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_to_a_cap_of_5_stacks"), -110, 52, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_the_harpy_also1"), -110, 70, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_gains_the_featherstorm"), -110, 79, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_effect_for_3_sec_on"), -110, 88, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_every_proc_and_gains"), -110, 97, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_if_the_harpy_is"), 33, 43, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_sneaking_while_using"), 33, 52, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_this_ability_they"), 33, 61, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_instead_get_boosted"), 33, 70, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_the_ability_to_shoot"), -110, 106, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_feathers_when_right"), -110, 115, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_consuming_1_stack_for"), -110, 133, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_every_projectile_shot"), -110, 142, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_clicking_with_an_item"), -110, 124, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_same_power_level"), 33, 88, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_passive2"), 33, 106, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_killing_any_entity"), 33, 115, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_resets_this_ability"), 33, 124, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_sneaking_applies"), 159, 124, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_slow_falling_for"), 159, 133, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_3_seconds"), 159, 142, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.harpy_info_gui.label_and_goes_on_a_500"), 159, 61, -16777216);
	}

	/**
	 * Passes false to m_90926_ on f_91068_, reversing the true passed in m_7856_. It reaches
	 * f_91068_ through Minecraft.m_91087_() rather than the f_96541_ field that m_7856_ uses.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * Runs the superclass first, then passes true to m_90926_ and builds both buttons from
	 * f_97735_ and f_97736_. Each call creates new Button objects and replaces the map entries
	 * under the same keys.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The back button is 55 by 20 and sits at the strip's left edge, 178 below f_97736_, which
		// is 7 pixels under the bottom of the 200-tall tablets.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.harpy_info_gui.button_back"), e -> {
			// Id 0 goes both to the server and to the local handler with the same x, y and z.
			// These are two separate calls, so changing the id means changing both.
			CreracesMod.PACKET_HANDLER.sendToServer(new HarpyInfoGUIButtonMessage(0, x, y, z));
			HarpyInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The "button:" prefixed key overwrites any button stored by an earlier instance, since
		// the map is static.
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// This id 1 button is 9 by 20 and shares its top-left corner with the leftmost tablet
		// drawn in m_7286_, at −119 and −29.
		button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20, new TranslatableComponent("gui.creraces.harpy_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new HarpyInfoGUIButtonMessage(1, x, y, z));
			HarpyInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
