// Stand-in for Minecraft 1.18.2 (not the real game): a widget with a box that takes clicks.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiComponent;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget extends GuiComponent {
	public int x, y;
	protected final int width, height;
	protected final Component message;
	protected boolean focused;

	protected AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	public abstract void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks);

	public boolean isMouseOver(double mx, double my) {
		return mx >= x && my >= y && mx < x + width && my < y + height;
	}

	/** Takes the click when it lands inside the box. */
	public boolean mouseClicked(double mx, double my, int button) {
		return isMouseOver(mx, my);
	}

	public boolean m_7933_(int key, int scanCode, int modifiers) {
		return false;
	}

	public boolean charTyped(char c, int modifiers) {
		return false;
	}

	public boolean m_93696_() {
		return focused;
	}
}
