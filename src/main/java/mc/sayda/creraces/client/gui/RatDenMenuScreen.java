/*
 * Client screen for RatDenMenuMenu: it copies the world, block coordinates and player from the
 * menu, draws one texture behind a translated title, and in m_7856_ builds a text field and eight
 * buttons at fixed offsets from f_97735_ and f_97736_. Three buttons each send a
 * RatDenMenuButtonMessage with an id (0, 1 or 2) and the x, y, z coordinates to the server, and
 * also run handleButtonAction locally with the same values; the other five have empty click
 * handlers. Every widget is also stored in the static guistate map shared with the menu class.
 */
package mc.sayda.creraces.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.network.RatDenMenuButtonMessage;
import mc.sayda.creraces.world.inventory.RatDenMenuMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RatDenMenuScreen extends AbstractContainerScreen<RatDenMenuMenu> {
	/**
	 * Same map object as RatDenMenuMenu.guistate, so entries put here are visible through the menu
	 * class and are replaced, not duplicated, each time m_7856_ runs again.
	 */
	private final static HashMap<String, Object> guistate = RatDenMenuMenu.guistate;
	private final Level world;
	/**
	 * Copied from the container and passed unchanged in every button message.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Created only in m_7856_; m_6305_, m_7933_ and m_181908_ dereference it, so they rely on
	 * m_7856_ having run first.
	 */
	EditBox label;
	Button button_remove_den;
	Button button_primary;
	Button button_secondary_hole;
	Button button_empty;
	Button button_empty1;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;

	public RatDenMenuScreen(RatDenMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// m_7286_ reuses these two values as both the drawn size and the texture size, so the full
		// 176 by 154 image is drawn at 1:1.
		this.f_97726_ = 176;
		this.f_97727_ = 154;
	}

	private static final ResourceLocation texture = new ResourceLocation("creraces:textures/screens/rat_den_menu.png");

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(poseStack);
		super.m_6305_(poseStack, mouseX, mouseY, partialTicks);
		this.m_7025_(poseStack, mouseX, mouseY);
		// The text field is drawn after the inherited drawing and m_7025_, so it ends up on top of
		// them.
		label.m_6305_(poseStack, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack poseStack, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		// Draws from the texture's corner (0, 0) at the screen's top-left position f_97735_,
		// f_97736_.
		m_93133_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is checked before the text field, so it reaches m_6915_ on the player even
		// when label.m_93696_() is true.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While this is true, every other key goes only to the field and its result is returned,
		// so the inherited handler never sees it.
		if (label.m_93696_()) {
			return label.m_7933_(key, scanCode, modifiers);
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Forwards each m_181908_ call to the text field after the inherited one.
		label.m_94120_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		this.f_96547_.m_92889_(poseStack, new TranslatableComponent("gui.creraces.rat_den_menu.label_rat_den_center"), 5, 5, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Reverses the m_90926_(true) set at the start of m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Set to true on every init and reset to false in m_7379_.
		this.f_96541_.f_91068_.m_90926_(true);
		// The field sits 6 pixels in and 19 down from the screen corner, 162 wide, so it ends 8
		// pixels before the 176-pixel right edge.
		label = new EditBox(this.f_96547_, this.f_97735_ + 6, this.f_97736_ + 19, 162, 20, new TranslatableComponent("gui.creraces.rat_den_menu.label"));
		label.m_94199_(32767);
		guistate.put("text:label", label);
		this.m_7787_(this.label);
		button_remove_den = new Button(this.f_97735_ + 6, this.f_97736_ + 127, 81, 20, new TranslatableComponent("gui.creraces.rat_den_menu.button_remove_den"), e -> {
			// Id 0: the message goes to the server and the same action also runs at once on this
			// side for the same player and coordinates.
			CreracesMod.PACKET_HANDLER.sendToServer(new RatDenMenuButtonMessage(0, x, y, z));
			RatDenMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:button_remove_den", button_remove_den);
		this.m_142416_(button_remove_den);
		button_primary = new Button(this.f_97735_ + 6, this.f_97736_ + 46, 99, 20, new TranslatableComponent("gui.creraces.rat_den_menu.button_primary"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RatDenMenuButtonMessage(1, x, y, z));
			RatDenMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:button_primary", button_primary);
		this.m_142416_(button_primary);
		button_secondary_hole = new Button(this.f_97735_ + 6, this.f_97736_ + 73, 99, 20, new TranslatableComponent("gui.creraces.rat_den_menu.button_secondary_hole"), e -> {
			CreracesMod.PACKET_HANDLER.sendToServer(new RatDenMenuButtonMessage(2, x, y, z));
			RatDenMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:button_secondary_hole", button_secondary_hole);
		this.m_142416_(button_secondary_hole);
		// This button and the four "empty" ones after it have click handlers with no body, so
		// pressing them sends nothing.
		button_empty = new Button(this.f_97735_ + 114, this.f_97736_ + 46, 54, 20, new TranslatableComponent("gui.creraces.rat_den_menu.button_empty"), e -> {
		});
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		button_empty1 = new Button(this.f_97735_ + 114, this.f_97736_ + 73, 54, 20, new TranslatableComponent("gui.creraces.rat_den_menu.button_empty1"), e -> {
		});
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		button_empty2 = new Button(this.f_97735_ + 6, this.f_97736_ + 100, 99, 20, new TranslatableComponent("gui.creraces.rat_den_menu.button_empty2"), e -> {
		});
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_empty3 = new Button(this.f_97735_ + 114, this.f_97736_ + 100, 54, 20, new TranslatableComponent("gui.creraces.rat_den_menu.button_empty3"), e -> {
		});
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		button_empty4 = new Button(this.f_97735_ + 96, this.f_97736_ + 127, 72, 20, new TranslatableComponent("gui.creraces.rat_den_menu.button_empty4"), e -> {
		});
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
	}
}
