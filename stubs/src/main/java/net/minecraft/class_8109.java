// Stand-in for Minecraft's DamageSources (intermediary class_8109): the damage sources a world hands out.
package net.minecraft;

public class class_8109 {
    private final class_1282 field_42303 = new class_1282("freeze", null, null);
    private final class_1282 field_42305 = new class_1282("starve", null, null);

    public class_1282 method_48836() {
        return field_42303;
    }

    public class_1282 method_48834() {
        return field_42305;
    }

    public class_1282 method_48812(class_1309 attacker) {
        return new class_1282("mob", attacker, attacker);
    }

    /** playerAttack */
    public class_1282 method_48802(class_1657 attacker) {
        return new class_1282("player", attacker, attacker);
    }
}
