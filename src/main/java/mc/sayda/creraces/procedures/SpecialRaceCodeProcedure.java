package mc.sayda.creraces.procedures;

import mc.sayda.creraces.world.inventory.SpecialRaceAccessGUIMenu;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.player.Player;

/**
 * Checks the code typed into the special race access screen. The program ships no codes, so every code is
 * refused. It answers once, from the server.
 */
public class SpecialRaceCodeProcedure {
	public static void execute(Player entity) {
		if (entity == null || entity.f_19853_.m_5776_())
			return;
		String code = SpecialRaceAccessGUIMenu.guistate.get("text:code") instanceof EditBox box ? box.m_94155_() : "";
		if (code.isEmpty())
			entity.m_5661_(new TextComponent("Enter a special race code first."), false);
		else
			entity.m_5661_(new TextComponent("This special race code is not valid."), false);
	}
}
