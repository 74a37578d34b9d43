package mc.sayda.creraces;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;
import java.nio.file.Files;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.player.Player;

import org.junit.jupiter.api.BeforeEach;

/** Starts the host with the default config and a new player (no saved data), and drives it as a player would. */
abstract class HostTestBase {
	@BeforeEach
	void login() throws IOException {
		Files.deleteIfExists(Main.SAVE);
		CreracesCommonConfiguration.FARBUTTONS.set(false);
		CreracesCommonConfiguration.CENSOR.set(true);
		CreracesCommonConfiguration.AHCAP.set(30.0);
		Main.start();
	}

	/** The name of the open screen, less "Screen", or "none". */
	static String screen() {
		Object screen = Minecraft.m_91087_().screen;
		return screen == null ? "none" : screen.getClass().getSimpleName().replace("Screen", "");
	}

	/** Runs a host command and returns the open screen's name. */
	static String run(String command) {
		Main.run(command);
		return screen();
	}

	static String click(int[] at) {
		return run("click " + at[0] + " " + at[1]);
	}

	static void open(String menu) {
		run("open creraces:" + menu);
	}

	static CreracesModVariables.PlayerVariables server() {
		return vars(Main.player());
	}

	static CreracesModVariables.PlayerVariables client() {
		return vars(Minecraft.m_91087_().f_91074_);
	}

	private static CreracesModVariables.PlayerVariables vars(Player player) {
		return player.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Checks a screen path: each click, then the screen it must lead to. */
	static void path(Object... clicksAndScreens) {
		for (int i = 0; i < clicksAndScreens.length; i += 2) {
			assertEquals(clicksAndScreens[i + 1], click((int[]) clicksAndScreens[i]), "step " + i / 2);
		}
	}

	// Where the buttons of the 176x166 panels are, in window coordinates.
	static final int[] PREV = {150, 220}, NEXT = {245, 220}, FAR_PREV = {10, 220}, FAR_NEXT = {395, 220}, SELECT = {190, 220},
			INFO = {135, 185}, BACK = {10, 220}, I = {8, 10}, PAGE = {360, 220}, SUB_BACK = {20, 185}, SEASON_NEXT = {385, 185};
}
