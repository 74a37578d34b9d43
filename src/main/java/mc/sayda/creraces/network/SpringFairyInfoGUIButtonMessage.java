/*
 * Carries a button number plus a block position as four ints and, once received, runs the matching
 * action for the sending player on the game thread. Every button here opens a menu at the same
 * position: 0 the spring fairy selector, 1 and 2 the winter and summer fairy info screens, 3 the
 * special race access screen. Numbers outside 0 to 3 do nothing. The encoder and handler are
 * registered together at common setup.
 */
package mc.sayda.creraces.network;

import java.util.function.Supplier;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.init.CreracesModMenus;
import mc.sayda.creraces.procedures.OpenScreenProcedure;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SpringFairyInfoGUIButtonMessage {
	/**
	 * Immutable once built; the same four values travel through buffer, the buffer constructor and
	 * handleButtonAction in that order.
	 */
	private final int buttonID, x, y, z;

	public SpringFairyInfoGUIButtonMessage(FriendlyByteBuf buffer) {
		this(buffer.readInt(), buffer.readInt(), buffer.readInt(), buffer.readInt());
	}

	public SpringFairyInfoGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(SpringFairyInfoGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID).writeInt(message.x).writeInt(message.y).writeInt(message.z);
	}

	/**
	 * Runs where the packet arrives; the action is deferred with enqueueWork so it touches the
	 * world from the main game thread.
	 */
	public static void handler(SpringFairyInfoGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> handleButtonAction(context.getSender(), message.buttonID, message.x, message.y, message.z));
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		// A button never loads a chunk: at an unloaded position it does nothing.
		if (!entity.f_19853_.m_46805_(new BlockPos(x, y, z)))
			return;
		// The checks are separate ifs, not else-ifs, but each tests a different value, so one
		// buttonID triggers at most one branch.
		if (buttonID == 0)
			OpenScreenProcedure.execute(entity, x, y, z, CreracesModMenus.SPRING_FAIRY_SELECTOR_GUI.get());
		if (buttonID == 1)
			OpenScreenProcedure.execute(entity, x, y, z, CreracesModMenus.WINTER_FAIRY_INFO_GUI.get());
		if (buttonID == 2)
			OpenScreenProcedure.execute(entity, x, y, z, CreracesModMenus.SUMMER_FAIRY_INFO_GUI.get());
		if (buttonID == 3)
			OpenScreenProcedure.execute(entity, x, y, z, CreracesModMenus.SPECIAL_RACE_ACCESS_GUI.get());
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		CreracesMod.addNetworkMessage(SpringFairyInfoGUIButtonMessage.class, SpringFairyInfoGUIButtonMessage::buffer, SpringFairyInfoGUIButtonMessage::new, SpringFairyInfoGUIButtonMessage::handler);
	}
}
