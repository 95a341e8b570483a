// Replacement for Fabric Loader's EnvType: the physical side a game runs on.
package net.fabricmc.api;

public enum EnvType {
    CLIENT,
    SERVER
}
