// Stand-in for Minecraft 1.18.2 (not the real game): a button, drawn as "button "<label>" x y w h".
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	private final OnPress onPress;

	public Button(int x, int y, int width, int height, Component message, OnPress onPress) {
		super(x, y, width, height, message);
		this.onPress = onPress;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		Minecraft.m_91087_().draw("button \"" + message.getString() + "\" " + x + " " + y + " " + width + " " + height);
	}

	@Override
	public boolean mouseClicked(double mx, double my, int button) {
		// Presses on any mouse button, with no active or visible check, unlike Minecraft.
		if (!isMouseOver(mx, my))
			return false;
		onPress.m_93750_(this);
		return true;
	}

	public interface OnPress {
		void m_93750_(Button button);
	}
}
