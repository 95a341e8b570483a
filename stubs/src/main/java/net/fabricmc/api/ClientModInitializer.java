// Replacement for Fabric Loader's ClientModInitializer: the "client" entrypoint, run once on a client start.
package net.fabricmc.api;

@FunctionalInterface
public interface ClientModInitializer {
    void onInitializeClient();
}
