/*
 * Checks that a new player with no save is put straight into the undead selector: the client
 * screen, the type of the server's open menu, and its splash texture.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import mc.sayda.creraces.init.CreracesModMenus;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class StartTest extends HostTestBase {
	@Test
	void aNewPlayerIsShownTheUndeadSelector() {
		assertEquals("UndeadSelectorGUI", screen());
		assertEquals(CreracesModMenus.UNDEAD_SELECTOR_GUI.get(), Main.player().f_36096_.m_6772_());
		assertTrue(Main.screen().contains("blit creraces:textures/screens/undead_splash.png"));
	}
}
