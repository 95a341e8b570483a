// Stand-in for Minecraft's LootableContainerBlockEntity (intermediary class_2621): a container block entity
// that keeps the loot table (and seed) it names; the stand-in rolls no loot.
package net.minecraft;

public abstract class class_2621 extends class_2624 implements class_8934 {
    protected class_5321<class_52> field_12037;
    protected long field_12036;

    protected class_2621(class_2591<?> type, class_2338 pos, class_2680 state) {
        super(type, pos, state);
    }

    @Override
    public class_5321<class_52> method_54869() {
        return field_12037;
    }

    @Override
    public void method_11285(class_5321<class_52> lootTable) {
        this.field_12037 = lootTable;
    }

    @Override
    public long method_54870() {
        return field_12036;
    }

    @Override
    public void method_54866(long lootTableSeed) {
        this.field_12036 = lootTableSeed;
    }
}
