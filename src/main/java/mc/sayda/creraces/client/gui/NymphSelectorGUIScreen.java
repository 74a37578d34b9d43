/*
 * Shows a selection screen with a splash image, a stone tablet, a title image, a difficulty image
 * and a column of translated text lines, plus up to six buttons. Each button click sends a
 * NymphSelectorGUIButtonMessage with the button's index and the menu's x, y, z to the server, then
 * calls handleButtonAction on the client with the same values. Four buttons are drawn and
 * clickable only while ShowFarProcedure or ShowCloseProcedure passes for the player. Every button
 * is stored in the static guistate map shared with NymphSelectorGUIMenu. The indices do not match
 * the naiad screen's layout: the small unconditional button at (+6, +142) is index 5 here.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.NymphSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.ShowCensorBarProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.NymphSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NymphSelectorGUIScreen extends AbstractContainerScreen<NymphSelectorGUIMenu> {
	/**
	 * This is the same map object as NymphSelectorGUIMenu.guistate. It is static, so entries
	 * persist until the next m_7856_ replaces them.
	 */
	private final static HashMap<String, Object> guistate = NymphSelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu and sent unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_display;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	/**
	 * Pulls world, position and player from the menu so the button lambdas can use them after
	 * construction.
	 */
	public NymphSelectorGUIScreen(NymphSelectorGUIMenu container, Inventory inventory, Component text) {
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
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/nymphs_splash.png"));
		// The 250x250 splash is offset by (-12, -58). With f_97735_ = 100 and f_97736_ = 50 it
		// spans x 88 to 338 and y -8 to 242.
		this.m_93133_(ms, this.f_97735_ + -12, this.f_97736_ + -58, 0, 0, 250, 250, 250, 250);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/nymph_text.png"));
		// The title sits 2 pixels left of the tablet edge (-121 against -119).
		this.m_93133_(ms, this.f_97735_ + -121, this.f_97736_ + -26, 0, 0, 96, 22, 96, 22);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_4.png"));
		// The 93x12 difficulty image at (-110, 151) ends at x -17 and y 163, inside the tablet's
		// area of x -119 to 32 and y -29 to 171.
		this.m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// Drawn only when ShowCensorBarProcedure.execute() is true. It is drawn after the splash,
		// so with the example origin it covers the 58x18 region starting at (208, 86).
		if (ShowCensorBarProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/censor_bar.png"));
			this.m_93133_(ms, this.f_97735_ + 108, this.f_97736_ + 36, 0, 0, 58, 18, 58, 18);
		}
		// Same conditional decoration as the naiad screen, 22 pixels above the tablet.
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
				new TranslatableComponent("gui.creraces.nymph_selector_gui.label_the_nymphs_are_a_group"), -110, 25, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.nymph_selector_gui.label_of_nature_spirits_that"), -110, 34, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.nymph_selector_gui.label_are_usually_bound_to_a"), -110, 43, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.nymph_selector_gui.label_single_object_or_location"), -110, 52, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.nymph_selector_gui.label_that_can_range_from_all"), -110, 61, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.nymph_selector_gui.label_sorts_of_things"), -110, 70,
				-16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.nymph_selector_gui.label_there_are_4_nymphs_in"), -110, 88, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.nymph_selector_gui.label_total_representing_the"), -110, 97, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.nymph_selector_gui.label_4_different_elements_of"), -110, 106, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.nymph_selector_gui.label_the_world_they_are_named"), -110, 115, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.nymph_selector_gui.label_the_oread_naiad"), -110, 124,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.nymph_selector_gui.label_dryad_and_aurai"), -110, 133,
				-16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.nymph_selector_gui.label_info"), 6, 133, -16777216);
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
		// Index 0 is drawn and clickable only while ShowFarProcedure.execute(entity) holds. The
		// same check guards both paths, so a hidden button sends nothing.
		this.button_empty = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 30, 20,
				new TranslatableComponent("gui.creraces.nymph_selector_gui.button_empty"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						// Sends to the server first, then runs the same index locally.
						CreracesMod.PACKET_HANDLER.sendToServer(new NymphSelectorGUIButtonMessage(0, x, y, z));
						NymphSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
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
		// Index 1 mirrors index 0 at +267 on the same y = +178 row.
		this.button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20,
				new TranslatableComponent("gui.creraces.nymph_selector_gui.button_empty1"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new NymphSelectorGUIButtonMessage(1, x, y, z));
						NymphSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// Index 2 is unconditional, unlike the gated button in the same slot on the naiad screen.
		this.button_display = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				new TranslatableComponent("gui.creraces.nymph_selector_gui.button_display"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new NymphSelectorGUIButtonMessage(2, x, y, z));
					NymphSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_display", this.button_display);
		this.m_142416_(this.button_display);
		// Indices 3 and 4 depend on ShowCloseProcedure. They are 35 wide at +24 and +116, either
		// side of index 2, which spans +60 to +114.
		this.button_empty2 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20,
				new TranslatableComponent("gui.creraces.nymph_selector_gui.button_empty2"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new NymphSelectorGUIButtonMessage(3, x, y, z));
						NymphSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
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
		this.button_empty3 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20,
				new TranslatableComponent("gui.creraces.nymph_selector_gui.button_empty3"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new NymphSelectorGUIButtonMessage(4, x, y, z));
						NymphSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		// Index 5 is always active. It is the last index this screen sends, and its position
		// matches the naiad screen's index 3.
		this.button_empty4 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20,
				new TranslatableComponent("gui.creraces.nymph_selector_gui.button_empty4"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new NymphSelectorGUIButtonMessage(5, x, y, z));
					NymphSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
				});
		guistate.put("button:button_empty4", this.button_empty4);
		this.m_142416_(this.button_empty4);
	}
}
