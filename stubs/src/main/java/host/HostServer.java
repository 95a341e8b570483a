// The host's server (where Minecraft has its dedicated or integrated server): a MinecraftServer
// with one overworld, a player manager and the command manager.
package host;

import net.minecraft.class_1937;
import net.minecraft.class_1959;
import net.minecraft.class_1972;
import net.minecraft.class_2170;
import net.minecraft.class_2370;
import net.minecraft.class_2378;
import net.minecraft.class_2794;
import net.minecraft.class_2960;
import net.minecraft.class_31;
import net.minecraft.class_3218;
import net.minecraft.class_3324;
import net.minecraft.class_5321;
import net.minecraft.class_5455;
import net.minecraft.class_7157;
import net.minecraft.class_7924;
import net.minecraft.server.MinecraftServer;

final class HostServer extends MinecraftServer {
    HostServer(Thread serverThread, boolean integrated, long seed) {
        super(serverThread);
        addWorld(new class_3218(this, new class_31(), class_1937.field_25179, new class_2794() {
        }, seed, worldgenRegistries()));
        method_3846(new class_3324(this));
        // Fabric's CommandRegistrationCallback fires inside the command manager's constructor.
        setCommandManager(new class_2170(integrated ? class_2170.class_5364.field_25421 : class_2170.class_5364.field_25420,
                new class_7157() {
                }));
    }

    /**
     * The server's data-driven registries (Minecraft loads them from the data packs), then the static
     * ones. The biome registry holds plains, with vanilla's climate, the biome of a world where no
     * other biome is set.
     */
    private static class_5455.class_6890 worldgenRegistries() {
        class_2370<class_2378<?>> registries = new class_2370<>(class_5321.method_29180(class_2960.method_60656("root")));
        class_2370<class_1959> biomes = new class_2370<>(class_7924.field_41236);
        class_2378.method_39197(biomes, class_1972.field_9451,
                new class_1959.class_1960().method_48164(true).method_8747(0.8f).method_8727(0.4f).method_30972());
        class_2378.method_10230(registries, class_7924.field_41236.method_29177(), biomes);
        return class_5455.method_40302(registries);
    }
}
