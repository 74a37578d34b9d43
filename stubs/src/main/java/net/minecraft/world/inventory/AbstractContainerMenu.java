// Stand-in for Minecraft 1.18.2 (not the real game): a menu, the server or client half of an open screen.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
	private final MenuType<?> type;

	protected AbstractContainerMenu(MenuType<?> type, int containerId) {
		this.type = type;
	}

	public MenuType<?> m_6772_() {
		return type;
	}

	public abstract boolean m_6875_(Player player);
}
