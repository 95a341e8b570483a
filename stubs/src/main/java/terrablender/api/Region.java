// Stand-in for TerraBlender's Region: a weighted share of a dimension's climate space whose
// biomes a mod chooses; addBiomes hands the mod's (climate point, biome) pairs to a mapper.
package terrablender.api;

import java.util.function.Consumer;

import com.mojang.datafixers.util.Pair;

import net.minecraft.class_1959;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6544;

public abstract class Region {
    private final class_2960 name;
    private final RegionType type;
    private final int weight;

    public Region(class_2960 name, RegionType type, int weight) {
        this.name = name;
        this.type = type;
        this.weight = weight;
    }

    public void addBiomes(class_2378<class_1959> registry,
            Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> mapper) {
    }

    /** Lets onModify replace vanilla overworld biomes, then hands the resulting pairs to mapper. */
    protected void addModifiedVanillaOverworldBiomes(
            Consumer<Pair<class_6544.class_4762, class_5321<class_1959>>> mapper,
            Consumer<ModifiedVanillaOverworldBuilder> onModify) {
        ModifiedVanillaOverworldBuilder builder = new ModifiedVanillaOverworldBuilder();
        onModify.accept(builder);
        builder.build().forEach(mapper);
    }

    public class_2960 getName() {
        return name;
    }

    public RegionType getType() {
        return type;
    }

    public int getWeight() {
        return weight;
    }
}
