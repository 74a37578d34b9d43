// Stand-in for Minecraft 1.18.2 (not the real game): the client, with a GUI-scaled window of 427x240 whose
// "rendering" writes one text line per draw into frame.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
	public static final int WIDTH = 427, HEIGHT = 240;
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	public final Font font = new Font();
	public final StringBuilder frame = new StringBuilder();
	public final List<String> chat = new ArrayList<>();
	public Screen screen;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	/** The replaced or closed screen gets m_7379_ before the new one is set up. */
	public void setScreen(Screen next) {
		Screen old = screen;
		screen = null;
		if (old != null)
			old.m_7379_();
		screen = next;
		if (next != null)
			next.init(this, WIDTH, HEIGHT);
	}

	public void draw(String line) {
		frame.append(line).append('\n');
	}
}
