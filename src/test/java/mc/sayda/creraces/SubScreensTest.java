/*
 * Walks the sub-race screens behind the nymph and fairy selectors: the nymph ring of four with its
 * info pages, and the fairy seasons, whose info arrows wrap until a race is taken and then stay
 * put.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SubScreensTest extends HostTestBase {
	@Test
	void nymphDisplaysItsRingOfFourWithInfoAndBack() {
		open("nymph_selector_gui");
		path(INFO, "DryadInfoGUI", BACK, "DryadSelectorGUI");
		open("nymph_selector_gui");
		// SELECT on the nymph selector opens the Oread selector instead of taking a race; from
		// there NEXT goes Naiad, Dryad, Aurai and back to Oread.
		path(SELECT, "OreadSelectorGUI", NEXT, "NaiadSelectorGUI", NEXT, "DryadSelectorGUI", NEXT, "AuraiSelectorGUI", NEXT,
				"OreadSelectorGUI", PREV, "AuraiSelectorGUI", SUB_BACK, "NymphSelectorGUI");
		open("naiad_selector_gui");
		path(INFO, "NaiadInfoGUI", PAGE, "NaiadInfoGUI2", BACK, "NaiadSelectorGUI", SELECT, "none");
		assertEquals("naiad", client().Race);
	}

	@Test
	void fairyLeadsToTheSeasonsWhoseInfoArrowsWrapUntilARaceIsTaken() {
		open("fairy_selector_gui");
		path(INFO, "SpringFairyInfoGUI");
		open("fairy_selector_gui");
		path(SELECT, "SpringFairySelectorGUI", INFO, "SpringFairyInfoGUI", SEASON_NEXT, "SummerFairyInfoGUI", SEASON_NEXT,
				"AutumnFairyInfoGUI", SEASON_NEXT, "WinterFairyInfoGUI", SEASON_NEXT, "SpringFairyInfoGUI", SUB_BACK, "WinterFairyInfoGUI",
				BACK, "WinterFairySelectorGUI", SELECT, "none");
		assertEquals("winter_fairy", server().Race);
		assertEquals("winter_fairy", client().Race);
		open("spring_fairy_info_gui");
		assertEquals("SpringFairyInfoGUI", click(SEASON_NEXT));
	}
}
