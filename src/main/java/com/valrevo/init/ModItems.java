/*
 * Creates and registers every item of the mod under the "ice_age_survival" namespace, builds the
 * mod's own creative tab, and adds items to the vanilla creative tabs and to the furnace fuel
 * table. Each static item field is registered through registerItem as soon as the class loads, in
 * the order the fields are declared. The group field is also built at load time, but it is only
 * registered by registerItems. registerItems is a static method of this class, so calling it loads
 * the class first, and every item is already in the item registry before the group and tab
 * listeners that use it are registered. Block items, armour and spawn eggs read fields of
 * ModBlocks, ModArmorMaterials and ModEntities, which must hold their values before this class
 * loads.
 */
package com.valrevo.init;

import com.valrevo.item.ApexClawItem;
import com.valrevo.item.ApexGlacialSpearItem;
import com.valrevo.item.ColdWaterThermosItem;
import com.valrevo.item.CryoPressureRegulatorItem;
import com.valrevo.item.DirewolfPeltArmorItem;
import com.valrevo.item.DrThorneJournalItem;
import com.valrevo.item.DriedIceFishItem;
import com.valrevo.item.ExpeditionBackpackItem;
import com.valrevo.item.FrequencyRadioItem;
import com.valrevo.item.FrostwoodAxeItem;
import com.valrevo.item.FrostwoodHoeItem;
import com.valrevo.item.FrostwoodPickaxeItem;
import com.valrevo.item.FrostwoodShovelItem;
import com.valrevo.item.FrostwoodSnowShovelItem;
import com.valrevo.item.FrostwoodSwordItem;
import com.valrevo.item.FrostwoodToolMaterial;
import com.valrevo.item.GeothermalIgniterItem;
import com.valrevo.item.GlacialSpearItem;
import com.valrevo.item.HeatStoneItem;
import com.valrevo.item.HotSnowTeaItem;
import com.valrevo.item.HotWaterThermosItem;
import com.valrevo.item.InsulatedSnowshoesItem;
import com.valrevo.item.MammothPlateArmorItem;
import com.valrevo.item.MammothTuskItem;
import com.valrevo.item.PolarFurArmorItem;
import com.valrevo.item.PolarStewItem;
import com.valrevo.item.PureBlueIceCrystalItem;
import com.valrevo.item.RadarItem;
import com.valrevo.item.ReactorKeyItem;
import com.valrevo.item.ReactorOverrideDiskItem;
import com.valrevo.item.SmokedMeatItem;
import com.valrevo.item.SurvivalGuideItem;
import com.valrevo.item.ThermosItem;
import com.valrevo.item.ThickMammothFurItem;
import com.valrevo.item.WarmGlacialMashItem;
import com.valrevo.item.WoodenKindlingItem;
import com.valrevo.item.WoodenSledItem;
import com.valrevo.item.WoodenSplintItem;

import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroup;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.registry.FuelRegistry;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1738;
import net.minecraft.class_1743;
import net.minecraft.class_1747;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1794;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1810;
import net.minecraft.class_1821;
import net.minecraft.class_1826;
import net.minecraft.class_1827;
import net.minecraft.class_1829;
import net.minecraft.class_2350;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_4174;
import net.minecraft.class_5321;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

/**
 * Has no instance state. Every field is static and final and is set once while the class loads, so
 * other code may read the item fields directly after registerItems has run.
 */
public class ModItems {

    /**
     * A compile-time constant, so it is inlined and can be used in any static initializer whatever
     * its position. It is the namespace of every id built here, for example "battery" becomes
     * "ice_age_survival:battery", and it is part of the tab's translation key.
     */
    public static final String MOD_ID = "ice_age_survival";

    // ── Food components ───────────────────────────────────────────────────

    public static final class_4174 CANNED_FOOD_COMPONENT =
        new class_4174.class_4175()
            .method_19238(6).method_19237(0.8f)
            .method_19239(new class_1293(class_1294.field_5924, 120, 0), 0.6f)
            .method_19242();

    // ── General ───────────────────────────────────────────────────────────────

    // Items
    public static final class_1792 BATTERY        = registerItem("battery",          new class_1792(new class_1792.class_1793().method_7889(16)));
    /**
     * The food component above is declared before this field because static initializers run top
     * to bottom. It gives 6 hunger points and, with modifier 0.8, saturation of 6 × 0.8 × 2 = 9.6.
     * It also carries a status effect of 120 ticks (6 seconds) at amplifier 0, which is level I,
     * applied with chance 0.6 on eating. Cans stack to 16.
     */
    public static final class_1792 CANNED_FOOD    = registerItem("canned_food",      new class_1792(new class_1792.class_1793().method_7889(16).method_19265(CANNED_FOOD_COMPONENT)));
    /**
     * A plain item with no class of its own, stacking to 64. Its only other use in this file is as
     * a tab entry.
     */
    public static final class_1792 FUR_PELT       = registerItem("fur_pelt",         new class_1792(new class_1792.class_1793().method_7889(64)));
    /**
     * Plain item stacking to 16, like the battery above.
     */
    public static final class_1792 RADIO_PARTS    = registerItem("radio_parts",      new class_1792(new class_1792.class_1793().method_7889(16)));
    /**
     * Stack size 1. Any use behaviour comes from RadarItem, not from these settings.
     */
    public static final class_1792 RADAR          = registerItem("radar",            new RadarItem(new class_1792.class_1793().method_7889(1)));
    /**
     * No stack size is set here because settings with a max damage already limit the stack to one.
     * Durability is 350 uses. The attack modifiers come from the spear class's static factory and
     * are attached to the settings, so every stack carries them.
     */
    public static final class_1792 GLACIAL_SPEAR  = registerItem("glacial_spear",    new GlacialSpearItem(new class_1792.class_1793().method_7895(350).method_57348(GlacialSpearItem.createAttributeModifiers())));
    
    // ── Armour ────────────────────────────────────────────────────────────────────
    
    // Polar Fur Armour
    public static final class_1792 POLAR_FUR_HELMET      = registerItem("polar_fur_helmet", new PolarFurArmorItem(ModArmorMaterials.POLAR_FUR, class_1738.class_8051.field_41934, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41934.method_56690(14))));
    /**
     * Armour durability is the slot's base value times the multiplier. With the vanilla bases
     * (helmet 11, chestplate 16, leggings 15, boots 13), polar fur's 14 gives 154, 224, 210 and
     * 182. The slot passed to the constructor and the slot used for durability must be the same
     * one.
     */
    public static final class_1792 POLAR_FUR_CHESTPLATE  = registerItem("polar_fur_chestplate", new PolarFurArmorItem(ModArmorMaterials.POLAR_FUR, class_1738.class_8051.field_41935, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41935.method_56690(14))));
    public static final class_1792 POLAR_FUR_LEGGINGS    = registerItem("polar_fur_leggings", new PolarFurArmorItem(ModArmorMaterials.POLAR_FUR, class_1738.class_8051.field_41936, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41936.method_56690(14))));
    public static final class_1792 POLAR_FUR_BOOTS       = registerItem("polar_fur_boots", new PolarFurArmorItem(ModArmorMaterials.POLAR_FUR, class_1738.class_8051.field_41937, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41937.method_56690(14))));

    // Direwolf Pelt Armour
    public static final class_1792 DIREWOLF_PELT_HELMET     = registerItem("direwolf_pelt_helmet", new DirewolfPeltArmorItem(ModArmorMaterials.DIREWOLF_PELT, class_1738.class_8051.field_41934, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41934.method_56690(16))));
    /**
     * Direwolf pelt uses multiplier 16, for example the chestplate gets 16 × 16 = 256 and the
     * helmet 11 × 16 = 176.
     */
    public static final class_1792 DIREWOLF_PELT_CHESTPLATE = registerItem("direwolf_pelt_chestplate", new DirewolfPeltArmorItem(ModArmorMaterials.DIREWOLF_PELT, class_1738.class_8051.field_41935, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41935.method_56690(16))));
    public static final class_1792 DIREWOLF_PELT_LEGGINGS   = registerItem("direwolf_pelt_leggings", new DirewolfPeltArmorItem(ModArmorMaterials.DIREWOLF_PELT, class_1738.class_8051.field_41936, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41936.method_56690(16))));
    public static final class_1792 DIREWOLF_PELT_BOOTS      = registerItem("direwolf_pelt_boots", new DirewolfPeltArmorItem(ModArmorMaterials.DIREWOLF_PELT, class_1738.class_8051.field_41937, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41937.method_56690(16))));

    // Mammoth Plate Armour
    public static final class_1792 MAMMOTH_PLATE_HELMET     = registerItem("mammoth_plate_helmet", new MammothPlateArmorItem(ModArmorMaterials.MAMMOTH_PLATE, class_1738.class_8051.field_41934, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41934.method_56690(28))));
    /**
     * Mammoth plate uses multiplier 28: helmet 308, chestplate 448, leggings 420 and boots 364.
     * This makes it the most durable of the three armour sets.
     */
    public static final class_1792 MAMMOTH_PLATE_CHESTPLATE = registerItem("mammoth_plate_chestplate", new MammothPlateArmorItem(ModArmorMaterials.MAMMOTH_PLATE, class_1738.class_8051.field_41935, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41935.method_56690(28))));
    public static final class_1792 MAMMOTH_PLATE_LEGGINGS   = registerItem("mammoth_plate_leggings", new MammothPlateArmorItem(ModArmorMaterials.MAMMOTH_PLATE, class_1738.class_8051.field_41936, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41936.method_56690(28))));
    public static final class_1792 MAMMOTH_PLATE_BOOTS      = registerItem("mammoth_plate_boots", new MammothPlateArmorItem(ModArmorMaterials.MAMMOTH_PLATE, class_1738.class_8051.field_41937, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41937.method_56690(28))));

    // ── Base camp items ──────────────────────────────────────────────────────
    public static final class_1792 FREQUENCY_RADIO = registerItem("frequency_radio", new FrequencyRadioItem(new class_1792.class_1793().method_7889(1)));
    /**
     * Max damage is taken from HeatStoneItem's constant, so the durability bar and the item class
     * always use the same number. The explicit stack size of 1 agrees with the limit that max
     * damage already imposes.
     */
    public static final class_1792 HEAT_STONE      = registerItem("heat_stone",       new HeatStoneItem(new class_1792.class_1793().method_7895(HeatStoneItem.MAX_DURATION_SECONDS).method_7889(1)));
    /**
     * Single-stack item. All its behaviour lives in SurvivalGuideItem.
     */
    public static final class_1792 SURVIVAL_GUIDE  = registerItem("survival_guide",   new SurvivalGuideItem(new class_1792.class_1793().method_7889(1)));
    /**
     * A torch-style block item holding two blocks: a standing variant and a wall variant, picked
     * by the face that was clicked. DOWN is the attachment direction vanilla torches use for the
     * standing form. The burnt and unlit torches below follow the same pattern with their own
     * block pairs.
     */
    public static final class_1792 GLACIAL_TORCH   = registerItem("glacial_torch",    new class_1827(ModBlocks.GLACIAL_TORCH, ModBlocks.GLACIAL_WALL_TORCH, new class_1792.class_1793(), class_2350.field_11033));
    /**
     * Registered with its own id but not added to any creative tab in this file.
     */
    public static final class_1792 BURNT_TORCH     = registerItem("burnt_torch",      new class_1827(ModBlocks.BURNT_TORCH, ModBlocks.BURNT_WALL_TORCH, new class_1792.class_1793(), class_2350.field_11033));
    public static final class_1792 UNLIT_TORCH     = registerItem("unlit_torch",      new class_1827(ModBlocks.UNLIT_TORCH, ModBlocks.UNLIT_WALL_TORCH, new class_1792.class_1793(), class_2350.field_11033));
    /**
     * Plain block item. Placing it puts the campfire block from ModBlocks into the world.
     */
    public static final class_1792 GLACIAL_CAMPFIRE = registerItem("glacial_campfire", new class_1747(ModBlocks.GLACIAL_CAMPFIRE, new class_1792.class_1793()));

    // ── Survival gear & food ────────────────────────────────────────────────────
    public static final class_1792 INSULATED_SNOWSHOES = registerItem("insulated_snowshoes",
            new InsulatedSnowshoesItem(ModArmorMaterials.SNOWSHOES, new class_1792.class_1793().method_7895(class_1738.class_8051.field_41937.method_56690(10))));

    /**
     * THERMOS and EMPTY_THERMOS are two separate ThermosItem instances with identical settings.
     * Only their registry ids and instances tell them apart.
     */
    public static final class_1792 THERMOS = registerItem("thermos",
            new ThermosItem(new class_1792.class_1793().method_7889(1)));
    /**
     * Second ThermosItem instance, registered under its own id.
     */
    public static final class_1792 EMPTY_THERMOS = registerItem("empty_thermos",
            new ThermosItem(new class_1792.class_1793().method_7889(1)));
    /**
     * Max damage is set to MAX_SIPS, so the durability bar counts the sips that are left. The
     * order of the two setting calls does not matter here.
     */
    public static final class_1792 COLD_WATER_THERMOS = registerItem("cold_water_thermos",
            new ColdWaterThermosItem(new class_1792.class_1793().method_7889(1).method_7895(ColdWaterThermosItem.MAX_SIPS)));

    /**
     * Same layout as the cold water thermos, with the sip count taken from HotWaterThermosItem.
     */
    public static final class_1792 HOT_WATER_THERMOS = registerItem("hot_water_thermos",
            new HotWaterThermosItem(new class_1792.class_1793().method_7889(1).method_7895(HotWaterThermosItem.MAX_SIPS)));

    /**
     * Stacks to 16. Unlike the mash and the smoked meat, no food component is attached in these
     * settings.
     */
    public static final class_1792 POLAR_STEW = registerItem("polar_stew",
            new PolarStewItem(new class_1792.class_1793().method_7889(16)));

    /**
     * Stacks to 64. As with the stew, no food component is attached in these settings.
     */
    public static final class_1792 DRIED_ICE_FISH = registerItem("dried_ice_fish",
            new DriedIceFishItem(new class_1792.class_1793().method_7889(64)));

    /**
     * Stack size 1. Any storage behaviour belongs to ExpeditionBackpackItem.
     */
    public static final class_1792 EXPEDITION_BACKPACK = registerItem("expedition_backpack",
            new ExpeditionBackpackItem(new class_1792.class_1793().method_7889(1)));

    /**
     * Sets a vanilla item as the recipe remainder, so a crafting recipe that uses the mash leaves
     * that item in the grid. The food values come from the class's static FOOD_COMPONENT, and the
     * mash stacks to 16.
     */
    public static final class_1792 WARM_GLACIAL_MASH = registerItem(
            "warm_glacial_mash",
            new WarmGlacialMashItem(
                    new class_1792.class_1793()
                            .method_7896(class_1802.field_8428)
                            .method_7889(16)
                            .method_19265(WarmGlacialMashItem.FOOD_COMPONENT)));

    // ── Mammoth materials ───────────────────────────────────────────────────────
    public static final class_1792 MAMMOTH_TUSK = registerItem("mammoth_tusk",
            new MammothTuskItem(new class_1792.class_1793().method_7889(16)));
    /**
     * Stacks to 64. Like the tusk above, it is listed only in creative tabs and is not registered
     * as fuel.
     */
    public static final class_1792 THICK_MAMMOTH_FUR = registerItem("thick_mammoth_fur",
            new ThickMammothFurItem(new class_1792.class_1793().method_7889(64)));

    // ── Spawn eggs ───────────────────────────────────────────────────────────
    public static final class_1792 MAMMOTH_SPAWN_EGG = registerItem("mammoth_spawn_egg",
            new class_1826(ModEntities.WOOLLY_MAMMOTH,
                    4861464, 14602920, new class_1792.class_1793()));
    /**
     * Food values come from SmokedMeatItem.FOOD_COMPONENT, which must be set before this line
     * runs. Stacks to 64.
     */
    public static final class_1792 SMOKED_MEAT = registerItem("smoked_meat",
            new SmokedMeatItem(
                    new class_1792.class_1793().method_7889(64)
                            .method_19265(SmokedMeatItem.FOOD_COMPONENT)));

    /**
     * Each spawn egg takes an entity type from ModEntities plus two packed 0xRRGGBB ints for the
     * egg's base colour and spot colour. The mammoth egg above and the bear egg below use the same
     * layout.
     */
    public static final class_1792 ARCTIC_WOLF_SPAWN_EGG = registerItem("arctic_wolf_spawn_egg",
            new class_1826(ModEntities.ARCTIC_DIRE_WOLF,
                    14212579, 5924984, new class_1792.class_1793()));

    // ── Apex Alpha drops & Apex Glacial Spear ───────────────────────────────
    public static final class_1792 APEX_CLAW = registerItem("apex_claw",
            new ApexClawItem(new class_1792.class_1793().method_7889(16)));
    /**
     * Stacks to 64, while the apex claw above stacks to 16.
     */
    public static final class_1792 PURE_BLUE_ICE_CRYSTAL = registerItem("pure_blue_ice_crystal",
            new PureBlueIceCrystalItem(new class_1792.class_1793().method_7889(64)));
    /**
     * Durability 650, against 350 for the basic glacial spear. Its attribute modifiers come from
     * the apex class's own factory, not from GlacialSpearItem's.
     */
    public static final class_1792 APEX_GLACIAL_SPEAR = registerItem("apex_glacial_spear",
            new ApexGlacialSpearItem(
                    new class_1792.class_1793()
                            .method_7895(650)
                            .method_57348(ApexGlacialSpearItem.createAttributeModifiers())));

    /**
     * Same spawn egg layout, bound to the bear entity type with its own two colours.
     */
    public static final class_1792 SCARRED_BLIZZARD_BEAR_SPAWN_EGG = registerItem("scarred_blizzard_bear_spawn_egg",
            new class_1826(ModEntities.SCARRED_BLIZZARD_BEAR,
                    14739181, 1925002, new class_1792.class_1793()));

    /**
     * Sets a vanilla item as the recipe remainder and stacks to 16. No food component is attached
     * here.
     */
    public static final class_1792 HOT_SNOW_TEA = registerItem(
            "hot_snow_tea",
            new HotSnowTeaItem(
                    new class_1792.class_1793()
                            .method_7896(class_1802.field_8469)
                            .method_7889(16)));

    // ── Frostwood tree blocks ───────────────────────────────────────────────────
    public static final class_1792 FROSTWOOD_LOG         = registerItem("frostwood_log",
            new class_1747(ModBlocks.FROSTWOOD_LOG,         new class_1792.class_1793()));
    /**
     * Each frostwood block item wraps the matching ModBlocks block, so placing the held item puts
     * that block in the world.
     */
    public static final class_1792 FROSTWOOD_PLANKS      = registerItem("frostwood_planks",
            new class_1747(ModBlocks.FROSTWOOD_PLANKS,      new class_1792.class_1793()));
    /**
     * Leaves get a block item like the log and planks.
     */
    public static final class_1792 FROSTWOOD_LEAVES      = registerItem("frostwood_leaves",
            new class_1747(ModBlocks.FROSTWOOD_LEAVES,      new class_1792.class_1793()));
    /**
     * The sapling's block item. It is also registered as fuel at the end of registerItems.
     */
    public static final class_1792 FROSTWOOD_SAPLING     = registerItem("frostwood_sapling",
            new class_1747(ModBlocks.FROSTWOOD_SAPLING,     new class_1792.class_1793()));

    // ── Frostwood tools ─────────────────────────────────────────────────────────
    public static final class_1792 FROSTWOOD_SWORD    = registerItem("frostwood_sword",
            new FrostwoodSwordItem(FrostwoodToolMaterial.INSTANCE, new class_1792.class_1793().method_57348(class_1829.method_57394(FrostwoodToolMaterial.INSTANCE, 3, -2.4f))));
    /**
     * Vanilla tool modifiers add the given base damage to the material's own damage bonus. Attack
     * speed is an offset from the player's base of 4.0, so the sword above (−2.4) swings 1.6 times
     * a second and this pickaxe (−2.8) swings 1.2 times. All tools share
     * FrostwoodToolMaterial.INSTANCE.
     */
    public static final class_1792 FROSTWOOD_PICKAXE  = registerItem("frostwood_pickaxe",
            new FrostwoodPickaxeItem(FrostwoodToolMaterial.INSTANCE, new class_1792.class_1793().method_57348(class_1810.method_57346(FrostwoodToolMaterial.INSTANCE, 1.0f, -2.8f))));
    /**
     * Base damage 6.0 and speed offset −3.1, giving 4.0 − 3.1 = 0.9 swings per second: the slowest
     * and hardest-hitting of these tools.
     */
    public static final class_1792 FROSTWOOD_AXE      = registerItem("frostwood_axe",
            new FrostwoodAxeItem(FrostwoodToolMaterial.INSTANCE, new class_1792.class_1793().method_57348(class_1743.method_57346(FrostwoodToolMaterial.INSTANCE, 6.0f, -3.1f))));
    /**
     * Base damage 1.5 and speed offset −3.0, giving 1.0 swing per second.
     */
    public static final class_1792 FROSTWOOD_SHOVEL   = registerItem("frostwood_shovel",
            new FrostwoodShovelItem(FrostwoodToolMaterial.INSTANCE, new class_1792.class_1793().method_57348(class_1821.method_57346(FrostwoodToolMaterial.INSTANCE, 1.5f, -3.0f))));
    /**
     * A negative base damage of −2.0 lowers the material bonus. The speed offset −1.0 gives 3.0
     * swings per second.
     */
    public static final class_1792 FROSTWOOD_HOE      = registerItem("frostwood_hoe",
            new FrostwoodHoeItem(FrostwoodToolMaterial.INSTANCE, new class_1792.class_1793().method_57348(class_1794.method_57346(FrostwoodToolMaterial.INSTANCE, -2.0f, -1.0f))));

    // ── Survival gear ───────────────────────────────────────────────────────────
    public static final class_1792 WOODEN_SLED   = registerItem("wooden_sled",
            new WoodenSledItem(new class_1792.class_1793().method_7889(1)));
    /**
     * Stacks to 16. Its use behaviour is in WoodenSplintItem.
     */
    public static final class_1792 WOODEN_SPLINT = registerItem("wooden_splint",
            new WoodenSplintItem(new class_1792.class_1793().method_7889(16)));
    /**
     * Stacks to 64. It is not in the fuel list at the end of registerItems, unlike the frostwood
     * log, planks and sapling.
     */
    public static final class_1792 WOODEN_KINDLING = registerItem("wooden_kindling",
            new WoodenKindlingItem(new class_1792.class_1793().method_7889(64)));

    // ── Frostwood snow gear ─────────────────────────────────────────────────────
    public static final class_1792 FROSTWOOD_SNOW_SHOVEL = registerItem("frostwood_snow_shovel",
            new FrostwoodSnowShovelItem(
                    FrostwoodToolMaterial.INSTANCE,
                    new class_1792.class_1793()
                            .method_57348(class_1821.method_57346(FrostwoodToolMaterial.INSTANCE, 1.0f, -3.0f))
                            .method_7895(180)));

    // ── Insulated walls ─────────────────────────────────────────────────────────
    public static final class_1792 INSULATED_WOODEN_WALL = registerItem("insulated_wooden_wall",
            new class_1747(ModBlocks.INSULATED_WOODEN_WALL, new class_1792.class_1793()));

    // ── Ore blocks & resources ──────────────────────────────────────────────────
    public static final class_1792 CRYO_IRON_ORE = registerItem("cryo_iron_ore",
            new class_1747(ModBlocks.CRYO_IRON_ORE, new class_1792.class_1793()));
    /**
     * The deepslate ore variant gets its own block item, separate from the stone ore above.
     */
    public static final class_1792 DEEPSLATE_CRYO_IRON_ORE = registerItem("deepslate_cryo_iron_ore",
            new class_1747(ModBlocks.DEEPSLATE_CRYO_IRON_ORE, new class_1792.class_1793()));
    /**
     * Storage block for cryo iron. It is listed in the building blocks tab rather than the natural
     * tab.
     */
    public static final class_1792 CRYO_IRON_BLOCK = registerItem("cryo_iron_block",
            new class_1747(ModBlocks.CRYO_IRON_BLOCK, new class_1792.class_1793()));
    /**
     * Plain item with default settings, so it uses the default stack size.
     */
    public static final class_1792 RAW_CRYO_IRON   = registerItem("raw_cryo_iron",
            new class_1792(new class_1792.class_1793()));
    /**
     * Plain ingot item with default settings.
     */
    public static final class_1792 CRYO_IRON_INGOT = registerItem("cryo_iron_ingot",
            new class_1792(new class_1792.class_1793()));

    /**
     * Frost crystal ore, deepslate ore, storage block and crystal follow the same four-part
     * pattern as cryo iron.
     */
    public static final class_1792 FROST_CRYSTAL_ORE = registerItem("frost_crystal_ore",
            new class_1747(ModBlocks.FROST_CRYSTAL_ORE, new class_1792.class_1793()));
    /**
     * Deepslate variant of the frost crystal ore.
     */
    public static final class_1792 DEEPSLATE_FROST_CRYSTAL_ORE = registerItem("deepslate_frost_crystal_ore",
            new class_1747(ModBlocks.DEEPSLATE_FROST_CRYSTAL_ORE, new class_1792.class_1793()));
    /**
     * Frost crystal storage block, also added to the building blocks tab.
     */
    public static final class_1792 FROST_CRYSTAL_BLOCK = registerItem("frost_crystal_block",
            new class_1747(ModBlocks.FROST_CRYSTAL_BLOCK, new class_1792.class_1793()));
    /**
     * Plain crystal item with default settings.
     */
    public static final class_1792 FROST_CRYSTAL   = registerItem("frost_crystal",
            new class_1792(new class_1792.class_1793()));

    /**
     * Thermal cinnabar follows the same ore, deepslate ore, block and resource pattern.
     */
    public static final class_1792 THERMAL_CINNABAR_ORE = registerItem("thermal_cinnabar_ore",
            new class_1747(ModBlocks.THERMAL_CINNABAR_ORE, new class_1792.class_1793()));
    /**
     * Deepslate variant of the cinnabar ore.
     */
    public static final class_1792 DEEPSLATE_THERMAL_CINNABAR_ORE = registerItem("deepslate_thermal_cinnabar_ore",
            new class_1747(ModBlocks.DEEPSLATE_THERMAL_CINNABAR_ORE, new class_1792.class_1793()));
    /**
     * Cinnabar storage block, added to the building blocks tab.
     */
    public static final class_1792 THERMAL_CINNABAR_BLOCK = registerItem("thermal_cinnabar_block",
            new class_1747(ModBlocks.THERMAL_CINNABAR_BLOCK, new class_1792.class_1793()));
    /**
     * The only item here that gives more fuel time than wood: registerItems gives it 4800 ticks.
     */
    public static final class_1792 THERMAL_CINNABAR_DUST  = registerItem("thermal_cinnabar_dust",
            new class_1792(new class_1792.class_1793()));

    // ── Key items ───────────────────────────────────────────────────────────────
    public static final class_1792 REACTOR_KEY      = registerItem("reactor_key",
            new ReactorKeyItem(new class_1792.class_1793().method_7889(1)));
    /**
     * Key items all stack to one, so each stack holds a single copy.
     */
    public static final class_1792 DR_THORNE_JOURNAL = registerItem("dr_thorne_journal",
            new DrThorneJournalItem(new class_1792.class_1793().method_7889(1)));
    /**
     * Single-stack key item. Its behaviour lives in GeothermalIgniterItem.
     */
    public static final class_1792 GEOTHERMAL_IGNITER = registerItem("geothermal_igniter",
            new GeothermalIgniterItem(new class_1792.class_1793().method_7889(1)));
    /**
     * Single-stack key item. Its behaviour lives in CryoPressureRegulatorItem.
     */
    public static final class_1792 CRYO_PRESSURE_REGULATOR = registerItem("cryo_pressure_regulator",
            new CryoPressureRegulatorItem(new class_1792.class_1793().method_7889(1)));
    /**
     * Single-stack key item. Its behaviour lives in ReactorOverrideDiskItem.
     */
    public static final class_1792 REACTOR_OVERRIDE_DISK   = registerItem("reactor_override_disk",
            new ReactorOverrideDiskItem(new class_1792.class_1793().method_7889(1)));

    // ── Creative group ──────────────────────────────────────────────────────────
    public static final class_5321<class_1761> ICE_AGE_GROUP_KEY =
            class_5321.method_29179(
                    class_7924.field_44688,
                    class_2960.method_60655(MOD_ID, "general"));

    /**
     * Built while the class loads but registered only in registerItems, under ICE_AGE_GROUP_KEY,
     * whose id is "ice_age_survival:general". The icon is passed as a supplier, so its stack is
     * created when the tab needs it. The title uses the translation key
     * "itemGroup.ice_age_survival.general". The entries lambda runs whenever the tab's contents
     * are built, and its call order is the order shown in the tab.
     */
    public static final class_1761 ICE_AGE_GROUP =
            FabricItemGroup.builder()
                    .method_47320(() -> new class_1799(APEX_GLACIAL_SPEAR))
                    .method_47321(class_2561.method_43471(
                            "itemGroup." + MOD_ID + ".general"))
                    .method_47317((context, entries) -> {
                        // Story & key items
                        entries.method_45421(SURVIVAL_GUIDE);
                        // The story and key items fill the first slots of the tab, after the
                        // survival guide above.
                        entries.method_45421(DR_THORNE_JOURNAL);
                        entries.method_45421(REACTOR_KEY);
                        entries.method_45421(GEOTHERMAL_IGNITER);
                        entries.method_45421(CRYO_PRESSURE_REGULATOR);
                        entries.method_45421(REACTOR_OVERRIDE_DISK);
                        // Backpack & building blocks
                        entries.method_45421(EXPEDITION_BACKPACK);
                        // Building blocks follow the backpack. The insulated wall is placed
                        // between the planks and the leaves.
                        entries.method_45421(FROSTWOOD_LOG);
                        entries.method_45421(FROSTWOOD_PLANKS);
                        entries.method_45421(INSULATED_WOODEN_WALL);
                        entries.method_45421(FROSTWOOD_LEAVES);
                        entries.method_45421(FROSTWOOD_SAPLING);
                        // Tools
                        entries.method_45421(FROSTWOOD_SWORD);
                        // Tools follow the sword, with the snow shovel placed just before the hoe.
                        entries.method_45421(FROSTWOOD_PICKAXE);
                        entries.method_45421(FROSTWOOD_AXE);
                        entries.method_45421(FROSTWOOD_SHOVEL);
                        entries.method_45421(FROSTWOOD_SNOW_SHOVEL);
                        entries.method_45421(FROSTWOOD_HOE);
                        // Gear & consumables
                        entries.method_45421(WOODEN_SLED);
                        // The splint and kindling follow the sled in the gear group.
                        entries.method_45421(WOODEN_SPLINT);
                        entries.method_45421(WOODEN_KINDLING);
                        // Minerals
                        entries.method_45421(RAW_CRYO_IRON);
                        // For each mineral, the resource item comes before its ores and its
                        // storage block.
                        entries.method_45421(CRYO_IRON_INGOT);
                        entries.method_45421(CRYO_IRON_ORE);
                        entries.method_45421(DEEPSLATE_CRYO_IRON_ORE);
                        entries.method_45421(CRYO_IRON_BLOCK);
                        entries.method_45421(FROST_CRYSTAL);
                        entries.method_45421(FROST_CRYSTAL_ORE);
                        entries.method_45421(DEEPSLATE_FROST_CRYSTAL_ORE);
                        entries.method_45421(FROST_CRYSTAL_BLOCK);
                        entries.method_45421(THERMAL_CINNABAR_DUST);
                        entries.method_45421(THERMAL_CINNABAR_ORE);
                        entries.method_45421(DEEPSLATE_THERMAL_CINNABAR_ORE);
                        entries.method_45421(THERMAL_CINNABAR_BLOCK);
                        // Fire
                        entries.method_45421(GLACIAL_TORCH);
                        // Only the glacial and unlit torches are listed. The burnt torch is not
                        // added to this tab.
                        entries.method_45421(UNLIT_TORCH);
                        entries.method_45421(GLACIAL_CAMPFIRE);
                        // Weapons
                        entries.method_45421(GLACIAL_SPEAR);
                        // The apex spear is listed right after the basic spear.
                        entries.method_45421(APEX_GLACIAL_SPEAR);
                        // Polar fur armour
                        entries.method_45421(POLAR_FUR_HELMET);
                        // Armour pieces are listed by set, and within a set from helmet to boots.
                        entries.method_45421(POLAR_FUR_CHESTPLATE);
                        entries.method_45421(POLAR_FUR_LEGGINGS);
                        entries.method_45421(POLAR_FUR_BOOTS);
                        // Direwolf pelt armour
                        entries.method_45421(DIREWOLF_PELT_HELMET);
                        entries.method_45421(DIREWOLF_PELT_CHESTPLATE);
                        entries.method_45421(DIREWOLF_PELT_LEGGINGS);
                        entries.method_45421(DIREWOLF_PELT_BOOTS);
                        // Mammoth plate armour
                        entries.method_45421(MAMMOTH_PLATE_HELMET);
                        entries.method_45421(MAMMOTH_PLATE_CHESTPLATE);
                        entries.method_45421(MAMMOTH_PLATE_LEGGINGS);
                        entries.method_45421(MAMMOTH_PLATE_BOOTS);
                        // Snowshoes
                        entries.method_45421(INSULATED_SNOWSHOES);
                        // Survival gear (thermos variants + food)
                        entries.method_45421(THERMOS);
                        // All four thermos variants are listed before the foods.
                        entries.method_45421(EMPTY_THERMOS);
                        entries.method_45421(COLD_WATER_THERMOS);
                        entries.method_45421(HOT_WATER_THERMOS);
                        entries.method_45421(HOT_SNOW_TEA);
                        // Foods are listed after the tea, with the heat stone closing this group.
                        entries.method_45421(POLAR_STEW);
                        entries.method_45421(WARM_GLACIAL_MASH);
                        entries.method_45421(SMOKED_MEAT);
                        entries.method_45421(DRIED_ICE_FISH);
                        entries.method_45421(CANNED_FOOD);
                        entries.method_45421(HEAT_STONE);
                        // Drops, spawn eggs & radio
                        entries.method_45421(APEX_CLAW);
                        // Mob drops come first, then spawn eggs, then radio gear and loose parts,
                        // ending with the fur pelt.
                        entries.method_45421(PURE_BLUE_ICE_CRYSTAL);
                        entries.method_45421(MAMMOTH_TUSK);
                        entries.method_45421(THICK_MAMMOTH_FUR);
                        // Each of the three spawn eggs is also added to the vanilla spawn eggs
                        // tab.
                        entries.method_45421(MAMMOTH_SPAWN_EGG);
                        entries.method_45421(ARCTIC_WOLF_SPAWN_EGG);
                        entries.method_45421(SCARRED_BLIZZARD_BEAR_SPAWN_EGG);
                        entries.method_45421(FREQUENCY_RADIO);
                        // The radar and radio parts come after the frequency radio.
                        entries.method_45421(RADAR);
                        entries.method_45421(BATTERY);
                        entries.method_45421(RADIO_PARTS);
                        entries.method_45421(FUR_PELT);
                    })
                    .method_47324();

    /**
     * Builds the id from MOD_ID and the given name and adds the item to the game's item registry.
     * For example, "heat_stone" becomes "ice_age_survival:heat_stone". Each name must be distinct,
     * because one id can hold only one item.
     */
    private static class_1792 registerItem(String name, class_1792 item) {
        // Registry registration returns the entry it was given, which lets each field initializer
        // store the same instance it registered.
        return class_2378.method_10230(
                class_7923.field_41178,
                class_2960.method_60655(MOD_ID, name),
                item);
    }

    /**
     * Must be called once during mod initialisation. It registers the creative group, then tab
     * listeners, then fuel values. The listeners run later, when a tab's contents are built, and
     * add their items after the vanilla entries in the order of the calls. An item may appear in
     * several tabs.
     */
    public static void registerItems() {
        // Register this mod's creative group, then add items to the vanilla tabs.
        class_2378.method_39197(
                class_7923.field_44687,
                ICE_AGE_GROUP_KEY,
                ICE_AGE_GROUP);
        // ── Weapons & armour ────────────────────────────────────────
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            // Combat tab entries, in display order.
            entries.method_45421(GLACIAL_SPEAR);
            entries.method_45421(APEX_GLACIAL_SPEAR);
            entries.method_45421(FROSTWOOD_SWORD);
            entries.method_45421(FROSTWOOD_AXE);
            entries.method_45421(MAMMOTH_TUSK);
            entries.method_45421(POLAR_FUR_HELMET);
            entries.method_45421(POLAR_FUR_CHESTPLATE);
            // Entries appear in call order, so the backpack is shown between the polar fur
            // chestplate and leggings in this tab.
            entries.method_45421(EXPEDITION_BACKPACK);
            entries.method_45421(POLAR_FUR_LEGGINGS);
            entries.method_45421(POLAR_FUR_BOOTS);
            entries.method_45421(DIREWOLF_PELT_HELMET);
            entries.method_45421(DIREWOLF_PELT_CHESTPLATE);
            entries.method_45421(DIREWOLF_PELT_LEGGINGS);
            entries.method_45421(DIREWOLF_PELT_BOOTS);
            entries.method_45421(MAMMOTH_PLATE_HELMET);
            entries.method_45421(MAMMOTH_PLATE_CHESTPLATE);
            entries.method_45421(MAMMOTH_PLATE_LEGGINGS);
            entries.method_45421(MAMMOTH_PLATE_BOOTS);
            // The snowshoes come last in the combat tab, after all three armour sets.
            entries.method_45421(INSULATED_SNOWSHOES);
        });

        // ── BUILDING BLOCKS tab ──────────────────────────────────────
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(entries -> {
            // Only the frostwood wood blocks and the three mineral storage blocks go here. The
            // insulated wall is added by a second listener further down.
            entries.method_45421(FROSTWOOD_LOG);
            entries.method_45421(FROSTWOOD_PLANKS);
            entries.method_45421(CRYO_IRON_BLOCK);
            entries.method_45421(FROST_CRYSTAL_BLOCK);
            entries.method_45421(THERMAL_CINNABAR_BLOCK);
        });

        // ── NATURAL tab (trees + ores) ───────────────────────────────
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40743).register(entries -> {
            // Tree blocks
            entries.method_45421(FROSTWOOD_LOG);
            // The log is listed both here and in the building blocks tab, since the same item can
            // be added to several tabs.
            entries.method_45421(FROSTWOOD_LEAVES);
            entries.method_45421(FROSTWOOD_SAPLING);
            // Ore blocks
            entries.method_45421(CRYO_IRON_ORE);
            // Each ore is followed by its deepslate variant.
            entries.method_45421(DEEPSLATE_CRYO_IRON_ORE);
            entries.method_45421(FROST_CRYSTAL_ORE);
            entries.method_45421(DEEPSLATE_FROST_CRYSTAL_ORE);
            entries.method_45421(THERMAL_CINNABAR_ORE);
            entries.method_45421(DEEPSLATE_THERMAL_CINNABAR_ORE);
        });

        // ── FUNCTIONAL tab (fire sources, utility placeable blocks) ──
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40197).register(entries -> {
            // The functional tab gets the glacial and unlit torches and the campfire, but not the
            // burnt torch.
            entries.method_45421(GLACIAL_TORCH);
            entries.method_45421(UNLIT_TORCH);
            entries.method_45421(GLACIAL_CAMPFIRE);
        });

        // insulated wall is a building block
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40195).register(entries -> {
            // A second listener on the building blocks tab. Fabric runs listeners in the order
            // they were registered, so the wall lands after the thermal cinnabar block added by
            // the first listener.
            entries.method_45421(INSULATED_WOODEN_WALL);
        });

        // ── Tools, containers & key items ───────────────────────────
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register(entries -> {
            // Survival tools & gear
            entries.method_45421(FROSTWOOD_PICKAXE);
            // The tools tab lists every frostwood tool except the sword, followed by the wooden
            // survival gear.
            entries.method_45421(FROSTWOOD_AXE);
            entries.method_45421(FROSTWOOD_SHOVEL);
            entries.method_45421(FROSTWOOD_SNOW_SHOVEL);
            entries.method_45421(FROSTWOOD_HOE);
            entries.method_45421(WOODEN_SLED);
            entries.method_45421(WOODEN_SPLINT);
            entries.method_45421(WOODEN_KINDLING);
            // Containers & key items
            entries.method_45421(SURVIVAL_GUIDE);
            // The journal and reactor key follow the survival guide. The other key items are only
            // in the mod's own tab.
            entries.method_45421(DR_THORNE_JOURNAL);
            entries.method_45421(REACTOR_KEY);
            entries.method_45421(EXPEDITION_BACKPACK);
            entries.method_45421(MAMMOTH_TUSK);
            // All four thermos variants also appear in the food and drink tab below.
            entries.method_45421(THERMOS);
            entries.method_45421(EMPTY_THERMOS);
            entries.method_45421(COLD_WATER_THERMOS);
            entries.method_45421(HOT_WATER_THERMOS);
            entries.method_45421(HEAT_STONE);
            entries.method_45421(FREQUENCY_RADIO);
            // The radar comes last in the tools tab, right after the frequency radio.
            entries.method_45421(RADAR);
        });

        // ── FOOD & DRINK tab ─────────────────────────────────────────
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register(entries -> {
            // The thermos variants lead the food and drink tab, followed by the drinks and foods.
            entries.method_45421(THERMOS);
            entries.method_45421(EMPTY_THERMOS);
            entries.method_45421(COLD_WATER_THERMOS);
            entries.method_45421(HOT_WATER_THERMOS);
            entries.method_45421(HOT_SNOW_TEA);
            entries.method_45421(POLAR_STEW);
            entries.method_45421(WARM_GLACIAL_MASH);
            entries.method_45421(SMOKED_MEAT);
            entries.method_45421(DRIED_ICE_FISH);
            // Canned food comes last in the food and drink tab.
            entries.method_45421(CANNED_FOOD);
        });

        // ── INGREDIENTS tab ──────────────────────────────────────────
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register(entries -> {
            // Crafting materials and mob drops go in the ingredients tab. The tusk is listed here
            // as well as in the combat and tools tabs.
            entries.method_45421(RAW_CRYO_IRON);
            entries.method_45421(CRYO_IRON_INGOT);
            entries.method_45421(FROST_CRYSTAL);
            entries.method_45421(THERMAL_CINNABAR_DUST);
            entries.method_45421(BATTERY);
            entries.method_45421(RADIO_PARTS);
            entries.method_45421(FUR_PELT);
            entries.method_45421(THICK_MAMMOTH_FUR);
            entries.method_45421(MAMMOTH_TUSK);
            entries.method_45421(APEX_CLAW);
            // The pure blue ice crystal is the last ingredient listed.
            entries.method_45421(PURE_BLUE_ICE_CRYSTAL);
        });

        // ── SPAWN EGGS tab ───────────────────────────────────────────
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register(entries -> {
            // All three spawn eggs are added in the same order as in the mod's own tab.
            entries.method_45421(MAMMOTH_SPAWN_EGG);
            entries.method_45421(ARCTIC_WOLF_SPAWN_EGG);
            entries.method_45421(SCARRED_BLIZZARD_BEAR_SPAWN_EGG);
        });

        // ── Fuel registration ────────────────────────────────────────
        FuelRegistry.INSTANCE.add(THERMAL_CINNABAR_DUST, 4800);
        // Fuel values are burn times in ticks, and a vanilla furnace uses 200 ticks per item. So
        // the cinnabar dust above (4800) smelts 24 items, and this log's 300 smelts 1.5 items.
        FuelRegistry.INSTANCE.add(FROSTWOOD_LOG, 300);
        // Planks get the same 300 ticks as the log, so one plank also smelts 1.5 items.
        FuelRegistry.INSTANCE.add(FROSTWOOD_PLANKS, 300);
        // 100 ticks is half of one 200-tick smelt, so two saplings are needed per item.
        FuelRegistry.INSTANCE.add(FROSTWOOD_SAPLING, 100);
    }
}
