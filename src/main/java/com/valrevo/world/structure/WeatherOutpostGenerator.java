/*
 * Builds a surface station with a buried room. The station is an eight by seven building with
 * windows, a roof, a door, fittings and a chest, plus a fifteen-block column and an equipment
 * cluster beside it; a ladder shaft leads from a floor hatch down to a hollow room with a second
 * chest. As with the dome, the box is first moved onto the surface at the footprint's middle, and
 * every later position is an offset from a base corner computed after that move. Order matters
 * wherever steps overlap.
 */
package com.valrevo.world.structure;

import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2399;
import net.minecraft.class_2487;
import net.minecraft.class_2595;
import net.minecraft.class_2756;
import net.minecraft.class_2794;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3341;
import net.minecraft.class_3418;
import net.minecraft.class_5138;
import net.minecraft.class_52;
import net.minecraft.class_5281;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_6625;
import net.minecraft.class_7924;

public class WeatherOutpostGenerator extends class_3418 {
    public static final class_5321<class_52> OUTPOST_LOOT = class_5321.method_29179(class_7924.field_50079, class_2960.method_60655("ice_age_survival", "chests/weather_outpost"));
    public static final class_5321<class_52> BUNKER_LOOT = class_5321.method_29179(class_7924.field_50079, class_2960.method_60655("ice_age_survival", "chests/weather_outpost_bunker"));

    public WeatherOutpostGenerator(class_5819 random, int x, int z) {
        // The box is 16 by 22 by 16 and sits at Y 64 until generation moves it; the column's top,
        // 14 above the floor, fits inside the 22 height.
        super(ModStructures.WEATHER_OUTPOST_PIECE, x, 64, z, 16, 22, 16, class_2350.field_11043);
    }

    public WeatherOutpostGenerator(class_6625 context, class_2487 nbt) {
        super(ModStructures.WEATHER_OUTPOST_PIECE, nbt);
    }

    @Override
    public void method_14931(class_5281 world, class_5138 structureAccessor, class_2794 chunkGenerator, class_5819 random, class_3341 chunkBox, class_1923 chunkPos, class_2338 pivot) {
        // 1. Terrain Adaptation
        int groundY = world.method_8624(class_2902.class_2903.field_13203, field_15315.method_35415() + 8, field_15315.method_35417() + 8);
        // Same rule as the dome: the box bottom, and with it the floor, lands one below the height
        // found at offset 8, the middle of the 16-wide footprint.
        field_15315.method_14661(0, groundY - field_15315.method_35416() - 1, 0);

        // The building starts 4 in from the box corner, so its x 0 to 7 covers box x 4 to 11, and
        // the column at x 9 is at box x 13.
        class_2338 base = new class_2338(field_15315.method_35415() + 4, field_15315.method_35416(), field_15315.method_35417() + 4);

        // 2. Main Building Shell (8x5x7)
        for (int x = 0; x <= 7; x++) {
            for (int z = 0; z <= 6; z++) {
                class_2338 floorPos = base.method_10069(x, 0, z);
                world.method_8652(floorPos, class_2246.field_28892.method_9564(), 2); // Floor

                // Foundation, at most 6 blocks deep
                class_2338 down = floorPos.method_10074();
                int d = 0;
                // Fills at most six cells, d 0 to 5, below each floor block, stopping earlier
                // where the state test passes.
                while (d < 6 && !world.method_8320(down).method_26212(world, down)) {
                    world.method_8652(down, class_2246.field_28900.method_9564(), 2);
                    down = down.method_10074();
                    d++;
                }

                for (int y = 1; y <= 4; y++) {
                    class_2338 p = base.method_10069(x, y, z);
                    boolean isWall = x == 0 || x == 7 || z == 0 || z == 6;
                    // The y=4 test comes before the wall test, so the roof covers the whole 8 by 7
                    // top, wall tops included; below it, corner cells get the foundation block and
                    // inner cells are cleared to air.
                    if (y == 4) {
                        world.method_8652(p, class_2246.field_27122.method_9564(), 2); // Roof
                    } else if (isWall) {
                        if ((x == 0 || x == 7) && (z == 0 || z == 6)) {
                            world.method_8652(p, class_2246.field_28900.method_9564(), 2);
                        } else {
                            // One cell at y=2 in each wall differs: (3,2,0), (3,2,6), (0,2,3) and
                            // (7,2,3); z=3 is the middle of 0 to 6, and x=3 is one of the two
                            // middle cells of 0 to 7.
                            if (y == 2 && ((x == 3 && (z == 0 || z == 6)) || (z == 3 && (x == 0 || x == 7)))) {
                                world.method_8652(p, class_2246.field_10576.method_9564(), 2);
                            } else {
                                world.method_8652(p, class_2246.field_9975.method_9564(), 2);
                            }
                        }
                    } else {
                        world.method_8652(p, class_2246.field_10124.method_9564(), 2);
                    }
                }
            }
        }

        // 3. Doors
        class_2338 doorBottom = base.method_10069(4, 1, 6);
        class_2338 doorTop = base.method_10069(4, 2, 6);
        // The door replaces wall cells (4,1,6) and (4,2,6), so it must come after the shell loop;
        // each half is written as its own state, with matching facing and a different half value.
        world.method_8652(doorBottom, class_2246.field_9973.method_9564().method_11657(class_2323.field_10946, class_2756.field_12607).method_11657(class_2323.field_10938, class_2350.field_11035), 2);
        world.method_8652(doorTop, class_2246.field_9973.method_9564().method_11657(class_2323.field_10946, class_2756.field_12609).method_11657(class_2323.field_10938, class_2350.field_11035), 2);
        world.method_8652(base.method_10069(4, 1, 7), class_2246.field_10158.method_9564(), 2);

        // Interior Details
        world.method_8652(base.method_10069(1, 1, 1), class_2246.field_9980.method_9564(), 2); // Crafting Table
        world.method_8652(base.method_10069(2, 1, 1), class_2246.field_16336.method_9564(), 2);
        world.method_8652(base.method_10069(3, 1, 1), class_2246.field_10504.method_9564(), 2);
        world.method_8652(base.method_10069(6, 1, 1), class_2246.field_10333.method_9564(), 2);

        class_2338 surfaceChestPos = base.method_10069(1, 1, 5);
        world.method_8652(surfaceChestPos, class_2246.field_10034.method_9564(), 2);
        if (world.method_8321(surfaceChestPos) instanceof class_2595 chest) {
            chest.method_54867(OUTPOST_LOOT, random.method_43055());
        }

        world.method_8652(base.method_10069(3, 3, 3), class_2246.field_23985.method_9564(), 2);
        world.method_8652(base.method_10069(3, 2, 3), class_2246.field_22110.method_9564(), 2);

        // 4. Observation Tower
        class_2338 mastBase = base.method_10069(9, 0, 2);
        world.method_8652(mastBase, class_2246.field_49830.method_9564(), 2);
        for (int h = 1; h <= 12; h++) {
            world.method_8652(mastBase.method_10086(h), class_2246.field_10576.method_9564(), 2);
        }
        world.method_8652(mastBase.method_10086(13), class_2246.field_47072.method_9564(), 2);
        world.method_8652(mastBase.method_10086(14), class_2246.field_27171.method_9564(), 2);

        // 5. Power Generation
        class_2338 genPos = base.method_10069(9, 1, 5);
        world.method_8652(genPos, class_2246.field_16333.method_9564(), 2);
        world.method_8652(genPos.method_10069(1, 0, 0), class_2246.field_27122.method_9564(), 2);
        world.method_8652(genPos.method_10069(0, 1, 0), class_2246.field_10535.method_9564(), 2);
        world.method_8652(genPos.method_10069(1, 1, 0), class_2246.field_10343.method_9564(), 2);
        world.method_8652(genPos.method_10069(0, 0, 1), class_2246.field_10091.method_9564(), 2);

        // 6. Bunker Entrance
        class_2338 bunkerHatch = base.method_10069(6, 0, 5);
        // x=6, z=5 is an interior cell, so the hatch replaces a floor block inside the building.
        world.method_8652(bunkerHatch, class_2246.field_10453.method_9564(), 2);

        // Ladder shaft down from the hatch
        int bunkerDepth = 8;
        for (int dy = 1; dy <= bunkerDepth; dy++) {
            class_2338 ladderPos = bunkerHatch.method_10087(dy);
            world.method_8652(ladderPos, class_2246.field_10124.method_9564(), 2); // Air pocket
            // Each cell from 1 to 8 below the hatch is first cleared and then set to a ladder
            // facing the same way as the piece.
            world.method_8652(ladderPos, class_2246.field_9983.method_9564().method_11657(class_2399.field_11253, class_2350.field_11043), 2);
        }

        // Bunker room below the shaft
        class_2338 bunkerOrigin = bunkerHatch.method_10087(bunkerDepth + 3).method_10069(-3, 0, -2);
        for (int bx = 0; bx <= 5; bx++) {
            for (int bz = 0; bz <= 5; bz++) {
                for (int by = 0; by <= 3; by++) {
                    class_2338 bp = bunkerOrigin.method_10069(bx, by, bz);
                    boolean isBunkerWall = bx == 0 || bx == 5 || bz == 0 || bz == 5 || by == 0 || by == 3;
                    if (isBunkerWall) {
                        world.method_8652(bp, class_2246.field_28900.method_9564(), 2);
                    } else {
                        world.method_8652(bp, class_2246.field_10124.method_9564(), 2);
                    }
                }
            }
        }
        // The ceiling layer lies at the shaft's lowest ladder; setting that ladder again opens the
        // shaft into the room.
        world.method_8652(bunkerHatch.method_10087(bunkerDepth), class_2246.field_9983.method_9564().method_11657(class_2399.field_11253, class_2350.field_11043), 2);

        // Bunker Contents
        class_2338 barrelPos = bunkerOrigin.method_10069(1, 1, 1);
        world.method_8652(barrelPos, class_2246.field_16328.method_9564(), 2);
        class_2338 highValueChest = bunkerOrigin.method_10069(2, 1, 1);
        world.method_8652(highValueChest, class_2246.field_10034.method_9564(), 2);
        // Loot is attached only when the block entity found there is a chest's; the seed is drawn
        // from the generation random.
        if (world.method_8321(highValueChest) instanceof class_2595 chest) {
            chest.method_54867(BUNKER_LOOT, random.method_43055());
        }

        world.method_8652(bunkerOrigin.method_10069(4, 1, 4), class_2246.field_10141.method_9564(), 2);
        world.method_8652(bunkerOrigin.method_10069(1, 2, 4), class_2246.field_10523.method_9564(), 2);
    }
}
