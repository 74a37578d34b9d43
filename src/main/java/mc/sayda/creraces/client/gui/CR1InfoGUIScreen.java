/*
 * A client screen that lays three stone-tablet textures side by side and writes three columns of
 * translated text over them: a passive section, a primary ability and a secondary ability. It has
 * one ungated back button, which sends a CR1InfoGUIButtonMessage with index 0 and the stored x, y,
 * z, then runs handleButtonAction locally. Keyboard repeat is turned on in m_7856_ and off in
 * m_7379_.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.CR1InfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.CR1InfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CR1InfoGUIScreen extends AbstractContainerScreen<CR1InfoGUIMenu> {
	/**
	 * This shares the static map of CR1InfoGUIMenu; the back button is stored there again on every
	 * m_7856_ call.
	 */
	private final static HashMap<String, Object> guistate = CR1InfoGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public CR1InfoGUIScreen(CR1InfoGUIMenu container, Inventory inventory, Component text) {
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
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		// The tablets are drawn right to left, at x 132, 6 and -119, each 151 wide. They span 132
		// to 283, 6 to 157 and -119 to 32, so neighbours overlap by 25 and 26 pixels, and the one
		// drawn later covers the earlier one.
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ + 6, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_157456_(0, new ResourceLocation("creraces:textures/screens/stone_tablet.png"));
		this.m_93133_(ms, this.f_97735_ - 119, this.f_97736_ - 29, 0, 0, 151, 200, 151, 200);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			// Key code 256 calls m_6915_ on the client player and is consumed; other keys go to
			// super.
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
		// The three columns start at x -110, 33 and 159, which is 9, 27 and 27 pixels inside their
		// tablets. Headings sit at y -20, names at -11, and body lines run from -2 down to 52 in
		// 9-pixel steps.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_empty"), -110, -2, -16777216);
		// The three name lines each use their own colour value; every other label uses -16777216
		// (0xFF000000).
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_passive_name"), -74, -11, -16751104);
		// This line shares the position (-110, -2) with label_empty, so both texts are drawn at
		// the same spot, with this one painted second.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_cr1_takes_no_falldamage"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_but_has_8_hearts"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_empty1"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_empty2"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_empty3"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_empty4"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_a1_name"), 69, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_cr1_dashes_forwards"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_a_few_blocks"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_empty5"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_empty6"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_empty7"), 33, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_empty8"), 33, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_a2_name"), 195, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_active1"), 159, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_cr1_gains_the"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_effect_regeneration"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_for_10_seconds"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_empty9"), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_empty10"), 159, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_1_info_gui.label_empty11"), 159, 52, -16777216);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This clears the setting turned on in m_7856_ when the screen is removed.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	Button button_back;

	@Override
	public void m_7856_() {
		super.m_7856_();
		f_96541_.f_91068_.m_90926_(true);
		// The back button sits at x -119, y +178, below the tablets. It is always active: a click
		// sends index 0 to the server before the same action runs locally.
		button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.cr_1_info_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new CR1InfoGUIButtonMessage(0, x, y, z));
			CR1InfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_back", button_back);
		this.m_142416_(button_back);
	}
}
