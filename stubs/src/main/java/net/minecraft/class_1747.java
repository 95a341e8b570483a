// Stand-in for Minecraft's BlockItem (intermediary class_1747): the item form of a block.
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_1747 extends class_1792 {
    private final class_2248 field_7901;

    public class_1747(class_2248 block, class_1792.class_1793 settings) {
        super(settings);
        this.field_7901 = block;
        // Minecraft (and Fabric API for mod items) does this when the item is registered.
        this.method_7713(class_1792.field_8003, this);
    }

    /**
     * useOnBlock (place): the block's default state goes against the face used, into air where it can stand
     * (canPlaceAt); one of the stack is used up unless the player is in creative.
     */
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037().method_10093(context.method_8038());
        class_2680 state = this.field_7901.method_9564();
        if (!world.method_8320(pos).method_26215() || !state.method_26184(world, pos)) {
            return class_1269.field_5814;
        }
        world.method_8652(pos, state, 11);
        class_1657 player = context.method_8036();
        if (player == null || !player.method_7337()) {
            context.method_8041().method_7934(1);
        }
        return class_1269.method_29236(world.field_9236);
    }

    // appendTooltip: the block's tooltip lines
    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        super.method_7851(stack, context, tooltip, type);
        this.method_7711().method_9568(stack, context, tooltip, type);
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
