// Stand-in for Minecraft 1.18.2 (not the real game): draws text as a line "text "<string>" x y colour".
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;

public class Font {
	public int m_92889_(PoseStack ms, Component text, float x, float y, int colour) {
		return m_92883_(ms, text.getString(), x, y, colour);
	}

	public int m_92883_(PoseStack ms, String text, float x, float y, int colour) {
		Minecraft.m_91087_().draw(String.format("text \"%s\" %d %d %08x", text, (int) (ms.x + x), (int) (ms.y + y), colour));
		return (int) x + text.length() * 6;
	}
}
