/*
 * Drives the race selector screens by clicking fixed window points: the ring of selectors, the
 * FARBUTTONS arrows, the info pages, taking a race, and direct button actions that must change
 * nothing.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.List;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.network.UndeadSelectorGUIButtonMessage;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class RaceScreensTest extends HostTestBase {
	static final List<String> RING = List.of("Undead", "Dwarf", "Dragonborn", "Harpy", "Fairy", "Mermaid", "Elementalist", "Golem", "Nymph",
			"Beastmen", "Giant", "Elf", "Velox", "Pixie", "Troll", "Orc", "Kitsune", "Ratkin", "Slime", "Goblin", "CR1", "CR2");

	@Test
	void theArrowsWalkTheRaceRingBothWaysAndWrap() {
		// A new player starts on Undead at index 0, so i % size makes the last NEXT (i = 22) land
		// back on Undead; the PREV loop then walks from CR2 at index 21 down to Undead.
		for (int i = 1; i <= RING.size(); i++)
			assertEquals(RING.get(i % RING.size()) + "SelectorGUI", click(NEXT));
		for (int i = RING.size() - 1; i >= 0; i--)
			assertEquals(RING.get(i) + "SelectorGUI", click(PREV));
	}

	@Test
	void farButtonsPicksWhichPairOfArrowsShowsAndWorks() {
		// FARBUTTONS is off when each test starts, so a click where the far arrow would be hits
		// nothing and the screen stays.
		assertEquals("UndeadSelectorGUI", click(FAR_NEXT));
		CreracesCommonConfiguration.FARBUTTONS.set(true);
		open("undead_selector_gui");
		assertFalse(Main.screen().contains("button \">\" 241"));
		assertEquals("UndeadSelectorGUI", click(NEXT));
		// FAR_PREV from Undead wraps to CR2, the same ring the near arrows walk.
		path(FAR_NEXT, "DwarfSelectorGUI", FAR_PREV, "UndeadSelectorGUI", FAR_PREV, "CR2SelectorGUI");
	}

	@Test
	void infoPagesStaffPagesAndBack() {
		path(INFO, "UndeadInfoGUI", BACK, "UndeadSelectorGUI");
		open("goblin_selector_gui");
		path(INFO, "GoblinInfoGUI", PAGE, "GoblinInfoGUI2", PAGE, "GoblinInfoGUI", PAGE, "GoblinInfoGUI2", BACK, "GoblinSelectorGUI");
		open("elf_selector_gui");
		path(INFO, "ElfInfoGUI", new int[]{305, 95}, "FireWaterStaffInfoGUI", BACK, "ElfInfoGUI", new int[]{305, 110},
				"EarthAirStaffInfoGUI", BACK, "ElfInfoGUI", I, "SpecialRaceAccessGUI");
	}

	@Test
	void selectTakesTheRaceOnBothSidesAndIsThenHiddenAndRefused() {
		click(NEXT);
		assertEquals("none", click(SELECT));
		assertEquals("dwarf", server().Race);
		assertEquals("dwarf", client().Race);
		// Null shows that the server side closed its menu as well.
		assertNull(Main.player().f_36096_);
		open("undead_selector_gui");
		assertFalse(Main.screen().contains("button \"Select\""));
		assertEquals("UndeadSelectorGUI", click(SELECT));
		assertEquals("dwarf", server().Race);
	}

	@Test
	void aButtonAtAnUnloadedPositionDoesNothing() {
		// These calls skip the screen and go straight to the server handler; the race must stay
		// empty and the screen open.
		UndeadSelectorGUIButtonMessage.handleButtonAction(Main.player(), 2, 1000, 64, 0);
		UndeadSelectorGUIButtonMessage.handleButtonAction(Main.player(), 2, 0, 400, 0);
		assertEquals("", server().Race);
		assertEquals("UndeadSelectorGUI", screen());
	}
}
