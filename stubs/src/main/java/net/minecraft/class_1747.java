// Stand-in for Minecraft's BlockItem (intermediary class_1747): the item form of a block.
package net.minecraft;

import java.util.Map;

public class class_1747 extends class_1792 {
    private final class_2248 field_7901;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.field_7901 = block;
        // Minecraft (and Fabric API for mod items) does this when the item is registered.
        this.method_7713(class_1792.field_8003, this);
    }

    // getBlock
    public class_2248 method_7711() {
        return this.field_7901;
    }

    // appendBlocks: maps the block(s) of this item to it
    public void method_7713(Map<class_2248, class_1792> map, class_1792 item) {
        map.put(this.method_7711(), item);
    }
}
