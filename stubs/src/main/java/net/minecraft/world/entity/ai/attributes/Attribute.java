// Stand-in for Minecraft 1.18.2 (not the real game): an attribute.
package net.minecraft.world.entity.ai.attributes;

public class Attribute {
	public final double defaultValue;
	public boolean syncable;

	protected Attribute(String descriptionId, double defaultValue) {
		this.defaultValue = defaultValue;
	}

	public Attribute m_22084_(boolean syncable) {
		this.syncable = syncable;
		return this;
	}

	public double sanitizeValue(double value) {
		return value;
	}
}
