/*
 * Shows a client screen with three copies of stone_tablet.png side by side and a fixed set of
 * translated text lines written over them in three columns. Each of its four buttons sends a
 * SummerFairyInfoGUIButtonMessage to the server, carrying a button index and the x, y, z taken
 * from the menu. It then runs that message's handleButtonAction on this side with the same
 * arguments. Two of the buttons are drawn and respond only while
 * FairyInfoAllowProcedure.execute(entity) is true, and every button is also stored in the static
 * guistate map shared with SummerFairyInfoGUIMenu.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.SummerFairyInfoGUIButtonMessage;
import mc.sayda.creraces.procedures.FairyInfoAllowProcedure;
import mc.sayda.creraces.world.inventory.SummerFairyInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SummerFairyInfoGUIScreen extends AbstractContainerScreen<SummerFairyInfoGUIMenu> {
	/**
	 * A static map taken from SummerFairyInfoGUIMenu, so one map serves every instance of this
	 * screen and the menu; put overwrites each button key whenever m_7856_ runs again, leaving the
	 * entries pointing at the latest buttons.
	 */
	private final static HashMap<String, Object> guistate = SummerFairyInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; the button lambdas send it unchanged in every message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_empty;
	Button button_empty1;
	Button button_i;

	/**
	 * Copies the menu's world, position and player before any button exists, because the lambdas
	 * built in m_7856_ read x, y, z and entity. f_97726_ and f_97727_ are set to 176 and 166,
	 * while the draw offsets below reach outside that, e.g. the left tablet starts 119 left of
	 * f_97735_.
	 */
	public SummerFairyInfoGUIScreen(SummerFairyInfoGUIMenu container, Inventory inventory, Component text) {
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
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Only the horizontal offset from f_97735_ differs between the three draws (+132, +6 and
		// -119, all at f_97736_ - 29), so the copies start 125 and then 126 apart.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		// Closes the drawing sequence; the three draws above all run between the setup calls at
		// the top and this call.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here: m_6915_ is called on f_91074_ and true is returned, so the
		// superclass never receives that key; every other key goes to super.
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
		// Labels form three columns starting at x -110, 33 and 159, with body rows 9 apart from y
		// -2. The last argument is 0xFF000000 for body text, while the three headings at y -11 use
		// 0xFFCC0000, 0xFF006600 and 0xFF006699. Position comes only from the coordinates, not
		// call order, e.g. label_water_their_wings_will at y 34 is drawn after lines of other
		// columns.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.label_can_fly_but_if_the"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.label_fairy_gets_in_contact"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.label_with_either_rain_or"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.label_the_fairy_applies"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.label_a_bonemeal_action_up"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.label_to_7_blocks_away_at"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.label_the_fairy_dashes_a"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.label_water_their_wings_will"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.label_summer_talent"), 58, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.label_faerie"), -63, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.label_unseen_wonder"), 186, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.label_few_blocks_forward"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.label_while_turning"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.label_invisible_for_24s"), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.label_sag_and_stop_working"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.label_until_they_are_dried"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.label_off_using_paper"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.label_active1"), 159, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.label_the_cost_of_1_hunger"), 33, 34, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0. Each click does two things in order: it sends the message to the server through
		// CreracesMod.PACKET_HANDLER, then calls the static handleButtonAction here with the same
		// index, position and entity. The four buttons differ in their messages only by the index
		// 0 to 3.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new SummerFairyInfoGUIButtonMessage(0, x, y, z));
			SummerFairyInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
		// Index 1. The FairyInfoAllowProcedure check appears twice, in the click lambda and in the
		// draw override below: when it is false the button is not drawn and a click sends nothing.
		// It runs anew on each draw and click, so the button appears and disappears as the result
		// changes.
		button_empty = new Button(this.f_97735_ - 110, this.f_97736_ + 142, 18, 20, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.button_empty"), e -> {
			if (FairyInfoAllowProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SummerFairyInfoGUIButtonMessage(1, x, y, z));
				SummerFairyInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (FairyInfoAllowProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Index 2, gated the same way as button_empty; it sits at +258, 368 to the right of
		// button_empty's -110, on the same row at +142.
		button_empty1 = new Button(this.f_97735_ + 258, this.f_97736_ + 142, 18, 20, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.button_empty1"), e -> {
			if (FairyInfoAllowProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new SummerFairyInfoGUIButtonMessage(2, x, y, z));
				SummerFairyInfoGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (FairyInfoAllowProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// Index 3, not gated; it shares its corner, f_97735_ - 119 and f_97736_ - 29, with the
		// leftmost tablet.
		button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20, new TranslatableComponent("gui.creraces.summer_fairy_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new SummerFairyInfoGUIButtonMessage(3, x, y, z));
			SummerFairyInfoGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_i", button_i);
		this.m_142416_(button_i);
	}
}
