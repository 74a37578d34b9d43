/*
 * Shows a selection screen made of a splash image, a stone tablet and a column of translated text
 * lines, with up to seven buttons placed around the panel. Each button's click sends a
 * NaiadSelectorGUIButtonMessage to the server, carrying the button's index and the x, y, z copied
 * from the menu. It then calls handleButtonAction on the client with the same values. Most buttons
 * are drawn and react to clicks only while a procedure check on the player passes. Every button is
 * also written into the static guistate map shared with NaiadSelectorGUIMenu, so each m_7856_ run
 * replaces those entries.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.NaiadSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect9Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.NaiadSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NaiadSelectorGUIScreen extends AbstractContainerScreen<NaiadSelectorGUIMenu> {
	/**
	 * This is the same map object as NaiadSelectorGUIMenu.guistate, because only the reference is
	 * assigned. Being static, its entries outlive this screen until the next m_7856_ overwrites
	 * them under the same keys.
	 */
	private final static HashMap<String, Object> guistate = NaiadSelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu and sent unchanged with every button message.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, passed to every procedure check and to handleButtonAction.
	 */
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;
	Button button_back;

	/**
	 * Copies world, position and player out of the menu so the button lambdas built later in
	 * m_7856_ can read them as final fields.
	 */
	public NaiadSelectorGUIScreen(NaiadSelectorGUIMenu container, Inventory inventory, Component text) {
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
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/naiad_splash.png"));
		// Offsets are relative to f_97735_ and f_97736_. With f_97735_ = 100 and f_97736_ = 50,
		// the splash lands at (106, 48) and the 151x200 tablet at (-19, 21), which extends left of
		// that origin.
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 2, 0, 0, 200, 179, 200, 179);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/naiad_text.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -23, 0, 0, 72, 24, 72, 24);
		// Drawn only when ShowChristmasProcedure.execute() is true. It starts 22 pixels above the
		// tablet (-51 against -29) and shares its 151 width, so its 42-pixel height covers the
		// tablet's top 20 pixels.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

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

	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.naiad_selector_gui.label_the_naiads_are_water"), -110, 25, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.naiad_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.naiad_selector_gui.label_spirits_that_are_usually"), -110, 34, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.naiad_selector_gui.label_presiding_over_bodies"), -110, 43, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.naiad_selector_gui.label_of_fresh_water_like"), -110, 52, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.naiad_selector_gui.label_fountains_wells_springs"), -110, 61, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.naiad_selector_gui.label_streams_brooks_or_lakes"), -110, 70, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.naiad_selector_gui.label_the_naiads_are_usually"), -110, 88, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.naiad_selector_gui.label_quite_friendly_but_once"), -110, 97, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.naiad_selector_gui.label_provoked_they_wont"), -110, 106, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.naiad_selector_gui.label_hesitate_to_force_you"), -110, 115, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.naiad_selector_gui.label_into_the_deep"), -110, 124,
				-16777216);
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
		// Index 0 is drawn only while ShowFarProcedure.execute(entity) holds. The click lambda
		// re-checks the same condition, so a hidden button sends nothing.
		this.button_empty = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 30, 20,
				new TranslatableComponent("gui.creraces.naiad_selector_gui.button_empty"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						// The message goes to the server, then the same index is handled locally
						// straight after, so the action runs on both sides.
						CreracesMod.PACKET_HANDLER.sendToServer(new NaiadSelectorGUIButtonMessage(0, x, y, z));
						NaiadSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty", this.button_empty);
		this.m_142416_(this.button_empty);
		// Index 1 shares index 0's condition and size but sits at +267. With f_97735_ = 100 that
		// is x = 367, which is 386 pixels to the right of index 0 at -19.
		this.button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20,
				new TranslatableComponent("gui.creraces.naiad_selector_gui.button_empty1"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new NaiadSelectorGUIButtonMessage(1, x, y, z));
						NaiadSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// Index 2 is gated by AllowSelect9Procedure for both drawing and clicking. Its 55 width
		// fills the gap between index 4, which ends at +59, and index 5, which starts at +116.
		this.button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				new TranslatableComponent("gui.creraces.naiad_selector_gui.button_select"), e -> {
					if (AllowSelect9Procedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new NaiadSelectorGUIButtonMessage(2, x, y, z));
						NaiadSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect9Procedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_select", this.button_select);
		this.m_142416_(this.button_select);
		// Index 3 has no condition, so it is always drawn and always sends.
		this.button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20,
				new TranslatableComponent("gui.creraces.naiad_selector_gui.button_empty2"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new NaiadSelectorGUIButtonMessage(3, x, y, z));
					NaiadSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_empty2", this.button_empty2);
		this.m_142416_(this.button_empty2);
		// Indices 4 and 5 both depend on ShowCloseProcedure and sit on the same y = +178 row,
		// either side of index 2.
		this.button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20,
				new TranslatableComponent("gui.creraces.naiad_selector_gui.button_empty3"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new NaiadSelectorGUIButtonMessage(4, x, y, z));
						NaiadSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		this.button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20,
				new TranslatableComponent("gui.creraces.naiad_selector_gui.button_empty4"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new NaiadSelectorGUIButtonMessage(5, x, y, z));
						NaiadSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty4", this.button_empty4);
		this.m_142416_(this.button_empty4);
		// Index 6 is unconditional and aligned with the description column at x = -110.
		this.button_back = new Button(this.f_97735_ + -110, this.f_97736_ + 142, 56, 20,
				new TranslatableComponent("gui.creraces.naiad_selector_gui.button_back"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new NaiadSelectorGUIButtonMessage(6, x, y, z));
					NaiadSelectorGUIButtonMessage.handleButtonAction(entity, 6, x, y, z);
				});
		guistate.put("button:button_back", this.button_back);
		this.m_142416_(this.button_back);
	}
}
