// Stand-in for Minecraft's NbtElement (intermediary class_2520): one NBT value.
package net.minecraft;

public interface class_2520 {
    /** getType: 1 byte, 3 int, 4 long, 6 double, 8 string, 9 list, 10 compound. */
    byte method_10711();

    /** copy */
    class_2520 method_10707();
}
