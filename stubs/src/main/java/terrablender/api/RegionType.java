// Stand-in for TerraBlender's RegionType: the dimension a region's biomes are placed in.
package terrablender.api;

public enum RegionType {
    OVERWORLD,
    NETHER
}
