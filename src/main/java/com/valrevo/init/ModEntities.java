/*
 * Registers five entity types into class_7923.field_41177 in static field initializers. Each is
 * created by method_5903 from a constructor reference and a class_1311 value, then configured
 * through the builder chain before method_5905. registerEntities finishes setup for the three
 * creatures: its call first initializes the class, then it attaches default attributes through
 * FabricDefaultAttributeRegistry and a spawn rule through SpawnRestrictionInvoker for each. The
 * two spear types get neither.
 */
package com.valrevo.init;

import com.valrevo.entity.boss.ScarredBlizzardBearEntity;
import com.valrevo.entity.passive.ArcticDireWolfEntity;
import com.valrevo.entity.passive.WoollyMammothEntity;
import com.valrevo.entity.projectile.ApexGlacialSpearEntity;
import com.valrevo.entity.projectile.GlacialSpearEntity;
import com.valrevo.mixin.SpawnRestrictionInvoker;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_7923;
import net.minecraft.class_9169;

public class ModEntities {
    /**
     * Namespace for the identifiers below; each class in this package declares its own copy of the
     * same literal.
     */
    public static final String MOD_ID = "ice_age_survival";

    /**
     * Uses class_1311.field_17715, passes 0.5 by 0.5 to method_17687, and passes 5 and 4 to
     * method_27299 and method_27300. The name given to method_5905 matches the registry path.
     */
    public static final class_1299<GlacialSpearEntity> GLACIAL_SPEAR = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655(MOD_ID, "glacial_spear"),
            class_1299.class_1300.<GlacialSpearEntity>method_5903(GlacialSpearEntity::new, class_1311.field_17715)
                    .method_17687(0.5f, 0.5f)
                    .method_27299(5)
                    .method_27300(4)
                    .method_5905("glacial_spear")
    );

    /**
     * Woolly Mammoth — dimensions 2.4 wide × 2.7 tall.
     */
    public static final class_1299<WoollyMammothEntity> WOOLLY_MAMMOTH = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655(MOD_ID, "woolly_mammoth"),
            class_1299.class_1300.<WoollyMammothEntity>method_5903(WoollyMammothEntity::new, class_1311.field_6294)
                    .method_17687(2.4f, 2.7f)
                    .method_27299(10)
                    .method_27300(3)
                    .method_5905("woolly_mammoth")
    );

    /**
     * Builder values are identical to GLACIAL_SPEAR's; only the constructor reference and the
     * names differ.
     */
    public static final class_1299<ApexGlacialSpearEntity> APEX_GLACIAL_SPEAR = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655(MOD_ID, "apex_glacial_spear"),
            class_1299.class_1300.<ApexGlacialSpearEntity>method_5903(ApexGlacialSpearEntity::new, class_1311.field_17715)
                    .method_17687(0.5f, 0.5f)
                    .method_27299(5)
                    .method_27300(4)
                    .method_5905("apex_glacial_spear")
    );

    /**
     * Arctic Dire Wolf — 0.9 × 1.25.
     */
    public static final class_1299<ArcticDireWolfEntity> ARCTIC_DIRE_WOLF = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655(MOD_ID, "arctic_dire_wolf"),
            class_1299.class_1300.<ArcticDireWolfEntity>method_5903(ArcticDireWolfEntity::new, class_1311.field_6294)
                    .method_17687(0.9f, 1.25f)
                    .method_27299(10)
                    .method_27300(3)
                    .method_5905("arctic_dire_wolf")
    );

    /**
     * Scarred Blizzard Bear — boss (1.8 × 2.0).
     */
    public static final class_1299<ScarredBlizzardBearEntity> SCARRED_BLIZZARD_BEAR = class_2378.method_10230(
            class_7923.field_41177,
            class_2960.method_60655(MOD_ID, "scarred_blizzard_bear"),
            class_1299.class_1300.<ScarredBlizzardBearEntity>method_5903(ScarredBlizzardBearEntity::new, class_1311.field_6294)
                    .method_17687(1.8f, 2.0f)
                    .method_27299(10)
                    .method_27300(3)
                    .method_5905("scarred_blizzard_bear")
    );

    /**
     * Each creature gets its attributes first and then its spawn rule, in the order mammoth, wolf,
     * bear.
     */
    public static void registerEntities() {
        // The attribute values come from a static factory on each entity class, so they are
        // defined there, not here.
        FabricDefaultAttributeRegistry.register(WOOLLY_MAMMOTH, WoollyMammothEntity.createMammothAttributes());

        // Passes class_9169.field_48745, class_2902.class_2903.field_13203 and the entity's own
        // static canSpawn predicate. The wolf and bear calls pass the same two constants and
        // differ only in type and predicate.
        SpawnRestrictionInvoker.invokeRegister(
                WOOLLY_MAMMOTH,
                class_9169.field_48745,
                class_2902.class_2903.field_13203,
                WoollyMammothEntity::canSpawn
        );

        FabricDefaultAttributeRegistry.register(ARCTIC_DIRE_WOLF, ArcticDireWolfEntity.createArcticWolfAttributes());
        SpawnRestrictionInvoker.invokeRegister(
                ARCTIC_DIRE_WOLF,
                class_9169.field_48745,
                class_2902.class_2903.field_13203,
                ArcticDireWolfEntity::canSpawn
        );

        FabricDefaultAttributeRegistry.register(SCARRED_BLIZZARD_BEAR, ScarredBlizzardBearEntity.createBearAttributes());
        SpawnRestrictionInvoker.invokeRegister(
                SCARRED_BLIZZARD_BEAR,
                class_9169.field_48745,
                class_2902.class_2903.field_13203,
                ScarredBlizzardBearEntity::canSpawn
        );
    }
}
