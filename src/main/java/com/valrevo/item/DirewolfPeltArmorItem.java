package com.valrevo.item;

import java.util.List;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1297;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_6880;

public class DirewolfPeltArmorItem extends class_1738 {

    public DirewolfPeltArmorItem(class_6880<class_1741> material,
                                  class_1738.class_8051 type,
                                  class_1792.class_1793 settings) {
        super(material, type, settings);
    }

    /**
     * Pelt passive: clears freezing while worn, and grants Speed while
     * sprinting on snow or ice (boots, or the full set).
     */
    @Override
    public void method_7888(class_1799 stack, class_1937 world,
                            class_1297 entity, int slot, boolean selected) {
        if (!(entity instanceof class_1657)) return;
        class_1657 player = (class_1657) entity;

        // Only process from the player's correct armor slot
        class_1799 inSlot = player.method_6118(this.method_7685());
        // This runs for every slot holding the item. The identity check limits it to the piece
        // worn in its own armor slot, so a carried piece does nothing.
        if (inSlot != stack) return;

        // Clear freezing whenever this armor piece is equipped
        if (player.method_32312() > 0) {
            // Frozen ticks are reset every tick while any piece is worn, so freezing never builds
            // up.
            player.method_32317(0);
        }

        // Speed while sprinting on snow/ice
        if (player.method_5624()) {
            // Checks both the feet block and the block below, so a snow layer occupying the feet
            // block also counts.
            class_2338 below = player.method_24515().method_10074();
            class_2680 belowState = world.method_8320(below);
            class_2680 feetState = world.method_8320(player.method_24515());

            boolean onSnowOrIce = isSnowOrIce(belowState) || isSnowOrIce(feetState);
            if (onSnowOrIce) {
                // Speed I, granted by the boots alone or by the full set
                if (method_48398() == class_1738.class_8051.field_41937
                        || hasFullSet(player)) {
                    player.method_6092(new class_1293(class_1294.field_5904, 30, 0, true, false, false));
                }
            }
        }
    }

    private static boolean isSnowOrIce(class_2680 state) {
        return state.method_27852(class_2246.field_10477) // snow layer
            || state.method_27852(class_2246.field_10491) // snow block
            || state.method_27852(class_2246.field_27879) // powder snow
            || state.method_27852(class_2246.field_10295) // ice
            || state.method_27852(class_2246.field_10225) // packed ice
            || state.method_27852(class_2246.field_10384) // blue ice
            || state.method_27852(class_2246.field_10110); // frosted ice
    }

    /**
     * Check if player wears at least 2 Pelt pieces.
     */
    public static boolean hasAlphaScent(class_1657 player) {
        // Counts pelt pieces across the four armor slots; any two pieces qualify.
        int pieces = 0;
        for (class_1304 slotType : List.of(
                class_1304.field_6169, class_1304.field_6174,
                class_1304.field_6172, class_1304.field_6166)) {
            class_1799 armor = player.method_6118(slotType);
            if (armor.method_7909() instanceof DirewolfPeltArmorItem) pieces++;
        }
        return pieces >= 2;
    }

    /**
     * Check if player has the full 4-piece Pelt set.
     */
    public static boolean hasFullSet(class_1657 player) {
        return player.method_6118(class_1304.field_6169).method_7909() instanceof DirewolfPeltArmorItem
            && player.method_6118(class_1304.field_6174).method_7909() instanceof DirewolfPeltArmorItem
            && player.method_6118(class_1304.field_6172).method_7909() instanceof DirewolfPeltArmorItem
            && player.method_6118(class_1304.field_6166).method_7909() instanceof DirewolfPeltArmorItem;
    }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context,
                            List<class_2561> tooltip, class_1836 options) {
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.direwolf_pelt_armor.0"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.direwolf_pelt_armor.1"));
        tooltip.add(class_2561.method_43471("tooltip.ice_age_survival.direwolf_pelt_armor.2"));
    }
}
