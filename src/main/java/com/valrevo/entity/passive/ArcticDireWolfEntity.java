/*
 * A tameable wolf mob that can be angered, plus three goal classes that drive its behaviour.
 * method_5959 puts movement goals into field_6201 and target goals into field_6185, and the nested
 * goals read and write the wolf's howling counter and growl cooldown. Each tick, method_5773
 * counts down howling and the cooldowns. On the server it also recomputes the ANGRY flag and
 * checks the weather every 40 ticks; a coming storm starts a howl that spreads to nearby wild
 * wolves or warns the owner. Repellent items and DirewolfPeltArmorItem.hasAlphaScent decide
 * whether a wild wolf will target a player or flee from one.
 */
package com.valrevo.entity.passive;

import com.valrevo.init.ModBlocks;
import com.valrevo.init.ModEntities;
import com.valrevo.init.ModItems;
import com.valrevo.init.ModSounds;
import com.valrevo.item.DirewolfPeltArmorItem;

import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1341;
import net.minecraft.class_1347;
import net.minecraft.class_1350;
import net.minecraft.class_1352;
import net.minecraft.class_1361;
import net.minecraft.class_1366;
import net.minecraft.class_1376;
import net.minecraft.class_1386;
import net.minecraft.class_1394;
import net.minecraft.class_1399;
import net.minecraft.class_1400;
import net.minecraft.class_1403;
import net.minecraft.class_1406;
import net.minecraft.class_1429;
import net.minecraft.class_1463;
import net.minecraft.class_1472;
import net.minecraft.class_1548;
import net.minecraft.class_1569;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1924;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3481;
import net.minecraft.class_3489;
import net.minecraft.class_3730;
import net.minecraft.class_4019;
import net.minecraft.class_4802;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_5268;
import net.minecraft.class_5354;
import net.minecraft.class_5398;
import net.minecraft.class_5425;
import net.minecraft.class_5819;
import net.minecraft.class_6019;

public class ArcticDireWolfEntity extends class_1321 implements class_5354 {

    /**
     * Howl countdown in ticks; any positive value counts as howling. method_5773 lowers it by one
     * each tick, and setHowlingTicks clamps it at zero.
     */
    private static final class_2940<Integer> HOWLING_TICKS =
        class_2945.method_12791(ArcticDireWolfEntity.class, class_2943.field_13327);

    /**
     * Recomputed on every server tick from method_29511 or from having a target; method_5994 reads
     * it to choose the growl sound.
     */
    private static final class_2940<Boolean> ANGRY =
        class_2945.method_12791(ArcticDireWolfEntity.class, class_2943.field_13323);
    /**
     * Bounds for the random anger time that method_29509 rolls, from 20 to 39 inclusive.
     */
    private static final class_6019 ANGER_TIME_RANGE =
        class_4802.method_24505(20, 39);

    private int angerTime;
    private UUID angryAt;
    /**
     * Set to 1200 after a storm warning and lowered each tick, so one wolf warns at most once per
     * 1200 ticks.
     */
    private int stormWarnCooldown = 0;
    /**
     * Shared with ArcticWolfAvoidTorchGoal, which sets it to 60 after each growl so growls are at
     * least 60 ticks apart.
     */
    private int growlCooldown = 0;

    public ArcticDireWolfEntity(class_1299<? extends class_1321> type,
                                  class_1937 world) {
        super(type, world);
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        // super runs first so that the parent's data entries are registered before the two entries
        // of this class get their defaults of 0 and false.
        super.method_5693(builder);
        builder.method_56912(HOWLING_TICKS, 0);
        builder.method_56912(ANGRY, false);
    }

    public static class_5132.class_5133 createArcticWolfAttributes() {
        // Starts from class_1308's base attribute set and overrides seven values; method_56996
        // later raises field_23716 to 60 and field_23721 to 10.
        return class_1308.method_26828()
            .method_26868(class_5134.field_23716, 36.0D)
            .method_26868(class_5134.field_23719, 0.32D)
            .method_26868(class_5134.field_23721, 8.0D)
            .method_26868(class_5134.field_23724, 3.0D)
            .method_26868(class_5134.field_23718, 0.4D)
            .method_26868(class_5134.field_47761, 1.0D)
            .method_26868(class_5134.field_23717, 32.0D);
    }

    protected void method_5959() {
        // When goals compete for the same controls, the smaller priority number wins. This puts
        // torch avoidance (2) and howling (3) ahead of the melee attack (4) and wandering.
        field_6201.method_6277(0, new class_1347(this));
        field_6201.method_6277(1, new class_1386(this));
        field_6201.method_6277(2, new ArcticWolfAvoidTorchGoal(this, 1.25, 6.0));
        field_6201.method_6277(3, new ArcticWolfHowlGoal(this));
        field_6201.method_6277(4, new class_1366(this, 1.3, true));

        field_6201.method_6277(5, new class_1350(this, 1.3, 10f, 2f));

        field_6201.method_6277(6, new class_1341(this, 1.0));
        field_6201.method_6277(7, new class_1394(this, 0.9, 10f));
        field_6201.method_6277(8, new class_1361(this, class_1657.class, 8f));
        field_6201.method_6277(9, new class_1376(this));

        field_6185.method_6277(1, new class_1403(this));
        field_6185.method_6277(2, new class_1406(this));
        // method_6318 is given this class so that the retaliation goal is configured together with
        // other dire wolves.
        field_6185.method_6277(3, new class_1399(this).method_6318(ArcticDireWolfEntity.class));

        // Spreads this wolf's current target to idle wild wolves in the pack; the goal is defined
        // below.
        field_6185.method_6277(4, new ArcticWolfPackTargetGoal(this));

        // canHuntPlayer filters the candidates, so wolves never pick tamed-wolf targets, players
        // with alpha scent or players holding a repellent.
        field_6185.method_6277(5, new class_1400<>(this, class_1657.class,
            10, true, false, this::canHuntPlayer));

        // The class_1429 candidates are narrowed to exactly three subclasses by the instanceof
        // checks in the predicate.
        field_6185.method_6277(6, new class_1400<>(this, class_1429.class,
            10, false, false, entity ->
                entity instanceof class_1472 ||
                    entity instanceof class_1463 ||
                    entity instanceof class_4019
        ));

        // This predicate passes only once method_6181 is true, and then for class_1569 mobs that
        // are not class_1548.
        field_6185.method_6277(7, new class_1400<>(this, class_1308.class,
            10, false, false, entity ->
                method_6181() && entity instanceof class_1569 &&
                    !(entity instanceof class_1548)
        ));
        field_6185.method_6277(8, new class_5398<>(this, true));
    }

    /** Player is huntable only if not wearing full alpha set or carrying repellent. */
    private boolean canHuntPlayer(class_1309 target) {
        // Checks run in order: the wolf's own state, then alpha scent, then repellent. Any target
        // that is not a class_1657 is refused, so the predicate only ever passes players.
        if (method_6181()) return false;
        if (target instanceof class_1657 player) {
            if (DirewolfPeltArmorItem.hasAlphaScent(player)) return false;
            return !isHoldingRepellent(player);
        }
        return false;
    }

    /** True if holding any item that repels the Arctic Dire Wolf. */
    public static boolean isHoldingRepellent(class_1309 entity) {
        // Checks every class_1268 value and returns on the first stack that matches any of the
        // thirteen listed items. Because the method is static and takes any class_1309, the goal
        // classes can call it on players and on pack targets.
        for (class_1268 hand : class_1268.values()) {
            class_1799 stack = entity.method_5998(hand);
            if (stack.method_31574(class_1802.field_8810) ||
                stack.method_31574(class_1802.field_22001) ||
                stack.method_31574(ModItems.GLACIAL_TORCH) ||
                stack.method_31574(ModBlocks.GLACIAL_TORCH.method_8389()) ||
                stack.method_31574(ModBlocks.GLACIAL_WALL_TORCH.method_8389()) ||
                stack.method_31574(class_1802.field_16539) ||
                stack.method_31574(class_1802.field_22016) ||
                stack.method_31574(class_1802.field_17346) ||
                stack.method_31574(ModItems.GLACIAL_CAMPFIRE) ||
                stack.method_31574(ModBlocks.GLACIAL_CAMPFIRE.method_8389()) ||
                stack.method_31574(class_1802.field_8187) ||
                stack.method_31574(class_1802.field_8884) ||
                stack.method_31574(class_1802.field_8814)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean method_18395(class_1309 target) {
        // Repeats the checks of canHuntPlayer for every caller of method_18395, so a player who
        // puts on alpha scent or picks up a repellent also stops being a valid target. When
        // method_6181 is true, the decision is left to super.
        if (!method_6181() && target instanceof class_1657 player) {
            if (DirewolfPeltArmorItem.hasAlphaScent(player)) return false;
            if (isHoldingRepellent(player)) return false;
        }
        return super.method_18395(target);
    }

    public int getHowlingTicks() {
        return this.field_6011.method_12789(HOWLING_TICKS);
    }

    public void setHowlingTicks(int ticks) {
        // Negative inputs are stored as 0, so isHowling never sees a negative count.
        this.field_6011.method_12778(HOWLING_TICKS, Math.max(0, ticks));
    }

    public boolean isHowling() {
        return getHowlingTicks() > 0;
    }

    public boolean isAngry() {
        return this.field_6011.method_12789(ANGRY);
    }

    public void setAngry(boolean angry) {
        this.field_6011.method_12778(ANGRY, angry);
    }

    public boolean method_32316() {
        return false;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Counts down on every side that ticks. A value of 80 set by the storm check stops being
        // "howling" 80 ticks later.
        int howling = getHowlingTicks();
        if (howling > 0) setHowlingTicks(howling - 1);

        if (growlCooldown > 0) growlCooldown--;
        if (stormWarnCooldown > 0) stormWarnCooldown--;

        // The rest runs only when field_9236 is false, which is the branch this class already
        // treats as the server side.
        if (!this.method_37908().field_9236) {
            // Lose aggro if player starts wearing full alpha set.
            if (!method_6181() && method_5968() instanceof class_1657 p
                    && DirewolfPeltArmorItem.hasAlphaScent(p)) {
                // Both the target and the anger state are cleared. Clearing only one would let
                // the setAngry call below keep ANGRY set through the other.
                method_5980(null);
                method_29922();
            }
            // Runs after the possible clear above, so a wolf that just lost interest in a scented
            // player has ANGRY set to false on the same tick.
            this.setAngry(this.method_29511() || this.method_5968() != null);

            // Runs when field_6012 is a multiple of 40 and the world is a class_3218. The storm
            // cooldown inside still caps real warnings at one per 1200 ticks.
            if (this.field_6012 % 40 == 0 && this.method_37908() instanceof class_3218 sw) {
                checkWeatherAndWarn(sw);
            }
        }
    }

    private void checkWeatherAndWarn(class_3218 serverWorld) {
        // Cooldown is checked first, so while it runs no weather data is read at all.
        if (stormWarnCooldown > 0) return;

        // Only world properties of type class_5268 expose the two weather counters; with any other
        // type the check does nothing.
        if (serverWorld.method_8401() instanceof class_5268 props) {
            int clearWeatherTime = props.method_155();
            int rainTime = props.method_190();
            boolean isRaining = serverWorld.method_8419();
            float rainGradient = serverWorld.method_8430(1.0F);

            // A storm counts as impending only while it is dry and the rain gradient is still
            // under 0.15, with either weather counter in 1..600 ticks. For example,
            // clearWeatherTime 500 qualifies, while 0 (counter unset) or 601 does not. The rain
            // counter counts only without forced clear weather, which holds it at 1.
            boolean impendingStorm = !isRaining && rainGradient < 0.15f
                    && ((clearWeatherTime > 0 && clearWeatherTime <= 600)
                    || (clearWeatherTime <= 0 && rainTime > 0 && rainTime <= 600));

            if (impendingStorm) {
                // The howl lasts 80 ticks, during which ArcticWolfHowlGoal holds the wolf still.
                // The same howl picks the howl sound in method_5994 and places ten particles at
                // 1.1 blocks above the wolf's feet.
                setHowlingTicks(80);
                stormWarnCooldown = 1200;
                this.method_5783(ModSounds.ARCTIC_WOLF_HOWL, 2.0f, 0.75f);

                serverWorld.method_14199(class_2398.field_28013,
                        this.method_23317(), this.method_23318() + 1.1, this.method_23321(),
                        10, 0.2, 0.2, 0.2, 0.05);

                // With method_6181 true, the warning goes only to an owner who is a class_3222
                // within 24 blocks. The check compares the squared distance against 576, so an
                // owner 23 blocks away is warned and one 25 blocks away is not. One call sends a
                // chat line and a second call sends an action-bar line.
                if (this.method_6181()) {
                    class_1309 owner = this.method_35057();
                    if (owner instanceof class_3222 player
                            && this.method_5858(player) <= 24 * 24) {
                        player.method_7353(class_2561.method_43471(
                                "message.ice_age_survival.wolf.storm_warning"), false);
                        player.method_7353(class_2561.method_43471(
                                "message.ice_age_survival.wolf.storm_actionbar"), true);
                    }
                } else {
                    // A wild wolf instead makes other wild wolves howl: those inside its bounding
                    // box grown by 32 that are not already howling. Each one gets 60 plus a roll
                    // of 0..29, so between 60 and 89 ticks, which staggers the chorus.
                    List<ArcticDireWolfEntity> pack = serverWorld.method_8390(
                            ArcticDireWolfEntity.class,
                            this.method_5829().method_1014(32.0),
                            w -> w != this && !w.method_6181() && !w.isHowling()
                    );
                    for (ArcticDireWolfEntity ally : pack) {
                        ally.setHowlingTicks(60 + this.field_5974.method_43048(30));
                    }
                }
            }
        }
    }

    @Override
    public class_1269 method_5992(class_1657 player, class_1268 hand) {
        // The branches are tried in order: wild wolf with smoked meat, wild wolf with other meat,
        // then owner feeding or toggling sit. Anything else goes to super.
        class_1799 stack = player.method_5998(hand);

        if (!this.method_6181()) {
            // Smoked meat tames with a one-in-three chance.
            if (stack.method_31574(ModItems.SMOKED_MEAT)) {
                // The meat is used up before the roll on both sides, so it is spent whether taming
                // works or not.
                stack.method_57008(1, player);
                this.method_5783(class_3417.field_20614, 1.0f, 1.0f);

                // method_43048(3) yields 0..2, so taming succeeds on one roll in three. Only the
                // server rolls; the client takes the failed path and gets the tamed state synced.
                if (!method_37908().field_9236 && this.field_5974.method_43048(3) == 0) {
                    // On success the wolf is bound to the player. Its target is cleared so that it
                    // stops attacking, and the action is reported as handled so super never runs.
                    this.method_6173(true, true);
                    this.method_6170(player);
                    this.method_24346(false);
                    this.field_6189.method_6340();
                    this.method_5980(null);
                    this.method_6180(true);
                    this.method_5783(class_3417.field_14709, 0.9f, 1.1f);
                    this.method_5783(ModSounds.ARCTIC_WOLF_PANT, 1.0f, 0.9f);
                    if (!method_37908().field_9236) {
                        player.method_7353(class_2561.method_43471(
                            "message.ice_age_survival.wolf.tamed"), false);
                    }
                    return class_1269.field_5812;
                }

                // If the roll fails, the meat is eaten but the wolf stays wild.
                this.method_6180(false);
                if (!method_37908().field_9236) {
                    player.method_7353(class_2561.method_43471(
                        "message.ice_age_survival.wolf.cautious"), true);
                }
                return class_1269.field_5812;
            }

            // Other meat: immediate defensive reaction, no taming progress.
            if (stack.method_31574(class_1802.field_8606) || stack.method_31573(class_3489.field_49932)) {
                this.method_5783(ModSounds.ARCTIC_WOLF_GROWL, 0.9f, 0.8f);
                if (!method_37908().field_9236) {
                    player.method_7353(class_2561.method_43471(
                        "message.ice_age_survival.wolf.raw_meat_reject"), true);
                }
                return class_1269.field_21466;
            }
        }

        // When tamed: food restores health or starts breeding.
        if (this.method_6181() && this.method_6171(player)) {
            if (stack.method_31573(class_3489.field_49932) || stack.method_31574(ModItems.SMOKED_MEAT)) {
                // Healing comes before breeding. For example, at 50 of 60 health ordinary meat
                // heals 8 and the message reads "58/60". Breeding is tried only at full health,
                // and only when method_6482 is true and method_6479 is false.
                if (this.method_6032() < this.method_6063()) {
                    // Smoked meat heals more than other meat
                    float healAmount = stack.method_31574(ModItems.SMOKED_MEAT) ? 14.0f : 8.0f;
                    stack.method_57008(1, player);
                    this.method_6025(healAmount);
                    this.method_5783(class_3417.field_20614, 1.0f, 1.0f);
                    this.method_6180(true);
                    if (!method_37908().field_9236) {
                        player.method_7353(class_2561.method_43469(
                            "message.ice_age_survival.wolf.healed",
                            (int) this.method_6032(), (int) this.method_6063()), true);
                    }
                    return class_1269.field_5812;
                } else if (this.method_6482() && !this.method_6479()) {
                    stack.method_57008(1, player);
                    this.method_6480(player);
                    this.method_6180(true);
                    return class_1269.field_5812;
                }
            }

            // If the player holds food but neither healing nor breeding applies, the stack is not
            // empty, so control reaches super.
            if (stack.method_7960()) {
                // An empty hand flips the sit state, stops navigation and drops the target. The
                // message is picked after the flip, so it names the new state.
                this.method_24346(!this.method_24345());
                this.field_6282 = false;
                this.field_6189.method_6340();
                this.method_5980(null);
                if (!method_37908().field_9236) {
                    player.method_7353(this.method_24345() ?
                        class_2561.method_43471("message.ice_age_survival.wolf.sitting") :
                        class_2561.method_43471("message.ice_age_survival.wolf.following"), true);
                }
                return class_1269.field_5812;
            }
        }

        return super.method_5992(player, hand);
    }

    @Override
    protected void method_56996() {
        // Sets the base values of field_23716 and field_23721 to 60 and 10, and sets health
        // directly to 60 with method_6033.
        super.method_56996();
        this.method_5996(class_5134.field_23716).method_6192(60.0D);
        this.method_5996(class_5134.field_23721).method_6192(10.0D);
        this.method_6033(60.0f);
    }

    @Override
    protected void method_16077(class_1282 source, boolean causedByPlayer) {
        // These drops come on top of whatever super drops.
        super.method_16077(source, causedByPlayer);

        // method_43048(2) yields 0 or 1, so between one and two pelts drop. The meat count works
        // the same way, and its item depends on method_5809.
        int furCount = 1 + field_5974.method_43048(2);
        this.method_5775(new class_1799(ModItems.FUR_PELT, furCount));

        class_1799 meat = new class_1799(
            (this.method_5809() ? class_1802.field_8176 : class_1802.field_8046),
            1 + field_5974.method_43048(2));
        this.method_5775(meat);

        // Exactly one field_8606 drops every time, the same item that wild wolves refuse in
        // method_5992.
        this.method_5775(new class_1799(class_1802.field_8606, 1));
    }

    public boolean method_6481(class_1799 stack) {
        // Only smoked meat is a breeding item.
        return stack.method_31574(ModItems.SMOKED_MEAT);
    }

    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        // When this parent satisfies method_6181, the child takes its owner from method_6139 and
        // is marked through method_6173. The other parent is ignored. A null from method_5883 is
        // returned as is.
        ArcticDireWolfEntity child = ModEntities.ARCTIC_DIRE_WOLF.method_5883(world);
        if (child != null && this.method_6181()) {
            child.method_6174(this.method_6139());
            child.method_6173(true, true);
        }
        return child;
    }

    public int method_29507() { return angerTime; }
    public void method_29514(int angerTime) { this.angerTime = angerTime; }
    public UUID method_29508() { return angryAt; }
    public void method_29513(UUID uuid) { this.angryAt = uuid; }
    public void method_29509() {
        // Gives a fresh anger time between 20 and 39 ticks.
        this.method_29514(ANGER_TIME_RANGE.method_35008(field_5974));
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // The anger fields are written after the parent's data; method_5749 reads them back with
        // the matching method_29512.
        this.method_29517(nbt);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        this.method_29512(this.method_37908(), nbt);
    }

    protected class_3414 method_5994() {
        // Howling outranks anger, so a wolf that is both angry and howling plays the howl sound.
        if (this.isHowling()) return ModSounds.ARCTIC_WOLF_HOWL;
        if (this.isAngry()) return ModSounds.ARCTIC_WOLF_GROWL;
        return class_3417.field_14724;
    }

    protected class_3414 method_6011(class_1282 source) {
        return class_3417.field_15218;
    }

    protected class_3414 method_6002() {
        return class_3417.field_14659;
    }

    protected void method_5712(class_2338 pos, class_2680 state) {
        // Every step plays field_14772 at volume 0.25 and pitch 0.9, whatever the block state.
        this.method_5783(class_3417.field_14772, 0.25f, 0.9f);
    }

    public static boolean canSpawn(class_1299<ArcticDireWolfEntity> type,
                                   class_5425 world,
                                   class_3730 reason,
                                   class_2338 pos, class_5819 random) {
        // Only the block below pos decides the spawn: it must be in tag field_35567 or be one of
        // the two listed blocks. The type, reason and random arguments are unused.
        class_2680 below = world.method_8320(pos.method_10074());
        return below.method_26164(class_3481.field_35567) || 
               below.method_27852(class_2246.field_10491) || 
               below.method_27852(class_2246.field_10225);
    }

    public class_1924 method_48926() {
        // Returns the same world as method_37908, seen as a class_1924.
        return super.method_37908();
    }

    /**
     * Makes a wild wolf back away from players who hold a repellent, claiming two control flags so
     * that goals at lower priority using them wait.
     */
    public static class ArcticWolfAvoidTorchGoal extends class_1352 {
        private final ArcticDireWolfEntity wolf;
        private final double speed;
        private final double avoidDistance;
        private class_1657 threateningPlayer;

        public ArcticWolfAvoidTorchGoal(ArcticDireWolfEntity wolf, double speed, double avoidDistance) {
            this.wolf = wolf;
            this.speed = speed;
            this.avoidDistance = avoidDistance;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406));
        }

        public boolean method_6264() {
            if (wolf.method_6181()) return false;
            // Scans the wolf's box grown by avoidDistance plus one, which is 7 blocks with the
            // value 6.0 passed in. The first player in the list becomes the threat.
            List<class_1657> players = wolf.method_37908().method_8390(class_1657.class,
                wolf.method_5829().method_1014(avoidDistance + 1.0),
                ArcticDireWolfEntity::isHoldingRepellent);
            if (!players.isEmpty()) {
                this.threateningPlayer = players.get(0);
                return true;
            }
            return false;
        }

        public void method_6269() {
            if (threateningPlayer != null) {
                fleeFromPlayer();
            }
        }

        /**
         * Each tick the wolf looks at the threat. Within avoidDistance (36 squared with 6.0) it
         * picks a new flee point and may growl, subject to growlCooldown.
         */
        public void method_6268() {
            if (threateningPlayer == null) return;
            wolf.method_5988().method_6226(threateningPlayer, 30.0f, 30.0f);
            double distSq = wolf.method_5858(threateningPlayer);
            if (distSq < avoidDistance * avoidDistance) {
                this.fleeFromPlayer();
                if (wolf.growlCooldown <= 0) {
                    wolf.method_5783(ModSounds.ARCTIC_WOLF_GROWL, 0.7f, 0.85f);
                    wolf.growlCooldown = 60;
                }
            }
        }

        private void fleeFromPlayer() {
            // The flee point lies 4 blocks from the wolf along the unit vector pointing away from
            // the player. For example, a wolf at (10, 64, 0) with the player at (7, 64, 0) gets
            // the direction (1, 0, 0) and moves toward (14, 64, 0).
            class_243 fleeDir = wolf.method_19538()
                .method_1020(threateningPlayer.method_19538()).method_1029();
            class_243 targetPos =
                wolf.method_19538().method_1019(fleeDir.method_1021(4.0));
            wolf.method_5942().method_6337(
                targetPos.field_1352, targetPos.field_1351, targetPos.field_1350, speed);
        }

        public boolean method_6266() {
            // The goal keeps going out to avoidDistance plus 3, which is 9 blocks or 81 squared.
            // That is further than the start range, so a wolf near the edge does not keep starting
            // and stopping. It ends if the player dies or stops holding a repellent.
            return threateningPlayer != null && threateningPlayer.method_5805() &&
                isHoldingRepellent(threateningPlayer) &&
                wolf.method_5858(threateningPlayer) <
                    (avoidDistance + 3.0) * (avoidDistance + 3.0);
        }
    }

    /**
     * Shares a wild wolf's target with idle wild wolves nearby. It claims no controls, so it never
     * blocks other goals.
     */
    public static class ArcticWolfPackTargetGoal extends class_1352 {
        private final ArcticDireWolfEntity wolf;

        public ArcticWolfPackTargetGoal(ArcticDireWolfEntity wolf) {
            this.wolf = wolf;
        }

        public boolean method_6264() {
            if (wolf.method_6181()) return false;
            // Can start only on ticks where field_6012 is a multiple of 20 and a target exists,
            // which limits the pack scan to once per second.
            return wolf.method_5968() != null && wolf.field_6012 % 20 == 0;
        }

        public void method_6269() {
            class_1309 target = wolf.method_5968();
            if (target == null) return;

            // Allies are wild wolves within the box grown by 24, other than this wolf, that have
            // no target of their own; wolves already fighting keep their targets.
            List<ArcticDireWolfEntity> pack = wolf.method_37908()
                .method_8390(ArcticDireWolfEntity.class,
                    wolf.method_5829().method_1014(24.0),
                    w -> !w.method_6181() && w != wolf && w.method_5968() == null);

            for (ArcticDireWolfEntity ally : pack) {
                // The test depends only on the target, so a target holding a repellent recruits no
                // ally at all.
                if (isHoldingRepellent(target)) continue; // Wolves are aware of torches
                ally.method_5980(target);
            }
        }
    }

    /**
     * Holds a howling wolf in place looking upward, claiming three control flags so that the
     * attack goal at priority 4 cannot run during the howl.
     */
    public static class ArcticWolfHowlGoal extends class_1352 {
        private final ArcticDireWolfEntity wolf;

        public ArcticWolfHowlGoal(ArcticDireWolfEntity wolf) {
            this.wolf = wolf;
            this.method_6265(EnumSet.of(class_1352.class_4134.field_18405, class_1352.class_4134.field_18406,
                class_1352.class_4134.field_18407));
        }

        public boolean method_6264() {
            return wolf.isHowling();
        }

        public void method_6269() {
            wolf.method_5942().method_6340();
        }

        public void method_6268() {
            wolf.method_5942().method_6340();
            // Navigation is stopped again every tick, and the wolf looks at a point 4 blocks
            // straight above its own position.
            wolf.method_5988().method_20248(
                wolf.method_23317(), wolf.method_23318() + 4.0, wolf.method_23321());
        }

        public boolean method_6266() {
            // Ends once method_5773 has counted HOWLING_TICKS down to zero.
            return wolf.isHowling();
        }
    }
}
