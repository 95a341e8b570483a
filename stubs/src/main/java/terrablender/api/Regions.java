// Stand-in for TerraBlender's Regions: the registered regions, per region type.
package terrablender.api;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class Regions {
    private static final Map<RegionType, List<Region>> REGIONS = new EnumMap<>(RegionType.class);

    private Regions() {
    }

    public static void register(Region region) {
        REGIONS.computeIfAbsent(region.getType(), type -> new ArrayList<>()).add(region);
    }

    public static List<Region> get(RegionType type) {
        return List.copyOf(REGIONS.getOrDefault(type, List.of()));
    }
}
