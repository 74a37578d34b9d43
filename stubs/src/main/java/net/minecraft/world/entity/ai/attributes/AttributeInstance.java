// Stand-in for Minecraft 1.18.2 (not the real game): an entity's value of one attribute.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
	private final Attribute attribute;
	private double baseValue;

	public AttributeInstance(Attribute attribute) {
		this.attribute = attribute;
		this.baseValue = attribute.defaultValue;
	}

	public void m_22100_(double value) {
		baseValue = attribute.sanitizeValue(value);
	}

	public double m_22135_() {
		return baseValue;
	}
}
