/*
 * Lets a held key toggle a door on the server, or pass a click on one of four specific block types
 * to ReactorCoreManager as a terminal interaction. Any other block passes the click on untouched.
 * For a door, the key flips the open state of both halves, plays two sounds, spawns particles and
 * sends an action-bar message. A 20-tick cooldown is applied only after a door toggle or a
 * terminal interaction that the manager reports as handled.
 */
package com.valrevo.item;

import com.valrevo.world.reactor.ReactorCoreManager;

import java.util.List;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public class ReactorKeyItem extends class_1792 {

    public ReactorKeyItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * The clicked block's state is read once, before any change, and the door branch toggles from
     * that snapshot.
     */
    @Override
    public class_1269 method_7884(class_1838 context) {
        class_1937 world = context.method_8045();
        class_2338 pos = context.method_8037();
        class_1657 player = context.method_8036();
        class_2680 state = world.method_8320(pos);
        
        boolean isDoor = state.method_26204() instanceof class_2323;
        // Exactly four block types count as terminals; every other non-door block is ignored.
        boolean isTerminal = state.method_27852(class_2246.field_49830) ||
                             state.method_27852(class_2246.field_10282) ||
                             state.method_27852(class_2246.field_43231) ||
                             state.method_27852(class_2246.field_47072);

        // Returning field_5811 here lets other handlers respond to clicks on unrelated blocks.
        if (!isDoor && !isTerminal) {
            return class_1269.field_5811;
        }

        // Only a server-side server player takes part; on the client, or for another kind of
        // player, control falls through to the last return.
        if (!world.method_8608() && player instanceof class_3222 serverPlayer) {
            class_3218 serverWorld = (class_3218) world;

            if (isDoor) {
                // The new value is the inverse of the clicked half's value, so a closed door
                // opens, and both halves take that same value.
                boolean open = !state.method_11654(class_2323.field_10945);
                world.method_8652(pos, state.method_11657(class_2323.field_10945, open), 3);
                
                if (state.method_28498(class_2323.field_10946)) {
                    class_2756 half = state.method_11654(class_2323.field_10946);
                    // The partner half lies one block up or down, depending on which half was
                    // clicked.
                    class_2338 otherPos = (half == class_2756.field_12607) ? pos.method_10084() : pos.method_10074();
                    class_2680 otherState = world.method_8320(otherPos);
                    
                    // The partner is changed only if it is the same block and has the open
                    // property, so a mismatched neighbour is left alone.
                    if (otherState.method_26204() == state.method_26204() && otherState.method_28498(class_2323.field_10945)) {
                        world.method_8652(otherPos, otherState.method_11657(class_2323.field_10945, open), 3);
                    }
                }

                // The first sound plays at pitch 1.0 when opening and 0.8 when locking.
                serverWorld.method_8396(null, pos, class_3417.field_14567, class_3419.field_15245, 1.0f, open ? 1.0f : 0.8f);
                serverWorld.method_8396(null, pos, class_3417.field_48793, class_3419.field_15245, 0.8f, 1.1f);
                serverWorld.method_14199(class_2398.field_29644, pos.method_10263() + 0.5, pos.method_10264() + 0.7, pos.method_10260() + 0.5, 8, 0.2, 0.2, 0.2, 0.04);
                
                serverPlayer.method_7353(class_2561.method_43471(open ? "message.ice_age_survival.reactor.blast_door_opened" : "message.ice_age_survival.reactor.blast_door_locked"), true);
            } else {
                // Handle terminal interaction
                boolean handled = ReactorCoreManager.handleTerminalInteraction(serverPlayer, pos);
                // When the manager does not handle the click, it passes on with no cooldown.
                if (!handled) {
                    return class_1269.field_5811;
                }
            }
            
            player.method_7357().method_7906(this, 20);
            return class_1269.field_5812;
        }

        // Reached on the client or for a non-server player; the result depends only on which side
        // is running.
        return class_1269.method_29236(world.method_8608());
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.reactor_key.0"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.reactor_key.1"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.reactor_key.2"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.reactor_key.3"));
        super.method_7851(stack, context, tooltip, type);
    }
}
