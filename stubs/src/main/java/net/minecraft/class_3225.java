// Stand-in for Minecraft's ServerPlayerInteractionManager (intermediary class_3225): what happens
// when a player uses (right-clicks) an item or a block: Fabric's UseBlockCallback first, then the
// block's and the item's own use methods, in Minecraft's order.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;

public class class_3225 {
    protected final class_3222 field_14008;

    public class_3225(class_3222 player) {
        this.field_14008 = player;
    }

    /** interactItem: the stack's use; the stack it answers replaces the one in hand. */
    public class_1269 method_14256(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand) {
        if (player.method_7357().method_7904(stack.method_7909())) {
            return class_1269.field_5811;
        }
        class_1271<class_1799> result = stack.method_7913(world, player, hand);
        class_1799 after = result.method_5466();
        if (after != stack || after.method_7947() != stack.method_7947()) {
            player.method_6122(hand, after);
        }
        return result.method_5467();
    }

    /**
     * interactBlock: UseBlockCallback's first result other than PASS decides; otherwise, unless the
     * player sneaks with something in hand, the block's use with the item, then (main hand) the
     * block's own use; then the stack's use on the block.
     */
    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hitResult) {
        class_1269 callback = UseBlockCallback.EVENT.invoker().interact(player, world, hand, hitResult);
        if (callback != class_1269.field_5811) {
            return callback;
        }
        class_2680 state = world.method_8320(hitResult.method_17777());
        boolean holding = !player.method_6047().method_7960() || !player.method_6079().method_7960();
        if (!(player.method_5715() && holding)) {
            class_9062 withItem = state.method_55780(stack, world, player, hand, hitResult);
            switch (withItem) {
                case field_47728:
                    return class_1269.field_5812;
                case field_47729:
                    return class_1269.field_21466;
                case field_47730:
                    return class_1269.field_21467;
                case field_47731:
                    if (hand == class_1268.field_5808) {
                        class_1269 onUse = state.method_55781(world, player, hitResult);
                        if (onUse.method_23665()) {
                            return onUse;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
        if (!stack.method_7960() && !player.method_7357().method_7904(stack.method_7909())) {
            return stack.method_7981(new class_1838(player, hand, hitResult));
        }
        return class_1269.field_5811;
    }
}
