// Stand-in for Minecraft's DamageSource (intermediary class_1282): what dealt damage, named by its
// damage type's message id (the stand-in keeps the id instead of a DamageType registry entry),
// with the direct source and the attacker.
package net.minecraft;

public class class_1282 {
    private final String field_42292;
    private final class_1297 field_5870;
    private final class_1297 field_5868;

    public class_1282(String msgId, class_1297 source, class_1297 attacker) {
        this.field_42292 = msgId;
        this.field_5870 = source;
        this.field_5868 = attacker;
    }

    public class_1297 method_5529() {
        return field_5868;
    }

    @Override
    public String toString() {
        return "DamageSource (" + field_42292 + ")";
    }
}
