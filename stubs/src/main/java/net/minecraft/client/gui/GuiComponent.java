// Stand-in for Minecraft 1.18.2 (not the real game): draws a blit as "blit <texture> x y w h".
package net.minecraft.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;

public abstract class GuiComponent {
	public static void m_93133_(PoseStack ms, int x, int y, float u, float v, int w, int h, int texW, int texH) {
		Minecraft.m_91087_().draw("blit " + RenderSystem.texture + " " + (int) (ms.x + x) + " " + (int) (ms.y + y) + " " + w + " " + h);
	}
}
