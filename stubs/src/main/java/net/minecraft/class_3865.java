// Stand-in for Minecraft's FurnaceBlock (intermediary class_3865): the furnace. The stand-in has no smelting,
// so it makes no block entity.
package net.minecraft;

public class class_3865 extends class_2363 {
    public class_3865(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return null;
    }
}
