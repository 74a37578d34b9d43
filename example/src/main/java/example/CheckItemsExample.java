// Plays the caller of CheckItemsProcedure, which the full program has and this one does not: a menu of six
// slots. It gives the player that menu holding one new item per argument, "AP,AD,AH,CR" ("-" leaves the
// slot empty), runs the procedure, ticks the server once and prints the player's stats and attributes.
// Run: mvn -q compile exec:java -Dexec.mainClass=example.CheckItemsExample -Dexec.args="1,2,3,4 0.5,0,20,1"
package example;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import mc.sayda.creraces.procedures.CheckItemsProcedure;

import net.minecraft.client.main.Main;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class CheckItemsExample {
	/** A menu whose six slots CheckItemsProcedure reads through its Supplier of a slot map. */
	public static class SixSlotMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
		public final SimpleContainer container = new SimpleContainer(6);
		private final Map<Integer, Slot> slots = new HashMap<>();

		public SixSlotMenu() {
			super(null, 0);
			for (int i = 0; i < 6; i++)
				slots.put(i, new Slot(container, i, 0, 0));
		}

		@Override
		public Map<Integer, Slot> get() {
			return slots;
		}

		@Override
		public boolean m_6875_(Player player) {
			return true;
		}
	}

	/** A stack of a new item whose tag holds the four stat values. */
	public static ItemStack item(double ap, double ad, double ah, double cr) {
		ItemStack stack = new ItemStack(new Item(new Item.Properties()));
		CompoundTag tag = stack.m_41784_();
		tag.m_128347_("apValue", ap);
		tag.m_128347_("adValue", ad);
		tag.m_128347_("ahValue", ah);
		tag.m_128347_("crValue", cr);
		return stack;
	}

	/** Opens a six-slot menu for the player on the server, holding the given stacks from slot 0 on. */
	public static SixSlotMenu give(ServerPlayer player, ItemStack... stacks) {
		player.m_6915_();
		SixSlotMenu menu = new SixSlotMenu();
		for (int i = 0; i < stacks.length; i++)
			menu.container.m_6836_(i, stacks[i]);
		player.f_36096_ = menu;
		return menu;
	}

	public static void main(String[] args) throws IOException {
		Main.start();
		ItemStack[] stacks = new ItemStack[Math.min(args.length, 6)];
		for (int i = 0; i < stacks.length; i++) {
			if (args[i].equals("-")) {
				stacks[i] = ItemStack.f_41583_;
				continue;
			}
			String[] v = args[i].split(",");
			stacks[i] = item(Double.parseDouble(v[0]), Double.parseDouble(v[1]), Double.parseDouble(v[2]), Double.parseDouble(v[3]));
		}
		give(Main.player(), stacks);
		CheckItemsProcedure.execute(Main.player().f_19853_, Main.player());
		Main.run("tick");
		System.out.print(Main.run("vars"));
	}
}
