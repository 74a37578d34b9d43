// Stand-in for Minecraft 1.18.2 (not the real game): render state, with only the calls the mod makes.
package com.mojang.blaze3d.systems;

import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
	/** The texture bound by the last m_157456_ call; blits draw with it. */
	public static ResourceLocation texture;

	public static void m_157429_(float r, float g, float b, float a) {
	}

	public static void m_69478_() {
	}

	public static void m_69453_() {
	}

	public static void m_69461_() {
	}

	/** Binding a texture that is not on the classpath is an error, like a missing resource. */
	public static void m_157456_(int slot, ResourceLocation location) {
		String path = "assets/" + location.getNamespace() + "/" + location.getPath();
		if (RenderSystem.class.getClassLoader().getResource(path) == null)
			throw new IllegalStateException("Missing texture: " + location);
		texture = location;
	}
}
