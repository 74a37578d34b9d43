/*
 * Shows a three-column information screen: three copies of one tablet image side by side,
 * translated text lines laid over them, and four buttons. Each button click sends a
 * SpringFairyInfoGUIButtonMessage to the server with the button's own id (0 to 3) and the menu's
 * x, y, z. It also runs SpringFairyInfoGUIButtonMessage.handleButtonAction locally with the same
 * values. Two buttons are gated by FairyInfoAllowProcedure both when clicked and in their m_6305_
 * override. The Button objects go into the guistate map this class shares with
 * SpringFairyInfoGUIMenu. m_7856_ and m_7379_ pass true and false to the same f_91068_ call, so
 * they act as a pair.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.SpringFairyInfoGUIButtonMessage;
import mc.sayda.creraces.procedures.FairyInfoAllowProcedure;
import mc.sayda.creraces.world.inventory.SpringFairyInfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SpringFairyInfoGUIScreen extends AbstractContainerScreen<SpringFairyInfoGUIMenu> {
	/**
	 * Holds the same static map object as SpringFairyInfoGUIMenu.guistate, not a copy, so entries
	 * put here in m_7856_ are visible through the menu class too.
	 */
	private final static HashMap<String, Object> guistate = SpringFairyInfoGUIMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the menu and sent unchanged with every button message, so all four buttons
	 * report the same position.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_back;
	Button button_empty;
	Button button_empty1;
	Button button_i;

	/**
	 * World, position and player are read from the menu, so the menu's fields must already be set
	 * when the screen is built. The 176 and 166 values are smaller than the area drawn, since the
	 * tablets reach from -119 to 283 horizontally relative to f_97735_.
	 */
	public SpringFairyInfoGUIScreen(SpringFairyInfoGUIMenu container, Inventory inventory, Component text) {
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
		// m_7333_ runs before the superclass m_6305_ and m_7025_ runs after it, all with the same
		// PoseStack and mouse position.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each of the three calls rebinds the same texture to slot 0 before m_93133_ and passes
		// 151 by 200 twice. Offsets -119, 6 and 132 from f_97735_ are 125 and 126 apart, so with
		// width 151 neighbouring tablets overlap by 26 and 25 pixels. All three start 29 above
		// f_97736_.
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here: it triggers m_6915_ on f_91074_ and returns true without
		// reaching the superclass handler. Every other key goes to the superclass.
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
		// Body text forms three columns starting at x -110, 33 and 159, which are 9, 27 and 27 to
		// the right of the tablet offsets used in m_7286_. Rows step by 9 from -2 to 61, and the
		// heading rows at -20 and -11 use their own x values.
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.spring_fairy_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.spring_fairy_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.spring_fairy_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.spring_fairy_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_
				.m_92889_(poseStack,
						new TranslatableComponent("gui.creraces.spring_fairy_info_gui.label_can_fly_but_if_the"), -110, 7,
						-16777216);
		this.f_96547_
				.m_92889_(poseStack,
						new TranslatableComponent("gui.creraces.spring_fairy_info_gui.label_fairy_gets_in_contact"), -110, 16,
						-16777216);
		this.f_96547_
				.m_92889_(poseStack,
						new TranslatableComponent("gui.creraces.spring_fairy_info_gui.label_with_either_rain_or"), -110, 25,
						-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.spring_fairy_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_
				.m_92889_(poseStack,
						new TranslatableComponent("gui.creraces.spring_fairy_info_gui.label_the_fairy_breeds"), 33, 7,
						-16777216);
		this.f_96547_
				.m_92889_(poseStack,
						new TranslatableComponent("gui.creraces.spring_fairy_info_gui.label_that_they_entered_in"), 33, 25,
						-16777216);
		this.f_96547_
				.m_92889_(poseStack,
						new TranslatableComponent("gui.creraces.spring_fairy_info_gui.label_racestring_at_the"), 33, 34,
						-16777216);
		this.f_96547_
				.m_92889_(poseStack,
						new TranslatableComponent("gui.creraces.spring_fairy_info_gui.label_the_fairy_dashes_a"), 159, 7,
						-16777216);
		this.f_96547_
				.m_92889_(poseStack,
						new TranslatableComponent("gui.creraces.spring_fairy_info_gui.label_water_their_wings_will"), -110, 34,
						-16777216);
		// The three title lines at y -11 are the only labels given colour values other than
		// -16777216, which every other label uses.
		this.f_96547_
				.m_92889_(poseStack, new TranslatableComponent("gui.creraces.spring_fairy_info_gui.label_spring_talent"), 58, -11,
						-3407872);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.spring_fairy_info_gui.label_faerie"), -63, -11, -16751104);
		this.f_96547_
				.m_92889_(poseStack,
						new TranslatableComponent("gui.creraces.spring_fairy_info_gui.label_unseen_wonder"), 186, -11, -16750951);
		this.f_96547_
				.m_92889_(poseStack,
						new TranslatableComponent("gui.creraces.spring_fairy_info_gui.label_few_blocks_forward"), 159, 16,
						-16777216);
		this.f_96547_
				.m_92889_(poseStack,
						new TranslatableComponent("gui.creraces.spring_fairy_info_gui.label_while_turning"), 159, 25, -16777216);
		this.f_96547_
				.m_92889_(poseStack,
						new TranslatableComponent("gui.creraces.spring_fairy_info_gui.label_invisible_for_24s"), 159, 34,
						-16777216);
		this.f_96547_
				.m_92889_(poseStack,
						new TranslatableComponent("gui.creraces.spring_fairy_info_gui.label_sag_and_stop_working"), -110, 43,
						-16777216);
		this.f_96547_
				.m_92889_(poseStack,
						new TranslatableComponent("gui.creraces.spring_fairy_info_gui.label_until_they_are_dried"), -110, 52,
						-16777216);
		this.f_96547_
				.m_92889_(poseStack,
						new TranslatableComponent("gui.creraces.spring_fairy_info_gui.label_off_using_paper"), -110, 61,
						-16777216);
		this.f_96547_.m_92889_(poseStack,
				new TranslatableComponent("gui.creraces.spring_fairy_info_gui.label_active1"), 159, -2, -16777216);
		this.f_96547_
				.m_92889_(poseStack,
						new TranslatableComponent("gui.creraces.spring_fairy_info_gui.label_cost_of_2_hunger"), 33, 43,
						-16777216);
		// Call order does not follow row order: this line fills row 16 of the middle column,
		// between rows 7 and 25 drawn earlier. Position comes only from the coordinates passed.
		this.f_96547_
				.m_92889_(poseStack,
						new TranslatableComponent("gui.creraces.spring_fairy_info_gui.label_the_2_closes_entities"), 33, 16,
						-16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Passes false to the same m_90926_ call that m_7856_ passes true to, reached here through
		// Minecraft.m_91087_() instead of f_96541_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);

		// Id 0: the message goes to the server first, then handleButtonAction runs on the client
		// with the same id and position, so each id is handled both remotely and locally.
		this.button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20,
				new TranslatableComponent("gui.creraces.spring_fairy_info_gui.button_back"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new SpringFairyInfoGUIButtonMessage(0, x, y, z));
					SpringFairyInfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Stored under a fixed key before being added with m_142416_. A later m_7856_ call
		// overwrites this entry instead of adding another.
		guistate.put("button:button_back", this.button_back);
		this.m_142416_(this.button_back);

		// button_empty (id 1) and button_empty1 (id 2) test
		// FairyInfoAllowProcedure.execute(entity) in both their click action and their m_6305_
		// override. When the test returns false, a click sends nothing and the override skips the
		// superclass call. The two checks use the same test and should be changed together.
		this.button_empty = new Button(this.f_97735_ - 110, this.f_97736_ + 142, 18, 20,
				new TranslatableComponent("gui.creraces.spring_fairy_info_gui.button_empty"), e -> {
					if (FairyInfoAllowProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new SpringFairyInfoGUIButtonMessage(1, x, y, z));
						SpringFairyInfoGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (FairyInfoAllowProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty", this.button_empty);
		this.m_142416_(this.button_empty);

		// Mirrors button_empty at x offset 258 instead of -110, 368 apart. That places the two
		// gated buttons within the first tablet (-119 to 32) and the third (132 to 283).
		this.button_empty1 = new Button(this.f_97735_ + 258, this.f_97736_ + 142, 18, 20,
				new TranslatableComponent("gui.creraces.spring_fairy_info_gui.button_empty1"), e -> {
					if (FairyInfoAllowProcedure.execute(entity)) {
						CreracesMod.PACKET_HANDLER.sendToServer(new SpringFairyInfoGUIButtonMessage(2, x, y, z));
						SpringFairyInfoGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
					}
				}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (FairyInfoAllowProcedure.execute(entity))
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:button_empty1", this.button_empty1);
		this.m_142416_(this.button_empty1);

		// Id 3 is 9 wide and sits at the first tablet's corner offset (-119, -29). Like
		// button_back, it is not gated.
		this.button_i = new Button(this.f_97735_ - 119, this.f_97736_ - 29, 9, 20,
				new TranslatableComponent("gui.creraces.spring_fairy_info_gui.button_i"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new SpringFairyInfoGUIButtonMessage(3, x, y, z));
					SpringFairyInfoGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_i", this.button_i);
		this.m_142416_(this.button_i);

	}
}
