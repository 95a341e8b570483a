// Stand-in for Minecraft's Fluids (intermediary class_3612): the vanilla fluids, registered by id.
package net.minecraft;

public class class_3612 {
    public static final class_3611 field_15906 = register("empty", new class_3611() {
        @Override
        public boolean method_15793(class_3610 state) {
            return false;
        }
    });
    // Water and lava are their still (source) forms, as Fluids.WATER and Fluids.LAVA are.
    public static final class_3611 field_15910 = register("water", new class_3611() {
        @Override
        public boolean method_15793(class_3610 state) {
            return true;
        }
    });
    public static final class_3611 field_15908 = register("lava", new class_3611() {
        @Override
        public boolean method_15793(class_3610 state) {
            return true;
        }
    });

    private static <T extends class_3611> T register(String id, T fluid) {
        return class_2378.method_10230(class_7923.field_41173, class_2960.method_60656(id), fluid);
    }
}
