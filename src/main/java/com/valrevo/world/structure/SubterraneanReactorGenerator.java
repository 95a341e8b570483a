/*
 * Builds an underground reactor complex as a single structure piece. The pieces are a surface
 * entrance room with a roof mast, a 36-level ladder shaft down to a bunker, side rooms west and
 * east of the bunker, a hallway south to a large chamber holding a reactor core, and a control
 * deck and loot vault set into the chamber's far wall. method_14931 fixes the surface height once
 * and shifts the bounding box down to match. It then derives every room's corner from the entrance
 * origin by fixed offsets and calls the fill methods in a set order. Later rooms overwrite parts
 * of earlier ones, which is how passages and doorways are cut, so that order matters. Every block
 * write goes through placeBlock or placeLootChest, which drop any position outside the chunk box
 * given to the current call.
 */
package com.valrevo.world.structure;

import com.valrevo.init.ModBlocks;

import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2323;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2399;
import net.minecraft.class_2487;
import net.minecraft.class_2533;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_2756;
import net.minecraft.class_2760;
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

/**
 * Subterranean Reactor Generator
 *
 * A small entrance room at the surface with a 7x7 drop shaft leading 36 blocks
 * down to a bunker. A laboratory lies west of the bunker and a pump room east
 * of it. A hallway leads from the bunker to the large reactor chamber, which
 * holds the reactor core, a control deck and a vault with loot chests.
 *
 * Piece facing SOUTH.
 *
 * Footprint: 37W × 69H × 81D  (piece-local)
 * Center-offset: piece_x = structurePos.X + 18,  piece_z = structurePos.Z + 4
 */
public class SubterraneanReactorGenerator extends class_3418 {

    // Security Locker loot table
    public static final class_5321<class_52> SECURITY_LOCKER_LOOT =
            class_5321.method_29179(class_7924.field_50079,
                    class_2960.method_60655("ice_age_survival", "chests/reactor_security_locker"));

    // Reactor Vault loot table
    public static final class_5321<class_52> REACTOR_VAULT_LOOT =
            class_5321.method_29179(class_7924.field_50079,
                    class_2960.method_60655("ice_age_survival", "chests/reactor_vault"));

    /**
     * The random argument is unused. Subtracting 18 and 4 puts the given x and z at local (18, 4)
     * of the 37-wide, 81-deep box, and method_14931 adds the same amounts back to recover them.
     */
    public SubterraneanReactorGenerator(class_5819 random, int x, int z) {
        // Facing SOUTH. Bounding box offset from the placement point; its Y is
        // moved to the real depth when the piece is generated.
        super(ModStructures.SUBTERRANEAN_REACTOR_PIECE,
                x - 18, 64, z - 4,
                37, 69, 81,
                class_2350.field_11035);
    }

    /**
     * Restores a saved piece: the superclass reads the piece's state from nbt, and the context
     * argument is not used.
     */
    public SubterraneanReactorGenerator(class_6625 context, class_2487 nbt) {
        super(ModStructures.SUBTERRANEAN_REACTOR_PIECE, nbt);
    }

    // =========================================================================
    // HELPERS
    // =========================================================================

    private void placeBlock(class_5281 world, class_2338 pos,
                             class_2680 state, class_3341 chunkBox) {
        // A null box means no clipping. Otherwise only positions inside chunkBox are written, so
        // each per-chunk call places just its share of the structure, and positions in other
        // chunks are left for the calls whose boxes contain them. Every write passes flag 2 to
        // method_8652.
        if (chunkBox == null || chunkBox.method_14662(pos)) {
            world.method_8652(pos, state, 2);
        }
    }

    /**
     * Uses the same clipping as placeBlock. After the chest state is written, the block entity at
     * that position is looked up, and only a class_2595 receives the loot table. Its seed comes
     * from random.method_43055, so a seed is drawn only for chests that land inside the box.
     */
    private void placeLootChest(class_5281 world, class_2338 pos, class_2680 state,
                                 class_5321<class_52> lootTable,
                                 class_5819 random, class_3341 chunkBox) {
        if (chunkBox == null || chunkBox.method_14662(pos)) {
            world.method_8652(pos, state, 2);
            if (world.method_8321(pos) instanceof class_2595 chest) {
                chest.method_54867(lootTable, random.method_43055());
            }
        }
    }

    // =========================================================================
    // MAIN BUILD
    // =========================================================================

    @Override
    @SuppressWarnings("deprecation")
    public void method_14931(class_5281 world, class_5138 structureAccessor,
                              class_2794 chunkGenerator, class_5819 random,
                              class_3341 chunkBox, class_1923 chunkPos, class_2338 pivot) {

        // Adding 18 and 4 to the box's minimum x and z undoes the constructor's offsets and gives
        // back the placement point. The surface height is sampled there, and the entrance origin
        // sits there.
        int cx = field_15315.method_35415() + 18;
        int cz = field_15315.method_35417() + 4;

        // The surface height is sampled only while field_15242 is negative, and the result is
        // stored back into it. Every later chunk call for this piece therefore reuses the same
        // height instead of sampling its own column, so all parts line up vertically.
        int surfaceY = field_15242 < 0 ? (field_15242 = world.method_8624(class_2902.class_2903.field_13203, cx, cz)) : field_15242;
        // Example: a surface of 70 gives a centerY of 26. The deepest room, the reactor chamber,
        // has its floor at surfaceY - 42 (28 here), so the bottom of the box sits two blocks below
        // that floor.
        int centerY = surfaceY - 44;
        // Moves the box by the difference between centerY and its current minimum Y, e.g. 26 - 64
        // = -38 on the first call. Once it has moved, the minimum Y equals centerY, so later calls
        // move it by 0.
        field_15315.method_14661(0, centerY - field_15315.method_35416(), 0);

        // With placement (100, 200) and surface 70, origin is (100, 69, 200). The offsets below
        // then give bunker (93, 33, 208), laboratory (82, 33, 208), pump room (107, 33, 208),
        // hallway (97, 33, 218), chamber (84, 28, 227), deck (92, 34, 255) and vault (94, 29,
        // 257). All of these fall inside the 37×69×81 box starting at (82, 26, 196).
        class_2338 origin = new class_2338(cx, surfaceY - 1, cz); // entrance floor

        // ── WING 1: Entrance Area and drop shaft ──────────────────────────
        fillEntranceArea(world, origin, chunkBox);

        // ── WING 2: Bunker at the bottom of the shaft ─────────────────────
        class_2338 shaftStart = origin.method_10069(0, 0, 4);
        // Going down 36 puts the bunker floor at surfaceY - 37, the same height as the shaft's
        // lowest level (h = 36). The -7 in x lines bunker x 7 up with the shaft centre. The +4 in
        // z puts the bunker's north wall directly against the shaft's south wall.
        class_2338 bossPos = shaftStart.method_10087(36).method_10069(-7, 0, 4);
        // The bunker must come after the entrance area because it cuts its doorway through a shaft
        // wall that fillEntranceArea has already placed.
        fillBossBunker(world, bossPos, random, chunkBox);

        // ── WING 3: Laboratory (west of the bunker) ───────────────────────
        class_2338 labPos = bossPos.method_10069(-11, 0, 0);
        // The laboratory's east edge (lab x 10) lies one block west of the bunker's west wall. The
        // laboratory is built after the bunker so that its passage can clear that wall.
        fillLaboratorySection(world, labPos, random, chunkBox);

        // ── WING 4: Pump room (east of the bunker) ────────────────────────
        class_2338 hydroPos = bossPos.method_10069(14, 0, 0);
        // The pump room's west edge (its x 0) lies one block east of the bunker's east wall. Like
        // the laboratory, it follows the bunker so that its passage can clear that wall.
        fillHydroponicsBay(world, hydroPos, random, chunkBox);

        // ── CENTRAL CORRIDOR: Bunker → Reactor chamber ────────────────────
        class_2338 hallStart = bossPos.method_10069(4, 0, 10);
        // This value sets both the hallway's length and the chamber's z offset, so changing it
        // moves the chamber and every room placed relative to it.
        int hallLength = 8;
        // The hallway starts on the bunker's south wall (bunker z 10) and spans bunker x 3..10.
        // Its first slice therefore replaces that wall with air at bunker x 4..9, y 1..3, which
        // opens the bunker into the hallway.
        fillHallway(world, hallStart, hallLength, random, chunkBox);

        // ── REACTOR CHAMBER: 31×31×15 hall behind the corridor ────────────
        class_2338 mazeHall = hallStart.method_10069(-13, -5, hallLength + 1);
        // The -13 lines chamber x 13..17, where the north-wall opening is cut, up with hallway x
        // 0..4. The -5 puts the chamber floor five below the hallway floor, so the opening's y
        // 5..8 matches hallway y 0..3. The length + 1 places the chamber's north wall right after
        // the hallway's last slice at z = length.
        fillCentralMazeHall(world, mazeHall, random, chunkBox);

        // ── CONTROL DECK: along the far chamber wall ──────────────────────
        class_2338 reactorDeckPos = mazeHall.method_10069(8, 6, 28);
        // Offset (8, 6, 28) sets the deck floor at chamber y 6, level with the raised walkways.
        // Its front wall lies on the south walkway line at z 28, and its back reaches five blocks
        // beyond the chamber's south wall at z 30.
        fillReactorDeck(world, reactorDeckPos, random, chunkBox);

        // ── VAULT: behind the reactor chamber ─────────────────────────────
        class_2338 vaultPos = mazeHall.method_10069(10, 1, 30);
        // The vault spans chamber x 10..20, y 1..6 and z 30..39, so its front wall is the chamber's
        // south wall. Its ceiling at y 6 overlaps the deck floor over z 30..35, and because it is
        // written later it replaces that floor.
        fillElectronicsVault(world, vaultPos, random, chunkBox);
    }

    // =========================================================================
    // WING 1 — Entrance Area
    // =========================================================================

    private void fillEntranceArea(class_5281 world, class_2338 origin, class_3341 cb) {
        // Entrance Room Floor (at surfaceY - 1)
        for (int x = -6; x <= 5; x++) {
            // The room spans x -6..5 and z -2..9 around the origin, a 12 by 12 square. Its z 1..7
            // part lies over the shaft below.
            for (int z = -2; z <= 9; z++) {
                placeBlock(world, origin.method_10069(x, 0, z), class_2246.field_28892.method_9564(), cb);
                // Support columns down to solid ground (at most 6 blocks)
                class_2338 p = origin.method_10069(x, 0, z).method_10074();
                // Each floor cell gets a column downward that stops at the first solid block or
                // after 6 blocks. For example, a cell with three non-solid blocks beneath it and
                // solid ground under those gets a 3-block column.
                int depth = 0;
                // The loop reads the world's current block and steps down whether or not
                // placeBlock actually wrote, so the depth cap of 6 is what ends it where nothing
                // solid is found. Columns under the shaft part of the floor are overwritten when
                // the shaft is carved later in this method.
                while (depth < 6 && !world.method_8320(p).method_26212(world, p)) {
                    placeBlock(world, p, class_2246.field_28900.method_9564(), cb);
                    p = p.method_10074(); depth++;
                }
            }
        }

        // Layers 1..3 hold the walls and interior air, layer 4 is the roof, and layer 0 is the
        // floor placed above.
        for (int layer = 1; layer <= 4; layer++) {
            for (int x = -6; x <= 5; x++) {
                for (int z = -2; z <= 9; z++) {
                    class_2338 p = origin.method_10069(x, layer, z);
                    boolean isCeiling = (layer == 4);
                    boolean isWall = (x == -6 || x == 5 || z == -2 || z == 9);
                    if (isCeiling) {
                        // Roof
                        placeBlock(world, p, class_2246.field_27122.method_9564(), cb);
                    } else if (isWall) {
                        // Corners are tested first, so the four corner columns never take the
                        // accent block. The accent appears only at layer 2, at x 0 on the front
                        // and back walls and at z 3 on the side walls.
                        if ((x == -6 || x == 5) && (z == -2 || z == 9)) {
                            // Corners
                            placeBlock(world, p, class_2246.field_23151.method_9564(), cb);
                        } else if (layer == 2 && ((x == 0 && (z == -2 || z == 9)) || (z == 3 && (x == -6 || x == 5)))) {
                            // One accent block in the middle of each wall
                            placeBlock(world, p, class_2246.field_10576.method_9564(), cb);
                        } else {
                            // Walls
                            placeBlock(world, p, class_2246.field_28900.method_9564(), cb);
                        }
                    } else {
                        // Inner air
                        placeBlock(world, p, class_2246.field_10124.method_9564(), cb);
                    }
                }
            }
        }

        // Door at front entrance (z=-2, x=0)
        class_2338 doorLow = origin.method_10069(0, 1, -2);
        class_2338 doorHigh = origin.method_10069(0, 2, -2);
        // The front wall's accent at (0, 2, -2) occupies exactly the cell of the upper door half.
        // The door is written later, so it replaces the accent.
        placeBlock(world, doorLow, class_2246.field_9973.method_9564()
                .method_11657(class_2323.field_10946, class_2756.field_12607)
                .method_11657(class_2323.field_10938, class_2350.field_11043), cb);
        placeBlock(world, doorHigh, class_2246.field_9973.method_9564()
                .method_11657(class_2323.field_10946, class_2756.field_12609)
                .method_11657(class_2323.field_10938, class_2350.field_11043), cb);

        // Block just inside the entrance
        placeBlock(world, origin.method_10069(0, 1, -1), class_2246.field_10582.method_9564(), cb);

        // Mast on the roof
        class_2338 mastBase = origin.method_10069(-4, 4, 1);
        // The mast base sits in roof layer 4, so it replaces a roof block. The pole then runs 15
        // blocks up to local y 19, with two more blocks at y 20 and 21, the highest point of the
        // structure.
        placeBlock(world, mastBase, class_2246.field_49830.method_9564(), cb);
        // Mast Pole
        for (int h = 1; h <= 15; h++) {
            placeBlock(world, mastBase.method_10086(h), class_2246.field_10576.method_9564(), cb);
        }
        placeBlock(world, mastBase.method_10086(16), class_2246.field_47072.method_9564(), cb);
        placeBlock(world, mastBase.method_10086(17), class_2246.field_27171.method_9564(), cb);

        // Lights in the roof
        placeBlock(world, origin.method_10069(4, 4, -1), class_2246.field_10523.method_9564(), cb);
        // Like the mast base, these lights sit in the roof layer and replace roof blocks.
        placeBlock(world, origin.method_10069(-4, 4, 8), class_2246.field_10523.method_9564(), cb);
        placeBlock(world, origin.method_10069(4, 4, 8), class_2246.field_10523.method_9564(), cb);

        // Security terminal
        placeBlock(world, origin.method_10069(3, 1, 6), class_2246.field_10085.method_9564(), cb);
        // The terminal is a two-block stack at (3, 1..2, 6), with one block beside it at x 2, one
        // at x 4, and one in front at z 5.
        placeBlock(world, origin.method_10069(3, 2, 6), class_2246.field_16337.method_9564(), cb);
        
        placeBlock(world, origin.method_10069(2, 1, 6), class_2246.field_10593.method_9564(), cb);
        
        placeBlock(world, origin.method_10069(4, 1, 6), class_2246.field_10560.method_9564(), cb);
        
        placeBlock(world, origin.method_10069(3, 1, 5), class_2246.field_47072.method_9564(), cb);

        // ── THE DROP SHAFT (7x7 square tube, 36 blocks deep) ──
        // Shaft center at surfaceY - 1, local (0, z=4)
        class_2338 shaftCenter = origin.method_10069(0, 0, 4);
        // The shaft hangs from origin z + 4, so its walls span z 1..7 under the entrance floor.
        // Level h lies at surfaceY - 1 - h, so the levels run from surfaceY - 2 down to surfaceY -
        // 37, the bunker floor height.
        int shaftDrop = 36; // Drop 36 blocks down
        for (int h = 1; h <= shaftDrop; h++) {
            // Levels are built from the top down, and each level is fully rewritten, including any
            // support column the floor loop placed there.
            class_2338 level = shaftCenter.method_10087(h);
            for (int sx = -3; sx <= 3; sx++) {
                for (int sz = -3; sz <= 3; sz++) {
                    class_2338 sp = level.method_10069(sx, 0, sz);
                    // The outer ring, where |sx| or |sz| is 3, becomes wall with a different block
                    // at the four corners, which leaves a 5 by 5 hollow.
                    boolean isShaftWall = (sx == -3 || sx == 3 || sz == -3 || sz == 3);
                    
                    if (isShaftWall) {
                        // Shaft wall
                        if (Math.abs(sx) == 3 && Math.abs(sz) == 3) {
                            placeBlock(world, sp, class_2246.field_23151.method_9564(), cb);
                        } else {
                            placeBlock(world, sp, class_2246.field_28900.method_9564(), cb);
                        }
                    } else {
                        // Inner hollow air
                        placeBlock(world, sp, class_2246.field_10124.method_9564(), cb);
                    }
                }
            }
            // Shaft ladder on the north wall (sz = -2 inside)
            placeBlock(world, level.method_10069(0, 0, -2), class_2246.field_9983.method_9564()
                    .method_11657(class_2399.field_11253, class_2350.field_11035), cb);
            // Center block on every level, and a different block every 6th level on the south side
            placeBlock(world, level, class_2246.field_23985.method_9564(), cb);
            // The condition h % 6 == 0 holds for h = 6, 12, 18, 24, 30 and 36, so six of the 36
            // levels get the alternate block at sz 2.
            placeBlock(world, level.method_10069(0, 0, 2),
                    h % 6 == 0 ? class_2246.field_10174.method_9564() : class_2246.field_10325.method_9564(), cb);
            
            // Rest platforms every 12 blocks (along the shaft drop)
            if (h == 12 || h == 24) {
                // Landings at h 12 and 24 fill four cells beside the centre block, at x ±1 and z 0
                // and 1 of that level.
                placeBlock(world, level.method_10069(1, 0, 0), class_2246.field_28894.method_9564(), cb);
                placeBlock(world, level.method_10069(-1, 0, 0), class_2246.field_28894.method_9564(), cb);
                placeBlock(world, level.method_10069(1, 0, 1), class_2246.field_28894.method_9564(), cb);
                placeBlock(world, level.method_10069(-1, 0, 1), class_2246.field_28894.method_9564(), cb);
                
                // Lights above the landing
                placeBlock(world, level.method_10069(2, 1, 0), class_2246.field_10523.method_9564(), cb);
                // The landing lights go one level up, at h - 1. The loop walks downward, so that
                // level is already finished and nothing later overwrites them, whereas a block
                // placed one level lower would be cleared by the next iteration.
                placeBlock(world, level.method_10069(-2, 1, 0), class_2246.field_10523.method_9564(), cb);
            }
        }

        // Hatch (upper half) in the entrance floor over the top of the shaft ladder
        placeBlock(world, shaftCenter.method_10069(0, 0, -2), class_2246.field_10453.method_9564()
                .method_11657(class_2533.field_11625, class_2760.field_12617), cb);
    }

    // =========================================================================
    // WING 2 — Security Boss Bunker
    // =========================================================================

    private void fillBossBunker(class_5281 world, class_2338 pos,
                                  class_5819 random, class_3341 cb) {
        // With inclusive bounds 0..w, 0..d and 0..h, the room measures 14 by 11 by 5 blocks around
        // a 12 by 9 by 3 air interior. The y == 4 test below is the top layer because h is 4.
        int w = 13, h = 4, d = 10;
        // Hollow room with solid boundary
        for (int x = 0; x <= w; x++) {
            for (int z = 0; z <= d; z++) {
                for (int y = 0; y <= h; y++) {
                    class_2338 p = pos.method_10069(x, y, z);
                    boolean isBoundary = (x == 0 || x == w || z == 0 || z == d || y == 0 || y == h);
                    if (isBoundary) {
                        if (y == 0) {
                            placeBlock(world, p, class_2246.field_28892.method_9564(), cb); // Floor
                        } else if (y == 4) {
                            placeBlock(world, p, class_2246.field_28896.method_9564(), cb); // Ceiling
                        } else {
                            placeBlock(world, p, class_2246.field_28900.method_9564(), cb); // Walls
                        }
                    } else {
                        placeBlock(world, p, class_2246.field_10124.method_9564(), cb);
                    }
                }
            }
        }

        // Opening in the north wall below the shaft
        for (int x = 6; x <= 8; x++) {
            // x 6..8 are the three cells around bunker x 7, which lies under the shaft centre. y
            // 1..2 match shaft levels 35 and 34.
            placeBlock(world, pos.method_10069(x, 1, 0), class_2246.field_10124.method_9564(), cb);
            placeBlock(world, pos.method_10069(x, 2, 0), class_2246.field_10124.method_9564(), cb);
            // z = -1 is the shaft's south wall, so the opening is cut two blocks deep.
            placeBlock(world, pos.method_10069(x, 1, -1), class_2246.field_10124.method_9564(), cb);
            placeBlock(world, pos.method_10069(x, 2, -1), class_2246.field_10124.method_9564(), cb);
        }

        // Two pairs at x 5 and x 9 on z 3: the y 3 blocks sit just under the ceiling, and the y 1
        // blocks stand on the floor directly below them.
        placeBlock(world, pos.method_10069(5, 3, 3), class_2246.field_10200.method_9564(), cb);
        placeBlock(world, pos.method_10069(9, 3, 3), class_2246.field_10200.method_9564(), cb);
        placeBlock(world, pos.method_10069(5, 1, 3), class_2246.field_10576.method_9564(), cb);
        placeBlock(world, pos.method_10069(9, 1, 3), class_2246.field_10576.method_9564(), cb);

        // Workbench
        placeBlock(world, pos.method_10069(3, 1, 5), class_2246.field_28892.method_9564(), cb);
        placeBlock(world, pos.method_10069(3, 2, 5), class_2246.field_10282.method_9564(), cb);
        placeBlock(world, pos.method_10069(4, 1, 5), class_2246.field_43231.method_9564(), cb);
        placeBlock(world, pos.method_10069(4, 2, 5), class_2246.field_47072.method_9564(), cb);
        placeBlock(world, pos.method_10069(5, 1, 5), class_2246.field_9980.method_9564(), cb);

        // Security locker chest
        placeLootChest(world, pos.method_10069(2, 1, 7), class_2246.field_10034.method_9564(),
                SECURITY_LOCKER_LOOT, random, cb);

        placeBlock(world, pos.method_10069(11, 1, 7), class_2246.field_10109.method_9564(), cb);
        placeBlock(world, pos.method_10069(11, 1, 8), class_2246.field_10109.method_9564(), cb);

        // Both blocks stack in column x 7, z 5, the one at y 3 directly under the ceiling.
        placeBlock(world, pos.method_10069(7, 3, 5), class_2246.field_23985.method_9564(), cb);
        placeBlock(world, pos.method_10069(7, 2, 5), class_2246.field_22110.method_9564(), cb);
    }

    // =========================================================================
    // WING 3 — Laboratory (Far West)
    // =========================================================================

    private void fillLaboratorySection(class_5281 world, class_2338 pos,
                                        class_5819 random, class_3341 cb) {
        int w = 10, h = 4, d = 10;
        for (int x = 0; x <= w; x++) {
            for (int z = 0; z <= d; z++) {
                for (int y = 0; y <= h; y++) {
                    class_2338 p = pos.method_10069(x, y, z);
                    // Unlike the bunker, x == w is left out of the boundary test, and the interior
                    // branch skips it as well. At lab x 10, only cells that also lie on the floor,
                    // ceiling or z 0 / z 10 walls are written, and the rest of that slice keeps
                    // whatever was there. The bunker's own west wall, one block further east,
                    // closes the room.
                    boolean isBoundary = (x == 0 || z == 0 || z == d || y == 0 || y == h);
                    if (isBoundary) {
                        if (y == 0) {
                            placeBlock(world, p, class_2246.field_29032.method_9564(), cb); // Floor
                        } else if (y == 4) {
                            placeBlock(world, p, class_2246.field_28896.method_9564(), cb); // Ceiling
                        } else {
                            placeBlock(world, p, class_2246.field_28900.method_9564(), cb); // Walls
                        }
                    } else if (x != w) {
                        placeBlock(world, p, class_2246.field_10124.method_9564(), cb);
                    }
                }
            }
        }

        // Passage into the bunker
        placeBlock(world, pos.method_10069(w, 1, 5), class_2246.field_10124.method_9564(), cb);
        placeBlock(world, pos.method_10069(w, 2, 5), class_2246.field_10124.method_9564(), cb);
        // The passage clears lab x 10 and x 11 at z 5, y 1..2. x 11 is the bunker's west wall
        // (bunker x 0), which is why this method must run after fillBossBunker.
        placeBlock(world, pos.method_10069(w + 1, 1, 5), class_2246.field_10124.method_9564(), cb);
        placeBlock(world, pos.method_10069(w + 1, 2, 5), class_2246.field_10124.method_9564(), cb);

        // Lab desk
        placeBlock(world, pos.method_10069(2, 1, 3), class_2246.field_16333.method_9564(), cb);
        placeBlock(world, pos.method_10069(2, 1, 4), class_2246.field_10593.method_9564(), cb);
        
        placeBlock(world, pos.method_10069(2, 1, 5), class_2246.field_10333.method_9564(), cb);
        placeBlock(world, pos.method_10069(2, 1, 6), class_2246.field_10504.method_9564(), cb);
        placeBlock(world, pos.method_10069(2, 2, 6), class_2246.field_10504.method_9564(), cb);
        placeBlock(world, pos.method_10069(3, 1, 5), class_2246.field_16330.method_9564(), cb);

        // Chemical Vat 1
        class_2338 iceVat = pos.method_10069(6, 1, 3);
        class_2338 crystalVat = pos.method_10069(6, 1, 7);
        // One below iceVat is the floor layer, so the base replaces a floor block.
        placeBlock(world, iceVat.method_10074(), ModBlocks.CRYO_IRON_BLOCK.method_9564(), cb); // Base
        placeBlock(world, iceVat, class_2246.field_27115.method_9564(), cb);
        placeBlock(world, iceVat.method_10084(), class_2246.field_27115.method_9564(), cb);
        // Offset (0, 0, 0) is iceVat itself. This write comes last, so it is the block that stays
        // there.
        placeBlock(world, iceVat.method_10069(0, 0, 0), class_2246.field_10384.method_9564(), cb); // Vat content

        // Chemical Vat 2
        placeBlock(world, crystalVat.method_10074(), ModBlocks.CRYO_IRON_BLOCK.method_9564(), cb); // Base
        placeBlock(world, crystalVat, class_2246.field_27115.method_9564(), cb);
        placeBlock(world, crystalVat.method_10084(), class_2246.field_27115.method_9564(), cb);
        // Same cell as crystalVat, written last, so it is the block that remains.
        placeBlock(world, crystalVat.method_10069(0, 0, 0), ModBlocks.FROST_CRYSTAL_BLOCK.method_9564(), cb); // Crystal content

        // Ore samples
        placeBlock(world, pos.method_10069(5, 1, 9), ModBlocks.DEEPSLATE_CRYO_IRON_ORE.method_9564(), cb);
        placeBlock(world, pos.method_10069(6, 1, 9), ModBlocks.DEEPSLATE_FROST_CRYSTAL_ORE.method_9564(), cb);
        placeBlock(world, pos.method_10069(7, 1, 9), ModBlocks.DEEPSLATE_THERMAL_CINNABAR_ORE.method_9564(), cb);
    }

    // =========================================================================
    // WING 4 — Hydroponics Bay
    // =========================================================================

    private void fillHydroponicsBay(class_5281 world, class_2338 pos,
                                     class_5819 random, class_3341 cb) {
        int w = 10, h = 4, d = 10;
        for (int x = 0; x <= w; x++) {
            for (int z = 0; z <= d; z++) {
                for (int y = 0; y <= h; y++) {
                    class_2338 p = pos.method_10069(x, y, z);
                    // This mirrors the laboratory: x == 0 is left out of both the boundary and
                    // interior writes, so the bunker's east wall at pump-room x -1 closes the west
                    // side.
                    boolean isBoundary = (x == w || z == 0 || z == d || y == 0 || y == h);
                    if (isBoundary) {
                        if (y == 0) {
                            placeBlock(world, p, class_2246.field_28892.method_9564(), cb); // Floor
                        } else if (y == 4) {
                            placeBlock(world, p, class_2246.field_28896.method_9564(), cb); // Ceiling
                        } else {
                            placeBlock(world, p, class_2246.field_28900.method_9564(), cb); // Walls
                        }
                    } else if (x != 0) {
                        placeBlock(world, p, class_2246.field_10124.method_9564(), cb);
                    }
                }
            }
        }

        // Passage into the bunker
        placeBlock(world, pos.method_10069(0, 1, 5), class_2246.field_10124.method_9564(), cb);
        placeBlock(world, pos.method_10069(0, 2, 5), class_2246.field_10124.method_9564(), cb);
        // x -1 is the bunker's east wall (bunker x 13), so the pump room must be built after the
        // bunker.
        placeBlock(world, pos.method_10069(-1, 1, 5), class_2246.field_10124.method_9564(), cb);
        placeBlock(world, pos.method_10069(-1, 2, 5), class_2246.field_10124.method_9564(), cb);

        // Two machine stacks at x = 3 and x = 7
        for (int hx = 3; hx <= 7; hx += 4) {
            // hx takes 3 and then 7, and 11 fails the bound, so exactly two stacks are built. Each
            // stack is three high at z 3, with one more block in front at z 4.
            placeBlock(world, pos.method_10069(hx, 1, 3), class_2246.field_10085.method_9564(), cb);
            placeBlock(world, pos.method_10069(hx, 2, 3), class_2246.field_27124.method_9564(), cb);
            placeBlock(world, pos.method_10069(hx, 3, 3), class_2246.field_16337.method_9564(), cb);
            placeBlock(world, pos.method_10069(hx, 1, 4), class_2246.field_10312.method_9564(), cb);
        }

        // Randomly scattered blocks in the back of the room
        for (int rx = 4; rx <= 8; rx++) {
            for (int rz = 6; rz <= 9; rz++) {
                // Each of the 20 cells (x 4..8, z 6..9) gets its floor-level block with
                // probability 0.75, and then a second block on top with probability 0.5, so about
                // 7.5 cells are expected to end up two high. The random draws happen whether or
                // not the position lies inside chunkBox.
                if (random.method_43057() < 0.75f) {
                    placeBlock(world, pos.method_10069(rx, 1, rz), class_2246.field_10384.method_9564(), cb);
                    if (random.method_43056()) {
                        placeBlock(world, pos.method_10069(rx, 2, rz), class_2246.field_10225.method_9564(), cb);
                    }
                }
            }
        }

        // These two blocks sit at y 3, just under the ceiling, above cells of the scatter area.
        placeBlock(world, pos.method_10069(6, 3, 7), class_2246.field_28048.method_9564(), cb);
        placeBlock(world, pos.method_10069(7, 3, 8), class_2246.field_28048.method_9564(), cb);

        // (8, 2, 7) lies in the scatter area's second layer. It is written afterwards, so it
        // replaces any block the scatter put there.
        placeBlock(world, pos.method_10069(8, 2, 7), ModBlocks.FROST_CRYSTAL_BLOCK.method_9564(), cb);
    }

    // =========================================================================
    // CENTRAL HALLWAY
    // =========================================================================

    private void fillHallway(class_5281 world, class_2338 start, int length,
                              class_5819 random, class_3341 cb) {
        // The hallway spans x -1..6 across and z 0..length along, which is length + 1 slices. Only
        // x 0..5, y 1..3 of each slice is air.
        int h = 4; // Interior width = 6 (x = 0 to 5)
        for (int z = 0; z <= length; z++) {
            for (int x = -1; x <= 6; x++) {
                for (int y = 0; y <= h; y++) {
                    class_2338 p = start.method_10069(x, y, z);
                    // Slices where z % 3 == 0 (0, 3 and 6 for length 8) use the support block for
                    // the whole ring of walls, floor and ceiling. The other slices use the plain
                    // wall block.
                    boolean isWall = (x == -1 || x == 6 || y == 0 || y == h);
                    if (isWall) {
                        // Support ring every third block
                        if (z % 3 == 0) {
                            placeBlock(world, p, class_2246.field_23151.method_9564(), cb); // Wall support
                        } else {
                            placeBlock(world, p, class_2246.field_28900.method_9564(), cb);
                        }
                    } else {
                        placeBlock(world, p, class_2246.field_10124.method_9564(), cb);
                    }
                }
            }
            // Light strips below the ceiling
            placeBlock(world, start.method_10069(0, h - 1, z), z % 4 == 0 ? class_2246.field_10174.method_9564() : class_2246.field_10325.method_9564(), cb);
            // The light strips at x 0 and x 5 on y 3 take the alternate block where z % 4 == 0,
            // which is z 0, 4 and 8 for length 8. They replace air set earlier in the same slice
            // iteration.
            placeBlock(world, start.method_10069(5, h - 1, z), z % 4 == 0 ? class_2246.field_10174.method_9564() : class_2246.field_10325.method_9564(), cb);
        }

        // Double blast doors at the far end of the hallway
        class_2338 doorLeft = start.method_10069(2, 1, length);
        // The doors stand in the last slice, z = length, at x 2 and 3, the middle pair of the six
        // interior columns. Both halves of each door are set explicitly with the same facing.
        class_2338 doorRight = start.method_10069(3, 1, length);
        placeBlock(world, doorLeft, class_2246.field_9973.method_9564()
                .method_11657(class_2323.field_10946, class_2756.field_12607)
                .method_11657(class_2323.field_10938, class_2350.field_11035), cb);
        placeBlock(world, doorLeft.method_10084(), class_2246.field_9973.method_9564()
                .method_11657(class_2323.field_10946, class_2756.field_12609)
                .method_11657(class_2323.field_10938, class_2350.field_11035), cb);

        placeBlock(world, doorRight, class_2246.field_9973.method_9564()
                .method_11657(class_2323.field_10946, class_2756.field_12607)
                .method_11657(class_2323.field_10938, class_2350.field_11035), cb);
        placeBlock(world, doorRight.method_10084(), class_2246.field_9973.method_9564()
                .method_11657(class_2323.field_10946, class_2756.field_12609)
                .method_11657(class_2323.field_10938, class_2350.field_11035), cb);
    }

    // =========================================================================
    // CENTRAL MAZE HALL & PITS
    // =========================================================================

    private void fillCentralMazeHall(class_5281 world, class_2338 pos, class_5819 random, class_3341 cb) {
        // Bounds of 0..30 give a 31 by 31 footprint and 15 layers, with the ceiling at y 14, which
        // equals h.
        int w = 30, h = 14, d = 30;
        for (int x = 0; x <= w; x++) {
            for (int z = 0; z <= d; z++) {
                for (int y = 0; y <= h; y++) {
                    class_2338 p = pos.method_10069(x, y, z);
                    boolean isBoundary = (x == 0 || x == w || z == 0 || z == d || y == 0 || y == h);
                    if (isBoundary) {
                        if (y == 0) {
                            placeBlock(world, p, class_2246.field_28892.method_9564(), cb); // Floor
                        } else if (y == 14) {
                            placeBlock(world, p, class_2246.field_28896.method_9564(), cb); // Ceiling
                        } else {
                            // Pillars every 5 blocks along the walls
                            if (x % 5 == 0 || z % 5 == 0) {
                                placeBlock(world, p, class_2246.field_23151.method_9564(), cb); // Pillar
                            } else {
                                placeBlock(world, p, class_2246.field_28900.method_9564(), cb); // Walls
                            }
                        }
                    } else {
                        placeBlock(world, p, class_2246.field_10124.method_9564(), cb);
                    }
                }
            }
        }

        // Wide opening in the north wall toward the hallway
        for (int x = 13; x <= 17; x++) {
            for (int y = 5; y <= 8; y++) {
                // The opening spans x 13..17 and y 5..8, a hole 5 wide and 4 high in the north
                // wall. It is cut after the shell so that the shell loop does not refill it.
                placeBlock(world, pos.method_10069(x, y, 0), class_2246.field_10124.method_9564(), cb);
            }
        }

        // Raised walkways around the chamber
        for (int x = 1; x <= w - 1; x++) {
            // The north walk at z 2 and the south walk at z w - 2 = 28 run along y 6 across x
            // 1..29, with a rail block on top at y 7. The west and east walks below do the same at
            // x 2 and x 28, so the four walks cross at the corners.
            placeBlock(world, pos.method_10069(x, 6, 2), class_2246.field_28894.method_9564(), cb); // North walk
            placeBlock(world, pos.method_10069(x, 6, w - 2), class_2246.field_28894.method_9564(), cb); // South walk
            
            placeBlock(world, pos.method_10069(x, 7, 2), class_2246.field_10576.method_9564(), cb);
            placeBlock(world, pos.method_10069(x, 7, w - 2), class_2246.field_10576.method_9564(), cb);
        }
        for (int z = 1; z <= d - 1; z++) {
            placeBlock(world, pos.method_10069(2, 6, z), class_2246.field_28894.method_9564(), cb); // West walk
            placeBlock(world, pos.method_10069(w - 2, 6, z), class_2246.field_28894.method_9564(), cb); // East walk
            
            placeBlock(world, pos.method_10069(2, 7, z), class_2246.field_10576.method_9564(), cb);
            placeBlock(world, pos.method_10069(w - 2, 7, z), class_2246.field_10576.method_9564(), cb);
        }

        // Stairs down from the walkway level to the floor
        for (int step = 0; step <= 5; step++) {
            // Each stair runs from the walkway at (x, 6, 3) down one block per step to (x, 1, 8),
            // at x 5 and x 25. Step 5 lands at y 1, directly on the floor.
            placeBlock(world, pos.method_10069(5, 6 - step, 3 + step), class_2246.field_28892.method_9564(), cb);
            placeBlock(world, pos.method_10069(w - 5, 6 - step, 3 + step), class_2246.field_28892.method_9564(), cb);
        }

        // Reactor core in the center of the chamber
        class_2338 wellPos = pos.method_10069(15, 1, 15);
        
        // 7x7 base of the core
        for (int dx = -3; dx <= 3; dx++) {
            for (int dz = -3; dz <= 3; dz++) {
                // wellPos is the chamber centre (15, 1, 15), so the 7 by 7 base fills chamber x
                // 12..18, z 12..18 at y 1, on top of the floor.
                placeBlock(world, wellPos.method_10069(dx, 0, dz), ModBlocks.CRYO_IRON_BLOCK.method_9564(), cb);
            }
        }
        // The shell covers dy 1..5 (chamber y 2..6) over a 5 by 5 footprint. Cells where |dx| or
        // |dz| equals 2 are shell, and the 3 by 3 centre changes material by layer; for example,
        // dy 3 is chamber y 4.
        for (int dy = 1; dy <= 5; dy++) {
            for (int dx = -2; dx <= 2; dx++) {
                for (int dz = -2; dz <= 2; dz++) {
                    class_2338 p = wellPos.method_10069(dx, dy, dz);
                    boolean isWall = (Math.abs(dx) == 2 || Math.abs(dz) == 2);
                    if (isWall) {
                        // Core shell
                        if (Math.abs(dx) == 2 && Math.abs(dz) == 2) {
                            placeBlock(world, p, class_2246.field_28892.method_9564(), cb); // Corners
                        } else {
                            placeBlock(world, p, class_2246.field_27115.method_9564(), cb); // Sides
                        }
                    } else {
                        // Core interior, one material per layer
                        if (dy == 1) {
                            placeBlock(world, p, class_2246.field_10092.method_9564(), cb);
                        } else if (dy == 2) {
                            placeBlock(world, p, class_2246.field_10174.method_9564(), cb);
                        } else if (dy == 3) {
                            placeBlock(world, p, class_2246.field_22423.method_9564(), cb);
                        } else if (dy == 4) {
                            placeBlock(world, p, class_2246.field_49830.method_9564(), cb);
                        } else {
                            placeBlock(world, p, class_2246.field_27115.method_9564(), cb);
                        }
                    }
                }
            }
        }

        // Rods rising from the 4 corners of the core base
        int[] qOffsets = new int[]{-3, 3};
        for (int qx : qOffsets) {
            for (int qz : qOffsets) {
                // qOffsets yields the four combinations (±3, ±3), the corner columns of the base.
                // Each rod starts at wellPos + 6, chamber y 7, one above the top of the shell, and
                // its rh 7 block lands on chamber y 14, the ceiling layer, replacing a ceiling
                // block. Offset 8 then lands at chamber y 15, just above the ceiling.
                class_2338 qp = wellPos.method_10069(qx, 6, qz);
                for (int rh = 0; rh <= 7; rh++) {
                    if (rh == 0) {
                        placeBlock(world, qp.method_10086(rh), class_2246.field_10174.method_9564(), cb);
                    } else if (rh == 7) {
                        placeBlock(world, qp.method_10086(rh), class_2246.field_27171.method_9564(), cb);
                    } else {
                        placeBlock(world, qp.method_10086(rh), class_2246.field_10576.method_9564(), cb);
                    }
                }
                placeBlock(world, qp.method_10086(8), class_2246.field_23985.method_9564(), cb);
            }
        }

        // Random fill of empty space west of the core
        for (int dx = -11; dx <= -3; dx++) {
            for (int dz = -6; dz <= 6; dz++) {
                for (int dy = 1; dy <= 8; dy++) {
                    // The fill covers dx -11..-3, dz -6..6 and dy 1..8, which is chamber x 4..12,
                    // z 9..21, y 2..9. That is 936 cells, each drawing one float whether or not it
                    // gets filled. A cell is filled with probability 0.6 and only if it is air at
                    // that moment, so any non-air block already there is kept.
                    if (random.method_43057() < 0.6f) {
                        class_2338 dp = wellPos.method_10069(dx, dy, dz);
                        if (world.method_8320(dp).method_26215()) {
                            // dy 1..3 (chamber y 2..4) take the first block, and dy 4..8 take the
                            // second.
                            placeBlock(world, dp, dy < 4 ? class_2246.field_10225.method_9564() : class_2246.field_10384.method_9564(), cb);
                        }
                    }
                }
            }
        }

        // Crystal blocks beside the core
        placeBlock(world, wellPos.method_10069(-4, 1, 0), ModBlocks.FROST_CRYSTAL_BLOCK.method_9564(), cb);
        // All three crystal positions fall inside the random fill region and are written after it,
        // so they replace whatever the fill put there.
        placeBlock(world, wellPos.method_10069(-4, 2, -1), ModBlocks.FROST_CRYSTAL_BLOCK.method_9564(), cb);
        placeBlock(world, wellPos.method_10069(-5, 3, 1), ModBlocks.FROST_CRYSTAL_BLOCK.method_9564(), cb);
    }

    // =========================================================================
    // REACTOR DECK & KEYCARD TERMINALS
    // =========================================================================

    private void fillReactorDeck(class_5281 world, class_2338 pos,
                                  class_5819 random, class_3341 cb) {
        // In chamber terms the deck spans x 8..22, y 6..11 and z 28..35. Its z 0 face is the front
        // wall, handled by its own branch, because z == 0 is not in the boundary test.
        int w = 14, h = 5, d = 7;
        for (int x = 0; x <= w; x++) {
            for (int z = 0; z <= d; z++) {
                for (int y = 0; y <= h; y++) {
                    class_2338 p = pos.method_10069(x, y, z);
                    boolean isBoundary = (x == 0 || x == w || z == d || y == 0 || y == h);
                    if (isBoundary) {
                        placeBlock(world, p, class_2246.field_28892.method_9564(), cb);
                    } else if (z == 0) {
                        // Front wall facing the chamber, with a two-high strip at y = 1..2
                        if (y == 1 || y == 2) {
                            // Interior cells of the front wall at y 1..2 (chamber y 7..8) take the
                            // window block, replacing the south walkway's rail at chamber z 28
                            // over x 9..21. The deck's floor row at y 0 likewise replaces the
                            // walkway itself over x 8..22.
                            placeBlock(world, p, class_2246.field_27115.method_9564(), cb); // Window
                        } else {
                            placeBlock(world, p, class_2246.field_28892.method_9564(), cb);
                        }
                    } else {
                        // Interior air at z 1..6, y 1..4 also covers chamber z 30. It clears the
                        // chamber's south wall between x 9 and 21 at y 7..10, so that wall does
                        // not split the deck interior.
                        placeBlock(world, p, class_2246.field_10124.method_9564(), cb);
                    }
                }
            }
        }

        // Master terminal desk
        class_2338 deskPos = pos.method_10069(7, 1, 4);
        // The desk is centred on deck x 7, which is chamber x 15, the chamber's centre line. It
        // has flanking blocks at x 6 and 8, two more stacked above at y 2 and 3, and lights at x 5
        // and 9 at each end of the row.
        placeBlock(world, deskPos, class_2246.field_49830.method_9564(), cb);
        placeBlock(world, pos.method_10069(6, 1, 4), class_2246.field_10282.method_9564(), cb);
        placeBlock(world, pos.method_10069(8, 1, 4), class_2246.field_43231.method_9564(), cb);
        placeBlock(world, pos.method_10069(7, 2, 4), class_2246.field_47072.method_9564(), cb);
        placeBlock(world, pos.method_10069(7, 3, 4), class_2246.field_27171.method_9564(), cb);

        placeBlock(world, pos.method_10069(5, 1, 4), class_2246.field_10523.method_9564(), cb);
        placeBlock(world, pos.method_10069(9, 1, 4), class_2246.field_10523.method_9564(), cb);
    }

    // =========================================================================
    // ELECTRONICS VAULT
    // =========================================================================

    private void fillElectronicsVault(class_5281 world, class_2338 pos,
                                       class_5819 random, class_3341 cb) {
        // The bounds give an 11 by 10 by 6 box with every face solid around a 9 by 8 by 4 air
        // interior.
        int w = 10, h = 5, d = 9;
        // Enclosed vault room
        for (int x = 0; x <= w; x++) {
            for (int z = 0; z <= d; z++) {
                for (int y = 0; y <= h; y++) {
                    class_2338 p = pos.method_10069(x, y, z);
                    boolean isBoundary = (x == 0 || x == w || z == 0 || z == d || y == 0 || y == h);
                    if (isBoundary) {
                        placeBlock(world, p, class_2246.field_38420.method_9564(), cb);
                    } else {
                        placeBlock(world, p, class_2246.field_10124.method_9564(), cb);
                    }
                }
            }
        }

        // Door in the front (z = 0) wall
        class_2338 doorLow = pos.method_10069(5, 1, 0);
        // Vault x 5 on its z 0 wall is chamber x 15, z 30.
        placeBlock(world, doorLow, class_2246.field_9973.method_9564()
                .method_11657(class_2323.field_10946, class_2756.field_12607)
                .method_11657(class_2323.field_10938, class_2350.field_11035), cb);
        // The door is the only opening this method cuts in the vault shell. Both halves use the
        // same facing as the hallway doors.
        placeBlock(world, doorLow.method_10084(), class_2246.field_9973.method_9564()
                .method_11657(class_2323.field_10946, class_2756.field_12609)
                .method_11657(class_2323.field_10938, class_2350.field_11035), cb);

        // Vault loot chests
        placeLootChest(world, pos.method_10069(3, 1, 7), class_2246.field_10034.method_9564(),
                REACTOR_VAULT_LOOT, random, cb);
        // Both chests sit at z 7, one row in front of the display, at x 3 and x 7, symmetric about
        // the door column at x 5. Each is filled from REACTOR_VAULT_LOOT with its own seed, drawn
        // only if that chest lies inside chunkBox.
        placeLootChest(world, pos.method_10069(7, 1, 7), class_2246.field_10034.method_9564(),
                REACTOR_VAULT_LOOT, random, cb);

        // Display at the back wall
        placeBlock(world, pos.method_10069(5, 1, 8), ModBlocks.CRYO_IRON_BLOCK.method_9564(), cb);
        // The display stacks at x 5 in the back row, with a block on each side at x 4 and 6. All
        // of these sit at z 8, against the back wall at z 9.
        placeBlock(world, pos.method_10069(5, 2, 8), ModBlocks.FROST_CRYSTAL_BLOCK.method_9564(), cb);
        placeBlock(world, pos.method_10069(4, 1, 8), class_2246.field_10205.method_9564(), cb);
        placeBlock(world, pos.method_10069(6, 1, 8), class_2246.field_10205.method_9564(), cb);

        // Blocks above the chests
        placeBlock(world, pos.method_10069(3, 2, 7), class_2246.field_22110.method_9564(), cb);
        // These sit directly on top of the two chests, at y 2.
        placeBlock(world, pos.method_10069(7, 2, 7), class_2246.field_22110.method_9564(), cb);
    }
}
