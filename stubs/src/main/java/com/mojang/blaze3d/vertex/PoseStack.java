// Stand-in for Minecraft 1.18.2 (not the real game): a pose stack that only translates.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;

public class PoseStack {
	private final ArrayDeque<double[]> stack = new ArrayDeque<>();
	public double x, y;

	public void pushPose() {
		stack.push(new double[]{x, y});
	}

	public void popPose() {
		double[] top = stack.pop();
		x = top[0];
		y = top[1];
	}

	public void translate(double dx, double dy, double dz) {
		x += dx;
		y += dy;
	}
}
