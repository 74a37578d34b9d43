/*
 * Client-side screen for KitsuneSelectorGUIMenu that draws several fixed images and a block of
 * translated text lines, then builds six buttons in m_7856_. Each button's click handler sends a
 * KitsuneSelectorGUIButtonMessage to the server through CreracesMod.PACKET_HANDLER. The message
 * carries the button's index (0 to 5) and the menu's x, y, z, and the handler then calls
 * KitsuneSelectorGUIButtonMessage.handleButtonAction locally with the same values. Five of the
 * buttons are gated by a procedure that decides both whether the button is drawn and whether a
 * click does anything. Every button is also stored in the static guistate map shared with the menu
 * class.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.KitsuneSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect17Procedure;
import mc.sayda.creraces.procedures.ShowCensorBarProcedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.KitsuneSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class KitsuneSelectorGUIScreen extends AbstractContainerScreen<KitsuneSelectorGUIMenu> {
	/**
	 * Same map object as KitsuneSelectorGUIMenu.guistate, so buttons put here under "button:..."
	 * keys can be read through the menu class; because it is static, each m_7856_ call overwrites
	 * the entries left by the previous one.
	 */
	private static final HashMap<String, Object> guistate = KitsuneSelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu and passed unchanged in every button message and local
	 * handleButtonAction call.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Each of these is replaced by a new Button every time m_7856_ runs, so references held from
	 * an earlier call go stale.
	 */
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public KitsuneSelectorGUIScreen(KitsuneSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The images in m_7286_ are placed at fixed offsets from f_97735_ and f_97736_ rather than
		// sized from these values, so they reach well outside 176 by 166; for example, the tablet
		// starts 119 to the left of f_97735_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The three calls run in this fixed order on the same PoseStack, with the superclass
		// m_6305_ in the middle.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		// m_69478_ here and m_69461_ at the end bracket all the texture drawing in this method, so
		// any new image belongs between them.
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each image binds a texture to slot 0 and then passes its width and height twice to
		// m_93133_, e.g. 151, 200, 151, 200 for the tablet; the two pairs must stay equal when an
		// image is resized.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/kitsune_text.png"));
		this.m_93133_(ms, this.f_97735_ - 109, this.f_97736_ - 31, 0, 0, 94, 26, 94, 26);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/kitsune_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 11, this.f_97736_ - 38, 0, 0, 158, 206, 158, 206);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_3.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);

		// Both procedures are re-evaluated on every call of this method, so these overlays can
		// appear or vanish while the screen stays open.
		if (ShowCensorBarProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/censor_bar.png"));
			this.m_93133_(ms, this.f_97735_ + 66, this.f_97736_ + 16, 0, 0, 58, 18, 58, 18);
		}
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is
		// returned, so the superclass never receives that key.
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
		// All labels share one colour value. Most sit at x -110 with y stepping by 9 (25 to 61, 79
		// to 97, 115 to 133), leaving gaps at 70 and 106 between paragraphs. Source order is not
		// vertical order: label_the_kitsune_can_be at 79 appears above label_both_playful_and at
		// 88.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_selector_gui.label_the_kitsune_are_ancient"), -110, 25, -16777216);

		// label_info is the only label at x 6; it shares y 133 with label_mess_with_next and sits
		// just above button_empty2 at y offset 142.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_selector_gui.label_info"), 6, 133, -16777216);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_selector_gui.label_shapeshifting_foxes"), -110, 34,
				-16777216);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_selector_gui.label_that_get_more_powerful"), -110, 43,
				-16777216);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_selector_gui.label_with_age_gaing_up_to"), -110, 52,
				-16777216);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_selector_gui.label_9_tails_in_some_cases"), -110, 61,
				-16777216);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_selector_gui.label_both_playful_and"), -110, 88,
				-16777216);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_selector_gui.label_the_kitsune_can_be"), -110, 79,
				-16777216);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_selector_gui.label_mischievous"), -110, 97, -16777216);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_selector_gui.label_so_be_careful_you"), -110, 115, -16777216);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_selector_gui.label_never_know_who_theyll"), -110, 124, -16777216);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.kitsune_selector_gui.label_mess_with_next"), -110, 133, -16777216);
	}

	@Override
	public void m_7379_() {
		// Clears the m_90926_ flag that m_7856_ sets to true; this side reaches it through
		// Minecraft.m_91087_() instead of f_96541_.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// The superclass setup runs before any button is positioned from f_97735_ and f_97736_,
		// and the m_90926_ flag set here is cleared again in m_7379_.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Buttons 0 and 1 share the ShowFarProcedure gate on entity: the same check guards the
		// overridden m_6305_ and the click handler, so a button that is not drawn also ignores
		// clicks. button_empty1 mirrors this one on the far side, at x offset 267.
		this.button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20,
				new TranslatableComponent("gui.creraces.kitsune_selector_gui.button_empty"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						// The server message and the local handleButtonAction call use identical
						// arguments, and the index must match the one the message handler assigns
						// to this button.
						CreracesMod.PACKET_HANDLER.sendToServer(new KitsuneSelectorGUIButtonMessage(0, x, y, z));
						KitsuneSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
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
		this.button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20,
				new TranslatableComponent("gui.creraces.kitsune_selector_gui.button_empty1"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new KitsuneSelectorGUIButtonMessage(1, x, y, z));
						KitsuneSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// Index 2 is gated by AllowSelect17Procedure. On row 178 it spans 60 to 115, between
		// button_empty3 (24 to 59) and button_empty4 (116 to 151), so the three tile the row with
		// no overlap.
		this.button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				new TranslatableComponent("gui.creraces.kitsune_selector_gui.button_select"), e -> {
					if (AllowSelect17Procedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new KitsuneSelectorGUIButtonMessage(2, x, y, z));
						KitsuneSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect17Procedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_select", this.button_select);
		this.m_142416_(this.button_select);
		// Index 3 is the only ungated button: it is always drawn, and every click sends its
		// message.
		this.button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20,
				new TranslatableComponent("gui.creraces.kitsune_selector_gui.button_empty2"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new KitsuneSelectorGUIButtonMessage(3, x, y, z));
					KitsuneSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_empty2", this.button_empty2);
		this.m_142416_(this.button_empty2);
		// Indices 4 and 5 both use ShowCloseProcedure, so they appear and disappear together on
		// either side of button_select.
		this.button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20,
				new TranslatableComponent("gui.creraces.kitsune_selector_gui.button_empty3"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new KitsuneSelectorGUIButtonMessage(4, x, y, z));
						KitsuneSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
				new TranslatableComponent("gui.creraces.kitsune_selector_gui.button_empty4"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new KitsuneSelectorGUIButtonMessage(5, x, y, z));
						KitsuneSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
	}
}
