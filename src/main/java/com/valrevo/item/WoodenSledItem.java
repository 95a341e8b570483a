/*
 * Makes the wooden sled a portable container whose contents live inside the item stack. Using it
 * opens a generic container screen over an inventory that getInventory builds from the stack's
 * container component. A change listener writes every edit back through saveInventory, so the
 * stack itself is the only lasting storage. While a player holds the sled on snow or ice, the
 * inventory tick keeps reapplying a short speed effect.
 */
package com.valrevo.item;

import java.util.List;

import net.minecraft.class_1263;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1277;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1707;
import net.minecraft.class_1713;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3917;
import net.minecraft.class_747;
import net.minecraft.class_9288;
import net.minecraft.class_9334;

/**
 * Деревянные сани — переносной контейнер.
 * ПКМ открывает GUI со стандартными слотами предметов.
 * В руке на снегу или льду дают ускорение.
 */
public class WoodenSledItem extends class_1792 {

    /**
     * getInventory and saveInventory copy exactly this many stacks, and the screen opened in
     * openSledScreen is built over an inventory of this size.
     */
    public static final int SLED_SLOTS = 18;

    public WoodenSledItem(class_1792.class_1793 settings) {
        super(settings);
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // The screen and sound happen only for a server player. Success is returned on both sides,
        // and the second argument is true only on the client.
        if (!world.method_8608() && user instanceof class_3222 serverPlayer) {
            openSledScreen(serverPlayer, stack);
            world.method_8396(null, user.method_24515(),
                    class_3417.field_14982, class_3419.field_15248, 0.8f, 1.1f);
        }
        return class_1271.method_29237(stack, world.method_8608());
    }

    @Override
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity,
                              int slot, boolean selected) {
        // Only the server applies the effect, and only to players.
        if (world.method_8608() || !(entity instanceof class_1657 player)) return;

        // Ускорение на снегу/льду при удержании в руке
        boolean isHeld = player.method_6047() == stack
                || player.method_6079() == stack;
        if (isHeld) {
            // Проверяем снег/лёд под ногами
            class_2338 groundPos = player.method_24515().method_10074();
            class_2680 groundState = world.method_8320(groundPos);
            class_2680 footState = world.method_8320(player.method_24515());

            boolean onSnowOrIce = groundState.method_27852(class_2246.field_10477)
                    || groundState.method_27852(class_2246.field_10491)
                    || groundState.method_27852(class_2246.field_27879)
                    || groundState.method_27852(class_2246.field_10295)
                    || groundState.method_27852(class_2246.field_10225)
                    || groundState.method_27852(class_2246.field_10384)
                    || footState.method_27852(class_2246.field_10477);

            // The effect lasts 25 ticks and is reapplied on every inventory tick while the
            // conditions hold. It therefore runs out shortly after the player leaves the ground,
            // leaves the surface or lets go. The three false flags mark it as not ambient and hide
            // its particles and icon.
            if (onSnowOrIce && player.method_24828()) {
                player.method_6092(new class_1293(
                        class_1294.field_5904, 25, 0, false, false, false));
            }
        }
    }

    // ─── Открытие GUI ─────────────────────────────────────────────────

    public static void openSledScreen(class_3222 player, class_1799 sledStack) {
        // The inventory is a fresh copy, so only the listener below carries edits back into
        // sledStack.
        class_1277 inv = getInventory(sledStack);
        // Слушатель сохраняет содержимое при каждом изменении
        inv.method_5489(inventory -> saveInventory(sledStack, inventory));
        player.method_17355(new class_747(
                (syncId, playerInv, playerEntity) ->
                        new class_1707(
                                class_3917.field_18665, syncId, playerInv, inv, 2) {
                            // The sled's own stack is neither clicked nor swapped while its screen
                            // is open, so it never moves into its own slots and out of the player's.
                            @Override
                            public void method_7593(int slotIndex, int button, class_1713 actionType, class_1657 clicker) {
                                // A click is dropped when the clicked slot holds the sled's own
                                // stack. For the swap action the button is a player-inventory
                                // index, so a swap whose source is the sled is dropped as well.
                                if (slotIndex >= 0 && method_7611(slotIndex).method_7677() == sledStack
                                        || actionType == class_1713.field_7791 && playerInv.method_5438(button) == sledStack) {
                                    return;
                                }
                                super.method_7593(slotIndex, button, actionType, clicker);
                            }
                        },
                class_2561.method_43471("container.ice_age_survival.wooden_sled")));
    }

    /**
     * A stack without the container component falls back to the empty default, which gives 18
     * empty slots.
     */
    public static class_1277 getInventory(class_1799 stack) {
        class_1277 inv = new class_1277(SLED_SLOTS);
        class_9288 container = stack.method_57825(
                class_9334.field_49622, class_9288.field_49334);
        class_2371<class_1799> items = class_2371.method_10213(SLED_SLOTS, class_1799.field_8037);
        container.method_57492(items);
        for (int i = 0; i < SLED_SLOTS; i++) inv.method_5447(i, items.get(i));
        return inv;
    }

    /**
     * Replaces whatever container the stack held with the first 18 slots of inv.
     */
    public static void saveInventory(class_1799 stack, class_1263 inv) {
        class_2371<class_1799> items = class_2371.method_10213(SLED_SLOTS, class_1799.field_8037);
        for (int i = 0; i < SLED_SLOTS; i++) items.set(i, inv.method_5438(i));
        stack.method_57379(class_9334.field_49622, class_9288.method_57493(items));
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context,
                               List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.wooden_sled.0"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.wooden_sled.1"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.wooden_sled.2"));
    }
}
