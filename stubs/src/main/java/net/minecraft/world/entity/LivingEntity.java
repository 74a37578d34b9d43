// Stand-in for Minecraft 1.18.2 (not the real game): a living entity with the attributes of its type.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();

	protected LivingEntity(EntityType<?> type, Level level) {
		super(type, level);
	}

	/** Null for an attribute that this entity's type was not given. */
	public AttributeInstance m_21051_(Attribute attribute) {
		if (!type.attributes.contains(attribute))
			return null;
		return attributes.computeIfAbsent(attribute, a -> new AttributeInstance(a, this::onAttributeChanged));
	}

	protected void onAttributeChanged(AttributeInstance instance) {
	}
}
