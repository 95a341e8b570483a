// Stand-in for Minecraft's MaterialRules (intermediary class_6686): the surface-rule factories. Rules and
// conditions are kept as plain data (records) that can be read back; the stand-in evaluates none of them.
// The implementing records are not named by the mod and carry their Yarn names.
package net.minecraft;

import java.util.List;

public class class_6686 {
    public static class_6693 method_39045() {
        return SteepMaterialCondition.INSTANCE;
    }

    public static class_6693 method_39046(int offset, int surfaceDepthMultiplier) {
        return new WaterMaterialCondition(offset, surfaceDepthMultiplier, false);
    }

    public static class_6708 method_39047(class_2680 state) {
        return new BlockMaterialRule(state);
    }

    public static class_6693 method_39048(class_6693 target) {
        return new NotMaterialCondition(target);
    }

    public static class_6708 method_39049(class_6693 condition, class_6708 rule) {
        return new ConditionMaterialRule(condition, rule);
    }

    public static class_6708 method_39050(class_6708... rules) {
        if (rules.length == 0) {
            throw new IllegalArgumentException("Need at least 1 rule for a sequence");
        }
        return new SequenceMaterialRule(List.of(rules));
    }

    public static class_6693 method_39053(class_5321<class_5216.class_5487> noise, double min, double max) {
        return new NoiseThresholdMaterialCondition(noise, min, max);
    }

    @SafeVarargs
    public static class_6693 method_39055(class_5321<class_1959>... biomes) {
        return new BiomeMaterialCondition(List.of(biomes));
    }

    public static class_6693 method_39472(String id, class_5843 trueAtAndBelow, class_5843 falseAtAndAbove) {
        return new VerticalGradientMaterialCondition(class_2960.method_60654(id), trueAtAndBelow, falseAtAndAbove);
    }

    public static class_6693 method_39473() {
        return SurfaceMaterialCondition.INSTANCE;
    }

    public static class_6693 method_40023(int offset, boolean addSurfaceDepth, int secondaryDepthRange,
            class_5932 verticalSurfaceType) {
        return new StoneDepthMaterialCondition(offset, addSurfaceDepth, secondaryDepthRange, verticalSurfaceType);
    }

    // Stand-in for MaterialRules.MaterialCondition (intermediary class_6693): a test on a surface position.
    public interface class_6693 {
    }

    // Stand-in for MaterialRules.MaterialRule (intermediary class_6708): what block a surface position gets.
    public interface class_6708 {
    }

    /**
     * Unlike Minecraft's, these records and enums have no codec and no apply step, so a rule built
     * here cannot be serialized or run against a surface position; it can only be compared and
     * read back field by field.
     */
    public record BlockMaterialRule(class_2680 resultState) implements class_6708 {
    }

    public record ConditionMaterialRule(class_6693 ifTrue, class_6708 thenRun) implements class_6708 {
    }

    public record SequenceMaterialRule(List<class_6708> sequence) implements class_6708 {
    }

    public record NotMaterialCondition(class_6693 target) implements class_6693 {
    }

    public record BiomeMaterialCondition(List<class_5321<class_1959>> biomes) implements class_6693 {
    }

    public record StoneDepthMaterialCondition(int offset, boolean addSurfaceDepth, int secondaryDepthRange,
            class_5932 surfaceType) implements class_6693 {
    }

    public record WaterMaterialCondition(int offset, int surfaceDepthMultiplier, boolean addStoneDepth)
            implements class_6693 {
    }

    public record VerticalGradientMaterialCondition(class_2960 randomName, class_5843 trueAtAndBelow,
            class_5843 falseAtAndAbove) implements class_6693 {
    }

    public record NoiseThresholdMaterialCondition(class_5321<class_5216.class_5487> noise, double minThreshold,
            double maxThreshold) implements class_6693 {
    }

    public enum SteepMaterialCondition implements class_6693 {
        INSTANCE
    }

    public enum SurfaceMaterialCondition implements class_6693 {
        INSTANCE
    }
}
