/*
 * Builds a one-piece dome dwelling: a circular floor on filled columns, a hollow hull above it, a
 * short tunnel through the hull, a fire under an opening in the top, fixed furnishings, a loot
 * chest and a post-and-bar frame outside. Generation first moves the piece's box onto the surface
 * found at the footprint's middle column. Every later position is an offset from a centre computed
 * after that move, so the move must come first. Later steps deliberately overwrite earlier ones:
 * the tunnel cuts the hull and the chimney removes the dome's cap block.
 */
package com.valrevo.world.structure;

import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2595;
import net.minecraft.class_2794;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_3341;
import net.minecraft.class_3418;
import net.minecraft.class_3922;
import net.minecraft.class_5138;
import net.minecraft.class_52;
import net.minecraft.class_5281;
import net.minecraft.class_5321;
import net.minecraft.class_5819;
import net.minecraft.class_6625;
import net.minecraft.class_7924;

public class IglooSettlementGenerator extends class_3418 {
    public static final class_5321<class_52> LOOT_TABLE = class_5321.method_29179(class_7924.field_50079, class_2960.method_60655("ice_age_survival", "chests/igloo_settlement"));

    public IglooSettlementGenerator(class_5819 random, int x, int z) {
        // The 15 by 8 by 15 box starts at the chunk-corner x and z at Y 64, a height that holds
        // only until generation moves the box onto the terrain; offset 7 is the middle of the 0 to
        // 14 footprint, where the centre is later taken.
        super(ModStructures.IGLOO_SETTLEMENT_PIECE, x, 64, z, 15, 8, 15, class_2350.field_11043);
    }

    public IglooSettlementGenerator(class_6625 context, class_2487 nbt) {
        super(ModStructures.IGLOO_SETTLEMENT_PIECE, nbt);
    }

    @Override
    public void method_14931(class_5281 world, class_5138 structureAccessor, class_2794 chunkGenerator, class_5819 random, class_3341 chunkBox, class_1923 chunkPos, class_2338 pivot) {
        // 1. Terrain Adaptation
        int groundY = world.method_8624(class_2902.class_2903.field_13203, field_15315.method_35415() + 7, field_15315.method_35417() + 7);
        // The offset groundY minus the box's stored Y minus 1 puts the box bottom one below the
        // reported height: a box at 64 over ground 70 moves up 5 to 69. Because the offset is
        // computed from the current bottom, running this again over the same ground moves nothing.
        field_15315.method_14661(0, groundY - field_15315.method_35416() - 1, 0);

        class_2338 center = new class_2338(field_15315.method_35415() + 7, field_15315.method_35416(), field_15315.method_35417() + 7);

        // 2. Floor and Base
        int radius = 5;
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                // Keeps cells within radius 5: (3,4) gives 25 and is floored, (4,4) gives 32 and
                // is skipped; the 5 by 5 middle gets a different block from the outer ring.
                if (x * x + z * z <= radius * radius) {
                    class_2338 p = center.method_10069(x, 0, z);
                    world.method_8652(p, Math.abs(x) <= 2 && Math.abs(z) <= 2 ? class_2246.field_9975.method_9564() : class_2246.field_10225.method_9564(), 2);

                    // Foundation
                    class_2338 down = p.method_10074();
                    // Fills downward with the shell block until the state test passes on the next
                    // cell or the world's bottom Y is reached; unlike the outpost there is no
                    // depth cap, so a floor over a deep drop gets a long column.
                    while (!world.method_8320(down).method_26212(world, down) && down.method_10264() > world.method_31607()) {
                        world.method_8652(down, class_2246.field_10491.method_9564(), 2);
                        down = down.method_10074();
                    }
                }
            }
        }

        // 4. Dome Hull
        for (int y = 1; y <= 5; y++) {
            // The shell radius shrinks with height: y=1 gives about 5.2 with the band reaching
            // down to 4.0, y=4 gives 3.3 down to 2.1, and y=5 gives 0.3, so only the centre column
            // forms the cap. Cells inside the band are cleared to air; cells beyond it are left as
            // they were.
            double currentR = Math.sqrt(radius * radius - y * y) + 0.3;
            for (int x = -radius; x <= radius; x++) {
                for (int z = -radius; z <= radius; z++) {
                    double dist = Math.sqrt(x * x + z * z);
                    class_2338 p = center.method_10069(x, y, z);
                    if (dist <= currentR && dist >= currentR - 1.2) {
                        world.method_8652(p, class_2246.field_10491.method_9564(), 2); // Shell
                    } else if (dist < currentR - 1.2) {
                        world.method_8652(p, class_2246.field_10124.method_9564(), 2);
                    }
                }
            }
        }

        // 5. Entrance Tunnel
        for (int z = 4; z <= 7; z++) {
            for (int x = -1; x <= 1; x++) {
                for (int y = 0; y <= 3; y++) {
                    class_2338 p = center.method_10069(x, y, z);
                    if (y == 0) {
                        world.method_8652(p, class_2246.field_10225.method_9564(), 2);
                    } else if (x == 0 && (y == 1 || y == 2)) {
                        world.method_8652(p, class_2246.field_10124.method_9564(), 2);
                    } else {
                        world.method_8652(p, class_2246.field_10491.method_9564(), 2);
                    }
                }
            }
        }

        // 6. Campfire (Focal Point)
        class_2338 firePos = center.method_10069(0, 1, 0);
        world.method_8652(firePos, class_2246.field_17350.method_9564().method_11657(class_3922.field_17352, true), 2);
        // Four above the fire is y=5 over the centre, the single cap block the hull loop left, so
        // the opening exists only because this runs after the dome.
        world.method_8652(firePos.method_10086(4), class_2246.field_10124.method_9564(), 2); // Chimney hole

        // 7. Storage
        world.method_8652(center.method_10069(2, 1, 1), class_2246.field_10109.method_9564(), 2);
        world.method_8652(center.method_10069(2, 1, 2), class_2246.field_10466.method_9564(), 2);
        world.method_8652(center.method_10069(1, 1, 2), class_2246.field_10290.method_9564(), 2);

        // 8. Utilitarian Workspace
        world.method_8652(center.method_10069(-2, 1, 1), class_2246.field_10181.method_9564(), 2);
        world.method_8652(center.method_10069(-2, 1, 0), class_2246.field_9980.method_9564(), 2);
        world.method_8652(center.method_10069(-2, 1, -1), class_2246.field_16328.method_9564(), 2);

        // Loot Chest
        class_2338 chestPos = center.method_10069(2, 1, -1);
        world.method_8652(chestPos, class_2246.field_10034.method_9564(), 2);
        if (world.method_8321(chestPos) instanceof class_2595 chest) {
            chest.method_54867(LOOT_TABLE, random.method_43055());
        }

        // Lantern
        world.method_8652(center.method_10069(0, 4, 1), class_2246.field_16541.method_9564(), 2);

        // 9. Meat Racks
        class_2338 rackBase1 = center.method_10069(5, 1, 3);
        class_2338 rackBase2 = center.method_10069(5, 1, 5);
        world.method_8652(rackBase1, class_2246.field_10020.method_9564(), 2);
        world.method_8652(rackBase1.method_10084(), class_2246.field_10020.method_9564(), 2);
        world.method_8652(rackBase2, class_2246.field_10020.method_9564(), 2);
        world.method_8652(rackBase2.method_10084(), class_2246.field_10020.method_9564(), 2);

        world.method_8652(rackBase1.method_10086(2), class_2246.field_10071.method_9564(), 2);
        world.method_8652(center.method_10069(5, 3, 4), class_2246.field_10071.method_9564(), 2);
        world.method_8652(rackBase2.method_10086(2), class_2246.field_10071.method_9564(), 2);
    }
}
