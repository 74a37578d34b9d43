/*
 * Shows a read-only info page for the Dragonborn race on a container screen. The constructor
 * copies the world, block position and player from the menu. m_7286_ paints three overlapping
 * stone-tablet panels, m_7027_ writes translated description lines over them, and m_7856_ adds two
 * buttons. Each button click sends a DragonbornInfoGUIButtonMessage to the server and also runs
 * that class's handleButtonAction on this side with the same id and coordinates. The buttons are
 * kept in the static guistate map, and a keyboard-handler flag is switched on in m_7856_ and back
 * off in m_7379_.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.DragonbornInfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.DragonbornInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DragonbornInfoGUIScreen extends AbstractContainerScreen<DragonbornInfoGUIMenu> {
	/**
	 * Same map object as DragonbornInfoGUIMenu.guistate, held in a static field, so entries put
	 * here can be seen through the menu class and outlive this screen until the next m_7856_
	 * overwrites them.
	 */
	private final static HashMap<String, Object> guistate = DragonbornInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; it is passed unchanged with every button message and
	 * handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_i;

	public DragonbornInfoGUIScreen(DragonbornInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Sets the box to 176 by 166, but the drawing below uses offsets from f_97735_ and
		// f_97736_ that reach well beyond it, from x -119 to x +283 (132 + 151).
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before super and m_7025_ after, so whatever super draws lands between those
		// two layers; keep this order when adding drawing here.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// Resets the shader colour to 1,1,1,1 and wraps the three draws between m_69478_ and the
		// m_69461_ call at the end, so this state is paired within the method.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The same 151x200 texture is drawn at x offsets 132, 6 and -119, and the copies overlap:
		// -119 + 151 = 32 runs 26 pixels past 6, and 6 + 151 = 157 runs 25 pixels past 132. Each
		// draw covers the one before it, so the left panel ends up on top in its overlap.
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here: the client player's m_6915_ is called and true is
		// returned, so super never sees that key; every other key goes to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		// Only delegates to super; this screen has no per-tick work of its own.
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		// Column headings are at row -20 (x -65, 54, 176) and titles at row -11. Body text is in
		// three columns at x -110, 33 and 159, with rows 9 pixels apart starting at -2, so row n
		// sits at -2 + 9n. The coordinates, not the order of these calls, decide where each line
		// appears.
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_passive"), -65, -20,
				-16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_primary_ability"), 54, -20,
				-16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_secondary_ability"), 176,
				-20, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_empty"),
				-110, -2, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_innate"),
				-110, -2, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_the_dragonborn_takes"),
				-110, 7, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_damage_in_both_rain"), -110,
				16, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_and_water"), -110, 25,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_active"),
				33, -2, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_in_dragonform_the"), 33,
				88, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_dragonborn_shoots_a"), 33,
				97, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_fireball_with_the"), 33,
				106, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_explosive_damage_of"), 33,
				115, -16777216);
		// label_empty1 shares row 124 with label_2_1, which is drawn further down at x 33, but
		// starts 45 pixels to its right, so the two read as one line.
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_empty1"), 78, 124,
				-16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_active1"), 159, -2,
				-16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_when_the_dragonborn"), 159,
				7, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_or_mode_called"), 159, 43,
				-16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_dragonform_which"), 159,
				52, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_in_humanform_the"), 33, 16,
				-16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_when_activated"), 33, 7,
				-16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_dragonborn_creates"), 33,
				25, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_a_flame_aura_around"), 33,
				34, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_themselves_which"), 33,
				43, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_burns_entities"), 33, 52,
				-16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_they_can_enter_an"), 159,
				25, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_will_start_draining"), 159,
				61, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_reaches_maxrage"), 159, 16,
				-16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_toggleable"), 33, 61,
				-16777216);
		// Unlike the body text, which uses -16777216, these three titles and label_2_1 each take
		// their own colour value.
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_rise_of_the_dragonborn"),
				-99, -11, -16751104);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_the_dragons_fury"), 51,
				-11, -3407872);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_dragonform"), 192, -11,
				-16750951);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_when_activated1"), 33, 79,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_2_1"),
				33, 124, -11579212);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_empowered_state"), 159, 34,
				-16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_rage_by_1_every_sec"), 159,
				70, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_dragonform_will"), 159,
				88, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_remain_active_until"), 159,
				97, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_the_dragonborns"), 159,
				106, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_rage_reaches_0"), 159,
				115, -16777216);
		// The passive column resumes here after row 34 is left blank. Its first block runs down to
		// row 25, and this second block fills rows 43 to 70.
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_the_dragonborn_gains"),
				-110, 43, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_speed_ii_for_7_seconds"),
				-110, 52, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_when_hitting_an_entity"),
				-110, 61, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.label_maked_with_burnout"), -110,
				70, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Switches off the keyboard-handler flag that m_7856_ switches on. The two must stay
		// paired, or the flag stays on after this screen is gone.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// super runs first, before any button is placed from f_97735_ and f_97736_.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Button id 0 is a 55x20 button under the left panel at (-119, +178). A click sends id 0
		// with x, y, z to the server and runs handleButtonAction locally with the same arguments,
		// so both sides act on it.
		this.button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.button_back"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornInfoGUIButtonMessage(0, x, y, z));
					DragonbornInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// guistate is static, so this put replaces whatever button an earlier screen stored under
		// the same key.
		guistate.put("button:button_back", this.button_back);
		// m_142416_ hands the button to the screen itself; storing it in guistate alone only keeps
		// a reference.
		this.m_142416_(this.button_back);
		// Button id 1 is a narrow 9x20 button at (-119, -29), the same corner where the left
		// tablet is drawn. It follows the same send-then-handle-locally pattern as the button
		// above.
		this.button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20,
				new TranslatableComponent("gui.creraces.dragonborn_info_gui.button_i"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DragonbornInfoGUIButtonMessage(1, x, y, z));
					DragonbornInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_i", this.button_i);
		this.m_142416_(this.button_i);
	}
}
