/*
 * Supplies a class_1832 with the fixed numbers 120, 3.0f, 1.0f and 15 and the block tag
 * class_3481.field_49930. Its ingredient is made only from ModBlocks.FROSTWOOD_PLANKS. As a
 * single-constant enum, INSTANCE is its one value and is shared by every user.
 */
package com.valrevo.item;

import com.valrevo.init.ModBlocks;

import net.minecraft.class_1832;
import net.minecraft.class_1856;
import net.minecraft.class_1935;
import net.minecraft.class_2248;
import net.minecraft.class_3481;
import net.minecraft.class_6862;

public enum FrostwoodToolMaterial implements class_1832 {
    INSTANCE;
    @Override public int method_8025()            { return 120; }
    @Override public float method_8027()          { return 3.0f; }
    @Override public float method_8028()          { return 1.0f; }
    @Override public class_6862<class_2248> method_58419() { return class_3481.field_49930; }
    @Override public int method_8026()            { return 15; }
    /**
     * Builds a new ingredient on each call instead of caching one.
     */
    @Override public class_1856 method_8023()     { return class_1856.method_8091(new class_1935[]{ModBlocks.FROSTWOOD_PLANKS}); }
}
