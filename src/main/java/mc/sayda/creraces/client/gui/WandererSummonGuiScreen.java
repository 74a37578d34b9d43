/*
 * Builds a container screen for WandererSummonGuiMenu that draws a stone tablet with a title
 * image, translated stat and cost labels, and five buttons. The constructor copies the world,
 * player and x, y, z from the menu. Each click sends a WandererSummonGuiButtonMessage with a fixed
 * id from 0 to 4 and those coordinates through CreracesMod.PACKET_HANDLER, then calls
 * WandererSummonGuiButtonMessage.handleButtonAction locally with the same values. Four buttons are
 * gated by a procedure that decides both drawing and clicking. The f_91068_ flag is set in m_7856_
 * and cleared in m_7379_.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.WandererSummonGuiButtonMessage;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.WandererSummonGuiMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WandererSummonGuiScreen extends AbstractContainerScreen<WandererSummonGuiMenu> {
	/**
	 * Same map instance as WandererSummonGuiMenu.guistate; each m_7856_ run overwrites the
	 * "button:..." entries with the new buttons.
	 */
	private final static HashMap<String, Object> guistate = WandererSummonGuiMenu.guistate;
	private final Level world;
	/**
	 * Position from the menu, passed unchanged into every message and local handler call.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, used by each gate procedure and by handleButtonAction.
	 */
	private final Player entity;

	/**
	 * Assigned only in m_7856_, so these are null until then.
	 */
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;

	public WandererSummonGuiScreen(WandererSummonGuiMenu container, Inventory inventory, Component text) {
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
		// Each texture is bound to slot 0 and then drawn with its size pair repeated. The tablet
		// spans x 12 to 163 (12 + 151), and the title image at +16 with width 142 ends at 158,
		// inside the tablet.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 12, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/undead_wanderer_text.png"));
		this.m_93133_(ms, this.f_97735_ + 16, this.f_97736_ - 20, 0, 0, 142, 44, 142, 44);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ on f_96541_.f_91074_ and returns true, so super never sees
		// it; other keys go to super.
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
		// All labels share x 21. The stat lines step down by 9 from 25 to 88 (eight lines), one
		// step is skipped before the tools and bow lines at 106 and 115, and the cost line sits
		// apart at 151.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.wanderer_summon_gui.label_stats"), 21, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.wanderer_summon_gui.label_health_8"), 21, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.wanderer_summon_gui.label_move_speed_03"), 21, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.wanderer_summon_gui.label_attack_7"), 21, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.wanderer_summon_gui.label_knockback_0"), 21, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.wanderer_summon_gui.label_experience_5"), 21, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.wanderer_summon_gui.label_knockback_res_0"), 21, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.wanderer_summon_gui.label_armor_proc_0"), 21, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.wanderer_summon_gui.label_tools"), 21, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.wanderer_summon_gui.label_bow"), 21, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.wanderer_summon_gui.label_cost_1_soul"), 21, 151, -16777216);
	}

	@Override
	public void m_7379_() {
		// Calls super first and then clears the flag set in m_7856_, reaching it through
		// Minecraft.m_91087_().
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Turned on after super.m_7856_(); it stays on until m_7379_ turns it off.
		this.f_96541_.f_91068_.m_90926_(true);
		// Id 0. Both the click and the draw check ShowFarProcedure.execute(entity), so while it
		// returns false the button is neither drawn nor able to send. Its x of -119 lies well left
		// of the tablet, which starts at +12.
		this.button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.wanderer_summon_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new WandererSummonGuiButtonMessage(0, x, y, z));
				WandererSummonGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		// Every button is put into guistate before it is passed to m_142416_.
		guistate.put("button:button_empty", this.button_empty);
		this.m_142416_(this.button_empty);
		// Id 1 with the same ShowFarProcedure gate, 386 to the right of button_empty (267 -
		// (-119)) on the +178 row.
		this.button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.wanderer_summon_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new WandererSummonGuiButtonMessage(1, x, y, z));
				WandererSummonGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty1", this.button_empty1);
		this.m_142416_(this.button_empty1);
		// Id 2 is the only ungated button here: it always draws and always sends, spanning x 60 to
		// 115.
		this.button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.wanderer_summon_gui.button_select"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new WandererSummonGuiButtonMessage(2, x, y, z));
			WandererSummonGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_select", this.button_select);
		this.m_142416_(this.button_select);
		// Ids 3 and 4 both use ShowCloseProcedure. This one spans 24 to 59 and button_empty3 spans
		// 116 to 151, so they sit on either side of select without overlapping it.
		this.button_empty2 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.wanderer_summon_gui.button_empty2"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new WandererSummonGuiButtonMessage(3, x, y, z));
				WandererSummonGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty2", this.button_empty2);
		this.m_142416_(this.button_empty2);
		this.button_empty3 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.wanderer_summon_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new WandererSummonGuiButtonMessage(4, x, y, z));
				WandererSummonGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty3", this.button_empty3);
		this.m_142416_(this.button_empty3);
	}
}
