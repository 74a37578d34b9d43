/*
 * Client-side screen for a GolemSelectorGUIMenu that paints a stack of textures and thirteen lines
 * of translated text, and offers six buttons whose clicks are numbered 0 to 5. The world, block
 * coordinates and player are copied from the menu at construction and reused by every button.
 * m_7856_ builds the buttons, stores each under a "button:" key in the static guistate map shared
 * with the menu class, and passes it to m_142416_. Each click sends a
 * GolemSelectorGUIButtonMessage to the server and also runs handleButtonAction locally with the
 * same index and coordinates. Five of the six buttons are drawn, and act on clicks, only while a
 * procedure check on the player passes.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.GolemSelectorGUIButtonMessage;
import mc.sayda.creraces.procedures.AllowSelect8Procedure;
import mc.sayda.creraces.procedures.ShowChristmasProcedure;
import mc.sayda.creraces.procedures.ShowCloseProcedure;
import mc.sayda.creraces.procedures.ShowFarProcedure;
import mc.sayda.creraces.world.inventory.GolemSelectorGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GolemSelectorGUIScreen extends AbstractContainerScreen<GolemSelectorGUIMenu> {
	/**
	 * Static and taken from GolemSelectorGUIMenu, so every open screen writes into the same map,
	 * and building the buttons again overwrites the earlier entry under the same key.
	 */
	private final static HashMap<String, Object> guistate = GolemSelectorGUIMenu.guistate;
	private final Level world;
	/**
	 * Block coordinates from the menu, passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_select;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	/**
	 * The button lambdas created in m_7856_ read world, x, y, z and entity from these fields, so
	 * they must be copied from the container here.
	 */
	public GolemSelectorGUIScreen(GolemSelectorGUIMenu container, Inventory inventory, Component text) {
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
		// Order matters: m_7333_ first, then super, then m_7025_, and later draws cover earlier
		// ones.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * Every texture is placed relative to f_97735_ and f_97736_. For example, the 151-wide tablet
	 * runs from -119 to +32, and the 200-wide splash runs from -2 to +198, so the two overlap by
	 * 34 pixels and the splash, drawn later, covers that strip.
	 */
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/golem_text.png"));
		this.m_93133_(ms, this.f_97735_ - 116, this.f_97736_ - 24, 0, 0, 77, 20, 77, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/golem_splash.png"));
		this.m_93133_(ms, this.f_97735_ - 2, this.f_97736_ - 29, 0, 0, 200, 200, 200, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/difficulty_2.png"));
		this.m_93133_(ms, this.f_97735_ - 110, this.f_97736_ + 151, 0, 0, 93, 12, 93, 12);
		// The decoration spans f_97736_-51 to -9, so it overlaps the top 20 pixels of the tablet
		// that starts at -29 and is drawn over it.
		if (ShowChristmasProcedure.execute()) {
			RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/christmas_decoration.png"));
			this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 51, 0, 0, 151, 42, 151, 42);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 calls m_6915_ on the player and returns true, so super never sees it; every
		// other key falls through to super.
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
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.golem_selector_gui.label_the_golems_where_created"), -110,
				25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.golem_selector_gui.label_info"), 6,
				133, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.golem_selector_gui.label_when_the_fairies_and"), -110, 34,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.golem_selector_gui.label_giants_combined_their"), -110,
				43, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.golem_selector_gui.label_powers_into_one_being"), -110,
				52, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.golem_selector_gui.label_the_golems_served_as"), -110, 70,
				-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.golem_selector_gui.label_guards_workers_of_both"), -110,
				79, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.golem_selector_gui.label_clans_but_later_they"), -110,
				88, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.golem_selector_gui.label_started_to_gain_sentience"),
				-110, 97, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.golem_selector_gui.label_and_revolted_against"), -110,
				106, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.golem_selector_gui.label_their_oppressors_and"), -110,
				115, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.golem_selector_gui.label_now_they_mostly_do"), -110,
				124, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.golem_selector_gui.label_their_own_things"), -110,
				133, -16777216);
	}

	@Override
	public void m_7379_() {
		// Resets to false the flag that m_7856_ sets to true, reaching it through
		// Minecraft.m_91087_() rather than f_96541_.
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		// Each button's position is read from f_97735_ and f_97736_ once, when it is built here,
		// so it does not follow later changes to those fields.
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// The click re-checks ShowFarProcedure, the same check the draw override uses, so a button
		// that is not drawn also does nothing when clicked. When the check passes, index 0 goes to
		// the server and handleButtonAction runs on the client too.
		button_empty = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 30, 20,
				new TranslatableComponent("gui.creraces.golem_selector_gui.button_empty"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new GolemSelectorGUIButtonMessage(0, x, y, z));
						GolemSelectorGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
					}
				}) {
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity)) {
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Placed at f_97735_+267, beyond the right edge of the splash image at +198; it has the
		// same gate as index 0 and sends index 1.
		button_empty1 = new Button(this.f_97735_ + 267, this.f_97736_ + 178, 30, 20,
				new TranslatableComponent("gui.creraces.golem_selector_gui.button_empty1"), e -> {
					if (ShowFarProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new GolemSelectorGUIButtonMessage(1, x, y, z));
						GolemSelectorGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowFarProcedure.execute(entity)) {
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		// Index 2, gated by AllowSelect8Procedure. On row +178, button_empty3 covers 24 to 59,
		// button_select 60 to 115 and button_empty4 116 to 151, so the three sit edge to edge.
		button_select = new Button(this.f_97735_ + 60, this.f_97736_ + 178, 55, 20,
				new TranslatableComponent("gui.creraces.golem_selector_gui.button_select"), e -> {
					if (AllowSelect8Procedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new GolemSelectorGUIButtonMessage(2, x, y, z));
						GolemSelectorGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (AllowSelect8Procedure.execute(entity)) {
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_select", button_select);
		this.m_142416_(button_select);
		// The only button with no gate: it is always drawn and always sends index 3. It is 18 wide
		// and sits on row +142, above the +178 row.
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 142, 18, 20,
				new TranslatableComponent("gui.creraces.golem_selector_gui.button_empty2"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new GolemSelectorGUIButtonMessage(3, x, y, z));
					GolemSelectorGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		// Indices 4 and 5 both use ShowCloseProcedure, so the two buttons appear and disappear
		// together.
		button_empty3 = new Button(this.f_97735_ + 24, this.f_97736_ + 178, 35, 20,
				new TranslatableComponent("gui.creraces.golem_selector_gui.button_empty3"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new GolemSelectorGUIButtonMessage(4, x, y, z));
						GolemSelectorGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
					}
				}) {
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity)) {
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		button_empty4 = new Button(this.f_97735_ + 116, this.f_97736_ + 178, 35, 20,
				new TranslatableComponent("gui.creraces.golem_selector_gui.button_empty4"), e -> {
					if (ShowCloseProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new GolemSelectorGUIButtonMessage(5, x, y, z));
						GolemSelectorGUIButtonMessage.handleButtonAction(entity, 5, x, y, z);
					}
				}) {
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ShowCloseProcedure.execute(entity)) {
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_empty4", button_empty4);
		// Each button is stored in guistate just before m_142416_ receives it, so the map and the
		// screen hold the same instance.
		this.m_142416_(button_empty4);
	}
}
