// Stand-in for Minecraft's TooltipType (intermediary class_1836): whether a tooltip is the basic or the advanced one.
package net.minecraft;

public interface class_1836 {
    class_1836 field_41070 = () -> false;

    // isAdvanced
    boolean method_8035();
}
