// Stand-in for Minecraft 1.18.2 (not the real game): an attribute whose values are clamped to a range.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
	private final double min, max;

	public RangedAttribute(String descriptionId, double defaultValue, double min, double max) {
		super(descriptionId, defaultValue);
		this.min = min;
		this.max = max;
	}

	@Override
	public double sanitizeValue(double value) {
		return Math.max(min, Math.min(max, value));
	}
}
