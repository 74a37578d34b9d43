// Stand-in for Minecraft 1.18.2 (not the real game): an entity's value of one attribute, which tells its
// entity when it changes.
package net.minecraft.world.entity.ai.attributes;

import java.util.function.Consumer;

public class AttributeInstance {
	public final Attribute attribute;
	private final Consumer<AttributeInstance> onChange;
	private double baseValue;

	public AttributeInstance(Attribute attribute, Consumer<AttributeInstance> onChange) {
		this.attribute = attribute;
		this.onChange = onChange;
		this.baseValue = attribute.defaultValue;
	}

	public void m_22100_(double value) {
		baseValue = attribute.sanitizeValue(value);
		onChange.accept(this);
	}

	public double m_22135_() {
		return baseValue;
	}
}
