/*
 * Client screen for a container menu that draws a layered tablet background and a fixed block of
 * translated text, with six buttons that each forward their own index to the server and to a local
 * handler. The constructor copies the world, position and player from the menu. m_7856_ builds the
 * buttons from those values, and m_7286_ and m_7027_ paint the background and text each frame.
 * Five buttons check the same procedure both when drawing and when clicked, so a button that is
 * not drawn also does nothing. Every button is also published into the menu's static guistate map.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.TrollSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect15Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.TrollSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TrollSelectorGUIScreen extends AbstractContainerScreen<TrollSelectorGUIMenu> {
	/**
	 * This is the same map object as the menu's static guistate, not a per-screen copy, so the
	 * entries written in m_7856_ outlive this screen and are overwritten on each init.
	 */
	private final static HashMap<String, Object> guistate = TrollSelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied from the menu in the constructor and passed unchanged into every button message and
	 * local handler call.
	 */
	private final int x, y, z;
	private final Player entity;

	/**
	 * Kept as fields so that guistate and the widget list refer to the same instances; each call
	 * to m_7856_ reassigns them.
	 */
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public TrollSelectorGUIScreen(TrollSelectorGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 176 by 166, but the textures and buttons below reach well outside it; for
		// example, button_empty1 starts at f_97735_ + 267.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters because later calls paint over earlier ones: m_7333_ goes underneath, the
		// superclass pass comes next, and m_7025_ comes last, on top.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// The state set by these three calls is undone only by m_69461_ at the end of the method,
		// so every texture below is drawn under it.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		
		// This tablet uses the same origin and size as the stone tablet (151 by 200 at -119, -29),
		// so it covers that one completely; swapping the two draws would hide this one.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/dyrad_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/troll_splash.png"));
		// 200 wide starting at x -2, so it overlaps the tablet, which ends at -119 + 151 = 32,
		// over the range -2 to 32.
		this.m_93133_(ms, this.f_97735_ - 2, this.f_97736_ - 20, 0, 0, 200, 200, 200, 200);
		
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/troll_text.png"));
		this.m_93133_(ms, this.f_97735_ - 114, this.f_97736_ - 25, 0, 0, 68, 21, 68, 21);
		
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_3.png"));
			// Placed at y +151 with height 12, so it ends at +163: inside the tablet's vertical
			// span of -29 to 171 and above the button row at +178.
			this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
			
		// When ShowChristmasProcedure.execute() is true, this 42-high strip starts at y -51 and
		// ends at -9, covering the top 20 pixels of the tablet.
		if(ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		// Closes the state opened at the top of the method; a return added earlier in the method
		// would leave that state set.
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here by returning true, so the superclass never receives it;
		// every other key is delegated.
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
		// Rows step by 9 pixels at x -110: 16, 25, 34, 43, then 61 after one skipped row, then on
		// to 97. label_info sits apart from them at (6, 133).
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.troll_selector_gui.label_the_trolls_are_real"), -110, 16, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.troll_selector_gui.label_info"), 6, 133, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.troll_selector_gui.label_troublemakers_causing"), -110, 25, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.troll_selector_gui.label_mayhem_and_chaos"), -110, 34, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.troll_selector_gui.label_wherever_they_please"), -110, 43, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.troll_selector_gui.label_they_are_resilient_and"), -110, 61, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.troll_selector_gui.label_slow_but_can_get_bursts"), -110, 70, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.troll_selector_gui.label_of_energy_when_chasing"), -110, 79, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.troll_selector_gui.label_pray_or_anything_that"), -110, 88, -16777216);
		this.f_96547_.m_92889_(ms, new TranslatableComponent("gui.creraces.troll_selector_gui.label_catches_their_eye"), -110, 97, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Resets to false the flag that m_7856_ sets to true, so the setting does not carry over
		// after the screen is removed.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Paired with the reset to false in m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);
		// Each button passes its own index (0 to 5) both in the packet and to the local handler,
		// so the two sides receive identical arguments; the index is the only thing that tells the
		// actions apart.
		button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.troll_selector_gui.button_empty"), e -> {
			// The guard repeats the check made in the draw override, so this button ignores clicks
			// whenever it is hidden.
			if (ShowFarProcedure.execute(entity)) {
				// The message goes to the server first, then the same action runs locally with the
				// same arguments.
				CreracesMod.PACKET_HANDLER.sendToServer(new TrollSelectorGUIButtonMessage(0, x, y, z));
				TrollSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		// Keys take the form "button:" followed by the field name.
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Spans x 267 to 297 on the right, mirroring button_empty at -119 to -89 on the left;
		// ShowFarProcedure gates both.
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20, new TranslatableComponent("gui.creraces.troll_selector_gui.button_empty1"), e -> {
			if (ShowFarProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new TrollSelectorGUIButtonMessage(1, x, y, z));
				TrollSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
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
		// Sits in the middle of the bottom row: empty3 spans 24 to 59, select 60 to 115 and empty4
		// 116 to 151, so the three sit side by side without overlapping. AllowSelect15Procedure
		// gates this one alone.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.troll_selector_gui.button_select"), e -> {
			if (AllowSelect15Procedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new TrollSelectorGUIButtonMessage(2, x, y, z));
				TrollSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect15Procedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// The only button with no guard: it is always drawn and always sends index 3. It is 18 by
		// 20 at (+6, +142).
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20, new TranslatableComponent("gui.creraces.troll_selector_gui.button_empty2"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new TrollSelectorGUIButtonMessage(3, x, y, z));
			TrollSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// ShowCloseProcedure gates both empty3 and empty4, so the two appear and respond together.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.troll_selector_gui.button_empty3"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new TrollSelectorGUIButtonMessage(4, x, y, z));
				TrollSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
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
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20, new TranslatableComponent("gui.creraces.troll_selector_gui.button_empty4"), e -> {
			if (ShowCloseProcedure.execute(entity)) {
				CreracesMod.PACKET_HANDLER.sendToServer(new TrollSelectorGUIButtonMessage(5, x, y, z));
				TrollSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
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
