/*
 * Defines the structure that places the dome dwelling. Its codec builds it from config. Finding a
 * position passes the inherited helper a callback that adds one dwelling piece anchored at the
 * chunk's starting block, and the type method links it to the entry registered in ModStructures.
 */
package com.valrevo.world.structure;

import com.mojang.serialization.MapCodec;

import java.util.Optional;

import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_3195;
import net.minecraft.class_7151;

public class IglooSettlementStructure extends class_3195 {
    public static final MapCodec<IglooSettlementStructure> CODEC = method_42699(IglooSettlementStructure::new);

    public IglooSettlementStructure(class_3195.class_7302 config) {
        super(config);
    }

    @Override
    public Optional<class_3195.class_7150> method_38676(class_3195.class_7149 context) {
        return method_41612(context, class_2902.class_2903.field_13194, collector -> {
            class_1923 chunkPos = context.comp_568();
            // Only x and z reach the piece; its own constructor fixes the height and generation
            // later moves it onto the ground.
            class_2338 pos = new class_2338(chunkPos.method_8326(), 64, chunkPos.method_8328());
            collector.method_35462(new IglooSettlementGenerator(context.comp_566(), pos.method_10263(), pos.method_10260()));
        });
    }

    @Override
    public class_7151<?> method_41618() {
        return ModStructures.IGLOO_SETTLEMENT_TYPE;
    }
}
