/*
 * Client screen that shows an autumn fairy's passive and two abilities as three label columns over
 * three side-by-side tablet images. It copies world, position and player from its
 * AutumnFairyInfoGUIMenu. m_7856_ builds four buttons, stores each in the menu's shared guistate
 * map and registers it with m_142416_. A click sends an AutumnFairyInfoGUIButtonMessage carrying
 * the button id and position to the server and runs handleButtonAction locally with the same
 * arguments. The two buttons at y 142 are shown and act only while FairyInfoAllowProcedure returns
 * true.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.AutumnFairyInfoGUIButtonMessage;
import mc.sayda.creraces.procedures.FairyInfoAllowProcedure;
import mc.sayda.creraces.world.inventory.AutumnFairyInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class AutumnFairyInfoGUIScreen extends AbstractContainerScreen<AutumnFairyInfoGUIMenu> {
	/**
	 * This is the same static map as AutumnFairyInfoGUIMenu.guistate, so a new screen's m_7856_
	 * overwrites the entries of any earlier instance.
	 */
	private final static HashMap<String, Object> guistate = AutumnFairyInfoGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	/**
	 * This is the player passed to FairyInfoAllowProcedure and handleButtonAction.
	 */
	private final Player entity;
	Button button_back;
	Button button_empty;
	Button button_empty1;
	Button button_i;

	/**
	 * The container supplies world, position and player. The size fields are then fixed at 176 by
	 * 166.
	 */
	public AutumnFairyInfoGUIScreen(AutumnFairyInfoGUIMenu container, Inventory inventory, Component text) {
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
		// The three tablets are placed at x offsets +132, +6 and -119, about 125 apart. Each is
		// 151 wide, so neighbours overlap by roughly 25, and the left one, drawn last, lies on
		// top.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ on the f_96541_.f_91074_ player and returns true without
		// reaching super.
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
		// Labels are placed by coordinates, not by call order. The columns start at x -110, 33 and
		// 159, which is 9, 27 and 27 past the tablet offsets -119, 6 and 132. Titles sit at y -20
		// and names at y -11, the names in their own colour values. Body lines step y by 9 from
		// -2, so a line written later, such as label_water_their_wings_will at (-110, 34), still
		// continues the left column.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.label_can_fly_but_if_the"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.label_fairy_gets_in_contact"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.label_with_either_rain_or"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.label_gives_all_players"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.label_and_tames_within_7"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.label_blocks_dizziness_for"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.label_the_fairy_dashes_a"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.label_water_their_wings_will"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.label_autumn_talent"), 58, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.label_faerie"), -63, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.label_unseen_wonder"), 186, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.label_few_blocks_forward"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.label_while_turning"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.label_invisible_for_24s"), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.label_sag_and_stop_working"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.label_until_they_are_dried"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.label_off_using_paper"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.label_active1"), 159, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.label_5_sec_at_the_cost"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.label_of_2_hunger"), 33, 43, -16777216);
	}

	/**
	 * This resets the m_90926_ flag that m_7856_ set to true.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The flag set here stays true until m_7379_ clears it.
		this.f_96541_.f_91068_.m_90926_(true);
		// The back button is unconditional and sends id 0, both to the server and to the local
		// handleButtonAction.
		this.button_back = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new AutumnFairyInfoGUIButtonMessage(0, x, y, z));
			AutumnFairyInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_back", this.button_back);
		this.m_142416_(this.button_back);
		// The click repeats FairyInfoAllowProcedure because the drawing override only hides the
		// button. Without the repeated check, an invisible button could still send id 1.
		this.button_empty = new Button(this.f_97735_ + -110, this.f_97736_ + 142, 18, 20, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.button_empty"), e -> {
			if (FairyInfoAllowProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new AutumnFairyInfoGUIButtonMessage(1, x, y, z));
				AutumnFairyInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (FairyInfoAllowProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty", this.button_empty);
		this.m_142416_(this.button_empty);
		// This is the right-hand counterpart of button_empty at x offset 258, 18 wide, and it
		// sends id 2 under the same condition.
		this.button_empty1 = new Button(this.f_97735_ + 258, this.f_97736_ + 142, 18, 20, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.button_empty1"), e -> {
			if (FairyInfoAllowProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new AutumnFairyInfoGUIButtonMessage(2, x, y, z));
				AutumnFairyInfoGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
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
		// This narrow button, 9 wide, sits at the tablets' top-left corner (-119, -29) and sends
		// id 3 without any condition.
		this.button_i = new Button(this.f_97735_ + -119, this.f_97736_ + -29, 9, 20, new TranslatableComponent("gui.creraces.autumn_fairy_info_gui.button_i"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new AutumnFairyInfoGUIButtonMessage(3, x, y, z));
			AutumnFairyInfoGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_i", this.button_i);
		this.m_142416_(this.button_i);
	}
}
