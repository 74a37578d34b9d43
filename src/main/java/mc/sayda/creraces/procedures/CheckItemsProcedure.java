/*
 * Recomputes four player stats from six slots that it reads from a server player's f_36096_ value,
 * one server tick after it is asked to. execute builds a one-off listener object and registers it
 * on the Forge event bus. Its tick handler counts END-phase server ticks and calls run once the
 * count reaches the wait. Every branch of run unregisters the listener, so each execute call leads
 * to a single run. run requires each of slots 0 to 5 to pass a uniqueness test. If all pass, it
 * sums four double values across the six stacks into the capability fields AP, AD, AH and CR,
 * clamps AH to the configured AHCAP and copies the four into matching attributes; if any slot
 * fails, all four are set to 0 and copied the same way.
 */
package mc.sayda.creraces.procedures;

import java.util.Map;
import java.util.function.Supplier;

import mc.sayda.creraces.configuration.CreracesCommonConfiguration;
import mc.sayda.creraces.init.CreracesModAttributes;
import mc.sayda.creraces.network.CreracesModVariables;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Holds only a static entry point; all mutable state lives in the anonymous listener that each
 * execute call creates, so separate calls never share a tick counter.
 */
public class CheckItemsProcedure {
	/**
	 * Defers the stat recalculation instead of doing it now: with the wait fixed at 1, the work
	 * runs at the END phase of the next server tick after this call. world is only handed to the
	 * listener, while entity is captured by the anonymous class and read inside run.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		// Returning here matters because run dereferences entity on every branch without its own
		// null check; a null entity also never gets a listener registered for it.
		if (entity == null)
			return;
		{
			// The object is never stored in a variable, so the bus registration made in start is
			// the only link to it that this code creates, and the unregister calls in run end that
			// link.
			new Object() {
				// Counts END-phase ticks since registration. It is only ever incremented and never
				// reset, which is fine because every branch of run unregisters the listener after
				// its first call.
				private int ticks = 0;
				// Declared as a float although start receives an int. The comparison in tick
				// promotes ticks to float, so with a wait of 1 the first END tick gives 1 >= 1.0
				// and triggers run.
				private float waitTicks;
				private LevelAccessor world;

				// Arms the timer: it stores the wait and registers this object, so Forge calls the
				// @SubscribeEvent method below for server ticks from then on.
				public void start(LevelAccessor world, int waitTicks) {
					// The int argument is widened to float here; a wait of 1 becomes 1.0.
					this.waitTicks = waitTicks;
					// From here on, tick can be invoked on server ticks; ticks is already 0 from
					// its initializer, so counting starts from zero.
					MinecraftForge.EVENT_BUS.register(this);
					this.world = world;
				}

				// Forge delivers ServerTickEvent for both the START and END phase of each tick;
				// only END is counted below, so each tick adds one and not two.
				@SubscribeEvent
				public void tick(TickEvent.ServerTickEvent event) {
					// Without this phase filter a wait of 1 would be reached at the START of the
					// next tick instead of its END.
					if (event.phase == TickEvent.Phase.END) {
						ticks += 1;
						// With waitTicks 1, ticks goes from 0 to 1 on the first END phase and run
						// is called then. The >= test would stay true on every later tick, which
						// is why each path through run ends by unregistering.
						if (ticks >= this.waitTicks)
							run();
					}
				}

				// Decides between applying fresh sums and zeroing. Nested ifs test slot 0, then 1,
				// and so on up to 5. A slot passes when its m_41720_ result differs from each of
				// the other five slots' results, or when it equals Blocks.f_50016_.m_5456_(). Each
				// slot read repeats the ServerPlayer, Supplier and Map pattern checks and calls
				// _supplier.get() again, falling back to ItemStack.f_41583_ whenever a check
				// fails. The first failing slot sends control to its own else, and all six else
				// branches zero the same four stats.
				private void run() {
					// Each of the six slots must either be empty or hold an item that no other slot holds
					if (((entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_()
							&& (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_()
							&& (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_()
							&& (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_()
							&& (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_())
							|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
						// Slot 1 test, reached only after slot 0 passed. Example: if slot 1 and
						// slot 3 both hold the same item X, which is not the Blocks.f_50016_ item,
						// slot 0 can still pass. Here, though, 1 against 3 compares equal and the
						// exemption does not apply, so control drops to the else for slot 1.
						if (((entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_()
								&& (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_()
								&& (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_()
								&& (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_()
								&& (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_())
								|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
							// Slot 2 test, same shape: four != comparisons joined by &&, then the
							// || exemption. Two slots that both hold the Blocks.f_50016_ result
							// each pass through the exemption even though they match each other,
							// so repeats of that one value never cause zeroing.
							if (((entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_()
									&& (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_()
									&& (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_()
									&& (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_()
									&& (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_())
									|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
								// Slot 3 test. Only the m_41720_ results are compared, by
								// reference with !=. Nothing else about the stacks, including the
								// stored values summed later, affects whether a slot passes.
								if (((entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_()
										&& (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_()
										&& (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_()
										&& (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_()
										&& (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_())
										|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
									// Slot 4 test. If it fails, the stats are zeroed even though
									// slots 0 to 3 already passed, so a partial pass never leaves
									// partial sums behind.
									if (((entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_()
											&& (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_()
											&& (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_()
											&& (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_()
											&& (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_())
											|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
										// Slot 5 test, the last gate. Passing it is the only route
										// to the summing code below; failing it leads to the same
										// zeroing as every other else.
										if (((entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41720_()
												&& (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41720_()
												&& (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_).m_41720_()
												&& (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_).m_41720_()
												&& (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_() != (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(4)).m_7993_() : ItemStack.f_41583_).m_41720_())
												|| (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(5)).m_7993_() : ItemStack.f_41583_).m_41720_() == Blocks.f_50016_.m_5456_()) {
											// Sum the stat values stored on the six items
											{
												// AP becomes the sum of m_128459_("apValue") read
												// from each of the six stacks' m_41784_() results.
												// Slots that passed through the exemption and
												// fallback stacks are read the same way. Example:
												// values 2.0, 1.5, 0, 0, 0, 0.5 give 4.0.
												double _setval = (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("apValue")
														+ (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("apValue")
														+ (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("apValue")
														+ (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("apValue")
														+ (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("apValue")
														+ (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(5)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("apValue");
												// The sum goes into the player capability rather
												// than straight onto the attribute. The attribute
												// lines further down read it back from the
												// capability, so this write must come first. If the
												// capability is absent, ifPresent does nothing and
												// the sum is dropped.
												entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
														null)
														.ifPresent(capability -> {
															// Assigned inside a lambda, which requires _setval
															// to be effectively final; declaring a fresh _setval
															// in its own block for each stat is what lets the
															// four sums use one name.
															capability.AP = _setval;
															// Syncs right after AP is set. Each stat triggers
															// its own sync, so this path sends four syncs, or
															// five if AH is clamped below.
															capability.syncPlayerVariables(entity);
														});
											}
											{
												// Same six-slot summation for the adValue key,
												// stored into AD. Example: values 1, 1, 1, 0, 0, 0
												// give AD 3.0.
												double _setval = (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("adValue")
														+ (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("adValue")
														+ (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("adValue")
														+ (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("adValue")
														+ (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("adValue")
														+ (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(5)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("adValue");
												entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
														null)
														.ifPresent(capability -> {
															capability.AD = _setval;
															capability.syncPlayerVariables(entity);
														});
											}
											{
												// Sum of ahValue, stored into AH with no limit yet.
												// The cap is applied separately below, so the
												// capability can briefly hold a value above AHCAP,
												// and one sync is sent with that value.
												double _setval = (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("ahValue")
														+ (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("ahValue")
														+ (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("ahValue")
														+ (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("ahValue")
														+ (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("ahValue")
														+ (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(5)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("ahValue");
												entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
														null)
														.ifPresent(capability -> {
															capability.AH = _setval;
															capability.syncPlayerVariables(entity);
														});
											}
											{
												// Sum of crValue into CR. Unlike AH, CR gets no cap
												// in this code, so whatever the six values add up to
												// reaches the CR attribute.
												double _setval = (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(0)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("crValue")
														+ (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(1)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("crValue")
														+ (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(2)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("crValue")
														+ (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(3)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("crValue")
														+ (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(4)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("crValue")
														+ (entity instanceof ServerPlayer _player && _player.f_36096_ instanceof Supplier _supplier && _supplier.get() instanceof Map _slots ? ((Slot) _slots.get(5)).m_7993_() : ItemStack.f_41583_).m_41784_().m_128459_("crValue");
												entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
														null)
														.ifPresent(capability -> {
															capability.CR = _setval;
															capability.syncPlayerVariables(entity);
														});
											}
											// Reads AH back from the capability, which now holds
											// the fresh sum, and compares it with the AHCAP config
											// value; if the capability is absent, a new
											// PlayerVariables is built just for this comparison.
											// Example: ahValue 3 and 4 in two slots sum to 7, and
											// with AHCAP at 5 the test 7 > 5 holds. A sum of
											// exactly 5 is left alone because the test is strict.
											if ((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new CreracesModVariables.PlayerVariables())).AH > CreracesCommonConfiguration.AHCAP
															.get()) {
												entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
														null)
														.ifPresent(capability -> {
															// Overwrites the sum with the cap itself, so
															// afterwards AH is at most AHCAP. Only the upper
															// side is limited; a negative sum passes through
															// unchanged.
															capability.AH = CreracesCommonConfiguration.AHCAP.get();
															capability.syncPlayerVariables(entity);
														});
											}
											((LivingEntity) entity)
													.m_21051_(CreracesModAttributes.AP.get())
													.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
															null)
															.orElse(new CreracesModVariables.PlayerVariables())).AP);
											((LivingEntity) entity).m_21051_(CreracesModAttributes.AD.get())
													.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
															null)
															.orElse(new CreracesModVariables.PlayerVariables())).AD);
											((LivingEntity) entity).m_21051_(CreracesModAttributes.AH.get())
													.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
															null)
															.orElse(new CreracesModVariables.PlayerVariables())).AH);
											((LivingEntity) entity).m_21051_(CreracesModAttributes.CR.get())
													.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
															null)
															.orElse(new CreracesModVariables.PlayerVariables())).CR);
											// The four attribute lines above each read the
											// capability after all writes, including the clamp, so
											// the AH attribute gets the capped value. If the
											// capability is missing, each attribute is set from
											// the field of a newly built PlayerVariables instead.
											// Unregistering last removes the listener only after
											// every value is in place.
											MinecraftForge.EVENT_BUS.unregister(this);
										} else {
											// Slot 5 failure path: slots 0 to 4 passed, but slot 5
											// repeats another slot's result and is not the exempt
											// one. AP, AD, AH and CR are zeroed one at a time,
											// each with its own sync.
											entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
													null)
													.ifPresent(capability -> {
														capability.AP = 0;
														capability.syncPlayerVariables(entity);
													});
											entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
													null)
													.ifPresent(capability -> {
														capability.AD = 0;
														capability.syncPlayerVariables(entity);
													});
											entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
													null)
													.ifPresent(capability -> {
														capability.AH = 0;
														capability.syncPlayerVariables(entity);
													});
											entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
													null)
													.ifPresent(capability -> {
														capability.CR = 0;
														capability.syncPlayerVariables(entity);
													});
											((LivingEntity) entity)
													.m_21051_(CreracesModAttributes.AP.get())
													.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
															null)
															.orElse(new CreracesModVariables.PlayerVariables())).AP);
											((LivingEntity) entity)
													.m_21051_(CreracesModAttributes.AD.get())
													.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
															null)
															.orElse(new CreracesModVariables.PlayerVariables())).AD);
											((LivingEntity) entity)
													.m_21051_(CreracesModAttributes.AH.get())
													.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
															null)
															.orElse(new CreracesModVariables.PlayerVariables())).AH);
											((LivingEntity) entity)
													.m_21051_(CreracesModAttributes.CR.get())
													.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
															null)
															.orElse(new CreracesModVariables.PlayerVariables())).CR);
											// The attributes above are set from the capability
											// after zeroing, so they become 0 whenever the
											// capability is present. The listener is then removed,
											// as on every other path.
											MinecraftForge.EVENT_BUS.unregister(this);
										}
									} else {
										// Reached when slots 0 to 3 passed but slot 4 failed.
										// Example: slots 4 and 5 both hold item Y, which is not
										// the exempt one, while slots 0 to 3 hold distinct items;
										// slot 4 is the first slot where the equal pair is seen.
										entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.AP = 0;
													capability.syncPlayerVariables(entity);
												});
										entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.AD = 0;
													capability.syncPlayerVariables(entity);
												});
										entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.AH = 0;
													capability.syncPlayerVariables(entity);
												});
										entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.ifPresent(capability -> {
													capability.CR = 0;
													capability.syncPlayerVariables(entity);
												});
										((LivingEntity) entity)
												.m_21051_(CreracesModAttributes.AP.get())
												.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
														null)
														.orElse(new CreracesModVariables.PlayerVariables())).AP);
										((LivingEntity) entity)
												.m_21051_(CreracesModAttributes.AD.get())
												.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
														null)
														.orElse(new CreracesModVariables.PlayerVariables())).AD);
										((LivingEntity) entity)
												.m_21051_(CreracesModAttributes.AH.get())
												.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
														null)
														.orElse(new CreracesModVariables.PlayerVariables())).AH);
										((LivingEntity) entity)
												.m_21051_(CreracesModAttributes.CR.get())
												.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
														null)
														.orElse(new CreracesModVariables.PlayerVariables())).CR);
										// Unregistering here keeps tick from calling run again on
										// later ticks, where ticks would still be >= waitTicks.
										MinecraftForge.EVENT_BUS.unregister(this);
									}
								} else {
									// Slot 3 failure path. No summing happens on any failure path,
									// so the apValue, adValue, ahValue and crValue keys are never
									// read when a slot fails.
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.AP = 0;
												capability.syncPlayerVariables(entity);
											});
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.AD = 0;
												capability.syncPlayerVariables(entity);
											});
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.AH = 0;
												capability.syncPlayerVariables(entity);
											});
									entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.ifPresent(capability -> {
												capability.CR = 0;
												capability.syncPlayerVariables(entity);
											});
									((LivingEntity) entity)
											.m_21051_(CreracesModAttributes.AP.get())
											.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
													null)
													.orElse(new CreracesModVariables.PlayerVariables())).AP);
									((LivingEntity) entity)
											.m_21051_(CreracesModAttributes.AD.get())
											.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
													null)
													.orElse(new CreracesModVariables.PlayerVariables())).AD);
									((LivingEntity) entity)
											.m_21051_(CreracesModAttributes.AH.get())
											.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
													null)
													.orElse(new CreracesModVariables.PlayerVariables())).AH);
									((LivingEntity) entity)
											.m_21051_(CreracesModAttributes.CR.get())
											.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY,
													null)
													.orElse(new CreracesModVariables.PlayerVariables())).CR);
									// Ends this path the same way; the attribute updates above run
									// before it, so the zeroed values are applied before the
									// listener is removed.
									MinecraftForge.EVENT_BUS.unregister(this);
								}
							} else {
								// Slot 2 failure path. Unlike the success path there is no AHCAP
								// test here, so AH goes to 0 whatever the configured cap is.
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.AP = 0;
											capability.syncPlayerVariables(entity);
										});
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.AD = 0;
											capability.syncPlayerVariables(entity);
										});
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.AH = 0;
											capability.syncPlayerVariables(entity);
										});
								entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.ifPresent(capability -> {
											capability.CR = 0;
											capability.syncPlayerVariables(entity);
										});
								((LivingEntity) entity)
										.m_21051_(CreracesModAttributes.AP.get())
										.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CreracesModVariables.PlayerVariables())).AP);
								((LivingEntity) entity)
										.m_21051_(CreracesModAttributes.AD.get())
										.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CreracesModVariables.PlayerVariables())).AD);
								((LivingEntity) entity)
										.m_21051_(CreracesModAttributes.AH.get())
										.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CreracesModVariables.PlayerVariables())).AH);
								((LivingEntity) entity)
										.m_21051_(CreracesModAttributes.CR.get())
										.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new CreracesModVariables.PlayerVariables())).CR);
								// Removing the listener here means a later execute call is needed
								// to recompute the stats after the slots change.
								MinecraftForge.EVENT_BUS.unregister(this);
							}
						} else {
							// Slot 1 failure path, reached when slot 0 was unique or exempt but
							// slot 1 shares its m_41720_ result with some other slot.
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.AP = 0;
										capability.syncPlayerVariables(entity);
									});
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.AD = 0;
										capability.syncPlayerVariables(entity);
									});
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.AH = 0;
										capability.syncPlayerVariables(entity);
									});
							entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.ifPresent(capability -> {
										capability.CR = 0;
										capability.syncPlayerVariables(entity);
									});
							((LivingEntity) entity)
									.m_21051_(CreracesModAttributes.AP.get())
									.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).AP);
							((LivingEntity) entity)
									.m_21051_(CreracesModAttributes.AD.get())
									.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).AD);
							((LivingEntity) entity)
									.m_21051_(CreracesModAttributes.AH.get())
									.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).AH);
							((LivingEntity) entity)
									.m_21051_(CreracesModAttributes.CR.get())
									.m_22100_((entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new CreracesModVariables.PlayerVariables())).CR);
							// Last step of the slot 1 failure path; the attribute reads above fall
							// back to a new PlayerVariables if the capability is absent.
							MinecraftForge.EVENT_BUS.unregister(this);
						}
					} else {
						// Slot 0 failure path: slot 0 matches another slot and is not
						// Blocks.f_50016_.m_5456_(). For an entity that is not a ServerPlayer
						// every read yields ItemStack.f_41583_, so all six results compare equal
						// and the outcome rests on the exemption alone.
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.AP = 0;
									capability.syncPlayerVariables(entity);
								});
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.AD = 0;
									capability.syncPlayerVariables(entity);
								});
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.AH = 0;
									capability.syncPlayerVariables(entity);
								});
						entity.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.ifPresent(capability -> {
									capability.CR = 0;
									capability.syncPlayerVariables(entity);
								});
						((LivingEntity) entity)
								.m_21051_(CreracesModAttributes.AP.get()).m_22100_((entity
										.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).AP);
						((LivingEntity) entity)
								.m_21051_(CreracesModAttributes.AD.get()).m_22100_((entity
										.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).AD);
						((LivingEntity) entity)
								.m_21051_(CreracesModAttributes.AH.get()).m_22100_((entity
										.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).AH);
						((LivingEntity) entity)
								.m_21051_(CreracesModAttributes.CR.get()).m_22100_((entity
										.getCapability(CreracesModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new CreracesModVariables.PlayerVariables())).CR);
						// The outermost else also unregisters, so every one of the seven leaf
						// branches of run removes the listener.
						MinecraftForge.EVENT_BUS.unregister(this);
					}
				}
			}.start(world, 1);
		}
	}
}
