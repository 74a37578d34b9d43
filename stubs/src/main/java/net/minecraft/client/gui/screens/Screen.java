// Stand-in for Minecraft 1.18.2 (not the real game): a screen with its widgets. A click goes to the first
// widget under the point, whether or not it rendered; typed characters go to the widgets.
package net.minecraft.client.gui.screens;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiComponent;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen extends GuiComponent {
	protected Minecraft f_96541_;
	protected Font f_96547_;
	public int width, height;
	private final List<AbstractWidget> renderables = new ArrayList<>();
	private final List<AbstractWidget> children = new ArrayList<>();

	protected Screen(Component title) {
	}

	public void init(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.font;
		this.width = width;
		this.height = height;
		renderables.clear();
		children.clear();
		m_7856_();
	}

	protected void m_7856_() {
	}

	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		for (AbstractWidget widget : renderables)
			widget.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	public void m_7333_(PoseStack ms) {
	}

	public void m_7379_() {
	}

	/**
	 * Keys do nothing here; Minecraft closes on Escape and sends other keys to the focused widget.
	 */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		return false;
	}

	public boolean mouseClicked(double mx, double my, int button) {
		for (AbstractWidget widget : List.copyOf(children))
			if (widget.mouseClicked(mx, my, button))
				return true;
		return false;
	}

	/**
	 * Each widget is offered the character; Minecraft offers it only to the focused one.
	 */
	public boolean charTyped(char c, int modifiers) {
		for (AbstractWidget widget : children)
			if (widget.charTyped(c, modifiers))
				return true;
		return false;
	}

	protected <T extends AbstractWidget> T m_142416_(T widget) {
		renderables.add(widget);
		children.add(widget);
		return widget;
	}

	protected <T extends AbstractWidget> T m_7787_(T widget) {
		children.add(widget);
		return widget;
	}
}
