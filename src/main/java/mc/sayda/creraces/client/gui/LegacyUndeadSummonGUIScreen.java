/*
 * Client-side screen for LegacyUndeadSummonGUIMenu that draws one background texture, three
 * translated labels and five buttons. None of the buttons is gated. A click sends a
 * LegacyUndeadSummonGUIButtonMessage with the button's index (0 to 4) and the menu's x, y, z
 * through CreracesMod.PACKET_HANDLER, then calls handleButtonAction locally with the same values.
 * Buttons are also stored in the static guistate map shared with the menu. m_7856_ sets the
 * m_90926_ flag to true and m_7379_ sets it back to false.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.LegacyUndeadSummonGUIButtonMessage;
import mc.sayda.creraces.world.inventory.LegacyUndeadSummonGUIMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LegacyUndeadSummonGUIScreen extends AbstractContainerScreen<LegacyUndeadSummonGUIMenu> {
	/**
	 * Same static map object as LegacyUndeadSummonGUIMenu.guistate, so each m_7856_ call
	 * overwrites the "button:..." entries from the previous call.
	 */
	private static final HashMap<String, Object> guistate = LegacyUndeadSummonGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_skitter;
	Button button_ghoul;
	Button button_wanderer;
	Button button_crawler;
	Button button_back;

	public LegacyUndeadSummonGUIScreen(LegacyUndeadSummonGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ reuses these two values as both pairs of size arguments to m_93133_, so the
		// texture is drawn at exactly 169 by 96.
		this.f_97726_ = 169;
		this.f_97727_ = 96;
	}

	/**
	 * Created once when the class loads and reused on every draw.
	 */
	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/legacy_undead_summon_gui.png");

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		// m_69478_ here and m_69461_ below bracket the single texture draw.
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		this.m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is handled here: m_6915_ is called on f_96541_.f_91074_ and true is
		// returned without reaching the superclass.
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
		// All three labels share one colour value. label_attack at x 12 and label_misc at x 102
		// head the two button columns created in m_7856_, which use the same x offsets.
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.legacy_undead_summon_gui.label_select_your_summon"), 39, 8, -12829636);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.legacy_undead_summon_gui.label_attack"), 12, 26, -12829636);

		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.legacy_undead_summon_gui.label_misc"), 102, 26, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Clears the flag that m_7856_ set to true when building the buttons.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Indices do not follow the layout. Index 0 is the lower right button (102, 62), 1 is
		// upper left (12, 35), 2 is lower left (12, 62) and 3 is upper right (102, 35). Each index
		// must match what LegacyUndeadSummonGUIButtonMessage expects.
		this.button_skitter = new Button(this.f_97735_ + 102, this.f_97736_ + 62, 55, 20,
				new TranslatableComponent("gui.creraces.legacy_undead_summon_gui.button_skitter"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new LegacyUndeadSummonGUIButtonMessage(0, x, y, z));
					LegacyUndeadSummonGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		guistate.put("button:button_skitter", this.button_skitter);
		this.m_142416_(this.button_skitter);
		this.button_ghoul = new Button(this.f_97735_ + 12, this.f_97736_ + 35, 55, 20,
				new TranslatableComponent("gui.creraces.legacy_undead_summon_gui.button_ghoul"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new LegacyUndeadSummonGUIButtonMessage(1, x, y, z));
					LegacyUndeadSummonGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:button_ghoul", this.button_ghoul);
		this.m_142416_(this.button_ghoul);
		this.button_wanderer = new Button(this.f_97735_ + 12, this.f_97736_ + 62, 55, 20,
				new TranslatableComponent("gui.creraces.legacy_undead_summon_gui.button_wanderer"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new LegacyUndeadSummonGUIButtonMessage(2, x, y, z));
					LegacyUndeadSummonGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:button_wanderer", this.button_wanderer);
		this.m_142416_(this.button_wanderer);
		this.button_crawler = new Button(this.f_97735_ + 102, this.f_97736_ + 35, 55, 20,
				new TranslatableComponent("gui.creraces.legacy_undead_summon_gui.button_crawler"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new LegacyUndeadSummonGUIButtonMessage(3, x, y, z));
					LegacyUndeadSummonGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:button_crawler", this.button_crawler);
		this.m_142416_(this.button_crawler);
		// Index 4 sits at x offset -123 and y offset 143, outside the 169 by 96 area and so
		// outside the drawn texture.
		this.button_back = new Button(this.f_97735_ - 123, this.f_97736_ + 143, 56, 20,
				new TranslatableComponent("gui.creraces.legacy_undead_summon_gui.button_back"), e -> {
					CreracesMod.PACKET_HANDLER.sendToServer(new LegacyUndeadSummonGUIButtonMessage(4, x, y, z));
					LegacyUndeadSummonGUIButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:button_back", this.button_back);
		this.m_142416_(this.button_back);
	}
}
