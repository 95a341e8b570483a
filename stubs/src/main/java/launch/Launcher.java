// The launcher: the host's part in starting the mod. It reads the mod's fabric.mod.json from the
// class path, starts Mixin with the launcher's own service, applies the mod's mixin configs
// through its own class loader, and hands over to the host stand-in (host.Host, loaded by that
// loader), which calls the entrypoints and runs the server.
package launch;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public final class Launcher {
    private static HostClassLoader loader;
    private static boolean client;
    private static Map<String, List<String>> entrypoints;

    private Launcher() {
    }

    /** Usage: Launcher [--client]. Starts the server (and the client on a client run). */
    public static void main(String[] args) throws Exception {
        boolean clientRun = args.length > 0 && args[0].equals("--client");
        ClassLoader hostLoader = boot(clientRun);
        Thread.currentThread().setContextClassLoader(hostLoader);
        Class.forName("host.Host", true, hostLoader).getMethod("main", boolean.class).invoke(null, clientRun);
    }

    /** Creates the loader and applies the mod's mixins, once per process; returns the loader. */
    public static synchronized ClassLoader boot(boolean clientSide) throws IOException {
        if (loader != null) {
            return loader;
        }
        client = clientSide;
        // No game window exists here: LWJGL's GLFW calls then answer as GLFW does before it starts
        // (a key reads as released) instead of refusing the absent window handle.
        System.setProperty("org.lwjgl.util.NoChecks", "true");
        JsonObject mod = readModJson();
        entrypoints = new LinkedHashMap<>();
        if (mod.has("entrypoints")) {
            for (Map.Entry<String, JsonElement> e : mod.getAsJsonObject("entrypoints").entrySet()) {
                List<String> names = new ArrayList<>();
                e.getValue().getAsJsonArray().forEach(v -> names.add(v.isJsonObject()
                        ? v.getAsJsonObject().get("value").getAsString() : v.getAsString()));
                entrypoints.put(e.getKey(), names);
            }
        }
        loader = new HostClassLoader(Launcher.class.getClassLoader());
        HostMixinService.loader = loader;
        MixinBootstrap.init();
        MixinEnvironment.getDefaultEnvironment()
                .setSide(clientSide ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
        if (mod.has("mixins")) {
            for (JsonElement config : mod.getAsJsonArray("mixins")) {
                if (config.isJsonObject()) {
                    JsonObject object = config.getAsJsonObject();
                    String environment = object.has("environment") ? object.get("environment").getAsString() : "*";
                    if (environment.equals("client") && !clientSide) {
                        continue;
                    }
                    Mixins.addConfiguration(object.get("config").getAsString());
                } else {
                    Mixins.addConfiguration(config.getAsString());
                }
            }
        }
        HostMixinService.enterDefaultPhase();
        return loader;
    }

    public static boolean isClient() {
        return client;
    }

    /** The class names fabric.mod.json gives for an entrypoint key ("main", "client", ...). */
    public static List<String> entrypoints(String key) {
        return entrypoints.getOrDefault(key, List.of());
    }

    private static JsonObject readModJson() throws IOException {
        try (InputStream in = Launcher.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            if (in == null) {
                throw new IOException("fabric.mod.json is not on the class path");
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
