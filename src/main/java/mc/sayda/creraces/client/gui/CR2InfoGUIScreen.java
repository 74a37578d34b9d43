/*
 * Shows an information screen made of three overlapping stone tablets, each holding a column of
 * translated text, plus a single back button. The button sends index 0 and the menu's x, y, z to
 * the server, and also runs the same handler locally for the player. It is stored in the menu's
 * static guistate map as well. The keyboard-handler flag switched on in m_7856_ is switched off in
 * m_7379_. Key handling, render order and panel size follow the same pattern as
 * CR1SelectorGUIScreen.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.CR2InfoGUIButtonMessage;
import mc.sayda.creraces.world.inventory.CR2InfoGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CR2InfoGUIScreen extends AbstractContainerScreen<CR2InfoGUIMenu> {
	/**
	 * Static and shared with the menu class, so every instance of this screen writes into one map
	 * under "button:" keys.
	 */
	private final static HashMap<String, Object> guistate = CR2InfoGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_back;

	/**
	 * Copies world, position and player from the container so the button lambda can use them
	 * directly; f_97726_ and f_97727_ are set to 176 and 166.
	 */
	public CR2InfoGUIScreen(CR2InfoGUIMenu container, Inventory inventory, Component text) {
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
		// Each tablet is 151 wide, placed at -119, +6 and +132 from f_97735_. The first ends at
		// +32, covering 26 pixels of the second, and the second ends at +157, covering 25 pixels
		// of the third, so together they form one strip from -119 to +283.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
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
		// Key code 256 is consumed: the player's m_6915_ is called and true is returned, so the
		// superclass never handles it; other keys pass through.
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
		// Text is laid out in three columns, near x -110, 33 and 159. Each column has a heading at
		// y -20, a colored name at -11, and body lines every 9 pixels from -2 to 52. Headings and
		// body lines use -16777216 (0xFF000000).
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_passive"), -65, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_empty"), -110, -2, -16777216);
		// Each column's name has its own ARGB color: -16751104 is 0xFF006600, -3407872 is
		// 0xFFCC0000 and -16750951 is 0xFF006699.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_passive_name"), -74, -11, -16751104);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_innate"), -110, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_cr2_takes_no_falldamage"), -110, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_but_has_8_hearts"), -110, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_empty1"), -110, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_empty2"), -110, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_empty3"), -110, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_empty4"), -110, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_primary_ability"), 54, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_a1_name"), 69, -11, -3407872);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_active"), 33, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_cr2_dashes_forwards"), 33, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_a_few_blocks"), 33, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_empty5"), 33, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_empty6"), 33, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_empty7"), 33, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_empty8"), 33, 52, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_secondary_ability"), 176, -20, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_a2_name"), 195, -11, -16750951);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_active1"), 159, -2, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_cr2_gains_the"), 159, 7, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_effect_regeneration"), 159, 16, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_for_10_seconds"), 159, 25, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_empty9"), 159, 34, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_empty10"), 159, 43, -16777216);
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.cr_2_info_gui.label_empty11"), 159, 52, -16777216);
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
		// Placed at the bottom left, under the first tablet (x -119, y +178, 55 by 20); index 0 is
		// the only value this screen ever sends.
		this.button_back = new Button(this.f_97735_ - 119, this.f_97736_ + 178, 55, 20, new TranslatableComponent("gui.creraces.cr_2_info_gui.button_back"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new CR2InfoGUIButtonMessage(0, x, y, z));
			CR2InfoGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// Registered in the shared map before being added as a widget; each re-init replaces the
		// entry stored under this key.
		guistate.put("button:button_back", this.button_back);
		this.m_142416_(this.button_back);
	}
}
