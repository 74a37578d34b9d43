/*
 * Checks that the rat den buttons store the menu's block position, "0 64 0" for a player at 0.5,
 * 64, 0.5, and that REMOVE clears the primary den but not a changed secondary one.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class RatDenTest extends HostTestBase {
	static final int[] REMOVE = {135, 175}, PRIMARY = {135, 95}, SECONDARY = {135, 120};

	@Test
	void holesStoreTheDenAndRemoveClearsOnlyThisDen() {
		open("rat_den_menu");
		path(PRIMARY, "RatDenMenu", SECONDARY, "RatDenMenu");
		assertEquals("0 64 0", client().RatDenPrimary);
		assertEquals("0 64 0", client().RatDenSecondary);
		server().RatDenSecondary = "9 64 9";
		path(REMOVE, "none");
		assertEquals("", server().RatDenPrimary);
		assertEquals("9 64 9", server().RatDenSecondary);
		assertEquals("", client().RatDenPrimary);
	}
}
