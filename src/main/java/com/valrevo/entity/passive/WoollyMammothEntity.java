/*
 * Implements a rideable mammoth mob whose chest count, mash-fed flag and rodeo flag live in
 * tracked data, while the rodeo tick counter and rider UUID are plain fields. A wild mammoth
 * targets nearby players who are not sneaking. Feeding it warm glacial mash sets the mash-fed
 * flag, and a later non-sneaking right click mounts the player and starts a 240-tick rodeo. On
 * each server tick, method_5773 advances the rodeo through handleRodeoTick, which either tames the
 * mammoth at the end or cancels when the rider changes. Once tamed, method_5992 heals, breeds,
 * adds up to two chests, puts a saddle in slot 0, or opens the 55-slot inventory through
 * MammothScreenHandler. Chest count, mash-fed flag and inventory are saved to and loaded from NBT.
 */
package com.valrevo.entity.passive;

import com.valrevo.init.ModEntities;
import com.valrevo.init.ModItems;
import com.valrevo.screen.MammothScreenHandler;

import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1341;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1391;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1496;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1856;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_3730;
import net.minecraft.class_3908;
import net.minecraft.class_3913;
import net.minecraft.class_4048;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_747;

/**
 * Behaviour is spread over overrides of class_1496; the order of the branches in method_5992
 * decides which action a right click performs.
 */
public class WoollyMammothEntity extends class_1496 {
    /**
     * Tracked integer read and written only through getChestCount and setChestCount, so a stored
     * value stays within 0 to 2.
     */
    private static final class_2940<Integer> CHEST_COUNT = class_2945.method_12791(WoollyMammothEntity.class, class_2943.field_13327);
    /**
     * Set by feeding mash to a wild mammoth and cleared on rodeo success; while true,
     * shouldAggroOnPlayer refuses every player.
     */
    private static final class_2940<Boolean> MASH_FED = class_2945.method_12791(WoollyMammothEntity.class, class_2943.field_13323);
    /**
     * Gates handleRodeoTick in method_5773, and it also stops the pose reset when
     * angryAnimationCooldown runs out.
     */
    private static final class_2940<Boolean> RODEO_ACTIVE = class_2945.method_12791(WoollyMammothEntity.class, class_2943.field_13323);

    /**
     * At the 20 ticks per second used by the timer message, 240 ticks gives a 12-second rodeo.
     */
    public static final int RODEO_DURATION_TICKS = 240;
    /**
     * Counts server ticks of the current rodeo. It is set to 0 when a rodeo starts, when it fails
     * and when it succeeds, so each attempt begins from zero.
     */
    private int rodeoTicks = 0;
    /**
     * UUID of the player who started the rodeo; any other passenger, or no passenger at all, makes
     * the rodeo fail. It is null when no rodeo is running.
     */
    private UUID rodeoPlayerUuid = null;

    /**
     * Bucks set this to 18 and the angry charge sets it to 25; method_5773 counts it down by one
     * per tick.
     */
    private int angryAnimationCooldown = 0; // Ticks until the angry pose is reset

    /**
     * The inventory size chosen here bounds the loops in method_16078, method_5652 and
     * method_5749, and slot 0 is where saddles go.
     */
    public WoollyMammothEntity(class_1299<? extends class_1496> entityType, class_1937 world) {
        super(entityType, world);
        // Initialize 55-slot mount inventory
        this.field_6962 = new class_1277(55);
        this.field_6962.method_5489(this);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // The parent defaults are registered first, then the three keys of this class get their
        // starting values: no chests, not fed, no rodeo.
        super.method_5693(builder);
        builder.method_56912(CHEST_COUNT, 0);
        builder.method_56912(MASH_FED, false);
        builder.method_56912(RODEO_ACTIVE, false);
    }

    public static class_5132.class_5133 createMammothAttributes() {
        // Builds on the parent's attribute set and overrides or adds the listed values.
        return class_1496.method_26899()
            .method_26868(class_5134.field_23716, 80.0D) // Max health
            .method_26868(class_5134.field_23719, 0.22D) // Walking speed
            .method_26868(class_5134.field_47761, 1.5D)
            .method_26868(class_5134.field_23718, 0.8D) // Knockback resistance
            .method_26868(class_5134.field_23721, 12.0D) // Attack damage
            .method_26868(class_5134.field_23724, 4.0D) // Armor
            .method_26868(class_5134.field_23717, 24.0D) // Follow range
            .method_26868(class_5134.field_23728, 0.35D); // Horse jump strength
    }

    @Override
    protected void method_5959() {
        // Lower priority numbers are preferred by the goal selector, so swimming outranks
        // attacking, which outranks breeding, tempting and idling.
        this.field_6201.method_6277(0, new class_1347(this)); // Swimming
        this.field_6201.method_6277(1, new class_1366(this, 1.25D, true)); // Melee attack
        this.field_6201.method_6277(2, new class_1341(this, 1.0D)); // Breed
        this.field_6201.method_6277(3, new class_1391(this, 1.10D, class_1856.method_8091(ModItems.WARM_GLACIAL_MASH), false)); // Tempting
        this.field_6201.method_6277(4, new class_1394(this, 0.7D)); // Wander
        this.field_6201.method_6277(5, new class_1361(this, class_1657.class, 8.0F)); // Look at player
        this.field_6201.method_6277(6, new class_1376(this)); // Random look around

        // Target selectors to trigger angry behaviors towards players without tamed status
        this.field_6185.method_6277(1, new class_1399(this));
        // The target goal accepts a candidate only when shouldAggroOnPlayer returns true.
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, 10, true, false, this::shouldAggroOnPlayer));
    }

    /**
     * Only a class_1657 target can pass. For a wild mammoth that is neither mash-fed nor in a
     * rodeo, the player must not be sneaking and method_5858 to the player must be at most 64. For
     * example, a value of 81 is rejected.
     */
    private boolean shouldAggroOnPlayer(class_1309 target) {
        if (target instanceof class_1657 player) {
            if (method_6727()) return false; // Already tamed
            if (isMashFed() || isRodeoActive()) return false; // Already calmed or in a rodeo
            return !player.method_5715() && this.method_5858(player) <= 64.0D;
        }
        return false;
    }

    // Chest Capacity Accessors
    public int getChestCount() {
        return this.field_6011.method_12789(CHEST_COUNT);
    }

    public void setChestCount(int count) {
        // The count is clamped, so setChestCount(3) stores 2 and setChestCount(-1) stores 0.
        // Values loaded from NBT and values written by the screen's property delegate pass through
        // this clamp as well.
        this.field_6011.method_12778(CHEST_COUNT, Math.max(0, Math.min(2, count)));
    }

    public boolean hasChest() {
        return getChestCount() > 0;
    }

    // Glacial Mash Accessors
    public boolean isMashFed() {
        return this.field_6011.method_12789(MASH_FED);
    }

    public void setMashFed(boolean fed) {
        this.field_6011.method_12778(MASH_FED, fed);
    }

    // Rodeo Accessors
    public boolean isRodeoActive() {
        return this.field_6011.method_12789(RODEO_ACTIVE);
    }

    public void setRodeoActive(boolean active) {
        this.field_6011.method_12778(RODEO_ACTIVE, active);
    }

    public boolean method_32316() {
        return false;
    }

    @Override
    protected class_243 method_52533(class_1297 passenger, class_4048 dimensions, float scale) {
        // Sit passenger high on back, behind saddle/chest.
        return new class_243(0.0D, dimensions.comp_2186() * 0.92D, -0.2D * (double)scale);
    }

    @Override
    public void method_5773() {
        // The parent tick runs first, then the pose cooldown, then server-only rodeo and plowing
        // logic.
        super.method_5773();

        if (angryAnimationCooldown > 0) {
            angryAnimationCooldown--;
            // While a rodeo runs the pose is not cleared here; it stays up until handleRodeoTick
            // calls method_6737(false) on success or failure.
            if (angryAnimationCooldown == 0 && !isRodeoActive()) {
                this.method_6737(false); // Reset animation
            }
        }

        // The rodeo and plowing steps run only when field_9236 is false, which is why the casts to
        // class_3218 further down succeed.
        if (!this.method_37908().field_9236) {
            // Handle Rodeo logic on the server
            if (isRodeoActive()) {
                handleRodeoTick();
            }

            // Handle snow/ice breaking during ridden movement
            if (this.method_5782() && this.method_6725()) {
                class_1297 passenger = this.method_31483();
                if (passenger instanceof class_1657 player) {
                    if (this.method_18798().method_37268() > 0.002D) { // Moving on server
                        handleIceAndSnowPlowing(player);
                    }
                }
            }
        }
    }

    private void handleRodeoTick() {
        class_1297 passenger = this.method_31483();
        // A null passenger fails the instanceof check, so a dismount, a rider swap and a
        // non-class_3222 passenger are all handled by this one branch.
        if (!(passenger instanceof class_3222 player) || !player.method_5667().equals(rodeoPlayerUuid)) {
            // Rider dismounted, changed or logged out
            setRodeoActive(false);
            rodeoTicks = 0;
            this.method_6737(false);
            // The original rider is looked up through the server player list by the stored UUID
            // and is messaged only if the lookup returns a player.
            if (rodeoPlayerUuid != null && this.method_5682() != null) {
                class_3222 prevPlayer = this.method_5682().method_3760().method_14602(rodeoPlayerUuid);
                if (prevPlayer != null) {
                    prevPlayer.method_7353(class_2561.method_43471("message.ice_age_survival.mammoth.rodeo_failed"), true);
                }
            }
            // The UUID is cleared only after the lookup above has used it.
            rodeoPlayerUuid = null;
            return;
        }

        // Incrementing before the checks means they see the values 1 to 240 during a full rodeo.
        rodeoTicks++;

        // Every second of rodeo (20 ticks), show timer to player
        if (rodeoTicks % 20 == 0) {
            // At tick 20 this shows (240 - 20) / 20 = 11 seconds; at tick 240 it shows 0, and the
            // success block below runs on that same tick.
            int remainingSec = (RODEO_DURATION_TICKS - rodeoTicks) / 20;
            player.method_7353(class_2561.method_43469("message.ice_age_survival.mammoth.rodeo_progress", remainingSec), true);
        }

        // Every 35 ticks, trigger a buck so the mammoth trunk lifts
        if (rodeoTicks % 35 == 0) {
            this.method_6737(true); // Trigger rearing/trunk animation
            angryAnimationCooldown = 18;
            this.method_5783(class_3417.field_14733, 0.9f, 0.75f);
            ((class_3218) this.method_37908()).method_14199(class_2398.field_17430, this.method_23317(), this.method_23318() + 2.2, this.method_23321(), 6, 0.4, 0.4, 0.4, 0.02);
            ((class_3218) this.method_37908()).method_14199(class_2398.field_11231, this.method_23317(), this.method_23318() + 2.5, this.method_23321(), 2, 0.5, 0.5, 0.5, 0.0);
        }

        // Every 50 ticks, randomly jolt the rider
        if (rodeoTicks % 50 == 0 && rodeoTicks < RODEO_DURATION_TICKS) {
            // The horizontal push on each axis is (nextDouble - 0.5) * 0.45, so it lies between
            // -0.225 and 0.225, and the upward push is a fixed 0.15.
            player.method_5762((field_5974.method_43058() - 0.5D) * 0.45D, 0.15D, (field_5974.method_43058() - 0.5D) * 0.45D);
            player.field_6037 = true;
            player.method_7353(class_2561.method_43471("message.ice_age_survival.mammoth.bucking"), true);
        }

        // Rodeo success complete
        if (rodeoTicks >= RODEO_DURATION_TICKS) {
            // Success! Tame mammoth
            this.method_6766(true);
            this.method_6732(player.method_5667());
            setRodeoActive(false);
            setMashFed(false);
            this.method_6737(false); // Close trunk/rearing animation
            rodeoTicks = 0;
            rodeoPlayerUuid = null;

            // Success particles & sounds!
            this.method_5783(class_3417.field_14709, 1.0f, 1.0f);
            this.method_5783(class_3417.field_15141, 1.0f, 0.8f);
            ((class_3218) this.method_37908()).method_14199(class_2398.field_11201, this.method_23317(), this.method_23318() + 2.4, this.method_23321(), 25, 0.9, 0.6, 0.9, 0.1);
            player.method_7353(class_2561.method_43471("message.ice_age_survival.mammoth.tamed"), false);
        }
    }

    private void handleIceAndSnowPlowing(class_1657 rider) {
        class_1937 world = this.method_37908();
        // The bounding box is grown by 0.3, 0.2 and 0.3, and the lower corner is pushed a further
        // 0.1 down so the block layer just under the feet is included.
        class_238 box = this.method_5829().method_1009(0.3D, 0.2D, 0.3D);
        
        class_2338 minPos = class_2338.method_49637(box.field_1323, box.field_1322 - 0.1D, box.field_1321);
        class_2338 maxPos = class_2338.method_49637(box.field_1320, box.field_1325, box.field_1324);

        // Every block position in the integer box spanned by the two corners is checked.
        for (class_2338 pos : class_2338.method_10097(minPos, maxPos)) {
            class_2680 state = world.method_8320(pos);

            if (state.method_27852(class_2246.field_27879)) {
                // The block is broken with false as the second argument, then particles and a
                // sound are played at its centre.
                world.method_22352(pos, false);
                if (world instanceof class_3218 serverWorld) {
                    serverWorld.method_14199(class_2398.field_28013, pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D, 8, 0.3D, 0.3D, 0.3D, 0.08D);
                }
                world.method_8396(null, pos, class_3417.field_27848, class_3419.field_15245, 0.8f, 1.0f);
            } 
            else if (state.method_27852(class_2246.field_10477)) {
                world.method_22352(pos, false);
            }
            else if (state.method_27852(class_2246.field_10110) || (state.method_27852(class_2246.field_10295) && rider.method_5624())) {
                world.method_22352(pos, false);
                if (world instanceof class_3218 serverWorld) {
                    serverWorld.method_14199(class_2398.field_11230, pos.method_10263() + 0.5D, pos.method_10264() + 0.5D, pos.method_10260() + 0.5D, 6, 0.2D, 0.2D, 0.2D, 0.05D);
                }
                world.method_8396(null, pos, class_3417.field_15081, class_3419.field_15245, 0.6f, 1.2f);
            }
        }
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // The branches are tried in this order: mash, chests, saddle, inventory, riding. If mash
        // is held by a tamed mammoth at full health and method_6734 is false, the mash branch
        // returns nothing, so a later branch such as mounting handles the click.
        class_1799 stack = player.method_5998(hand);

        // 1. Glacial Mash interactions
        if (stack.method_31574(ModItems.WARM_GLACIAL_MASH)) {
            if (!this.method_6727()) {
                // Calm wild mammoth
                stack.method_57008(1, player);
                // An empty bowl is handed back only when the player's field_7477 ability flag is
                // false.
                if (!player.method_31549().field_7477) {
                    player.method_31548().method_7398(new class_1799(class_1802.field_8428)); // Empty Bowl
                }
                this.method_5783(class_3417.field_20614, 1.0f, 1.0f);
                this.method_37908().method_8406(class_2398.field_11211, this.method_23317(), this.method_23318() + 1.8, this.method_23321(), 0.0D, 0.2D, 0.0D);
                this.setMashFed(true);
                // Clearing the attack target stops a charge already in progress, and the mash-fed
                // flag keeps shouldAggroOnPlayer from choosing a new one.
                this.method_5980(null); // Cancel attack target

                if (!this.method_37908().field_9236) {
                    player.method_7353(class_2561.method_43471("message.ice_age_survival.mammoth.calmed"), true);
                }
                return class_1269.field_5812;
            } else {
                // Heal tamed mammoth
                if (this.method_6032() < this.method_6063()) {
                    stack.method_57008(1, player);
                    if (!player.method_31549().field_7477) {
                        player.method_31548().method_7398(new class_1799(class_1802.field_8428));
                    }
                    this.method_6025(25.0F); // Restore health
                    this.method_5783(class_3417.field_20614, 1.0f, 1.0f);
                    this.method_37908().method_8406(class_2398.field_11211, this.method_23317(), this.method_23318() + 1.8, this.method_23321(), 0.0D, 0.2D, 0.0D);
                    if (!this.method_37908().field_9236) {
                        player.method_7353(class_2561.method_43469("message.ice_age_survival.mammoth.healed", (int) this.method_6032(), (int) this.method_6063()), true);
                    }
                    return class_1269.field_5812;
                } else if (this.method_6734()) {
                    // Breed
                    stack.method_57008(1, player);
                    if (!player.method_31549().field_7477) {
                        player.method_31548().method_7398(new class_1799(class_1802.field_8428));
                    }
                    // A mash is consumed only when method_6734 is true.
                    this.method_6476(600);
                    return class_1269.field_5812;
                }
            }
        }

        // 2. Chests
        if (this.method_6727() && (stack.method_31574(class_1802.field_8106) || stack.method_31574(class_1802.field_8247))) {
            int currentChests = getChestCount();
            if (currentChests < 2) {
                stack.method_57008(1, player);
                // One chest added to none reports chest_1, a second reports chest_2; at 2 the
                // chest_max branch returns field_21466 without consuming the item.
                int newChests = currentChests + 1;
                setChestCount(newChests);
                this.method_5783(class_3417.field_14598, 1.0f, 0.8f);

                if (!this.method_37908().field_9236) {
                    if (newChests == 1) {
                        player.method_7353(class_2561.method_43471("message.ice_age_survival.mammoth.chest_1"), true);
                    } else {
                        player.method_7353(class_2561.method_43471("message.ice_age_survival.mammoth.chest_2"), true);
                    }
                }
                return class_1269.field_5812;
            } else {
                if (!this.method_37908().field_9236) {
                    player.method_7353(class_2561.method_43471("message.ice_age_survival.mammoth.chest_max"), true);
                }
                return class_1269.field_21466; // Already at max chests
            }
        }

        // 3. Saddles
        if (this.method_6727() && stack.method_31574(class_1802.field_8175) && !this.method_6725()) {
            // One item is split off the held stack into inventory slot 0. The branch is skipped
            // while method_6725 is true, so an existing saddle is never replaced.
            this.field_6962.method_5447(0, stack.method_7971(1));
            this.method_56679(); // Synchronize saddle / inventory state
            this.method_5783(class_3417.field_14704, 1.0f, 0.8f);

            if (!this.method_37908().field_9236) {
                player.method_7353(class_2561.method_43471("message.ice_age_survival.mammoth.saddle_equipped"), true);
            }
            return class_1269.field_5812;
        }

        // 4. Sneak & Right Click opens mount inventory
        if (this.method_6727() && player.method_5715()) {
            this.method_6722(player);
            return class_1269.field_5812;
        }

        // 5. Normal Ride / Rodeo Interact
        if (!player.method_5715()) {
            if (!this.method_6727()) {
                // Wild interaction
                if (!isMashFed()) {
                    // Wild unfed -> angry charge & aggro
                    this.method_6737(true); // Trigger angry charging pose immediately
                    angryAnimationCooldown = 25;
                    this.method_5783(class_3417.field_14733, 1.0f, 0.8f);

                    // Knock player back violently
                    player.method_6005(1.4D, this.method_23317() - player.method_23317(), this.method_23321() - player.method_23321());
                    player.method_5643(this.method_48923().method_48812(this), 4.0f);
                    if (!this.method_37908().field_9236) {
                        player.method_7353(class_2561.method_43471("message.ice_age_survival.mammoth.untrusted"), true);
                    }
                    return class_1269.field_5812;
                }

                // Wild Mash-fed -> Start Rodeo!
                this.method_6726(player);
                this.rodeoPlayerUuid = player.method_5667();
                setRodeoActive(true);
                this.rodeoTicks = 0;

                if (!this.method_37908().field_9236) {
                    player.method_7353(class_2561.method_43471("message.ice_age_survival.mammoth.rodeo_started"), true);
                }
                return class_1269.field_5812;
            } else {
                // Tamed interaction -> mount the mammoth normally
                this.method_6726(player);
                return class_1269.field_5812;
            }
        }

        return super.method_5992(player, hand);
    }

    @Override
    public void method_6722(class_1657 player) {
        // The screen opens only when field_9236 is false and method_6727 is true.
        if (!this.method_37908().field_9236 && this.method_6727()) {
            // A single property slot is exposed, the chest count, and the index is ignored; writes
            // go through the clamp in setChestCount.
            class_3913 propertyDelegate = new class_3913() {
                @Override
                public int method_17390(int index) {
                    return getChestCount();
                }

                @Override
                public void method_17391(int index, int value) {
                    setChestCount(value);
                }

                @Override
                public int method_17389() {
                    return 1;
                }
            };

            // The screen handler receives this mammoth's own inventory object, not a copy made
            // here.
            class_3908 factory = new class_747(
                    (syncId, playerInv, playerEntity) -> new MammothScreenHandler(syncId, playerInv, this.field_6962, propertyDelegate),
                    class_2561.method_43471("container.ice_age_survival.mammoth")
            );
            player.method_17355(factory);
        }
    }

    @Override
    protected void method_16078() {
        // Every non-empty inventory slot is dropped. Then the chests are dropped as field_8106
        // items, one per counted chest, so a count of 2 drops a stack of 2.
        super.method_16078();
        if (this.field_6962 != null) {
            for (int i = 0; i < this.field_6962.method_5439(); i++) {
                class_1799 stack = this.field_6962.method_5438(i);
                if (!stack.method_7960()) {
                    this.method_5775(stack);
                }
            }
        }
        int chests = getChestCount();
        if (chests > 0) {
            this.method_5775(new class_1799(class_1802.field_8106, chests));
        }
    }

    @Override
    protected void method_16077(class_1282 damageSource, boolean causedByPlayer) {
        // method_43048(n) yields 0 to n-1, so the drops are: tusks 1 to 2, fur 2 to 4, leather 2
        // to 5, and beef 3 to 6.
        super.method_16077(damageSource, causedByPlayer);
        
        // Drop 1-2 Mammoth Tusks
        int tuskCount = 1 + field_5974.method_43048(2);
        this.method_5775(new class_1799(ModItems.MAMMOTH_TUSK, tuskCount));

        // Drop 2-4 Thick Mammoth Fur
        int furCount = 2 + field_5974.method_43048(3);
        this.method_5775(new class_1799(ModItems.THICK_MAMMOTH_FUR, furCount));

        // Drop 2-5 Leather
        this.method_5775(new class_1799(class_1802.field_8745, 2 + field_5974.method_43048(4)));

        // Drop 3-6 Beef (cooked if on fire)
        class_1799 meat;
        // Whether the beef is the field_8176 or the field_8046 item depends only on method_5809.
        if (this.method_5809()) {
            meat = new class_1799(class_1802.field_8176, 3 + field_5974.method_43048(4));
        } else {
            meat = new class_1799(class_1802.field_8046, 3 + field_5974.method_43048(4));
        }
        this.method_5775(meat);
    }

    @Override
    protected class_3414 method_5994() {
        return class_3417.field_15078;
    }

    @Override
    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15007;
    }

    @Override
    protected class_3414 method_6002() {
        return class_3417.field_15146;
    }

    @Override
    protected class_3414 method_6747() {
        return class_3417.field_14733;
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        // Only warm glacial mash counts for this check, the same item used for calming, healing
        // and breeding in method_5992.
        return stack.method_31574(ModItems.WARM_GLACIAL_MASH);
    }

    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        // The offspring is a new instance of the registered mammoth type; the other parent passed
        // in is not used.
        return ModEntities.WOOLLY_MAMMOTH.method_5883(world);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // Only the chest count and mash-fed flag are written alongside the inventory; the rodeo
        // fields are not saved.
        nbt.method_10569("Chests", getChestCount());
        nbt.method_10556("MashFed", isMashFed());

        // Save inventory
        class_2499 nbtList = new class_2499();
        for (int i = 0; i < this.field_6962.method_5439(); i++) {
            class_1799 stack = this.field_6962.method_5438(i);
            if (!stack.method_7960()) {
                class_2487 itemNbt = new class_2487();
                // Slot indices 0 to 54 fit in the byte, and method_5749 reads them back with a
                // mask.
                itemNbt.method_10567("Slot", (byte) i);
                nbtList.add(stack.method_57376(this.method_56673(), itemNbt));
            }
        }
        nbt.method_10566("Items", nbtList);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.setChestCount(nbt.method_10550("Chests"));
        this.setMashFed(nbt.method_10577("MashFed"));

        // Load inventory
        class_2499 nbtList = nbt.method_10554("Items", 10);
        for (int i = 0; i < nbtList.size(); i++) {
            class_2487 itemNbt = nbtList.method_10602(i);
            // The mask reads the byte as unsigned, so a stored -1 becomes 255, which is beyond the
            // inventory size and skipped by the next check.
            int slot = itemNbt.method_10571("Slot") & 255;
            if (slot < this.field_6962.method_5439()) {
                class_1799.method_57360(this.method_56673(), itemNbt).ifPresent(s -> this.field_6962.method_5447(slot, s));
            }
        }
        // This runs after all slots are filled, so it reflects the loaded saddle slot.
        this.method_56679();
    }

    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {
        // The same sound plays whatever block is stepped on; the pos and state arguments are not
        // used.
        this.method_5783(class_3417.field_42595, 0.8f, 0.85f); // Heavy foot step sound
    }

    public static boolean canSpawn(class_1299<WoollyMammothEntity> type, class_5425 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        // Only the block directly below the spawn position is checked; it must be in the
        // field_35567 tag or be one of three specific blocks.
        class_2680 below = world.method_8320(pos.method_10074());
        return below.method_26164(class_3481.field_35567) || below.method_27852(class_2246.field_10491) || below.method_27852(class_2246.field_10225) || below.method_27852(class_2246.field_10384);
    }

    public class_1924 method_48926() {
        // Returns the same world object as method_37908, typed as class_1924.
        return super.method_37908();
    }
}
