/*
 * Defines one set of values per player and the routes that store and copy it.
 * PlayerVariablesProvider holds a PlayerVariables object and turns it to and from a CompoundTag
 * through writeNBT and readNBT. The clone handler uses the same pair to copy the values onto the
 * new player object. syncPlayerVariables sends them as a PlayerVariablesSyncMessage, whose handler
 * reads them into the client's copy. In this file, syncing happens only on login and respawn.
 */
package mc.sayda.creraces.network;

import java.util.function.Supplier;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The player variables: a capability on every player, saved with the player and kept through a death, which the
 * server syncs to that player's client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreracesModVariables {
	/**
	 * A handle that Forge resolves from the type token; getCapability compares against it by
	 * identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// The decoder is the buffer constructor, which always builds a fresh PlayerVariables from
		// the packet.
		CreracesMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new,
				PlayerVariablesSyncMessage::handler);
	}

	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Gives a joining player's client the stored values. For a player that is not a
			// ServerPlayer, syncPlayerVariables sends nothing.
			variables(event.getPlayer()).syncPlayerVariables(event.getPlayer());
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			variables(event.getPlayer()).syncPlayerVariables(event.getPlayer());
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// reviveCaps makes the old player's capability readable again so its values can be
			// copied; invalidateCaps afterwards releases it once the copy is done.
			event.getOriginal().reviveCaps();
			// The copy goes through a CompoundTag and does not check why the clone happened. Every
			// field that writeNBT and readNBT handle carries over on any clone.
			variables(event.getPlayer()).readNBT(variables(event.getOriginal()).writeNBT());
			event.getOriginal().invalidateCaps();
		}

		private static PlayerVariables variables(Entity entity) {
			// Falls back to a new default object when the entity lacks the capability. Syncing
			// then sends zeros and empty strings, and a clone writes into an object that is
			// dropped, instead of throwing.
			return entity.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
		}
	}

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<CompoundTag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players receive the capability. For any other entity, getCapability with this
			// key finds nothing.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation(CreracesMod.MODID, "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * One LazyOptional per provider, so every lookup on a player returns the same
		 * PlayerVariables object.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored, and any other capability gets an empty optional.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public CompoundTag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(CompoundTag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * Every number starts at 0 and every string at "". A new player holds these values, and so
		 * does the fallback from variables().
		 */
		public double AP = 0;
		public double AD = 0;
		public double AH = 0;
		public double CR = 0;
		/** "" until the player picks a race. */
		public String Race = "";
		public String Summon = "";
		public double PassiveStacks = 0;
		/** The den's "x y z", or "". */
		public String RatDenPrimary = "";
		public String RatDenSecondary = "";

		/**
		 * Sends only from the server, and only to this one player.
		 */
		public void syncPlayerVariables(Entity entity) {
			if (entity instanceof ServerPlayer serverPlayer)
				CreracesMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Stores all nine fields, each under a key equal to its field name. Saving, cloning and
		 * syncing all go through this method and readNBT, so a new field needs a line here and in
		 * readNBT to take part in all three.
		 */
		public CompoundTag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("AP", AP);
			nbt.m_128347_("AD", AD);
			nbt.m_128347_("AH", AH);
			nbt.m_128347_("CR", CR);
			nbt.m_128359_("Race", Race);
			nbt.m_128359_("Summon", Summon);
			nbt.m_128347_("PassiveStacks", PassiveStacks);
			nbt.m_128359_("RatDenPrimary", RatDenPrimary);
			nbt.m_128359_("RatDenSecondary", RatDenSecondary);
			return nbt;
		}

		/**
		 * Overwrites every field in place, so code holding this object sees the new values without
		 * being given a new reference.
		 */
		public void readNBT(CompoundTag nbt) {
			AP = nbt.m_128459_("AP");
			AD = nbt.m_128459_("AD");
			AH = nbt.m_128459_("AH");
			CR = nbt.m_128459_("CR");
			Race = nbt.m_128461_("Race");
			Summon = nbt.m_128461_("Summon");
			PassiveStacks = nbt.m_128459_("PassiveStacks");
			RatDenPrimary = nbt.m_128461_("RatDenPrimary");
			RatDenSecondary = nbt.m_128461_("RatDenSecondary");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		/**
		 * Decoder: reads one CompoundTag from the packet and loads it into a new PlayerVariables.
		 */
		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// Keeps the given object by reference; its values are read when buffer writes the tag.
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The whole set travels as one tag, so the packet's contents follow whatever writeNBT
			// stores.
			buffer.m_130079_(message.data.writeNBT());
		}

		/** Runs on the client: copies the server's values into the client player's variables. */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// Round-trips through writeNBT and readNBT so the client's existing object is updated
			// in place. ifPresent skips the update if the client player has no capability.
			context.enqueueWork(() -> Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(variables -> variables.readNBT(message.data.writeNBT())));
			context.setPacketHandled(true);
		}
	}
}
