// Stand-in for Minecraft's LootableInventory (intermediary class_8934): an inventory that names the loot
// table (and seed) it is to be filled from.
package net.minecraft;

public interface class_8934 extends class_1263 {
    /** getLootTable */
    class_5321<class_52> method_54869();

    /** setLootTable(key) */
    void method_11285(class_5321<class_52> lootTable);

    /** getLootTableSeed */
    long method_54870();

    /** setLootTableSeed */
    void method_54866(long lootTableSeed);

    /** setLootTable(key, seed) */
    default void method_54867(class_5321<class_52> lootTable, long lootTableSeed) {
        this.method_11285(lootTable);
        this.method_54866(lootTableSeed);
    }
}
