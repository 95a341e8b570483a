// Stand-in for Minecraft's PowderSnowBlock (intermediary class_5635): loose snow that only some entities walk on.
package net.minecraft;

public class class_5635 extends class_2248 implements class_2263 {
    public class_5635(class_4970.class_2251 settings) {
        super(settings);
    }

    /**
     * canWalkOnPowderSnow: the vanilla rule: entities in the powder-snow-walkable tag, and living entities
     * with leather boots on their feet.
     */
    public static boolean method_32355(class_1297 entity) {
        class_6862<class_1299<?>> walkable = class_6862.method_40092(class_7923.field_41177.method_30517(),
                class_2960.method_60656("powder_snow_walkable_mobs"));
        if (class_7923.field_41177.method_47983(entity.method_5864()).method_40220(walkable)) {
            return true;
        }
        return entity instanceof class_1309 living && living.method_6118(class_1304.field_6166).method_31574(class_1802.field_8370);
    }
}
