/*
 * A client screen for a selection menu. It copies the world, position and player from its menu and
 * layers several textures to the left of the panel. It draws a column of translated text over them
 * and adds six buttons. Each button action sends a BeastmenSelectorGUIButtonMessage with its own
 * index (0 to 5) and the stored x, y, z to the server, then runs handleButtonAction locally with
 * the same arguments. Five buttons are gated by a procedure check, which both hides them and
 * blocks their action. Keyboard repeat is switched on in m_7856_ and off in m_7379_.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.BeastmenSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect10Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.BeastmenSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class BeastmenSelectorGUIScreen extends AbstractContainerScreen<BeastmenSelectorGUIMenu> {
	/**
	 * This is the same static map object as BeastmenSelectorGUIMenu.guistate, so the buttons put
	 * into it here can be reached through the menu class, and each run of m_7856_ replaces the
	 * earlier entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = BeastmenSelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	/**
	 * The world, coordinates and player are copied from the container once, into final fields, and
	 * every later button message uses these copies.
	 */
	public BeastmenSelectorGUIScreen(BeastmenSelectorGUIMenu container, Inventory inventory, Component text) {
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
		// The three calls run in this order, so whatever m_7025_ draws comes after both m_7333_
		// and the base pass.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Every blit is offset from f_97735_ and f_97736_, and later textures overlap earlier
		// ones. For example, with f_97735_ = 100 the tablet spans x -19 to 132, and the splash
		// (starting at 98) is drawn over its right edge.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/beastmen_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 2, this.f_97736_ - 11, 0, 0, 200, 180, 200, 180);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/beastmen_text.png"));
		this.m_93133_(ms, this.f_97735_ - 114, this.f_97736_ - 25, 0, 0, 119, 21, 119, 21);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_3.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// The check runs on every frame. When it passes, the 42-pixel-high decoration at top -51
		// ends at -9, so it overlaps the top 20 pixels of the tablet, which starts at -29.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here: m_6915_ is called on the client player and true is
		// returned, so the base handler never sees it. All other keys fall through to super.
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
		// Label coordinates are relative to the panel. An x of -110 sits 9 pixels inside the
		// tablet's left edge at -119. Every colour argument is -16777216, which is 0xFF000000.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.beastmen_selector_gui.label_the_beastmen_are_fierce"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.beastmen_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.beastmen_selector_gui.label_hunters_that_stalk_and"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.beastmen_selector_gui.label_hunt_their_prey_because"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.beastmen_selector_gui.label_of_this_they_have_to"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.beastmen_selector_gui.label_be_extremely_agile"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.beastmen_selector_gui.label_night_since_thats"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.beastmen_selector_gui.label_the_time_they_are_at"), -110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.beastmen_selector_gui.label_their_peak_performance"), -110, 97, -16777216);
		// This line is drawn last but placed at y 70, between the lines at 52 and 79. The lines
		// are 9 pixels apart and do not overlap, so their drawing order does not matter.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.beastmen_selector_gui.label_they_hunt_during_the"), -110, 70, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This undoes the m_90926_(true) call from m_7856_. Without it the setting would stay on
		// after the screen is gone.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * These fields hold the buttons created by the latest m_7856_ call; every run builds new
	 * instances.
	 */
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	@Override
	public void m_7856_() {
		super.m_7856_();
		f_96541_.f_91068_.m_90926_(true);
		// The button sits at y +178, below the tablet's bottom edge at -29 + 200 = 171.
		// ShowFarProcedure is checked both in the action and in the render override, so while the
		// check fails the button is neither drawn nor acted on. The packet is sent before the
		// local handler runs.
		button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.beastmen_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new BeastmenSelectorGUIButtonMessage(0, x, y, z));
				BeastmenSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// This is the right-hand counterpart of index 0: same size, same ShowFarProcedure gate,
		// placed at x +267.
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.beastmen_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new BeastmenSelectorGUIButtonMessage(1, x, y, z));
				BeastmenSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// The button is gated by AllowSelect10Procedure with the player. It spans x 60 to 114,
		// between the two 35-wide buttons at 24 and 116, which leaves one-pixel gaps on each side.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.beastmen_selector_gui.button_select"), e -> {
			if (AllowSelect10Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new BeastmenSelectorGUIButtonMessage(2, x, y, z));
				BeastmenSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect10Procedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// This is the only ungated button. It always sends index 3, and it is placed at y +142,
		// just below the info label at 133.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, new TranslatableComponent("gui.creraces.beastmen_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new BeastmenSelectorGUIButtonMessage(3, x, y, z));
			BeastmenSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// Indexes 4 and 5 share the ShowCloseProcedure gate, so these two buttons appear and
		// disappear together on either side of the select button.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.beastmen_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new BeastmenSelectorGUIButtonMessage(4, x, y, z));
				BeastmenSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.beastmen_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new BeastmenSelectorGUIButtonMessage(5, x, y, z));
				BeastmenSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
	}
}
