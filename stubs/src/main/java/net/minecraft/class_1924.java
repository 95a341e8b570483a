// Stand-in for Minecraft's RegistryWorldView (intermediary class_1924): entities, reads and writes together.
package net.minecraft;

public interface class_1924 extends class_1941, class_4538, class_3747 {
}
