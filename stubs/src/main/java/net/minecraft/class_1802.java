// Stand-in for Minecraft's Items (intermediary class_1802): the vanilla items the mod names, registered under
// their vanilla ids.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = register("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8600 = register("stick", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8620 = register("iron_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8606 = register("bone", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8324 = register("bone_meal", new class_1752(new class_1792.class_1793()));
    public static final class_1792 field_8745 = register("leather", new class_1792(new class_1792.class_1793()));
    /**
     * A plain item stacking to 64 with no durability, whereas Minecraft's leather boots are
     * unstackable armor that wears out.
     */
    public static final class_1792 field_8370 = register("leather_boots", new class_1792(new class_1792.class_1793()));
    /**
     * This and the other block-like entries down to campfire are plain items, so unlike
     * Minecraft's block items they place nothing and get no entry in the block-to-item map.
     */
    public static final class_1792 field_19044 = register("white_wool", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8246 = register("snow_block", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8106 = register("chest", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8247 = register("trapped_chest", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8810 = register("torch", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_22001 = register("soul_torch", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_16539 = register("lantern", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_22016 = register("soul_lantern", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_17346 = register("campfire", new class_1792(new class_1792.class_1793()));
    /**
     * Carries the same durability of 64 as Minecraft's, but as a plain item it lights nothing.
     */
    public static final class_1792 field_8884 = register("flint_and_steel", new class_1792(new class_1792.class_1793().method_7895(64)));
    public static final class_1792 field_8814 = register("fire_charge", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8251 = register("compass", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8639 = register("firework_rocket", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8175 = register("saddle", new class_1792(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8543 = register("snowball", new class_1792(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 field_8428 = register("bowl", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8550 = register("bucket", new class_1792(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 field_8705 = register("water_bucket",
            new class_1792(new class_1792.class_1793().method_7896(field_8550).method_7889(1)));
    public static final class_1792 field_8187 = register("lava_bucket",
            new class_1792(new class_1792.class_1793().method_7896(field_8550).method_7889(1)));
    public static final class_1792 field_8103 = register("milk_bucket",
            new class_1785(new class_1792.class_1793().method_7896(field_8550).method_7889(1)));
    public static final class_1792 field_8469 = register("glass_bottle", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8574 = register("potion", new class_1812(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_20417 = register("honey_bottle", new class_4800(new class_1792.class_1793()
            .method_7896(field_8469).method_7889(16)
            .method_19265(new class_4174.class_4175().method_19238(6).method_19237(0.1f).method_19242())));
    public static final class_1792 field_8360 = register("written_book", new class_1792(new class_1792.class_1793().method_7889(16)));
    public static final class_1792 field_16998 = register("sweet_berries", new class_1792(new class_1792.class_1793()
            .method_19265(new class_4174.class_4175().method_19238(2).method_19237(0.1f).method_19242())));
    public static final class_1792 field_8046 = register("beef", new class_1792(new class_1792.class_1793()
            .method_19265(new class_4174.class_4175().method_19238(3).method_19237(0.3f).method_19242())));
    public static final class_1792 field_8176 = register("cooked_beef", new class_1792(new class_1792.class_1793()
            .method_19265(new class_4174.class_4175().method_19238(8).method_19237(0.8f).method_19242())));

    // register
    private static class_1792 register(String id, class_1792 item) {
        // Only registers the item; Minecraft's helper also maps a block item's blocks to it in the
        // block-to-item map.
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), item);
    }
}
