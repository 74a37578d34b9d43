/*
 * Checks that a player's capability variables, read through writeNBT, come back unchanged on the
 * server and the client after a save and a new login, and after a respawn.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;

import java.io.IOException;
import java.util.Map;

import net.minecraft.client.main.Main;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.Test;

class PlayerDataTest extends HostTestBase {
	@Test
	void aPlayerWhoPickedARaceKeepsItsVariablesAtTheNextLogin() throws IOException {
		path(NEXT, "DwarfSelectorGUI", SELECT, "none");
		server().PassiveStacks = 3;
		Map<String, Object> saved = server().writeNBT().values;
		Main.save();
		// start reads the file that save just wrote into a fresh player, then posts the login
		// event.
		Main.start();
		assertEquals("none", screen());
		assertEquals(saved, server().writeNBT().values);
		assertEquals(saved, client().writeNBT().values);
		open("undead_selector_gui");
		// The race was kept through the save, so the undead selector must offer no Select button.
		assertFalse(Main.screen().contains("\"Select\""));
	}

	@Test
	void theNewPlayerAfterADeathHasTheOldValuesOnBothSides() {
		path(NEXT, "DwarfSelectorGUI", SELECT, "none");
		server().Summon = "ghoul";
		server().RatDenPrimary = "1 64 2";
		ServerPlayer old = Main.player();
		Map<String, Object> before = server().writeNBT().values;
		run("respawn");
		assertNotSame(old, Main.player());
		assertEquals(before, server().writeNBT().values);
		assertEquals(before, client().writeNBT().values);
	}
}
