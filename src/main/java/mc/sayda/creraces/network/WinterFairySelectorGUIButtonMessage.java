/*
 * Lets the winter fairy selector screen act on the server: a four-int packet of button id and x y
 * z either assigns the winter_fairy race or opens the winter fairy info screen at that position.
 * handler queues the action onto the main thread, and registerMessage registers encoder, decoder
 * and handler at common setup.
 */
package mc.sayda.creraces.network;

import java.util.function.Supplier;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.OpenScreenProcedure;
import mc.sayda.creraces.procedures.SelectRaceProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WinterFairySelectorGUIButtonMessage {
	/**
	 * Coordinates travel with the id so the info screen opens at the same spot.
	 */
	private final int buttonID, x, y, z;

	public WinterFairySelectorGUIButtonMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public WinterFairySelectorGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(WinterFairySelectorGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z);
	}

	public static void handler(WinterFairySelectorGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Queued so the player's data is changed on the main thread, not the network thread that
		// received the packet.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// A button never loads a chunk: at an unloaded position it does nothing.
		if (!entity.f_19853_.m_46805_(new BlockPos(x, y, z)))
			return;
		// Id 0 writes winter_fairy as Race and closes the screen; id 1 opens the info screen;
		// other ids do nothing.
		if (buttonID == 0)
			SelectRaceProcedure.execute(entity, "winter_fairy");
		if (buttonID == 1)
			OpenScreenProcedure.execute(entity, x, y, z, CreracesModMenus.WINTER_FAIRY_INFO_GUI.get());
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(WinterFairySelectorGUIButtonMessage.class, WinterFairySelectorGUIButtonMessage::buffer, WinterFairySelectorGUIButtonMessage::new, WinterFairySelectorGUIButtonMessage::handler);
	}
}
