/*
 * Builds the client screen for a DwarfSelectorGUIMenu. The constructor copies the world, block
 * position and player from the menu. m_7286_ layers textures, m_7027_ places translated text
 * lines, and m_7856_ creates six buttons. Each button click sends a DwarfSelectorGUIButtonMessage
 * to the server through CreracesMod.PACKET_HANDLER, carrying the button's index (0 to 5) and x, y,
 * z, and also runs DwarfSelectorGUIButtonMessage.handleButtonAction on the client with the same
 * values. Five buttons are gated by a procedure called with the player, while button_empty2 always
 * acts, and every button is also published into the menu's static guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.DwarfSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect2Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.DwarfSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class DwarfSelectorGUIScreen extends AbstractContainerScreen<DwarfSelectorGUIMenu> {
	/**
	 * This is the same map object as DwarfSelectorGUIMenu.guistate, held statically, so every
	 * instance of this screen writes into one shared map. m_7856_ stores each Button under a
	 * "button:" key, replacing whatever an earlier run stored there.
	 */
	private final static HashMap<String, Object> guistate = DwarfSelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates copied from the menu; they are forwarded unchanged in every button message
	 * and in every local handleButtonAction call.
	 */
	private final int x, y, z;
	/**
	 * The player from the menu, passed to every gating procedure and to handleButtonAction.
	 */
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public DwarfSelectorGUIScreen(DwarfSelectorGUIMenu container, Inventory inventory, Component text) {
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
		// Each m_157456_ call selects the image for the m_93133_ call right after it, and later
		// draws go over earlier ones. Positions are offsets from f_97735_ and f_97736_. The tablet
		// spans x -119 to 32 (151 wide) and the splash starts at -11, so the splash is drawn over
		// the tablet's last 43 columns.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dwarf_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 11, this.f_97736_ - 29, 0, 0, 200, 200, 200, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dwarf_text.png"));
		this.m_93133_(ms, this.f_97735_ - 117, this.f_97736_ - 20, 0, 0, 77, 21, 77, 21);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_1.png"));
		// The difficulty strip spans y 151 to 163, inside the tablet's 200-high area that runs
		// from -29 to 171.
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);

		// Drawn only when ShowChristmasProcedure.execute() returns true. It starts at y -51 with
		// height 42, so its lower 20 rows (from -29 to -9) lie over the top of the tablet.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);

		}

		// Placed after the optional branch so it runs on every call, whether or not the decoration
		// was drawn.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is
		// returned without reaching the superclass. Every other key goes to super.m_7933_.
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
		// Text positions are fixed numbers, not offsets from f_97735_ or f_97736_. The left column
		// sits at x -110 with lines every 9 units from 16 to 61. It then skips 70 and resumes at
		// 79, 88 and 97, leaving one blank row between the two paragraphs. label_info stands alone
		// at (6, 133), and all lines pass the same final argument, -16777216.
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dwarf_selector_gui.label_the_dwarves_are_an"), -110, 16, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.dwarf_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dwarf_selector_gui.label_ancient_race_that_are"), -110, 25, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dwarf_selector_gui.label_specialists_on_mining"), -110, 34, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dwarf_selector_gui.label_other_dirtywork_and_are"), -110, 43, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dwarf_selector_gui.label_thus_rarely_seen_out_of"), -110, 52, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dwarf_selector_gui.label_their_caves_and_mines"), -110, 61, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dwarf_selector_gui.label_the_dwarfs_are_slow_but"), -110, 79, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dwarf_selector_gui.label_resilient_thanks_to_their"), -110, 88, -16777216);
		this.f_96547_.m_92889_(ms,
				new TranslatableComponent("gui.creraces.dwarf_selector_gui.label_harsh_working_conditions"), -110, 97, -16777216);
	}

	@Override
	public void m_7379_() {
		// Calls super first, then calls m_90926_(false) on f_91068_ of Minecraft.m_91087_(),
		// reversing the true set in m_7856_.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// Calls super before the buttons are created, then calls m_90926_(true). Button positions
		// are offsets from f_97735_ and f_97736_, read each time this method runs.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Index 0. The click lambda and the overridden m_6305_ both call
		// ShowFarProcedure.execute(entity) at the moment they run. The override only skips
		// drawing, so the check in the lambda is what stops the message and the local
		// handleButtonAction call.
		button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20,
				new TranslatableComponent("gui.creraces.dwarf_selector_gui.button_empty"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DwarfSelectorGUIButtonMessage(0, x, y, z));
						DwarfSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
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
		// Index 1, gated by ShowFarProcedure like button_empty. It spans x 267 to 297, at the far
		// right of the row whose other end starts at -119.
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20,
				new TranslatableComponent("gui.creraces.dwarf_selector_gui.button_empty1"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DwarfSelectorGUIButtonMessage(1, x, y, z));
						DwarfSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// Index 2, gated by AllowSelect2Procedure for both drawing and clicking. At x 60 to 115 it
		// sits between button_empty3 (24 to 59) and button_empty4 (116 to 151) on the row at y
		// 178.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				new TranslatableComponent("gui.creraces.dwarf_selector_gui.button_select"), e -> {
					if (AllowSelect2Procedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DwarfSelectorGUIButtonMessage(2, x, y, z));
						DwarfSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect2Procedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// Index 3 has no gate and uses the base m_6305_, so every click sends its message. It is
		// an 18 by 20 button at (6, 142), apart from the bottom row.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20,
				new TranslatableComponent("gui.creraces.dwarf_selector_gui.button_empty2"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new DwarfSelectorGUIButtonMessage(3, x, y, z));
					DwarfSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// Indexes 4 and 5 both use ShowCloseProcedure with the same player, so button_empty3 and
		// button_empty4 are drawn and clickable under the same condition.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20,
				new TranslatableComponent("gui.creraces.dwarf_selector_gui.button_empty3"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DwarfSelectorGUIButtonMessage(4, x, y, z));
						DwarfSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20,
				new TranslatableComponent("gui.creraces.dwarf_selector_gui.button_empty4"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new DwarfSelectorGUIButtonMessage(5, x, y, z));
						DwarfSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
