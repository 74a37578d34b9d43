/*
 * Checks what all menu screens share, read from the text Main.screen prints: each registered menu
 * opens its own screen with translated text and textures, the seasonal and config-driven images,
 * Escape, and text boxes.
 */
package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Calendar;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;

import net.minecraft.client.main.Main;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

class ScreensTest extends HostTestBase {
	@Test
	void everyMenuOpensItsOwnScreenWithItsArtAndTranslatedText() {
		// The registry must hold exactly 69 menu types, so adding or removing a menu means
		// changing this count.
		assertEquals(69, ForgeRegistries.CONTAINERS.getKeys().size());
		for (ResourceLocation key : ForgeRegistries.CONTAINERS.getKeys()) {
			String out = Main.run("open " + key);
			// Turns the class name into snake case to match the registry path: UndeadSelectorGUI
			// becomes undead_selector_gui, and GoblinInfoGUI2 becomes goblin_info_gui_2.
			String snake = screen().replaceAll("([a-z0-9])([A-Z])", "$1_$2").replaceAll("([a-zA-Z])(\\d)", "$1_$2").toLowerCase();
			assertEquals(key.getPath(), snake);
			assertTrue(out.contains("\ntext \""), key.toString());
			assertFalse(out.contains("gui.creraces."), key.toString());
			if (!key.getPath().equals("special_race_access_gui"))
				assertTrue(out.contains("\nblit creraces:textures/screens/"), key.toString());
		}
	}

	@Test
	void theChristmasDecorationShowsInDecemberOnly() {
		boolean december = Calendar.getInstance().get(Calendar.MONTH) == Calendar.DECEMBER;
		// Compares with the real calendar, so the December case is checked only when the test runs
		// in December.
		assertEquals(december, Main.screen().contains("christmas_decoration.png"));
	}

	@Test
	void theCensorBarFollowsTheConfig() {
		open("kitsune_selector_gui");
		assertTrue(Main.screen().contains("censor_bar.png"));
		CreracesCommonConfiguration.CENSOR.set(false);
		// No reopen is needed, because the bar is chosen again on each draw.
		assertFalse(Main.screen().contains("censor_bar.png"));
	}

	@Test
	void escapeClosesTheScreenOnBothSidesEvenFromATextBox() {
		assertEquals("none", run("key 256"));
		assertNull(Main.player().f_36096_);
		open("special_race_access_gui");
		click(SpecialRaceAccessTest.BOX);
		assertEquals("none", run("key 256"));
	}

	@Test
	void textBoxesTakeTextAndShowTheirSuggestionWhileEmpty() {
		open("special_race_access_gui");
		assertTrue(Main.screen().contains("box \"Code\""));
		run("type ab");
		assertTrue(Main.screen().contains("box \"Code\""), "typing needs the box focused");
		click(SpecialRaceAccessTest.BOX);
		run("type ab");
		assertTrue(Main.screen().contains("box \"ab\""));
		run("key 259");
		// Two backspaces empty "ab", and the empty box shows its Code suggestion again.
		run("key 259");
		assertTrue(Main.screen().contains("box \"Code\""));
		open("rat_den_menu");
		click(new int[]{140, 70});
		run("type den one");
		assertTrue(Main.screen().contains("box \"den one\""));
	}
}
