/*
 * Acts on presses from the rat den menu on the server. The press is sent by buffer as four ints,
 * decoded by the buffer constructor, and queued by handler. handleButtonAction then works on the
 * den at the carried position instead of opening menus. registerMessage registers these three
 * parts at common setup.
 */
package mc.sayda.creraces.network;

import java.util.function.Supplier;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.procedures.RatDenHoleProcedure;
import mc.sayda.creraces.procedures.RemoveRatDenProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class RatDenMenuButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads ID, x, y, z in the order buffer writes them.
	 */
	public RatDenMenuButtonMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public RatDenMenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(RatDenMenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z);
	}

	public static void handler(RatDenMenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender and the carried position are both handed on to the queued action.
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// A button never loads a chunk: at an unloaded position it does nothing.
		if (!entity.f_19853_.m_46805_(new BlockPos(x, y, z)))
			return;
		// Button 0 removes the den at the carried block position.
		if (buttonID == 0)
			RemoveRatDenProcedure.execute(entity, x, y, z);
		// Buttons 1 and 2 call the same procedure at the same position and differ only in the
		// boolean: true for 1, false for 2.
		if (buttonID == 1)
			RatDenHoleProcedure.execute(entity, x, y, z, true);
		if (buttonID == 2)
			RatDenHoleProcedure.execute(entity, x, y, z, false);
	}

	/**
	 * Registered once on the mod bus at common setup.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(RatDenMenuButtonMessage.class, RatDenMenuButtonMessage::buffer, RatDenMenuButtonMessage::new, RatDenMenuButtonMessage::handler);
	}
}
