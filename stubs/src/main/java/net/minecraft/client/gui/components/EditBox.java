// Stand-in for Minecraft 1.18.2 (not the real game): a text box, drawn as "box "<value><suggestion>" x y w h".
// A click focuses it; while focused it takes typed characters and Backspace.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private String suggestion;
	private int cursor, maxLength = 32;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		String shown = value + (suggestion == null ? "" : suggestion);
		Minecraft.m_91087_().draw("box \"" + shown + "\" " + x + " " + y + " " + width + " " + height);
	}

	@Override
	public boolean mouseClicked(double mx, double my, int button) {
		focused = isMouseOver(mx, my);
		return focused;
	}

	@Override
	public boolean charTyped(char c, int modifiers) {
		if (!focused || c < ' ' || c == 127)
			return false;
		m_94164_(Character.toString(c));
		return true;
	}

	/** Backspace (259) deletes the character before the cursor. */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (!focused || key != 259 || cursor == 0)
			return false;
		value = value.substring(0, cursor - 1) + value.substring(cursor);
		m_94192_(cursor - 1);
		return true;
	}

	public void m_94164_(String text) {
		String inserted = value.substring(0, cursor) + text + value.substring(cursor);
		if (inserted.length() > maxLength)
			return;
		value = inserted;
		cursor += text.length();
	}

	public void m_94192_(int pos) {
		cursor = Math.max(0, Math.min(pos, value.length()));
	}

	public String m_94155_() {
		return value;
	}

	public void m_94167_(String suggestion) {
		this.suggestion = suggestion;
	}

	public void m_94199_(int maxLength) {
		this.maxLength = maxLength;
	}

	/** The stand-in's cursor does not blink, so a tick changes nothing. */
	public void m_94120_() {
	}
}
