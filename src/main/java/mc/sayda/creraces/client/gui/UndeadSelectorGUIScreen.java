/*
 * Draws the undead selection screen: a stone tablet with a title image, description lines and a
 * difficulty image, a splash image beside it, and a decoration when ShowChristmasProcedure returns
 * true. m_7856_ builds six buttons, each sending an UndeadSelectorGUIButtonMessage with its id (0
 * to 5) and the copied x, y, z to the server, then calling handleButtonAction locally. Five
 * buttons are gated by a procedure that takes the player. The same check decides both whether the
 * button's m_6305_ draws it and whether its click does anything, and it is re-run on every frame
 * and every click, so the buttons follow the player's state without the screen being rebuilt.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.UndeadSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect1Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.UndeadSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class UndeadSelectorGUIScreen extends AbstractContainerScreen<UndeadSelectorGUIMenu> {
	/**
	 * Same static map as the menu's, shared by every instance; keys put in m_7856_ overwrite
	 * earlier entries.
	 */
	private final static HashMap<String, Object> guistate = UndeadSelectorGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public UndeadSelectorGUIScreen(UndeadSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Size fields only: the images and buttons extend past 176 by 166, for example
		// button_empty1 at x 267.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Drawn in order: m_7333_, then super.m_6305_, then m_7025_.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The base tablet is 151x200 at (-119, -29). The splash drawn next at +15 overlaps the
		// tablet's right edge at 32 by 17 px and covers it there. The title image at (-114, -21)
		// sits 5 px in and 8 px down from the tablet's corner.
		this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/undead_splash.png"));
		this.m_93133_(ms, this.f_97735_ + 15, this.f_97736_ + -29, 0, 0, 141, 199, 141, 199);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/undead_text.png"));
		this.m_93133_(ms, this.f_97735_ + -114, this.f_97736_ + -21, 0, 0, 86, 20, 86, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_4.png"));
		// Occupies y 151..163, inside the tablet, which ends at 171.
		this.m_93133_(ms, this.f_97735_ + -110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);

		// Checked on every frame. When it is true, the 151x42 image at y -51 spans -51 to -9 and
		// covers the tablet's top 20 px, since the tablet starts at -29.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ + -119, this.f_97736_ + -51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls the player's m_6915_ and is consumed; other keys go to super.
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
		// Description lines run down one column at x -110 in 9 px steps from 25 to 115, skipping
		// 70. label_info at (6, 133) sits 9 px above button_empty2 at (6, 142).
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_selector_gui.label_the_undead_tap_into_the"),
				-110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_selector_gui.label_info"),
				6, 133, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_selector_gui.label_power_of_necromancy"),
				-110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_selector_gui.label_which_grants_them_the"),
				-110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_selector_gui.label_ability_to_summon_ghouls"),
				-110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_selector_gui.label_to_do_their_bidding"),
				-110, 61, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_selector_gui.label_however_using_dark_powers"),
				-110, 79, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_selector_gui.label_like_these_will_forever"),
				-110, 88, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_selector_gui.label_curse_the_user_to_roam"),
				-110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_selector_gui.label_the_lands_as_undead_husks"),
				-110, 106, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.undead_selector_gui.label_of_their_former_selves"),
				-110, 115, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Reverts the m_90926_(true) set in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Bottom row at y 178. button_empty (id 0) at -119 and button_empty1 (id 1) at 267 are the
		// outer pair gated by ShowFarProcedure. Between them, button_empty3 (24 + 35 = 59),
		// button_select (from 60, 60 + 55 = 115) and button_empty4 (from 116) sit side by side.
		button_empty = new Button(this.f_97735_ + -119, this.f_97736_ + 178, 30, 20,
				new TranslatableComponent("gui.creraces.undead_selector_gui.button_empty"), e -> {
					// Repeats the drawing check, so a click made while ShowFarProcedure is false
					// sends no message. Skipping m_6305_ only stops the button being drawn.
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new UndeadSelectorGUIButtonMessage(0, x, y, z));
						UndeadSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			// Draws this button only while ShowFarProcedure returns true for the player.
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		// Registered in guistate under its field name, then added to the screen with m_142416_.
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20,
				new TranslatableComponent("gui.creraces.undead_selector_gui.button_empty1"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new UndeadSelectorGUIButtonMessage(1, x, y, z));
						UndeadSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				new TranslatableComponent("gui.creraces.undead_selector_gui.button_select"), e -> {
					// Select (id 2) is gated by AllowSelect1Procedure, both for drawing and for
					// the click.
					if (AllowSelect1Procedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new UndeadSelectorGUIButtonMessage(2, x, y, z));
						UndeadSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				// Same AllowSelect1Procedure check as the click, run on each frame.
				if (AllowSelect1Procedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// button_empty2 (id 3) has neither a gate nor an m_6305_ override, so its click always
		// sends a message.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20,
				new TranslatableComponent("gui.creraces.undead_selector_gui.button_empty2"), e -> {
					CreracesMod.PACKET_HANDLER
							.sendToServer(new UndeadSelectorGUIButtonMessage(3, x, y, z));
					UndeadSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20,
				new TranslatableComponent("gui.creraces.undead_selector_gui.button_empty3"), e -> {
					// ShowCloseProcedure gates both id 4 and id 5, so the two buttons beside
					// select show and act together.
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new UndeadSelectorGUIButtonMessage(4, x, y, z));
						UndeadSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				// Drawing follows the same ShowCloseProcedure check as this button's click.
				if (ShowCloseProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		// Right neighbour of select, 1 px past its end at 115; id 5.
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20,
				new TranslatableComponent("gui.creraces.undead_selector_gui.button_empty4"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER
								.sendToServer(new UndeadSelectorGUIButtonMessage(5, x, y, z));
						UndeadSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
