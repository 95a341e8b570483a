// Stand-in for Minecraft's AbstractBlock (intermediary class_4970): a block's settings and the behaviour
// hooks that blocks override (use, neighbour updates, ticks, replacement), with plain default bodies.
package net.minecraft;

import java.util.Map;
import java.util.function.ToIntFunction;

/**
 * This stub keeps only a few settings and no shapes, so the state answers below come from flags
 * rather than from block geometry as in Minecraft.
 */
public abstract class class_4970 {
    protected final class_4970.class_2251 field_23155;
    protected final boolean field_23159;

    public class_4970(class_4970.class_2251 settings) {
        this.field_23155 = settings;
        this.field_23159 = settings.collidable;
    }

    /** onUseWithItem */
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        return class_9062.field_47731;
    }

    /** onUse */
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        return class_1269.field_5811;
    }

    /** onBlockAdded */
    protected void method_9615(class_2680 state, class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
    }

    /** onStateReplaced: a block with a block entity drops it when replaced by another block. */
    protected void method_9536(class_2680 state, class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
        if (state.method_31709() && !state.method_27852(newState.method_26204())) {
            world.method_8544(pos);
        }
    }

    /** canPlaceAt: whether the block can stand at the position */
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        return true;
    }

    /** randomTick */
    protected void method_9514(class_2680 state, class_3218 world, class_2338 pos, class_5819 random) {
    }

    /** getFluidState */
    protected class_3610 method_9545(class_2680 state) {
        return class_3612.field_15906.method_15785();
    }

    /** hasRandomTicks */
    protected boolean method_9542(class_2680 state) {
        return field_23155.randomTicks;
    }

    /** asItem */
    public abstract class_1792 method_8389();

    /** asBlock */
    protected abstract class_2248 method_26160();

    // Stand-in for Minecraft's AbstractBlock.Settings (intermediary class_4970.class_2251): the builder of a
    // block's plain properties.
    public static class class_2251 {
        class_3620 mapColor = class_3620.field_16008;
        boolean collidable = true;
        class_2498 soundGroup = class_2498.field_11544;
        ToIntFunction<class_2680> luminance = state -> 0;
        float resistance;
        float hardness;
        boolean toolRequired;
        boolean randomTicks;
        boolean opaque = true;
        boolean isAir;
        boolean burnable;
        boolean replaceable;
        boolean forceNotSolid;
        class_3619 pistonBehavior = class_3619.field_15974;
        class_2766 instrument = class_2766.field_12648;
        /**
         * Spawning is allowed everywhere by default, whereas Minecraft's default needs a solid
         * full top face and a light level below 14.
         */
        class_4970.class_4972<class_1299<?>> allowsSpawningPredicate = (state, world, pos, type) -> true;
        /**
         * These three default to true here, whereas Minecraft's solid-block default is a full-cube
         * test, its suffocation default is blocking movement with a full cube, and vision blocking
         * defaults to the suffocation test.
         */
        class_4970.class_4973 solidBlockPredicate = (state, world, pos) -> true;
        class_4970.class_4973 suffocationPredicate = (state, world, pos) -> true;
        class_4970.class_4973 blockVisionPredicate = (state, world, pos) -> true;

        private class_2251() {
        }

        /** create */
        public static class_4970.class_2251 method_9637() {
            return new class_4970.class_2251();
        }

        /** mapColor */
        public class_4970.class_2251 method_31710(class_3620 color) {
            this.mapColor = color;
            return this;
        }

        /** noCollision */
        public class_4970.class_2251 method_9634() {
            this.collidable = false;
            this.opaque = false;
            return this;
        }

        /** nonOpaque */
        public class_4970.class_2251 method_22488() {
            this.opaque = false;
            return this;
        }

        /** sounds */
        public class_4970.class_2251 method_9626(class_2498 soundGroup) {
            this.soundGroup = soundGroup;
            return this;
        }

        /** luminance */
        public class_4970.class_2251 method_9631(ToIntFunction<class_2680> luminance) {
            this.luminance = luminance;
            return this;
        }

        /** strength(hardness, resistance) */
        public class_4970.class_2251 method_9629(float hardness, float resistance) {
            this.hardness = hardness;
            this.resistance = Math.max(0.0F, resistance);
            return this;
        }

        /** breakInstantly */
        public class_4970.class_2251 method_9618() {
            return method_9632(0.0F);
        }

        /** strength(strength) */
        public class_4970.class_2251 method_9632(float strength) {
            return method_9629(strength, strength);
        }

        /** ticksRandomly */
        public class_4970.class_2251 method_9640() {
            this.randomTicks = true;
            return this;
        }

        /** air */
        public class_4970.class_2251 method_26250() {
            this.isAir = true;
            return this;
        }

        /** allowsSpawning */
        public class_4970.class_2251 method_26235(class_4970.class_4972<class_1299<?>> predicate) {
            this.allowsSpawningPredicate = predicate;
            return this;
        }

        /** solidBlock */
        public class_4970.class_2251 method_26236(class_4970.class_4973 predicate) {
            this.solidBlockPredicate = predicate;
            return this;
        }

        /** suffocates */
        public class_4970.class_2251 method_26243(class_4970.class_4973 predicate) {
            this.suffocationPredicate = predicate;
            return this;
        }

        /** blockVision */
        public class_4970.class_2251 method_26245(class_4970.class_4973 predicate) {
            this.blockVisionPredicate = predicate;
            return this;
        }

        /** requiresTool */
        public class_4970.class_2251 method_29292() {
            this.toolRequired = true;
            return this;
        }

        /** burnable */
        public class_4970.class_2251 method_50013() {
            this.burnable = true;
            return this;
        }

        /** replaceable */
        public class_4970.class_2251 method_51371() {
            this.replaceable = true;
            return this;
        }

        /** notSolid */
        public class_4970.class_2251 method_51370() {
            this.forceNotSolid = true;
            return this;
        }

        /** pistonBehavior */
        public class_4970.class_2251 method_50012(class_3619 behavior) {
            this.pistonBehavior = behavior;
            return this;
        }

        /** instrument */
        public class_4970.class_2251 method_51368(class_2766 instrument) {
            this.instrument = instrument;
            return this;
        }
    }

    // Stand-in for Minecraft's AbstractBlock.TypedContextPredicate (intermediary class_4970.class_4972).
    @FunctionalInterface
    public interface class_4972<A> {
        boolean test(class_2680 state, class_1922 world, class_2338 pos, A type);
    }

    // Stand-in for Minecraft's AbstractBlock.ContextPredicate (intermediary class_4970.class_4973).
    @FunctionalInterface
    public interface class_4973 {
        boolean test(class_2680 state, class_1922 world, class_2338 pos);
    }

    // Stand-in for Minecraft's AbstractBlock.AbstractBlockState (intermediary class_4970.class_4971): a
    // block with its property values; the state-side entry points that forward to the block.
    public abstract static class class_4971 extends class_2688<class_2248, class_2680> {
        private final boolean isAir;
        private final boolean opaque;

        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> entries) {
            super(block, entries);
            class_2251 settings = block.field_23155;
            this.isAir = settings.isAir;
            this.opaque = settings.opaque;
        }

        /** asBlockState */
        protected abstract class_2680 method_26233();

        /** getBlock */
        public class_2248 method_26204() {
            return this.field_24739;
        }

        /** isOf */
        public boolean method_27852(class_2248 block) {
            return this.field_24739 == block;
        }

        /** isIn */
        public boolean method_26164(class_6862<class_2248> tag) {
            return this.field_24739.method_40142().method_40220(tag);
        }

        /** isAir */
        public boolean method_26215() {
            return isAir;
        }

        /** isOpaque */
        public boolean method_26225() {
            return opaque;
        }

        /** getFluidState */
        public class_3610 method_26227() {
            return this.field_24739.method_9545(this.method_26233());
        }

        /** hasBlockEntity */
        public boolean method_31709() {
            return this.field_24739 instanceof class_2343;
        }

        /** isSolidBlock */
        public boolean method_26212(class_1922 world, class_2338 pos) {
            // Besides the predicate, this stub also requires the block to be non-air, collidable
            // and opaque; Minecraft's state asks only the predicate.
            return !isAir && this.field_24739.field_23155.solidBlockPredicate.test(this.method_26233(), world, pos)
                    && this.field_24739.field_23159 && opaque;
        }

        /** isSolid */
        public boolean method_51367() {
            // Any collidable non-air block that is not forced non-solid counts as solid here;
            // Minecraft also needs the collision shape to be large enough when solidity is not
            // forced.
            return !isAir && this.field_24739.field_23159 && !this.field_24739.field_23155.forceNotSolid;
        }

        /** getCollisionShape */
        public class_265 method_26220(class_1922 world, class_2338 pos) {
            // The shape is always a full cube or empty here; Minecraft asks the block for its
            // collision shape, which by default is its outline shape when the block is collidable.
            return this.field_24739.field_23159 && !isAir ? class_259.method_1077() : class_259.method_1073();
        }

        /** onBlockAdded */
        public void method_26182(class_1937 world, class_2338 pos, class_2680 oldState, boolean notify) {
            this.field_24739.method_9615(this.method_26233(), world, pos, oldState, notify);
        }

        /** onStateReplaced */
        public void method_26197(class_1937 world, class_2338 pos, class_2680 newState, boolean moved) {
            this.field_24739.method_9536(this.method_26233(), world, pos, newState, moved);
        }

        /** onUseWithItem */
        public class_9062 method_55780(class_1799 stack, class_1937 world, class_1657 player, class_1268 hand, class_3965 hit) {
            return this.field_24739.method_55765(stack, this.method_26233(), world, hit.method_17777(), player, hand, hit);
        }

        /** onUse */
        public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) {
            return this.field_24739.method_55766(this.method_26233(), world, hit.method_17777(), player, hit);
        }

        /** canPlaceAt */
        public boolean method_26184(class_4538 world, class_2338 pos) {
            return this.field_24739.method_9558(this.method_26233(), world, pos);
        }

        /** randomTick */
        public void method_26199(class_3218 world, class_2338 pos, class_5819 random) {
            this.field_24739.method_9514(this.method_26233(), world, pos, random);
        }

        /** hasRandomTicks */
        public boolean method_26229() {
            return this.field_24739.method_9542(this.method_26233());
        }

        /** getBlockEntityTicker */
        public <T extends class_2586> class_5558<T> method_31708(class_1937 world, class_2591<T> type) {
            return this.field_24739 instanceof class_2343 provider ? provider.method_31645(world, this.method_26233(), type) : null;
        }
    }
}
