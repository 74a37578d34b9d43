// Stand-in for Minecraft 1.18.2 (not the real game): the keyboard handler. The host sends each key once, so
// key repeats have nothing to change.
package net.minecraft.client;

public class KeyboardHandler {
	public void m_90926_(boolean repeats) {
	}
}
