/*
 * Checks that the special race access screen, reached from the undead info page, refuses an empty
 * box and the code ELF-42 with a chat message for each, leaves the race empty, and goes back to
 * the undead selector.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class SpecialRaceAccessTest extends HostTestBase {
	static final int[] VALIDATE = {190, 95}, BOX = {160, 70};

	@Test
	void everyCodeIsRefusedAndAnEmptyBoxHasItsOwnMessage() {
		open("undead_info_gui");
		path(I, "SpecialRaceAccessGUI", VALIDATE, "SpecialRaceAccessGUI");
		assertEquals(List.of("Enter a special race code first."), Minecraft.m_91087_().chat);
		click(BOX);
		run("type ELF-42");
		assertTrue(Main.screen().contains("box \"ELF-42\""));
		click(VALIDATE);
		assertEquals(List.of("Enter a special race code first.", "This special race code is not valid."), Minecraft.m_91087_().chat);
		assertEquals("", server().Race);
		path(BACK, "UndeadSelectorGUI");
	}
}
