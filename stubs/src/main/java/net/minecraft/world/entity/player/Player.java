// Stand-in for Minecraft 1.18.2 (not the real game): a player. f_36096_ is the open menu, null while none is.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	public AbstractContainerMenu f_36096_;
	private final Inventory inventory = new Inventory(this);

	protected Player(Level level) {
		super(EntityType.f_20532_, level);
		level.players.add(this);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	/** Closes the open menu on both sides. */
	public abstract void m_6915_();

	public abstract void m_5661_(Component message, boolean actionBar);
}
