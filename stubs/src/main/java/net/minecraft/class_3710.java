// Stand-in for Minecraft's BlastFurnaceBlock (intermediary class_3710): the blast furnace. The stand-in has no
// smelting, so it makes no block entity.
package net.minecraft;

public class class_3710 extends class_2363 {
    public class_3710(class_4970.class_2251 settings) {
        super(settings);
    }

    @Override
    public class_2586 method_10123(class_2338 pos, class_2680 state) {
        return null;
    }
}
