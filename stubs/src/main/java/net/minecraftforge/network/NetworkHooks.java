// Stand-in for Forge (not the real loader): opens a menu on the server, then the same menu type on the
// client from the extra data, and the screen registered for it.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	public static void openGui(ServerPlayer player, MenuProvider provider, BlockPos pos) {
		int id = ++player.containerCounter;
		AbstractContainerMenu menu = provider.m_7208_(id, player.m_150109_(), player);
		player.f_36096_ = menu;
		LocalPlayer client = player.client;
		AbstractContainerMenu clientMenu = menu.m_6772_().create(id, client.m_150109_(), new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
		client.f_36096_ = clientMenu;
		Minecraft.m_91087_().setScreen(MenuScreens.create(menu.m_6772_(), clientMenu, client.m_150109_(), provider.m_5446_()));
	}
}
