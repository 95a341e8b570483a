// Stand-in for Minecraft's ArmorItem (intermediary class_1738): an item worn in an armor slot, made of an armor material.
package net.minecraft;

public class class_1738 extends class_1792 implements class_5151 {
    protected final class_1738.class_8051 field_41933;
    protected final class_6880<class_1741> field_7881;

    public class_1738(class_6880<class_1741> material, class_1738.class_8051 type, class_1792.class_1793 settings) {
        super(settings);
        this.field_7881 = material;
        this.field_41933 = type;
    }

    // getType
    public class_1738.class_8051 method_48398() {
        return this.field_41933;
    }

    @Override
    public class_1304 method_7685() {
        return this.field_41933.method_48399();
    }

    @Override
    public class_6880<class_3414> method_31570() {
        return this.field_7881.comp_349().comp_2300();
    }

    // canRepair: the material's repair ingredient repairs the piece
    @Override
    public boolean method_7878(class_1799 stack, class_1799 ingredient) {
        return this.field_7881.comp_349().comp_2301().get().test(ingredient) || super.method_7878(stack, ingredient);
    }

    // use: puts the piece on, swapping it with what is worn in its slot
    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        class_1304 slot = this.method_7685();
        class_1799 worn = user.method_6118(slot);
        if (class_1799.method_31577(stack, worn)) {
            return class_1271.method_22431(stack);
        }
        user.method_5673(slot, stack.method_7972());
        return class_1271.method_29237(worn.method_7960() ? class_1799.field_8037 : worn.method_7972(), world.method_8608());
    }

    // ArmorItem.Type: the four armor pieces and the body armor of animals.
    public enum class_8051 {
        field_41934(class_1304.field_6169, 11),
        field_41935(class_1304.field_6174, 16),
        field_41936(class_1304.field_6172, 15),
        field_41937(class_1304.field_6166, 13),
        field_48838(class_1304.field_48824, 16);

        private final class_1304 equipmentSlot;
        private final int baseMaxDamage;

        class_8051(class_1304 equipmentSlot, int baseMaxDamage) {
            this.equipmentSlot = equipmentSlot;
            this.baseMaxDamage = baseMaxDamage;
        }

        // getMaxDamage
        public int method_56690(int multiplier) {
            return this.baseMaxDamage * multiplier;
        }

        // getEquipmentSlot
        public class_1304 method_48399() {
            return this.equipmentSlot;
        }
    }
}
