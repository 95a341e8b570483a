// Stand-in for Minecraft's AbstractTorchBlock (intermediary class_8810): the shape shared by standing torches.
package net.minecraft;

public abstract class class_8810 extends class_2248 {
    protected class_8810(class_4970.class_2251 settings) {
        super(settings);
    }
}
