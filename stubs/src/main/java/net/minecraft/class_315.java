// Stand-in for Minecraft's GameOptions (intermediary class_315): the client's settings. They live
// in memory only; nothing is written to options.txt.
package net.minecraft;

public class class_315 {
    public String field_1883 = "en_us";
    public boolean field_1842;

    /** write: Minecraft saves options.txt; the stand-in keeps the options in memory. */
    public void method_1640() {
    }
}
