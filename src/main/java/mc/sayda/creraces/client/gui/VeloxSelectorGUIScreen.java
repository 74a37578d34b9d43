/*
 * Builds a container screen for VeloxSelectorGUIMenu that draws layered tablet textures with
 * translated description lines and offers six buttons, one of them labelled as a select button.
 * The constructor copies the menu's world, player and x, y, z. Each click sends a
 * VeloxSelectorGUIButtonMessage with a fixed id from 0 to 5 and those coordinates through
 * CreracesMod.PACKET_HANDLER, then runs VeloxSelectorGUIButtonMessage.handleButtonAction locally
 * with the same values. Five buttons are gated by a procedure that decides both whether they draw
 * and whether a click acts. m_7856_ sets a flag on f_91068_ that m_7379_ clears when the screen
 * goes away.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.VeloxSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect13Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.VeloxSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class VeloxSelectorGUIScreen extends AbstractContainerScreen<VeloxSelectorGUIMenu> {
	/**
	 * Same HashMap instance as VeloxSelectorGUIMenu.guistate, so the buttons put here under
	 * "button:..." keys can be read through the menu class; each run of m_7856_ replaces the
	 * previous entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = VeloxSelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the menu; it is passed unchanged into every button message and local
	 * handler call.
	 */
	private final int x, y, z;
	/**
	 * Player from the menu, given to every gate procedure and to handleButtonAction.
	 */
	private final Player entity;

	/**
	 * Assigned only in m_7856_, so these stay null until that has run.
	 */
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public VeloxSelectorGUIScreen(VeloxSelectorGUIMenu container, Inventory inventory, Component text) {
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
		// Each texture is bound to slot 0 just before its draw; the last four arguments repeat the
		// same pair (151, 200, 151, 200 here). Offsets are from f_97735_ and f_97736_, so -119 and
		// -29 place this image left of and above that point.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		// Drawn at exactly the same offsets and with the same numbers as stone_tablet, so it
		// covers it; swapping these two blocks changes which image shows.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/valkyrie_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		// Placed at +6, so the splash sits beside the tablets rather than on them: the tablets
		// span -119 to 32, and this image starts at 6.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/velox_splash.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 141, 199, 141, 199);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/velox_text.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 38, 0, 0, 74, 21, 74, 21);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);

		// Drawn only when ShowChristmasProcedure.execute() is true; starting at -51 with height
		// 42, it ends at -9 and so overlaps the top 20 rows of the tablets, which start at -29.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here: it calls m_6915_ on f_96541_.f_91074_ and returns true so
		// the superclass never receives it; every other key falls through to super.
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
		// The info label stands alone at x 6. The description column at x -110 runs in 9-pixel
		// steps 16, 25, 34, 43, 52, 61, 70, 79, then after one skipped step 97 to 124. The calls
		// below are not in screen order: the 34, 43 and 52 lines are issued last.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_selector_gui.label_the_velox_are_elves"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_selector_gui.label_that_abandoned_magic_and"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_selector_gui.label_specialists_on_stealth"), -110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_selector_gui.label_and_assassination_which"), -110, 70, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_selector_gui.label_makes_them_a_worthy_foe"), -110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_selector_gui.label_the_velox_are_agile_and"), -110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_selector_gui.label_but_this_makes_them_more"), -110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_selector_gui.label_vulnerable_to_direct"), -110, 115, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_selector_gui.label_attacks_from_others"), -110, 124, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_selector_gui.label_and_are_thus_outcasts_as"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_selector_gui.label_the_elfs_no_longer_sees"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.velox_selector_gui.label_them_as_equals_they_now"), -110, 52, -16777216);
	}

	@Override
	public void m_7379_() {
		// Clears the flag that m_7856_ set, reaching it through Minecraft.m_91087_() instead of
		// f_96541_.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set only after super.m_7856_() has run; m_7379_ sets it back to false, so it stays true
		// while this screen is open.
		this.f_96541_.f_91068_.m_90926_(true);
		// Id 0. The click runs only if ShowFarProcedure.execute(entity) is true, and the
		// overridden draw uses the same test, so while hidden the button also does nothing. Its x
		// of -119 lines up with the left edge of the tablets.
		this.button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.velox_selector_gui.button_empty"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new VeloxSelectorGUIButtonMessage(0, x, y, z));
				VeloxSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		// Every button is put into guistate and then passed to m_142416_, always in that order.
		guistate.put("button:button_empty", this.button_empty);
		this.m_142416_(this.button_empty);
		// Id 1 with the same ShowFarProcedure gate; at +267 it sits 386 to the right of
		// button_empty (267 - (-119)) on the same row at +178.
		this.button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.velox_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new VeloxSelectorGUIButtonMessage(1, x, y, z));
				VeloxSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// Id 2 is sent only when AllowSelect13Procedure.execute(entity) is true, and the same call
		// decides whether the button draws. It spans x 60 to 115 (60 + 55).
		this.button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.velox_selector_gui.button_select"), e -> {
			if (AllowSelect13Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new VeloxSelectorGUIButtonMessage(2, x, y, z));
				VeloxSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect13Procedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_select", this.button_select);
		this.m_142416_(this.button_select);
		// Id 3 has no gate: it always draws, and each click always sends. It is the only button
		// off the +178 row.
		this.button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, new TranslatableComponent("gui.creraces.velox_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new VeloxSelectorGUIButtonMessage(3, x, y, z));
			VeloxSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", this.button_empty2);
		this.m_142416_(this.button_empty2);
		// Ids 4 and 5 share the ShowCloseProcedure gate. This button spans 24 to 59 (24 + 35), and
		// button_empty4 spans 116 to 151, which leaves select (60 to 115) between them with no
		// overlap.
		this.button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.velox_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new VeloxSelectorGUIButtonMessage(4, x, y, z));
				VeloxSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		this.button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.velox_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new VeloxSelectorGUIButtonMessage(5, x, y, z));
				VeloxSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
