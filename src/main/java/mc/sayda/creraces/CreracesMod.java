/*
 * Sets up the mod when Forge constructs it. The constructor attaches the menu and attribute
 * deferred registers to the mod event bus and registers the common config file. addNetworkMessage
 * lets each button message class put itself on one shared channel under the next free id, so the
 * channel and counter are state shared by every message class.
 */
package mc.sayda.creraces;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.init.CreracesModMenus;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

@Mod("creraces")
public class CreracesMod {
	public static final String MODID = "creraces";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * The client and server accept each other only when both report protocol "1". Changing
	 * PROTOCOL_VERSION makes peers still on "1" refuse each other.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID),
			() -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * The id for the next message to register. Ids follow registration order, so both sides must
	 * register the same message classes in the same order for an id to mean the same class on each
	 * side.
	 */
	private static int messageID = 0;

	public CreracesMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		// The registers must be on the bus before the registry events fire, which is why this runs
		// in the constructor. Until those events fire, get() on any RegistryObject field fails.
		CreracesModMenus.REGISTRY.register(bus);
		CreracesModAttributes.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, CreracesCommonConfiguration.SPEC, "creraces-common.toml");
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder,
			BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
