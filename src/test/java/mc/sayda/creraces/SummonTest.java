/*
 * Checks the undead summon screens: the ring of four summons and how it wraps, the Ghoul screen's
 * links to the info pages and the legacy picker, and the PassiveStacks value drawn on the Ghoul
 * screen.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

class SummonTest extends HostTestBase {
	static final int[] GHOUL_INFO = {205, 185}, LEGACY = {150, 185}, A1_INFO = {230, 185}, A1_BACK = {190, 220}, LEGACY_WANDERER = {145, 140};

	@Test
	void theSummonRingWrapsAndSelectPicksTheSummon() {
		open("ghoul_summon_gui");
		path(NEXT, "CrawlerSummonGui", NEXT, "WandererSummonGui", NEXT, "SkitterSummonGui", NEXT, "GhoulSummonGUI", PREV,
				"SkitterSummonGui", PREV, "WandererSummonGui", SELECT, "none");
		assertEquals("wanderer", server().Summon);
		assertEquals("wanderer", client().Summon);
	}

	@Test
	void ghoulLeadsToInfoA1InfoAndTheLegacyPicker() {
		open("ghoul_summon_gui");
		path(GHOUL_INFO, "UndeadInfoGUI");
		open("ghoul_summon_gui");
		path(A1_INFO, "UndeadA1InfoGUI", A1_BACK, "GhoulSummonGUI", LEGACY, "LegacyUndeadSummonGUI", BACK, "GhoulSummonGUI", LEGACY,
				"LegacyUndeadSummonGUI", LEGACY_WANDERER, "none");
		assertEquals("wanderer", client().Summon);
	}

	@Test
	void theGhoulScreenShowsTheSoulStacks() {
		server().PassiveStacks = 3;
		// The value is changed only on the server copy, so it is synced before the client screen
		// draws it as "3" at 227, 170.
		server().syncPlayerVariables(Main.player());
		open("ghoul_summon_gui");
		assertTrue(Main.screen().contains("text \"3\" 227 170"));
	}
}
