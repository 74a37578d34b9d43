// Stand-in for Minecraft 1.18.2 (not the real game): the client's player, joined in this JVM to the server's.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LocalPlayer extends Player {
	public final ServerPlayer serverPlayer;

	public LocalPlayer(Level level, ServerPlayer serverPlayer) {
		super(level);
		this.serverPlayer = serverPlayer;
		serverPlayer.client = this;
	}

	@Override
	public void m_6915_() {
		serverPlayer.f_36096_ = null;
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		f_36096_ = null;
		Minecraft.m_91087_().setScreen(null);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		Minecraft.m_91087_().chat.add(message.getString());
	}
}
