/*
 * Registers two block entity types in class_7923.field_41181 under the "ice_age_survival"
 * namespace, each built with FabricBlockEntityTypeBuilder from a constructor reference and the
 * blocks it may attach to. Reading the blocks initializes ModBlocks before these fields are set,
 * and registerBlockEntities is empty, so calling it only triggers this class's static setup.
 */
package com.valrevo.init;

import com.valrevo.block.entity.GlacialCampfireBlockEntity;
import com.valrevo.block.entity.GlacialTorchBlockEntity;

import net.fabricmc.fabric.api.object.builder.v1.block.entity.FabricBlockEntityTypeBuilder;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public class ModBlockEntities {
    public static final String MOD_ID = "ice_age_survival";

    /**
     * One type serves both the standing and the wall torch, so either block can hold a
     * GlacialTorchBlockEntity.
     */
    public static final class_2591<GlacialTorchBlockEntity> GLACIAL_TORCH =
            class_2378.method_10230(class_7923.field_41181,
                    class_2960.method_60655(MOD_ID, "glacial_torch"),
                    FabricBlockEntityTypeBuilder.create(GlacialTorchBlockEntity::new,
                            new class_2248[]{ModBlocks.GLACIAL_TORCH, ModBlocks.GLACIAL_WALL_TORCH}
                    ).build());

    /**
     * Only ModBlocks.GLACIAL_CAMPFIRE may hold this type.
     */
    public static final class_2591<GlacialCampfireBlockEntity> GLACIAL_CAMPFIRE =
            class_2378.method_10230(class_7923.field_41181,
                    class_2960.method_60655(MOD_ID, "glacial_campfire"),
                    FabricBlockEntityTypeBuilder.create(GlacialCampfireBlockEntity::new,
                            new class_2248[]{ModBlocks.GLACIAL_CAMPFIRE}
                    ).build());

    public static void registerBlockEntities() {}
}
