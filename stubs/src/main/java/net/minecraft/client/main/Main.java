// Stand-in for Minecraft 1.18.2 and Forge (not the real game): the host's start. It loads the mod as Forge
// would, logs player "Dev" in with the data saved in playerdata/Dev.dat under the run folder, prints the open
// screen as text, then reads commands from standard input and prints the screen after each: click X Y, key CODE,
// type TEXT, tick [N], open MENU, vars, respawn, quit. Quitting saves the player's data.
package net.minecraft.client.main;

import com.mojang.blaze3d.vertex.PoseStack;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufUtil;
import io.netty.buffer.Unpooled;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryEvent;

public class Main {
	private static boolean loaded;
	private static ServerPlayer player;
	private static int chatShown;
	public static final Path SAVE = Path.of("playerdata", "Dev.dat");

	public static void main(String[] args) throws IOException {
		start();
		System.out.println(player.name + " logged in");
		System.out.print(screen());
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("quit");) {
			try {
				System.out.print(run(line));
			} catch (RuntimeException e) {
				System.out.println("error: " + e);
			}
		}
		save();
	}

	/** Loads the mod the first time, then logs player "Dev" in, with the data saved when it last quit. */
	public static void start() throws IOException {
		if (!loaded) {
			loadMods();
			loaded = true;
		}
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.setScreen(null);
		minecraft.chat.clear();
		chatShown = 0;
		join(new Level(false), new Level(true));
		if (Files.exists(SAVE))
			player.deserializeCaps(new FriendlyByteBuf(Unpooled.wrappedBuffer(Files.readAllBytes(SAVE))).m_130260_());
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	/** Makes player "Dev" at the spawn point on the server and its client. */
	private static void join(Level server, Level clientLevel) {
		player = new ServerPlayer(server, "Dev");
		LocalPlayer client = new LocalPlayer(clientLevel, player);
		for (Player each : List.of(player, client)) {
			each.x = 0.5;
			each.y = 64;
			each.z = 0.5;
		}
		Minecraft.m_91087_().f_91074_ = client;
	}

	/** Saves the server player's capability data, as the game saves a player's data when it leaves. */
	public static void save() throws IOException {
		ByteBuf buf = Unpooled.buffer();
		new FriendlyByteBuf(buf).m_130079_(player.serializeCaps());
		Files.createDirectories(SAVE.getParent());
		Files.write(SAVE, ByteBufUtil.getBytes(buf));
	}

	/** The player dies and the game makes a new one at the spawn point, on the server and on the client. */
	private static void respawn() {
		ServerPlayer old = player;
		if (old.f_36096_ != null)
			old.m_6915_();
		old.f_19853_.players.remove(old);
		old.invalidateCaps();
		old.client.f_19853_.players.remove(old.client);
		join(old.f_19853_, old.client.f_19853_);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
	}

	public static ServerPlayer player() {
		return player;
	}

	/** Runs one command and returns what it prints: its own output, then the screen. */
	public static String run(String line) {
		String[] words = line.trim().split("\\s+", 2);
		String arg = words.length > 1 ? words[1] : "";
		Minecraft minecraft = Minecraft.m_91087_();
		String out = "";
		switch (words[0]) {
			case "click" -> {
				String[] xy = arg.split("\\s+");
				if (minecraft.screen != null)
					minecraft.screen.mouseClicked(Double.parseDouble(xy[0]), Double.parseDouble(xy[1]), 0);
			}
			case "key" -> {
				if (minecraft.screen != null)
					minecraft.screen.m_7933_(Integer.parseInt(arg), 0, 0);
			}
			case "type" -> {
				for (char c : arg.toCharArray())
					if (minecraft.screen != null)
						minecraft.screen.charTyped(c, 0);
			}
			case "tick" -> {
				for (int n = arg.isEmpty() ? 1 : Integer.parseInt(arg); n > 0; n--) {
					MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
					MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
					if (minecraft.screen instanceof AbstractContainerScreen<?> screen)
						screen.m_181908_();
				}
			}
			case "open" -> out = open(arg);
			case "vars" -> out = vars("server", player) + vars("client", minecraft.f_91074_);
			case "respawn" -> respawn();
			default -> out = "unknown command: " + line + "\n";
		}
		return out + screen();
	}

	/** Prints the open screen as it draws, then the chat lines that came since the last print. */
	public static String screen() {
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.frame.setLength(0);
		if (minecraft.screen == null)
			minecraft.frame.append("== no screen ==\n");
		else {
			minecraft.frame.append("== ").append(minecraft.screen.getClass().getSimpleName()).append(" ==\n");
			minecraft.screen.m_6305_(new PoseStack(), 0, 0, 0);
		}
		for (; chatShown < minecraft.chat.size(); chatShown++)
			minecraft.frame.append("chat: ").append(minecraft.chat.get(chatShown)).append('\n');
		return minecraft.frame.toString();
	}

	/** Opens a menu by registry name at the player's position, as the server would. */
	private static String open(String name) {
		MenuType<?> type = ForgeRegistries.CONTAINERS.getValue(new ResourceLocation(name));
		if (type == null)
			return "unknown menu: " + name + "\n";
		BlockPos pos = new BlockPos(player.m_20185_(), player.m_20186_(), player.m_20189_());
		NetworkHooks.openGui(player, new MenuProvider() {
			@Override
			public Component m_5446_() {
				return new TextComponent(name);
			}

			@Override
			public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player opener) {
				return type.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
			}
		}, pos);
		return "";
	}

	/** The player's capability fields, then the values of the registered attributes it has. */
	private static String vars(String side, Player who) {
		StringBuilder out = new StringBuilder(side + " vars:");
		for (Capability<?> capability : CapabilityManager.all()) {
			Object values = who.getCapability(capability, null).orElse(null);
			if (values != null)
				for (Field field : values.getClass().getFields())
					try {
						out.append(' ').append(field.getName()).append('=').append(field.get(values));
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
		}
		out.append("\n").append(side).append(" attributes:");
		for (ResourceLocation key : ForgeRegistries.ATTRIBUTES.getKeys()) {
			AttributeInstance instance = who.m_21051_(ForgeRegistries.ATTRIBUTES.getValue(key));
			if (instance != null)
				out.append(' ').append(key).append('=').append(instance.m_22135_());
		}
		return out.append('\n').toString();
	}

	/**
	 * Finds the mod's classes beside META-INF/mods.toml, makes the @Mod class, registers the
	 * @Mod.EventBusSubscriber classes that load on the client, then fills the registries and runs the setup
	 * events on the mod bus.
	 */
	private static void loadMods() {
		IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
		try {
			Path root = Path.of(Main.class.getClassLoader().getResource("META-INF/mods.toml").toURI()).getParent().getParent();
			List<Class<?>> classes;
			try (Stream<Path> files = Files.walk(root)) {
				classes = files.map(file -> root.relativize(file).toString().replace('\\', '/'))
						.filter(file -> file.endsWith(".class") && !file.startsWith("net/minecraft") && !file.startsWith("com/mojang"))
						.map(Main::loadClass).toList();
			}
			for (Class<?> c : classes)
				if (c.isAnnotationPresent(Mod.class))
					c.getConstructor().newInstance();
			for (Class<?> c : classes) {
				Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
				if (subscriber != null && List.of(subscriber.value()).contains(Dist.CLIENT))
					(subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
			}
		} catch (IOException | URISyntaxException | ReflectiveOperationException e) {
			throw new IllegalStateException("Could not load the mod", e);
		}
		for (IForgeRegistry<?> registry : ForgeRegistries.ALL)
			modBus.post(new RegistryEvent.Register<>(registry));
		modBus.post(new EntityAttributeModificationEvent());
		modBus.post(new FMLCommonSetupEvent());
		modBus.post(new FMLClientSetupEvent());
	}

	private static Class<?> loadClass(String file) {
		try {
			return Class.forName(file.substring(0, file.length() - 6).replace('/', '.'), false, Main.class.getClassLoader());
		} catch (ClassNotFoundException e) {
			throw new IllegalStateException(e);
		}
	}
}
