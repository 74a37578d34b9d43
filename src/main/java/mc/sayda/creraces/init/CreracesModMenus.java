/*
 * Declares one menu type per screen in a deferred register that the mod constructor attaches to
 * the mod bus. Each entry's supplier runs only when Forge fires the menu type registry event, so
 * calling get() on a field works only after that. The button message handlers pass these types to
 * OpenScreenProcedure to move the player from one screen to the next. Changing a field therefore
 * changes which screen a button leads to.
 */
package mc.sayda.creraces.init;

import mc.sayda.creraces.CreracesMod;
import mc.sayda.creraces.world.inventory.AuraiSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.AutumnFairyInfoGUIMenu;
import mc.sayda.creraces.world.inventory.AutumnFairySelectorGUIMenu;
import mc.sayda.creraces.world.inventory.BeastmenInfoGUIMenu;
import mc.sayda.creraces.world.inventory.BeastmenSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.CR1InfoGUIMenu;
import mc.sayda.creraces.world.inventory.CR1SelectorGUIMenu;
import mc.sayda.creraces.world.inventory.CR2InfoGUIMenu;
import mc.sayda.creraces.world.inventory.CR2SelectorGUIMenu;
import mc.sayda.creraces.world.inventory.CrawlerSummonGuiMenu;
import mc.sayda.creraces.world.inventory.DragonbornInfoGUIMenu;
import mc.sayda.creraces.world.inventory.DragonbornSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.DryadInfoGUIMenu;
import mc.sayda.creraces.world.inventory.DryadInfoGUI2Menu;
import mc.sayda.creraces.world.inventory.DryadSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.DwarfInfoGUIMenu;
import mc.sayda.creraces.world.inventory.DwarfSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.EarthAirStaffInfoGUIMenu;
import mc.sayda.creraces.world.inventory.ElementalistInfoGUIMenu;
import mc.sayda.creraces.world.inventory.ElementalistSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.ElfInfoGUIMenu;
import mc.sayda.creraces.world.inventory.ElfSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.FairySelectorGUIMenu;
import mc.sayda.creraces.world.inventory.FireWaterStaffInfoGUIMenu;
import mc.sayda.creraces.world.inventory.GhoulSummonGUIMenu;
import mc.sayda.creraces.world.inventory.GiantInfoGUIMenu;
import mc.sayda.creraces.world.inventory.GiantSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.GoblinInfoGUIMenu;
import mc.sayda.creraces.world.inventory.GoblinInfoGUI2Menu;
import mc.sayda.creraces.world.inventory.GoblinSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.GolemInfoGUIMenu;
import mc.sayda.creraces.world.inventory.GolemSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.HarpyInfoGUIMenu;
import mc.sayda.creraces.world.inventory.HarpySelectorGUIMenu;
import mc.sayda.creraces.world.inventory.KitsuneInfoGUIMenu;
import mc.sayda.creraces.world.inventory.KitsuneSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.LegacyUndeadSummonGUIMenu;
import mc.sayda.creraces.world.inventory.MermaidInfoGUIMenu;
import mc.sayda.creraces.world.inventory.MermaidSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.NaiadInfoGUIMenu;
import mc.sayda.creraces.world.inventory.NaiadInfoGUI2Menu;
import mc.sayda.creraces.world.inventory.NaiadSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.NymphSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.OrcInfoGUIMenu;
import mc.sayda.creraces.world.inventory.OrcSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.OreadSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.PixieInfoGUIMenu;
import mc.sayda.creraces.world.inventory.PixieInfoGUI2Menu;
import mc.sayda.creraces.world.inventory.PixieSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.RatDenMenuMenu;
import mc.sayda.creraces.world.inventory.RatkinSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.SkitterSummonGuiMenu;
import mc.sayda.creraces.world.inventory.SlimeInfoGUIMenu;
import mc.sayda.creraces.world.inventory.SlimeSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.SpecialRaceAccessGUIMenu;
import mc.sayda.creraces.world.inventory.SpringFairyInfoGUIMenu;
import mc.sayda.creraces.world.inventory.SpringFairySelectorGUIMenu;
import mc.sayda.creraces.world.inventory.SummerFairyInfoGUIMenu;
import mc.sayda.creraces.world.inventory.SummerFairySelectorGUIMenu;
import mc.sayda.creraces.world.inventory.TrollInfoGUIMenu;
import mc.sayda.creraces.world.inventory.TrollSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.UndeadA1InfoGUIMenu;
import mc.sayda.creraces.world.inventory.UndeadInfoGUIMenu;
import mc.sayda.creraces.world.inventory.UndeadSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.VeloxInfoGUIMenu;
import mc.sayda.creraces.world.inventory.VeloxSelectorGUIMenu;
import mc.sayda.creraces.world.inventory.WandererSummonGuiMenu;
import mc.sayda.creraces.world.inventory.WinterFairyInfoGUIMenu;
import mc.sayda.creraces.world.inventory.WinterFairySelectorGUIMenu;

import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/** One menu type per screen, named by the screen's lang prefix. */
public class CreracesModMenus {
	/**
	 * Registry names here get the mod id as their namespace. For example, "aurai_selector_gui"
	 * becomes "creraces:aurai_selector_gui", and both sides match the type by that id, not by the
	 * Java field name.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.CONTAINERS, CreracesMod.MODID);
	/**
	 * The lambda defers IForgeMenuType.create until the registry event. Each constructor reference
	 * must take a window id, the player's inventory and a FriendlyByteBuf, which lets the client
	 * build the menu from extra data sent when the screen opens. AuraiSelectorGUIButtonMessage
	 * handles the buttons of this screen.
	 */
	public static final RegistryObject<MenuType<AuraiSelectorGUIMenu>> AURAI_SELECTOR_GUI = REGISTRY.register("aurai_selector_gui",
			() -> IForgeMenuType.create(AuraiSelectorGUIMenu::new));
	/**
	 * AutumnFairySelectorGUIButtonMessage opens this screen with button 1. The screen's own
	 * buttons are handled by AutumnFairyInfoGUIButtonMessage.
	 */
	public static final RegistryObject<MenuType<AutumnFairyInfoGUIMenu>> AUTUMN_FAIRY_INFO_GUI = REGISTRY.register("autumn_fairy_info_gui",
			() -> IForgeMenuType.create(AutumnFairyInfoGUIMenu::new));
	/**
	 * AutumnFairyInfoGUIButtonMessage opens this screen with button 0. Its buttons go to
	 * AutumnFairySelectorGUIButtonMessage, where button 0 selects "autumn_fairy" and button 1
	 * leads back to the info screen, so the two screens link both ways.
	 */
	public static final RegistryObject<MenuType<AutumnFairySelectorGUIMenu>> AUTUMN_FAIRY_SELECTOR_GUI = REGISTRY.register("autumn_fairy_selector_gui",
			() -> IForgeMenuType.create(AutumnFairySelectorGUIMenu::new));
	/**
	 * Info and selector screens of one race are separate types with separate names, so a race with
	 * both screens needs two entries.
	 */
	public static final RegistryObject<MenuType<BeastmenInfoGUIMenu>> BEASTMEN_INFO_GUI = REGISTRY.register("beastmen_info_gui",
			() -> IForgeMenuType.create(BeastmenInfoGUIMenu::new));
	public static final RegistryObject<MenuType<BeastmenSelectorGUIMenu>> BEASTMEN_SELECTOR_GUI = REGISTRY.register("beastmen_selector_gui",
			() -> IForgeMenuType.create(BeastmenSelectorGUIMenu::new));
	/**
	 * A digit gets its own underscore-separated segment in both the registry name and the
	 * constant. CR1InfoGUIMenu is therefore stored as "cr_1_info_gui" under CR_1_INFO_GUI, and the
	 * id "cr1_info_gui" would not match it.
	 */
	public static final RegistryObject<MenuType<CR1InfoGUIMenu>> CR_1_INFO_GUI = REGISTRY.register("cr_1_info_gui",
			() -> IForgeMenuType.create(CR1InfoGUIMenu::new));
	public static final RegistryObject<MenuType<CR1SelectorGUIMenu>> CR_1_SELECTOR_GUI = REGISTRY.register("cr_1_selector_gui",
			() -> IForgeMenuType.create(CR1SelectorGUIMenu::new));
	public static final RegistryObject<MenuType<CR2InfoGUIMenu>> CR_2_INFO_GUI = REGISTRY.register("cr_2_info_gui",
			() -> IForgeMenuType.create(CR2InfoGUIMenu::new));
	public static final RegistryObject<MenuType<CR2SelectorGUIMenu>> CR_2_SELECTOR_GUI = REGISTRY.register("cr_2_selector_gui",
			() -> IForgeMenuType.create(CR2SelectorGUIMenu::new));
	/**
	 * The registry name is lowercase, so a class spelled "Gui", like this one, and a class spelled
	 * "GUI", like GhoulSummonGUIMenu, produce names of the same form ("crawler_summon_gui",
	 * "ghoul_summon_gui").
	 */
	public static final RegistryObject<MenuType<CrawlerSummonGuiMenu>> CRAWLER_SUMMON_GUI = REGISTRY.register("crawler_summon_gui",
			() -> IForgeMenuType.create(CrawlerSummonGuiMenu::new));
	public static final RegistryObject<MenuType<DragonbornInfoGUIMenu>> DRAGONBORN_INFO_GUI = REGISTRY.register("dragonborn_info_gui",
			() -> IForgeMenuType.create(DragonbornInfoGUIMenu::new));
	public static final RegistryObject<MenuType<DragonbornSelectorGUIMenu>> DRAGONBORN_SELECTOR_GUI = REGISTRY.register("dragonborn_selector_gui",
			() -> IForgeMenuType.create(DragonbornSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<DryadInfoGUIMenu>> DRYAD_INFO_GUI = REGISTRY.register("dryad_info_gui",
			() -> IForgeMenuType.create(DryadInfoGUIMenu::new));
	/**
	 * The second Dryad info page is a distinct type with the "_2" suffix. The Goblin, Naiad and
	 * Pixie second pages follow the same rule, each with its own entry.
	 */
	public static final RegistryObject<MenuType<DryadInfoGUI2Menu>> DRYAD_INFO_GUI_2 = REGISTRY.register("dryad_info_gui_2",
			() -> IForgeMenuType.create(DryadInfoGUI2Menu::new));
	/**
	 * AuraiSelectorGUIButtonMessage opens this screen with either button 0 or button 4, since both
	 * ids map here.
	 */
	public static final RegistryObject<MenuType<DryadSelectorGUIMenu>> DRYAD_SELECTOR_GUI = REGISTRY.register("dryad_selector_gui",
			() -> IForgeMenuType.create(DryadSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<DwarfInfoGUIMenu>> DWARF_INFO_GUI = REGISTRY.register("dwarf_info_gui",
			() -> IForgeMenuType.create(DwarfInfoGUIMenu::new));
	public static final RegistryObject<MenuType<DwarfSelectorGUIMenu>> DWARF_SELECTOR_GUI = REGISTRY.register("dwarf_selector_gui",
			() -> IForgeMenuType.create(DwarfSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<EarthAirStaffInfoGUIMenu>> EARTH_AIR_STAFF_INFO_GUI = REGISTRY.register("earth_air_staff_info_gui",
			() -> IForgeMenuType.create(EarthAirStaffInfoGUIMenu::new));
	public static final RegistryObject<MenuType<ElementalistInfoGUIMenu>> ELEMENTALIST_INFO_GUI = REGISTRY.register("elementalist_info_gui",
			() -> IForgeMenuType.create(ElementalistInfoGUIMenu::new));
	public static final RegistryObject<MenuType<ElementalistSelectorGUIMenu>> ELEMENTALIST_SELECTOR_GUI = REGISTRY.register("elementalist_selector_gui",
			() -> IForgeMenuType.create(ElementalistSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<ElfInfoGUIMenu>> ELF_INFO_GUI = REGISTRY.register("elf_info_gui",
			() -> IForgeMenuType.create(ElfInfoGUIMenu::new));
	public static final RegistryObject<MenuType<ElfSelectorGUIMenu>> ELF_SELECTOR_GUI = REGISTRY.register("elf_selector_gui",
			() -> IForgeMenuType.create(ElfSelectorGUIMenu::new));
	/**
	 * Selector entries for separate fairy races (autumn, spring, summer, winter) are listed apart
	 * from this one. Each is its own menu type.
	 */
	public static final RegistryObject<MenuType<FairySelectorGUIMenu>> FAIRY_SELECTOR_GUI = REGISTRY.register("fairy_selector_gui",
			() -> IForgeMenuType.create(FairySelectorGUIMenu::new));
	public static final RegistryObject<MenuType<FireWaterStaffInfoGUIMenu>> FIRE_WATER_STAFF_INFO_GUI = REGISTRY.register("fire_water_staff_info_gui",
			() -> IForgeMenuType.create(FireWaterStaffInfoGUIMenu::new));
	/**
	 * Like every entry, this is created lazily. The MenuType object exists only after
	 * registration, and the same instance is returned by every get().
	 */
	public static final RegistryObject<MenuType<GhoulSummonGUIMenu>> GHOUL_SUMMON_GUI = REGISTRY.register("ghoul_summon_gui",
			() -> IForgeMenuType.create(GhoulSummonGUIMenu::new));
	public static final RegistryObject<MenuType<GiantInfoGUIMenu>> GIANT_INFO_GUI = REGISTRY.register("giant_info_gui",
			() -> IForgeMenuType.create(GiantInfoGUIMenu::new));
	public static final RegistryObject<MenuType<GiantSelectorGUIMenu>> GIANT_SELECTOR_GUI = REGISTRY.register("giant_selector_gui",
			() -> IForgeMenuType.create(GiantSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<GoblinInfoGUIMenu>> GOBLIN_INFO_GUI = REGISTRY.register("goblin_info_gui",
			() -> IForgeMenuType.create(GoblinInfoGUIMenu::new));
	/**
	 * "GoblinInfoGUI2Menu" becomes "goblin_info_gui_2". The trailing digit forms its own segment,
	 * matching the Dryad, Naiad and Pixie second pages.
	 */
	public static final RegistryObject<MenuType<GoblinInfoGUI2Menu>> GOBLIN_INFO_GUI_2 = REGISTRY.register("goblin_info_gui_2",
			() -> IForgeMenuType.create(GoblinInfoGUI2Menu::new));
	public static final RegistryObject<MenuType<GoblinSelectorGUIMenu>> GOBLIN_SELECTOR_GUI = REGISTRY.register("goblin_selector_gui",
			() -> IForgeMenuType.create(GoblinSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<GolemInfoGUIMenu>> GOLEM_INFO_GUI = REGISTRY.register("golem_info_gui",
			() -> IForgeMenuType.create(GolemInfoGUIMenu::new));
	public static final RegistryObject<MenuType<GolemSelectorGUIMenu>> GOLEM_SELECTOR_GUI = REGISTRY.register("golem_selector_gui",
			() -> IForgeMenuType.create(GolemSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<HarpyInfoGUIMenu>> HARPY_INFO_GUI = REGISTRY.register("harpy_info_gui",
			() -> IForgeMenuType.create(HarpyInfoGUIMenu::new));
	public static final RegistryObject<MenuType<HarpySelectorGUIMenu>> HARPY_SELECTOR_GUI = REGISTRY.register("harpy_selector_gui",
			() -> IForgeMenuType.create(HarpySelectorGUIMenu::new));
	public static final RegistryObject<MenuType<KitsuneInfoGUIMenu>> KITSUNE_INFO_GUI = REGISTRY.register("kitsune_info_gui",
			() -> IForgeMenuType.create(KitsuneInfoGUIMenu::new));
	public static final RegistryObject<MenuType<KitsuneSelectorGUIMenu>> KITSUNE_SELECTOR_GUI = REGISTRY.register("kitsune_selector_gui",
			() -> IForgeMenuType.create(KitsuneSelectorGUIMenu::new));
	/**
	 * The word "Legacy" is part of both the name and the class. It is a separate type from the
	 * undead info and selector screens.
	 */
	public static final RegistryObject<MenuType<LegacyUndeadSummonGUIMenu>> LEGACY_UNDEAD_SUMMON_GUI = REGISTRY.register("legacy_undead_summon_gui",
			() -> IForgeMenuType.create(LegacyUndeadSummonGUIMenu::new));
	public static final RegistryObject<MenuType<MermaidInfoGUIMenu>> MERMAID_INFO_GUI = REGISTRY.register("mermaid_info_gui",
			() -> IForgeMenuType.create(MermaidInfoGUIMenu::new));
	public static final RegistryObject<MenuType<MermaidSelectorGUIMenu>> MERMAID_SELECTOR_GUI = REGISTRY.register("mermaid_selector_gui",
			() -> IForgeMenuType.create(MermaidSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<NaiadInfoGUIMenu>> NAIAD_INFO_GUI = REGISTRY.register("naiad_info_gui",
			() -> IForgeMenuType.create(NaiadInfoGUIMenu::new));
	public static final RegistryObject<MenuType<NaiadInfoGUI2Menu>> NAIAD_INFO_GUI_2 = REGISTRY.register("naiad_info_gui_2",
			() -> IForgeMenuType.create(NaiadInfoGUI2Menu::new));
	public static final RegistryObject<MenuType<NaiadSelectorGUIMenu>> NAIAD_SELECTOR_GUI = REGISTRY.register("naiad_selector_gui",
			() -> IForgeMenuType.create(NaiadSelectorGUIMenu::new));
	/**
	 * AuraiSelectorGUIButtonMessage opens this screen with button 6.
	 */
	public static final RegistryObject<MenuType<NymphSelectorGUIMenu>> NYMPH_SELECTOR_GUI = REGISTRY.register("nymph_selector_gui",
			() -> IForgeMenuType.create(NymphSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<OrcInfoGUIMenu>> ORC_INFO_GUI = REGISTRY.register("orc_info_gui",
			() -> IForgeMenuType.create(OrcInfoGUIMenu::new));
	public static final RegistryObject<MenuType<OrcSelectorGUIMenu>> ORC_SELECTOR_GUI = REGISTRY.register("orc_selector_gui",
			() -> IForgeMenuType.create(OrcSelectorGUIMenu::new));
	/**
	 * AuraiSelectorGUIButtonMessage opens this screen with button 1 or button 5.
	 */
	public static final RegistryObject<MenuType<OreadSelectorGUIMenu>> OREAD_SELECTOR_GUI = REGISTRY.register("oread_selector_gui",
			() -> IForgeMenuType.create(OreadSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<PixieInfoGUIMenu>> PIXIE_INFO_GUI = REGISTRY.register("pixie_info_gui",
			() -> IForgeMenuType.create(PixieInfoGUIMenu::new));
	public static final RegistryObject<MenuType<PixieInfoGUI2Menu>> PIXIE_INFO_GUI_2 = REGISTRY.register("pixie_info_gui_2",
			() -> IForgeMenuType.create(PixieInfoGUI2Menu::new));
	public static final RegistryObject<MenuType<PixieSelectorGUIMenu>> PIXIE_SELECTOR_GUI = REGISTRY.register("pixie_selector_gui",
			() -> IForgeMenuType.create(PixieSelectorGUIMenu::new));
	/**
	 * The class name ends in "MenuMenu", but the registry name has a single "menu":
	 * "rat_den_menu". Refer to the screen by this id, not by the class.
	 */
	public static final RegistryObject<MenuType<RatDenMenuMenu>> RAT_DEN_MENU = REGISTRY.register("rat_den_menu",
			() -> IForgeMenuType.create(RatDenMenuMenu::new));
	public static final RegistryObject<MenuType<RatkinSelectorGUIMenu>> RATKIN_SELECTOR_GUI = REGISTRY.register("ratkin_selector_gui",
			() -> IForgeMenuType.create(RatkinSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<SkitterSummonGuiMenu>> SKITTER_SUMMON_GUI = REGISTRY.register("skitter_summon_gui",
			() -> IForgeMenuType.create(SkitterSummonGuiMenu::new));
	public static final RegistryObject<MenuType<SlimeInfoGUIMenu>> SLIME_INFO_GUI = REGISTRY.register("slime_info_gui",
			() -> IForgeMenuType.create(SlimeInfoGUIMenu::new));
	public static final RegistryObject<MenuType<SlimeSelectorGUIMenu>> SLIME_SELECTOR_GUI = REGISTRY.register("slime_selector_gui",
			() -> IForgeMenuType.create(SlimeSelectorGUIMenu::new));
	/**
	 * AutumnFairyInfoGUIButtonMessage opens this screen with button 3.
	 */
	public static final RegistryObject<MenuType<SpecialRaceAccessGUIMenu>> SPECIAL_RACE_ACCESS_GUI = REGISTRY.register("special_race_access_gui",
			() -> IForgeMenuType.create(SpecialRaceAccessGUIMenu::new));
	/**
	 * Spring fairy info and selector screens are registered like the other fairy pairs. Each one
	 * is a separate id.
	 */
	public static final RegistryObject<MenuType<SpringFairyInfoGUIMenu>> SPRING_FAIRY_INFO_GUI = REGISTRY.register("spring_fairy_info_gui",
			() -> IForgeMenuType.create(SpringFairyInfoGUIMenu::new));
	public static final RegistryObject<MenuType<SpringFairySelectorGUIMenu>> SPRING_FAIRY_SELECTOR_GUI = REGISTRY.register("spring_fairy_selector_gui",
			() -> IForgeMenuType.create(SpringFairySelectorGUIMenu::new));
	/**
	 * AutumnFairyInfoGUIButtonMessage opens this screen with button 1.
	 */
	public static final RegistryObject<MenuType<SummerFairyInfoGUIMenu>> SUMMER_FAIRY_INFO_GUI = REGISTRY.register("summer_fairy_info_gui",
			() -> IForgeMenuType.create(SummerFairyInfoGUIMenu::new));
	public static final RegistryObject<MenuType<SummerFairySelectorGUIMenu>> SUMMER_FAIRY_SELECTOR_GUI = REGISTRY.register("summer_fairy_selector_gui",
			() -> IForgeMenuType.create(SummerFairySelectorGUIMenu::new));
	public static final RegistryObject<MenuType<TrollInfoGUIMenu>> TROLL_INFO_GUI = REGISTRY.register("troll_info_gui",
			() -> IForgeMenuType.create(TrollInfoGUIMenu::new));
	public static final RegistryObject<MenuType<TrollSelectorGUIMenu>> TROLL_SELECTOR_GUI = REGISTRY.register("troll_selector_gui",
			() -> IForgeMenuType.create(TrollSelectorGUIMenu::new));
	/**
	 * "UndeadA1InfoGUIMenu" splits at each letter-digit boundary into "undead_a_1_info_gui". The
	 * constant UNDEAD_A_1_INFO_GUI follows the same split.
	 */
	public static final RegistryObject<MenuType<UndeadA1InfoGUIMenu>> UNDEAD_A_1_INFO_GUI = REGISTRY.register("undead_a_1_info_gui",
			() -> IForgeMenuType.create(UndeadA1InfoGUIMenu::new));
	public static final RegistryObject<MenuType<UndeadInfoGUIMenu>> UNDEAD_INFO_GUI = REGISTRY.register("undead_info_gui",
			() -> IForgeMenuType.create(UndeadInfoGUIMenu::new));
	public static final RegistryObject<MenuType<UndeadSelectorGUIMenu>> UNDEAD_SELECTOR_GUI = REGISTRY.register("undead_selector_gui",
			() -> IForgeMenuType.create(UndeadSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<VeloxInfoGUIMenu>> VELOX_INFO_GUI = REGISTRY.register("velox_info_gui",
			() -> IForgeMenuType.create(VeloxInfoGUIMenu::new));
	public static final RegistryObject<MenuType<VeloxSelectorGUIMenu>> VELOX_SELECTOR_GUI = REGISTRY.register("velox_selector_gui",
			() -> IForgeMenuType.create(VeloxSelectorGUIMenu::new));
	public static final RegistryObject<MenuType<WandererSummonGuiMenu>> WANDERER_SUMMON_GUI = REGISTRY.register("wanderer_summon_gui",
			() -> IForgeMenuType.create(WandererSummonGuiMenu::new));
	/**
	 * AutumnFairyInfoGUIButtonMessage opens this screen with button 2.
	 */
	public static final RegistryObject<MenuType<WinterFairyInfoGUIMenu>> WINTER_FAIRY_INFO_GUI = REGISTRY.register("winter_fairy_info_gui",
			() -> IForgeMenuType.create(WinterFairyInfoGUIMenu::new));
	/**
	 * A new screen needs its own entry with a name not used above. Registering the same name twice
	 * in one DeferredRegister throws during registration.
	 */
	public static final RegistryObject<MenuType<WinterFairySelectorGUIMenu>> WINTER_FAIRY_SELECTOR_GUI = REGISTRY.register("winter_fairy_selector_gui",
			() -> IForgeMenuType.create(WinterFairySelectorGUIMenu::new));
}
