// Stand-in for Forge (not the real loader): a message channel between the client and the integrated
// server in this JVM. A message is encoded, decoded and handled at once on the other side.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class SimpleChannel {
	private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
	}

	private final Map<Class<?>, Codec<?>> codecs = new HashMap<>();

	public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder,
			BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
		// The index is ignored here, while Forge keys messages by it.
		codecs.put(type, new Codec<>(encoder, decoder, handler));
	}

	public <M> void sendToServer(M message) {
		deliver(message, Minecraft.m_91087_().f_91074_.serverPlayer);
	}

	public <M> void send(PacketDistributor.PacketTarget target, M message) {
		// The target is ignored, and the handler gets a null sender, as on the client.
		deliver(message, null);
	}

	@SuppressWarnings("unchecked")
	private <M> void deliver(M message, ServerPlayer sender) {
		Codec<M> codec = (Codec<M>) codecs.get(message.getClass());
		if (codec == null)
			throw new IllegalStateException("Unregistered message " + message.getClass().getName());
		FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
		codec.encoder.accept(message, buf);
		M decoded = codec.decoder.apply(buf);
		NetworkEvent.Context context = new NetworkEvent.Context(sender);
		codec.handler.accept(decoded, () -> context);
	}
}
