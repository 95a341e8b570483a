// Stand-in for Minecraft's Particle (intermediary class_703): a client-side particle with its
// position, velocity, age, colour and angle. Ticked by the particle manager until it is dead; a
// plain tick ages it and moves it by its velocity (no collisions).
package net.minecraft;

public abstract class class_703 {
    protected final class_638 field_3851;
    protected double field_3858;
    protected double field_3838;
    protected double field_3856;
    protected double field_3874;
    protected double field_3854;
    protected double field_3871;
    protected double field_3852;
    protected double field_3869;
    protected double field_3850;
    protected boolean field_3843;
    protected int field_3866;
    protected int field_3847;
    protected final class_5819 field_3840 = class_5819.method_43047();
    protected float field_3861 = 1.0F;
    protected float field_3842 = 1.0F;
    protected float field_3859 = 1.0F;
    protected float field_3841 = 1.0F;
    protected float field_3839;
    protected float field_3857;

    protected class_703(class_638 world, double x, double y, double z) {
        this.field_3851 = world;
        method_3063(x, y, z);
        this.field_3858 = x;
        this.field_3838 = y;
        this.field_3856 = z;
        this.field_3847 = (int) (4.0F / (this.field_3840.method_43057() * 0.9F + 0.1F));
    }

    /** tick */
    public void method_3070() {
        this.field_3858 = this.field_3874;
        this.field_3838 = this.field_3854;
        this.field_3856 = this.field_3871;
        if (this.field_3866++ >= this.field_3847) {
            method_3085();
        } else {
            // Unlike Minecraft, no gravity is subtracted and the velocity is not scaled by the
            // velocity multiplier afterward, so the particle keeps the same velocity every tick
            // until it dies.
            method_3069(this.field_3852, this.field_3869, this.field_3850);
        }
    }

    /** getType */
    public abstract class_3999 method_18122();

    /** setPos */
    public void method_3063(double x, double y, double z) {
        this.field_3874 = x;
        this.field_3854 = y;
        this.field_3871 = z;
    }

    /** move */
    public void method_3069(double dx, double dy, double dz) {
        method_3063(this.field_3874 + dx, this.field_3854 + dy, this.field_3871 + dz);
    }

    /** setColor */
    public void method_3084(float red, float green, float blue) {
        this.field_3861 = red;
        this.field_3842 = green;
        this.field_3859 = blue;
    }

    /** markDead */
    public void method_3085() {
        this.field_3843 = true;
    }

    /** isAlive */
    public boolean method_3086() {
        return !this.field_3843;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + field_3874 + ", " + field_3854 + ", " + field_3871 + ", age " + field_3866 + "/" + field_3847 + "]";
    }
}
