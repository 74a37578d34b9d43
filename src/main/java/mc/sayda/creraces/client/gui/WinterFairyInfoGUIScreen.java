/*
 * Shows a three-column information screen for a container menu: three copies of a stone tablet
 * texture are drawn behind fixed translated text lines, and four buttons are placed around them.
 * Each button click sends a WinterFairyInfoGUIButtonMessage to the server, carrying the button's
 * id (0 to 3) and the menu's x, y, z. It also runs the same handleButtonAction on the client with
 * the menu's player. The constructor copies world, position and player from the menu. m_7856_
 * builds the buttons and records them in the guistate map it shares with WinterFairyInfoGUIMenu.
 * m_7379_ passes false to the m_90926_ call that m_7856_ passes true to.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.WinterFairyInfoGUIButtonMessage;
import mc.sayda.creraces.procedures.FairyInfoAllowProcedure;
import mc.sayda.creraces.world.inventory.WinterFairyInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WinterFairyInfoGUIScreen extends AbstractContainerScreen<WinterFairyInfoGUIMenu> {
	/**
	 * Static and taken from WinterFairyInfoGUIMenu, so every instance of this screen shares one
	 * map with the menu class; each m_7856_ run replaces the button entries under the same keys
	 * with the newest Button objects.
	 */
	private final static HashMap<String, Object> guistate = WinterFairyInfoGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	/**
	 * Player from the menu, passed to handleButtonAction and to FairyInfoAllowProcedure.execute,
	 * which gates the two small buttons.
	 */
	private final Player entity;
	Button button_back;
	Button button_empty;
	Button button_empty1;
	Button button_i;

	public WinterFairyInfoGUIScreen(WinterFairyInfoGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Set once to 176 and 166. Every texture and button position in this class is an offset,
		// often negative, from f_97735_ and f_97736_ rather than from these values.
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
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Three copies of one texture at x offsets +132, +6 and -119, all at y offset -29. The
		// offsets are 126 and 125 apart while each call passes 151 as its first size, so
		// neighbouring copies overlap.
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
		// Key code 256 is consumed here by calling m_6915_ on f_91074_ and returning true, so the
		// superclass never sees it; every other key goes to super.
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
		// Labels form three columns at x -110, 33 and 159, with headings nearby at y -20 and -11.
		// Text rows step by 9 from y -2, down to 61, 70 and 34 respectively. Only the x and y
		// arguments place a line, so the calls need not be in screen order.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_passive"), -65,
				-20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_primary_ability"),
				54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_secondary_ability"), 176, -20,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_innate"), -110, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_can_fly_but_if_the"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_fairy_gets_in_contact"), -110, 16,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_with_either_rain_or"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_active"), 33, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_gives_all_players"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_and_tames_within_7"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_blocks_slowness_for"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_the_fairy_dashes_a"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_water_their_wings_will"), -110, 34,
				-16777216);
		// The three y -11 headings use their own colour values (0xFFCC0000, 0xFF006600, 0xFF006699
		// in hex); every other line passes 0xFF000000.
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_winter_talent"), 58, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_faerie"), -63, -11,
				-16751104);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_unseen_wonder"), 186, -11, -16750951);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_few_blocks_forward"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_while_turning"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_invisible_for_24s"), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_sag_and_stop_working"), -110, 43,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_until_they_are_dried"), -110, 52,
				-16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_off_using_paper"),
				-110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_active1"), 159, -2,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_5_sec_at_the_cost"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_of_2_hunger_this"), 33, 43, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_also_clears_already"), 33, 52, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_applied_slowness"), 33, 61, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.winter_fairy_info_gui.label_from_the_fairy"), 33, 70, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Sets m_90926_ back to false after the screen set it true in m_7856_, reaching it through
		// the static Minecraft.m_91087_() rather than f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		this.button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20,
				new TranslatableComponent("gui.creraces.winter_fairy_info_gui.button_back"), e -> {
					// Id 0: the server gets the message and the client runs the same action at
					// once, both with identical x, y, z.
					CreracesMod.PACKET_HANDLER.sendToServer(new WinterFairyInfoGUIButtonMessage(0, x, y, z));
					WinterFairyInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_back", this.button_back);
		this.m_142416_(this.button_back);
		this.button_empty = new Button(this.f_97735_ - 110, this.f_97736_ + 142, 18, 20,
				new TranslatableComponent("gui.creraces.winter_fairy_info_gui.button_empty"), e -> {
					// The allow check runs again at click time, not only in the m_6305_ override.
					// So when FairyInfoAllowProcedure.execute returns false, no id 1 message is
					// sent even if a click reaches this handler.
					if (FairyInfoAllowProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new WinterFairyInfoGUIButtonMessage(1, x, y, z));
						WinterFairyInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				// Re-evaluated on every draw, so the button appears or disappears as the result of
				// FairyInfoAllowProcedure.execute(entity) changes, without rebuilding the screen.
				if (FairyInfoAllowProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty", this.button_empty);
		this.m_142416_(this.button_empty);
		// Same guarded pattern as button_empty, mirrored to the right at f_97735_ + 258 and
		// sending id 2.
		this.button_empty1 = new Button(this.f_97735_ + 258, this.f_97736_ + 142, 18, 20,
				new TranslatableComponent("gui.creraces.winter_fairy_info_gui.button_empty1"), e -> {
					if (FairyInfoAllowProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new WinterFairyInfoGUIButtonMessage(2, x, y, z));
						WinterFairyInfoGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (FairyInfoAllowProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty1", this.button_empty1);
		this.m_142416_(this.button_empty1);
		// Id 3, unguarded; placed at the same offset (-119, -29) as the leftmost tablet texture in
		// m_7286_.
		this.button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20,
				new TranslatableComponent("gui.creraces.winter_fairy_info_gui.button_i"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new WinterFairyInfoGUIButtonMessage(3, x, y, z));
					WinterFairyInfoGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_i", this.button_i);
		this.m_142416_(this.button_i);
	}
}
