// Stand-in for Minecraft's FeatureSet (intermediary class_7699): a set of enabled feature flags.
package net.minecraft;

import java.util.Set;

public final class class_7699 {
    private final Set<class_2960> flags;

    class_7699(Set<class_2960> flags) {
        this.flags = Set.copyOf(flags);
    }

    @Override
    public String toString() {
        return "FeatureSet" + this.flags;
    }
}
