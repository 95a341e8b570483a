// Stand-in for TerraBlender's SurfaceRuleManager: the surface rules each mod adds, per
// dimension category and mod namespace.
package terrablender.api;

import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.class_6686;

public final class SurfaceRuleManager {
    private static final Map<RuleCategory, Map<String, class_6686.class_6708>> SURFACE_RULES =
            new EnumMap<>(RuleCategory.class);

    private SurfaceRuleManager() {
    }

    /** The rules apply to biomes of the given namespace (a mod id). */
    public static void addSurfaceRules(RuleCategory category, String namespace, class_6686.class_6708 rules) {
        SURFACE_RULES.computeIfAbsent(category, c -> new LinkedHashMap<>()).put(namespace, rules);
    }

    /** Stand-in's own: the rules added for namespace in category, or null. */
    public static class_6686.class_6708 getSurfaceRules(RuleCategory category, String namespace) {
        return SURFACE_RULES.getOrDefault(category, Map.of()).get(namespace);
    }

    public enum RuleCategory {
        OVERWORLD,
        NETHER
    }
}
