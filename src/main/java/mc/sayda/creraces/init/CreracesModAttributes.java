/*
 * Registers four attributes through a deferred register that the mod constructor attaches to the
 * bus. On the mod bus, it adds each attribute to the entity type f_20532_. The modification event
 * fires after registration, so get() on each RegistryObject resolves there, while it would fail in
 * a static initializer.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.CreracesMod;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.RangedAttribute;
import net.minecraftforge.event.entity.EntityAttributeModificationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** The stats that CheckItemsProcedure sums, as player attributes. Their range lets any sum through. */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class CreracesModAttributes {
	public static final DeferredRegister<Attribute> REGISTRY = DeferredRegister.create(ForgeRegistries.ATTRIBUTES, CreracesMod.MODID);
	/**
	 * The first argument is the translation key, here "attribute.creraces.ap". The default value 0
	 * is what an entity starts with before anything changes the attribute.
	 */
	public static final RegistryObject<Attribute> AP = REGISTRY.register("ap",
			() -> new RangedAttribute("attribute." + CreracesMod.MODID + ".ap", 0, -Double.MAX_VALUE, Double.MAX_VALUE).m_22084_(true));
	public static final RegistryObject<Attribute> AD = REGISTRY.register("ad",
			() -> new RangedAttribute("attribute." + CreracesMod.MODID + ".ad", 0, -Double.MAX_VALUE, Double.MAX_VALUE).m_22084_(true));
	public static final RegistryObject<Attribute> AH = REGISTRY.register("ah",
			() -> new RangedAttribute("attribute." + CreracesMod.MODID + ".ah", 0, -Double.MAX_VALUE, Double.MAX_VALUE).m_22084_(true));
	public static final RegistryObject<Attribute> CR = REGISTRY.register("cr",
			() -> new RangedAttribute("attribute." + CreracesMod.MODID + ".cr", 0, -Double.MAX_VALUE, Double.MAX_VALUE).m_22084_(true));

	/**
	 * event.add without a value uses each attribute's default, so the entity type gets all four
	 * attributes with a base of 0.
	 */
	@SubscribeEvent
	public static void addAttributes(EntityAttributeModificationEvent event) {
		event.add(EntityType.f_20532_, AP.get());
		event.add(EntityType.f_20532_, AD.get());
		event.add(EntityType.f_20532_, AH.get());
		event.add(EntityType.f_20532_, CR.get());
	}
}
