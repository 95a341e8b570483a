// Stand-in for Minecraft's PlantBlock (intermediary class_2261): a plant that stands on a soil block.
package net.minecraft;

public abstract class class_2261 extends class_2248 {
    protected class_2261(class_4970.class_2251 settings) {
        super(settings);
    }

    /** canPlaceAt: the plant stands on a block it can be planted on. */
    @Override
    protected boolean method_9558(class_2680 state, class_4538 world, class_2338 pos) {
        class_2338 down = pos.method_10074();
        return this.method_9695(world.method_8320(down), world, down);
    }

    /** canPlantOnTop: dirt-like soils and farmland (the block tag dirt, or farmland). */
    protected boolean method_9695(class_2680 floor, class_1922 world, class_2338 pos) {
        return floor.method_26164(class_3481.field_29822) || floor.method_27852(class_2246.field_10362);
    }
}
