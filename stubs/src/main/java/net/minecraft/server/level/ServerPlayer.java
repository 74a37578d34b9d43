// Stand-in for Minecraft 1.18.2 (not the real game): the server's player, joined in this JVM to its client.
package net.minecraft.server.level;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerPlayer extends Player {
	public final String name;
	public LocalPlayer client;
	public int containerCounter;

	public ServerPlayer(Level level, String name) {
		super(level);
		this.name = name;
	}

	@Override
	public void m_6915_() {
		client.clientSideCloseContainer();
		f_36096_ = null;
	}

	/** A syncable attribute's new value goes to the client's copy of the player. */
	@Override
	protected void onAttributeChanged(AttributeInstance instance) {
		if (instance.attribute.syncable)
			client.m_21051_(instance.attribute).m_22100_(instance.m_22135_());
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		client.m_5661_(message, actionBar);
	}
}
