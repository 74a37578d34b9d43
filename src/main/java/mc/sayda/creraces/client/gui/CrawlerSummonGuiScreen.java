/*
 * Shows the stats and cost of a summonable creature on a stone tablet and offers five buttons that
 * send CrawlerSummonGuiButtonMessage. The constructor copies the block position and player from
 * the menu. m_7286_ paints two images, m_7027_ lists the stat lines, and m_7856_ builds the
 * buttons with ids 0 to 4. Each click sends the id with x, y, z to the server and then runs the
 * same id through handleButtonAction here. All buttons except select are drawn and clickable only
 * while ShowFarProcedure or ShowCloseProcedure returns true.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.CrawlerSummonGuiButtonMessage;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.CrawlerSummonGuiMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CrawlerSummonGuiScreen extends AbstractContainerScreen<CrawlerSummonGuiMenu> {
	/**
	 * The static map belongs to the menu class, so all instances of this screen share it.
	 */
	private final static HashMap<String, Object> guistate = CrawlerSummonGuiMenu.guistate;
	private final Level world;
	/**
	 * Block position taken from the menu and repeated in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;

	public CrawlerSummonGuiScreen(CrawlerSummonGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Content extends beyond this 176 by 166 size: the far buttons sit at -119 and +267 from
		// f_97735_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs first so that later layers cover its output, and m_7025_ runs last so it
		// ends up on top.
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);

		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The tablet spans x from 12 to 163 and y from -29 to 171. The final four numbers equal
		// the drawn size, so the image is not scaled.
		this.m_93133_(ms, this.f_97735_ + 12, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);
		
		// Bound after the tablet and drawn 5 pixels further right and 7 lower, so the title lies
		// inside the tablet and over it.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/undead_crawler_text.png"));
		this.m_93133_(ms, this.f_97735_ + 17, this.f_97736_ + -22, 0, 0, 142, 44, 142, 44);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// GLFW key 256 is escape. It is consumed by calling m_6915_ on the client player, and
		// returning true keeps it from the super handler.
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
		// Stat rows step down 9 pixels from y 25 to 88. An 18-pixel gap precedes the tools row at
		// 106, and the cost line stands alone at 151. -16777216 is 0xFF000000, opaque black.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.crawler_summon_gui.label_stats"), 21, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.crawler_summon_gui.label_health_18"), 21, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.crawler_summon_gui.label_move_speed_025"), 21, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.crawler_summon_gui.label_attack_5"), 21, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.crawler_summon_gui.label_knockback_0"), 21, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.crawler_summon_gui.label_experience_5"), 21, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.crawler_summon_gui.label_knockback_res_0"), 21, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.crawler_summon_gui.label_armor_proc_0"), 21, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.crawler_summon_gui.label_tools"), 21, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.crawler_summon_gui.label_rideable"), 21, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.crawler_summon_gui.label_cost_1_soul"), 21, 151, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Undoes the m_90926_(true) set in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The draw override and the click share the ShowFarProcedure check, so while it fails the
		// button is invisible and ignores presses.
		button_empty = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.crawler_summon_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new CrawlerSummonGuiButtonMessage(0, x, y, z));
				CrawlerSummonGuiButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// Skipping super only stops drawing; the button stays added to the screen.
			@Override
			public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
			}
		};
		// Overwrites whatever an earlier run of m_7856_ stored under this key in the shared static
		// map.
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Id 1 is the right-hand far button at +267, mirroring id 0 at -119.
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.crawler_summon_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new CrawlerSummonGuiButtonMessage(1, x, y, z));
				CrawlerSummonGuiButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// Select (id 2) has no condition and sends on every click.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.crawler_summon_gui.button_select"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new CrawlerSummonGuiButtonMessage(2, x, y, z));
			CrawlerSummonGuiButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// Ids 3 and 4 flank select at +24 and +116 and depend on ShowCloseProcedure instead.
		button_empty2 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.crawler_summon_gui.button_empty2"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new CrawlerSummonGuiButtonMessage(3, x, y, z));
				CrawlerSummonGuiButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_empty3 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.crawler_summon_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new CrawlerSummonGuiButtonMessage(4, x, y, z));
				CrawlerSummonGuiButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
	}

}
