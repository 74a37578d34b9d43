/*
 * Builds a one-off MenuProvider and asks Forge to open it for a server player, with the position
 * supplied to both the server-side menu and the client.
 */
package mc.sayda.creraces.procedures;

import io.netty.buffer.Unpooled;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.network.NetworkHooks;

/** Opens a menu, and so its screen, at x y z. Screens open from the server, so the client's call does nothing. */
public class OpenScreenProcedure {
	public static void execute(Entity entity, int x, int y, int z, MenuType<?> menu) {
		// Client-side or non-player entities fall through and nothing opens.
		if (entity instanceof ServerPlayer _player) {
			BlockPos _pos = new BlockPos(x, y, z);
			// Passing _pos here also sends it to the client as the menu's extra data.
			NetworkHooks.openGui(_player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return new TextComponent("");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server side needs the same data, so the position goes into a fresh
					// buffer for the menu constructor to read back.
					return menu.create(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_pos));
				}
			}, _pos);
		}
	}
}
