/*
 * Checks how CheckItemsProcedure turns six item slots into the four stats AP, AD, AH and CR. Each
 * test places stacks, runs the procedure once and advances one tick. It then compares the player
 * variables on server and client with the player's attribute values. Stats are taken from item's
 * four numbers in the same order the stats helper reads them.
 */
package mc.sayda.creraces;

import static example.CheckItemsExample.give;
import static example.CheckItemsExample.item;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import example.CheckItemsExample;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;
import mc.sayda.creraces.procedures.CheckItemsProcedure;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.junit.jupiter.api.Test;

class CheckItemsTest extends HostTestBase {
	static double[] stats(CreracesModVariables.PlayerVariables v) {
		return new double[]{v.AP, v.AD, v.AH, v.CR};
	}

	static double[] attributes(Player player) {
		return new double[]{player.m_21051_(CreracesModAttributes.AP.get()).m_22135_(), player.m_21051_(CreracesModAttributes.AD.get()).m_22135_(),
				player.m_21051_(CreracesModAttributes.AH.get()).m_22135_(), player.m_21051_(CreracesModAttributes.CR.get()).m_22135_()};
	}

	static void check(ItemStack... stacks) {
		give(Main.player(), stacks);
		CheckItemsProcedure.execute(Main.player().f_19853_, Main.player());
		run("tick");
	}

	@Test
	void theStatsAreTheSixSlotsSumsOneTickLaterOnBothSides() {
		// Summing slot by slot gives 1+0.5=1.5, 2+0=2, 3+20=23 and 4-6=-2, which is the sums
		// array. Stats stay zero until the tick has run.
		CheckItemsExample.SixSlotMenu menu = give(Main.player(), item(1, 2, 3, 4), item(0.5, 0, 20, -6));
		CheckItemsProcedure.execute(Main.player().f_19853_, Main.player());
		assertArrayEquals(new double[4], stats(server()));
		run("tick");
		double[] sums = {1.5, 2, 23, -2};
		assertArrayEquals(sums, stats(server()));
		assertArrayEquals(sums, stats(client()));
		assertArrayEquals(sums, attributes(Main.player()));
		assertArrayEquals(sums, attributes(Minecraft.m_91087_().f_91074_));
		// Changing a slot after the tick without calling the procedure again must leave the stats
		// at the earlier sums.
		menu.container.m_6836_(0, item(9, 9, 9, 9));
		run("tick");
		assertArrayEquals(sums, stats(server()), "one call recomputes once");
	}

	@Test
	void ahIsCappedAtAhcap() {
		CreracesCommonConfiguration.AHCAP.set(10.0);
		// AH sums to 8+8=16, and the stored value and the attribute are both cut to the configured
		// 10.
		check(item(0, 0, 8, 0), item(0, 0, 8, 0));
		assertArrayEquals(new double[]{0, 0, 10, 0}, stats(server()));
		assertArrayEquals(new double[]{0, 0, 10, 0}, attributes(Main.player()));
	}

	@Test
	void aRepeatedItemZeroesAllFourStats() {
		check(item(1, 1, 1, 1));
		ItemStack repeated = item(2, 2, 2, 2);
		// The first check sets non-zero stats, so the drop to zero here can be seen. Two identical
		// stacks among the six slots make all four stats zero on both sides.
		check(item(1, 1, 1, 1), ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_, repeated, repeated);
		assertArrayEquals(new double[4], stats(server()));
		assertArrayEquals(new double[4], stats(client()));
		assertArrayEquals(new double[4], attributes(Main.player()));
	}
}
