/*
 * Sends a button number and a block position as four ints and handles them on the game thread for
 * the player who sent them. Button 0 opens UNDEAD_SELECTOR_GUI at the given position, and button 1
 * hands the player to SpecialRaceCodeProcedure, which takes no position; other numbers do nothing.
 * The encoder, the buffer constructor and the handler are registered as one message at common
 * setup.
 */
package mc.sayda.creraces.network;

import java.util.function.Supplier;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.OpenScreenProcedure;
import mc.sayda.creraces.procedures.SpecialRaceCodeProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SpecialRaceAccessGUIButtonMessage {
	private final int buttonID, x, y, z;

	public SpecialRaceAccessGUIButtonMessage(FriendlyByteBuf buffer) {
		// Reads in the same order buffer writes, buttonID, x, y, z, since Java evaluates
		// constructor arguments left to right.
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public SpecialRaceAccessGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(SpecialRaceAccessGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z);
	}

	public static void handler(SpecialRaceAccessGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		// Marked handled right after queuing, before the queued button action has run.
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// A button never loads a chunk: at an unloaded position it does nothing.
		if (!entity.f_19853_.m_46805_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0)
			OpenScreenProcedure.execute(entity, x, y, z, CreracesModMenus.UNDEAD_SELECTOR_GUI.get());
		// Unlike the screen buttons, this branch ignores x, y and z, though the loaded-position
		// check above still applies to it.
		if (buttonID == 1)
			SpecialRaceCodeProcedure.execute(entity);
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(SpecialRaceAccessGUIButtonMessage.class, SpecialRaceAccessGUIButtonMessage::buffer, SpecialRaceAccessGUIButtonMessage::new, SpecialRaceAccessGUIButtonMessage::handler);
	}
}
