// Stand-in for TerraBlender's TerraBlenderApi: the "terrablender" entrypoint, called once after
// the mods' main entrypoints so they can register regions and surface rules.
package terrablender.api;

public interface TerraBlenderApi {
    default void onTerraBlenderInitialized() {
    }
}
