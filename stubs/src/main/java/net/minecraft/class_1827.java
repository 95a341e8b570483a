// Stand-in for Minecraft's VerticallyAttachableBlockItem (intermediary class_1827): a block item with a standing
// and a wall form (torches).
package net.minecraft;

import java.util.Map;

public class class_1827 extends class_1747 {
    protected final class_2248 field_8918;

    public class_1827(class_2248 standingBlock, class_2248 wallBlock, class_1792.class_1793 settings, class_2350 verticalAttachmentDirection) {
        super(standingBlock, settings);
        this.field_8918 = wallBlock;
        this.method_7713(class_1792.field_8003, this);
    }

    @Override
    public void method_7713(Map<class_2248, class_1792> map, class_1792 item) {
        super.method_7713(map, item);
        if (this.field_8918 != null) {
            map.put(this.field_8918, item);
        }
    }
}
