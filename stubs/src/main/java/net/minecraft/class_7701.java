// Stand-in for Minecraft's FeatureFlags (intermediary class_7701): the feature sets content is gated by.
package net.minecraft;

import java.util.Set;

public class class_7701 {
    /** VANILLA_FEATURES */
    public static final class_7699 field_40182 = new class_7699(Set.of(class_2960.method_60656("vanilla")));
}
