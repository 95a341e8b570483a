// Stand-in for Minecraft's SlotActionType (intermediary class_1713): what a click on a slot of an open
// screen does (only the shift-click the stand-in's screens receive, and the swap the mod checks for).
package net.minecraft;

public enum class_1713 {
    /** QUICK_MOVE: shift-click, the stack moves to the other part of the screen. */
    field_7794,
    /** SWAP: the slot's stack trades places with the hotbar or off-hand slot the button names. */
    field_7791
}
