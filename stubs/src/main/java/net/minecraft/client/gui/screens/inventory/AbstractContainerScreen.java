// Stand-in for Minecraft 1.18.2 (not the real game): a screen over a menu. The panel of f_97726_ x f_97727_
// is centred; drawing runs m_7286_, the widgets, then m_7027_ translated by the panel origin.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected int f_97726_ = 176, f_97727_ = 166;
	protected int f_97735_, f_97736_;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
	}

	@Override
	protected void m_7856_() {
		f_97735_ = (width - f_97726_) / 2;
		f_97736_ = (height - f_97727_) / 2;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		m_7286_(ms, partialTicks, mouseX, mouseY);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		ms.pushPose();
		ms.translate(f_97735_, f_97736_, 0);
		m_7027_(ms, mouseX, mouseY);
		ms.popPose();
	}

	protected abstract void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY);

	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
	}

	protected void m_7025_(PoseStack ms, int mouseX, int mouseY) {
	}

	/** Escape closes the menu. */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key != 256)
			return false;
		f_96541_.f_91074_.m_6915_();
		return true;
	}

	public void m_181908_() {
	}
}
