// Stand-in for TerraBlender's ModifiedVanillaOverworldBuilder: collects which vanilla overworld
// biome is replaced by which biome.
package terrablender.api;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.mojang.datafixers.util.Pair;

import net.minecraft.class_1959;
import net.minecraft.class_5321;
import net.minecraft.class_6544;

public class ModifiedVanillaOverworldBuilder {
    private final Map<class_5321<class_1959>, class_5321<class_1959>> replacements = new LinkedHashMap<>();

    public void replaceBiome(class_5321<class_1959> original, class_5321<class_1959> replacement) {
        replacements.put(original, replacement);
    }

    /**
     * One pair per replaced vanilla biome, in the order given. The stand-in has no vanilla climate
     * layout, so the climate point of each pair is null.
     */
    public List<Pair<class_6544.class_4762, class_5321<class_1959>>> build() {
        List<Pair<class_6544.class_4762, class_5321<class_1959>>> pairs = new ArrayList<>();
        for (class_5321<class_1959> replacement : replacements.values()) {
            pairs.add(Pair.of(null, replacement));
        }
        return pairs;
    }
}
