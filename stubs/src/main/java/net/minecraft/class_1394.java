// Stand-in for Minecraft's WanderAroundFarGoal (intermediary class_1394): wandering that prefers
// farther spots.
package net.minecraft;

public class class_1394 extends class_1379 {
    protected final float field_6626;

    public class_1394(class_1314 mob, double speed) {
        this(mob, speed, 0.001f);
    }

    public class_1394(class_1314 mob, double speed, float probability) {
        super(mob, speed);
        this.field_6626 = probability;
    }
}
