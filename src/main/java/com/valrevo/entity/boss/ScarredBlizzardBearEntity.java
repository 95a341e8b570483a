/*
 * Runs a boss bear whose per-tick method, method_5773, counts down roar timers, enrages it once at
 * half health, keeps a boss bar in sync with nearby players and roars when its target comes close.
 * Three synced boolean flags carry state from the server to clients. triggerRoar and the tick set
 * ROARING and WARNING. BearRoarGoal reads ROARING to hold the bear still, and BearMeleeAttackGoal
 * toggles WARNING around its strikes. Clients blend a warning animation value from WARNING and
 * show particles from ENRAGED. The attack override breaks a raised shield before the normal hit,
 * and anger and enrage state are saved to NBT.
 */
package com.valrevo.entity.boss;

import com.valrevo.entity.passive.ArcticDireWolfEntity;
import com.valrevo.init.ModItems;
import com.valrevo.init.ModSounds;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1259;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1296;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1347;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3213;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3532;
import net.minecraft.class_3730;
import net.minecraft.class_4802;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5354;
import net.minecraft.class_5398;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_6019;

/**
 * The Scarred Blizzard Bear mini-boss.
 * Breaks the shield of a blocking player when it attacks.
 */
public class ScarredBlizzardBearEntity extends class_1429 implements class_5354 {
    /**
     * Synced flags registered on this class. method_5693 gives each a default of false, and the
     * setters near the bottom write through the tracker so clients see each change.
     */
    private static final class_2940<Boolean> WARNING = class_2945.method_12791(ScarredBlizzardBearEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> ROARING = class_2945.method_12791(ScarredBlizzardBearEntity.class, class_2943.field_13323);
    private static final class_2940<Boolean> ENRAGED = class_2945.method_12791(ScarredBlizzardBearEntity.class, class_2943.field_13323);

    /**
     * Source of the random duration that method_29509 stores in angerTime.
     */
    private static final class_6019 ANGER_TIME_RANGE = class_4802.method_24505(30, 60);
    /**
     * Together with angryAt, this backs the anger methods near the bottom. method_5992 fills both
     * fields, and method_29517 and method_29512 carry them through NBT.
     */
    private int angerTime;
    private UUID angryAt;

    // Animation and cooldowns
    private float warningAnimationProgress;
    /**
     * Progress from the previous tick, kept so getWarningAnimationProgress can blend it with the
     * current value using the partial tick.
     */
    private float lastWarningAnimationProgress;
    /**
     * Counts down once per tick. A proximity roar fires only when this is zero, and triggerRoar
     * resets it to 300 or 450.
     */
    private int roarCooldown = 0;
    /**
     * Remaining ticks of the current roar. Reaching zero clears ROARING and WARNING, which
     * releases BearRoarGoal.
     */
    private int roaringTicks = 0;
    /**
     * Guards the enrage so it fires once per bear. It is saved to NBT so that a bear reloaded
     * below half health does not enrage again.
     */
    private boolean hasEnragedRoared = false;

    // Dynamic Boss Bar
    private final class_3213 bossBar = new class_3213(
            class_2561.method_43470("§b❄ Yaralı Alfa Kutup Ayısı ❄"),
            class_1259.class_1260.field_5780,
            class_1259.class_1261.field_5791
    );

    /**
     * Sets field_6194 to 50 and passes true to method_5411 on the bar. Players are added to the
     * bar later, through tracking and updateBossBarPlayers.
     */
    public ScarredBlizzardBearEntity(class_1299<? extends ScarredBlizzardBearEntity> entityType, class_1937 world) {
        super(entityType, world);
        this.field_6194 = 50;
        bossBar.method_5411(true);
    }

    /**
     * Starts from class_1429.method_26828 and overrides eight attributes, for example 180 for
     * field_23716 and 14 for field_23721.
     */
    public static class_5132.class_5133 createBearAttributes() {
        return class_1429.method_26828()
                .method_26868(class_5134.field_23716, 180.0)
                .method_26868(class_5134.field_23719, 0.32)
                .method_26868(class_5134.field_23721, 14.0)
                .method_26868(class_5134.field_23718, 0.85)
                .method_26868(class_5134.field_23724, 10.0)
                .method_26868(class_5134.field_23725, 5.0)
                .method_26868(class_5134.field_47761, 1.5)
                .method_26868(class_5134.field_23717, 36.0);
    }

    public static boolean canSpawn(class_1299<ScarredBlizzardBearEntity> type, class_5425 world, class_3730 spawnReason, class_2338 pos, class_5819 random) {
        // Spawning needs Y of 75 or more and a block below that passes method_51367. A position at
        // Y 74 is rejected whatever the ground is.
        return pos.method_10264() >= 75 && world.method_8320(pos.method_10074()).method_51367();
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // Calls super first so the inherited tracked values are registered before these three
        // defaults are added.
        super.method_5693(builder);
        builder.method_56912(WARNING, false);
        builder.method_56912(ROARING, false);
        builder.method_56912(ENRAGED, false);
    }

    @Override
    protected void method_5959() {
        // A lower number wins when goals compete for the same controls. The roar goal at 2 sits
        // above the melee goal at 3, so while ROARING is set it can keep the bear from chasing.
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new BearRoarGoal(this));
        this.field_6201.method_6277(3, new BearMeleeAttackGoal(this, 1.28D, true));
        this.field_6201.method_6277(4, new class_1394(this, 0.85D));
        this.field_6201.method_6277(5, new class_1361(this, class_1657.class, 12.0F));
        this.field_6201.method_6277(6, new class_1376(this));

        // The goal built with class_1399 comes first. The searches for players and for
        // ArcticDireWolfEntity follow, and class_5398 at 4 works from the anger state stored
        // below.
        this.field_6185.method_6277(1, new class_1399(this).method_6318());
        this.field_6185.method_6277(2, new class_1400<>(this, class_1657.class, 10, true, false, null));
        this.field_6185.method_6277(3, new class_1400<>(this, ArcticDireWolfEntity.class, 20, true, false, null));
        this.field_6185.method_6277(4, new class_5398<>(this, false));
    }

    public boolean method_32316() {
        return false;
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        return false;
    }

    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return null;
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // Interacting only angers the bear
        if (!this.method_37908().field_9236) {
            this.method_5980(player);
            this.method_29513(player.method_5667());
            this.method_29514(600);
            this.method_5783(ModSounds.SCARRED_BLIZZARD_BEAR_GROWL, 1.5F, 0.7F);
            player.method_7353(class_2561.method_43471("message.ice_age_survival.bear.untameable"), true);
        }
        // Returned on both sides, whatever the player holds.
        return class_1269.field_21466;
    }

    @Override
    public void method_5773() {
        super.method_5773();

        // Animation trackers
        lastWarningAnimationProgress = warningAnimationProgress;
        // Progress rises by 0.1 and falls by 0.12 per tick, clamped to the range 0 to 1. A full
        // rise takes 10 ticks and a full fall takes 9, since 1 / 0.12 is about 8.3.
        if (this.isWarning()) {
            warningAnimationProgress = Math.min(1.0F, warningAnimationProgress + 0.1F);
        } else {
            warningAnimationProgress = Math.max(0.0F, warningAnimationProgress - 0.12F);
        }

        // Timers
        if (roarCooldown > 0) {
            roarCooldown--;
        }
        // The flags are cleared only in the tick where the count reaches zero, so a roar started
        // at 45 ends 45 ticks later.
        if (roaringTicks > 0) {
            roaringTicks--;
            if (roaringTicks <= 0) {
                this.setRoaring(false);
                this.setWarning(false);
            }
        }

        // Server-only work follows. The client branch below only spawns particles, on about 30
        // percent of ticks, once the synced ENRAGED flag is true.
        if (!this.method_37908().field_9236) {
            this.method_29510((class_3218) this.method_37908(), true);

            // Phase 2 Enrage trigger
            float healthPct = this.method_6032() / this.method_6063();
            // The health fraction drives both the bar fill and the enrage check. For example, 90
            // of 180 gives 0.5, which meets the 0.5 threshold.
            this.bossBar.method_5408(healthPct);

            // Keep bossbar synced with players in range while alive, so the viewers cleared in
            // method_6078 are not added back during the death animation
            if (this.method_5805()) {
                updateBossBarPlayers();
            }

            // hasEnragedRoared is set before the roar so this block runs only once. The enrage
            // roar gets the shorter 300-tick cooldown.
            if (healthPct <= 0.5F && !hasEnragedRoared) {
                hasEnragedRoared = true;
                this.setEnraged(true);
                triggerRoar(true);

                // Empower bear
                this.method_6092(new class_1293(class_1294.field_5904, 600, 0));
                // Together with the line above, three effects are applied: two for 600 ticks and
                // one for 400, all at amplifier 0.
                this.method_6092(new class_1293(class_1294.field_5910, 600, 0));
                this.method_6092(new class_1293(class_1294.field_5907, 400, 0));

                // Alert players
                List<class_3222> nearby = ((class_3218) this.method_37908()).method_8390(class_3222.class, this.method_5829().method_1014(24.0D), class_1309::method_5805);
                // Living players within 24 of the bounding box get the enrage message in chat
                // rather than on the action bar.
                for (class_3222 player : nearby) {
                    player.method_7353(class_2561.method_43471("message.ice_age_survival.bear.enrage"), false);
                }
            }

            // Roar when the target is near
            class_1309 target = this.method_5968();
            // A proximity roar needs a living target, no cooldown and no roar in progress.
            // method_5858 returns a squared distance, so 225 is 15 squared.
            if (target != null && target.method_5805() && roarCooldown <= 0 && roaringTicks <= 0) {
                if (this.method_5858(target) <= 225.0D) { // Within 15 blocks
                    triggerRoar(false);
                }
            }

        } else if (this.isEnraged() && this.field_5974.method_43057() < 0.3F) {
            // Particles around an enraged bear
            this.method_37908().method_8406(
                    class_2398.field_22246,
                    this.method_23317() + (this.field_5974.method_43058() - 0.5) * 1.2D,
                    this.method_23318() + 1.2 + this.field_5974.method_43058() * 0.5D,
                    this.method_23321() + (this.field_5974.method_43058() - 0.5) * 1.2D,
                    0.0D, 0.03D, 0.0D
            );
        }
    }

    /**
     * Brings the bar's viewers in line with the living, non-spectator players within 36 of the
     * bounding box. Missing players are added, and viewers outside that set are removed.
     */
    private void updateBossBarPlayers() {
        if (this.method_37908() instanceof class_3218 serverWorld) {
            List<class_3222> inRange = serverWorld.method_8390(class_3222.class, this.method_5829().method_1014(36.0D),
                    p -> p.method_5805() && !p.method_7325());

            // Add relevant players
            for (class_3222 player : inRange) {
                if (!bossBar.method_14092().contains(player)) {
                    bossBar.method_14088(player);
                }
            }
            // Remove out-of-range or dead players
            for (class_3222 player : new ArrayList<>(bossBar.method_14092())) {
                // The loop walks a copy of the viewers, so the removals here do not change the
                // collection being iterated.
                if (!inRange.contains(player) || !player.method_5805()) {
                    bossBar.method_14089(player);
                }
            }
        }
    }

    /**
     * Starts a 45-tick roar, sets both synced flags and stops navigation through field_6189. On
     * the server it then hits every living entity within 14 that is neither this bear nor another
     * ScarredBlizzardBearEntity.
     */
    public void triggerRoar(boolean isEnrage) {
        this.roaringTicks = 45; // 2.25 seconds animation
        // Enrage roars set a 300-tick cooldown and proximity roars 450. The cooldown also counts
        // down during the roar, so the next proximity roar can come 450 ticks after this one
        // starts.
        this.roarCooldown = isEnrage ? 300 : 450;
        this.setRoaring(true);
        this.setWarning(true);
        this.field_6189.method_6340();

        // Huge roar sound effect volume with custom pitch
        this.method_5783(ModSounds.SCARRED_BLIZZARD_BEAR_ROAR, 2.8F, isEnrage ? 0.6F : 0.72F);

        if (this.method_37908() instanceof class_3218 serverWorld) {
            // Roar shockwave particles
            serverWorld.method_14199(class_2398.field_38908, this.method_23317(), this.method_23318() + 1.5D, this.method_23321(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
            serverWorld.method_14199(class_2398.field_11204, this.method_23317(), this.method_23318() + 0.5D, this.method_23321(), 30, 1.5D, 0.3D, 1.5D, 0.1D);
            serverWorld.method_14199(class_2398.field_28013, this.method_23317(), this.method_23318() + 1.0D, this.method_23321(), 50, 2.0D, 0.8D, 2.0D, 0.15D);

            // Debuff and push back surrounding entities
            List<class_1309> targets = serverWorld.method_8390(class_1309.class, this.method_5829().method_1014(14.0D),
                    e -> e != this && e.method_5805() && !(e instanceof ScarredBlizzardBearEntity));

            for (class_1309 livingEntity : targets) {
                // Each target gets two effects, one for 80 ticks at amplifier 1 and one for 60
                // ticks at amplifier 0.
                livingEntity.method_6092(new class_1293(class_1294.field_5909, 80, 1));
                livingEntity.method_6092(new class_1293(class_1294.field_5911, 60, 0));

                // Push the entity backwards forcefully
                class_243 awayVec = livingEntity.method_19538().method_1020(this.method_19538()).method_1029();
                // awayVec points from the bear to the target. method_6005 pushes against the x and
                // z it is given, so passing the negated components drives the target away at
                // strength 1.4.
                livingEntity.method_6005(1.4D, -awayVec.field_1352, -awayVec.field_1350);

                if (livingEntity instanceof class_3222 player) {
                    player.method_7353(class_2561.method_43471("message.ice_age_survival.bear.roar"), true);
                }
            }
        }
    }

    /**
     * A blocking player first loses the shield: the active item gets a cooldown, method_6021 ends
     * its use, and status byte 30 is sent for that player. The freeze and slowdown below follow
     * only if super reports a hit.
     */
    @Override
    public boolean method_6121(class_1297 target) {
        // Shield shattering logic
        if (target instanceof class_1657 player && player.method_6039()) {
            class_1799 activeItem = player.method_6030();
            // The cooldown is keyed by the item of the active stack, so every stack of that item
            // is blocked for the 100 ticks.
            player.method_7357().method_7906(activeItem.method_7909(), 100); // Shield item cooldown (5 seconds)
            player.method_6021();
            this.method_37908().method_8421(player, (byte) 30);
            this.method_5783(class_3417.field_15239, 1.4F, 0.75F);
            player.method_7353(class_2561.method_43471("message.ice_age_survival.bear.shield_break"), true);
        }

        // Runs after the shield handling, so the base attack resolves while the player is no
        // longer using the shield.
        boolean success = super.method_6121(target);
        if (success && target instanceof class_1309 livingEntity) {
            // Freezes the target
            livingEntity.method_32317(140);
            livingEntity.method_6092(new class_1293(class_1294.field_5909, 60, 1));

            if (this.method_37908() instanceof class_3218 serverWorld) {
                serverWorld.method_14199(class_2398.field_11227, target.method_23317(), target.method_23318() + 1.0D, target.method_23321(), 2, 0.2D, 0.2D, 0.2D, 0.0D);
                serverWorld.method_14199(class_2398.field_28013, target.method_23317(), target.method_23318() + 1.0D, target.method_23321(), 15, 0.3D, 0.3D, 0.3D, 0.1D);
            }
        }

        return success;
    }

    @Override
    public void method_6078(class_1282 damageSource) {
        super.method_6078(damageSource);
        // method_14094 clears every viewer before the loot and messages below.
        bossBar.method_14094();

        // Drops happen only on the server. method_43048(n) yields 0 to n-1, so this gives 1 to 2
        // claws, 2 to 4 crystals, 3 to 6 pelts and 3 to 5 each of two class_1802 items.
        if (this.method_37908() instanceof class_3218 serverWorld) {
            int clawCount = 1 + this.field_5974.method_43048(2);
            this.method_5775(new class_1799(ModItems.APEX_CLAW, clawCount));

            int crystalCount = 2 + this.field_5974.method_43048(3);
            this.method_5775(new class_1799(ModItems.PURE_BLUE_ICE_CRYSTAL, crystalCount));

            int furCount = 3 + this.field_5974.method_43048(4);
            this.method_5775(new class_1799(ModItems.FUR_PELT, furCount));

            this.method_5775(new class_1799(class_1802.field_8046, 3 + this.field_5974.method_43048(3)));
            this.method_5775(new class_1799(class_1802.field_8606, 3 + this.field_5974.method_43048(3)));

            // Living players within 48 of the bounding box get the defeat message in chat and a
            // sound.
            List<class_3222> players = serverWorld.method_8390(class_3222.class, this.method_5829().method_1014(48.0D), class_1309::method_5805);
            for (class_3222 player : players) {
                player.method_7353(class_2561.method_43471("message.ice_age_survival.bear.defeated"), false);
                player.method_5783(class_3417.field_15195, 1.0F, 1.0F);
            }
        }
    }

    @Override
    public void method_5837(class_3222 player) {
        super.method_5837(player);
        // The bar is added when a player starts tracking the bear. If that player is beyond 36,
        // the next server tick's updateBossBarPlayers removes them again while the bear is alive.
        bossBar.method_14088(player);
    }

    @Override
    public void method_5742(class_3222 player) {
        super.method_5742(player);
        // Removes the viewer as soon as the player stops tracking, without waiting for the next
        // server tick's updateBossBarPlayers.
        bossBar.method_14089(player);
    }

    // Getters & Setters
    public boolean isWarning() { return this.field_6011.method_12789(WARNING); }
    public void setWarning(boolean warning) { this.field_6011.method_12778(WARNING, warning); }
    public boolean isRoaring() { return this.field_6011.method_12789(ROARING); }
    public void setRoaring(boolean roaring) { this.field_6011.method_12778(ROARING, roaring); }
    public boolean isEnraged() { return this.field_6011.method_12789(ENRAGED); }
    public void setEnraged(boolean enraged) { this.field_6011.method_12778(ENRAGED, enraged); }
    public float getWarningAnimationProgress(float tickDelta) {
        // Blends linearly from the last value to the current one. With tickDelta 0.5, last 0.2 and
        // current 0.3, it returns 0.25.
        return class_3532.method_16439(tickDelta, this.lastWarningAnimationProgress, this.warningAnimationProgress);
    }

    @Override
    protected class_3414 method_5994() { return ModSounds.SCARRED_BLIZZARD_BEAR_GROWL; }

    @Override
    protected class_3414 method_6011(class_1282 source) { return ModSounds.SCARRED_BLIZZARD_BEAR_HURT; }

    @Override
    protected class_3414 method_6002() { return ModSounds.SCARRED_BLIZZARD_BEAR_DEATH; }

    @Override
    protected void method_5712(class_2338 pos, class_2680 state) {
        // Plays the same sound for every step, whatever pos and state are.
        this.method_5783(class_3417.field_15036, 1.2F, 0.8F);
    }

    @Override
    public void method_29509() { this.method_29514(ANGER_TIME_RANGE.method_35008(this.field_5974)); }

    @Override
    public void method_29514(int angerTime) { this.angerTime = angerTime; }

    @Override
    public int method_29507() { return this.angerTime; }

    @Override
    public void method_29513(UUID angryAt) { this.angryAt = angryAt; }

    @Override
    public UUID method_29508() { return this.angryAt; }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // method_29517 writes the anger fields, and the two enrage flags are stored beside them.
        this.method_29517(nbt);
        nbt.method_10556("Enraged", this.isEnraged());
        nbt.method_10556("HasEnragedRoared", this.hasEnragedRoared);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.method_29512(this.method_37908(), nbt);
        // ENRAGED is restored through the tracker, so clients show enrage particles again after a
        // reload. hasEnragedRoared keeps the half-health trigger from repeating.
        this.setEnraged(nbt.method_10577("Enraged"));
        this.hasEnragedRoared = nbt.method_10577("HasEnragedRoared");
    }

    /**
     * Holds the bear in place while it roars.
     */
    static class BearRoarGoal extends class_1352 {
        private final ScarredBlizzardBearEntity bear;

        public BearRoarGoal(ScarredBlizzardBearEntity bear) {
            this.bear = bear;
            // Claims the three controls in the EnumSet, so lower-priority goals that need any of
            // them cannot run while the roar lasts.
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406, class_1352.class_4134.field_18407));
        }

        @Override
        public boolean method_6264() {
            return bear.isRoaring();
        }

        /**
         * Stops navigation once at start. The claimed controls then keep other goals from moving
         * the bear until ROARING clears.
         */
        @Override
        public void method_6269() {
            // Keep absolutely stationary while roaring
            bear.method_5942().method_6340();
        }

        @Override
        public boolean method_6266() {
            return bear.isRoaring();
        }
    }

    /**
     * Melee attack goal that also toggles the warning state.
     */
    static class BearMeleeAttackGoal extends class_1366 {
        private final ScarredBlizzardBearEntity bear;

        public BearMeleeAttackGoal(ScarredBlizzardBearEntity bear, double speed, boolean pauseWhenMobIdle) {
            super(bear, speed, pauseWhenMobIdle);
            this.bear = bear;
        }

        /**
         * method_28346 runs before the hit, so the attack cooldown restarts even when the hit
         * misses. The call goes through the overridden method_6121 above, so shield breaking and
         * freezing apply to these strikes.
         */
        @Override
        protected void method_6288(class_1309 target) {
            // When a strike is possible, the bear attacks and drops the warning pose. Within reach
            // while the cooldown still counts down, it takes the warning pose.
            if (this.method_53715(target)) {
                this.method_28346();
                this.field_6503.method_6121(target);
                bear.setWarning(false);
            } else if (this.field_6503.method_42150(target)) {
                // WARNING is set only while method_28347 is false.
                if (!this.method_28347()) {
                    bear.setWarning(true);
                }
            } else {
                bear.setWarning(false);
            }
        }

        @Override
        public void method_6270() {
            bear.setWarning(false);
            super.method_6270();
        }
    }
}
