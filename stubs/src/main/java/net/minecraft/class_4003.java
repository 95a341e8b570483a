// Stand-in for Minecraft's SpriteBillboardParticle (intermediary class_4003): a billboard particle
// showing a sprite from its sprite provider.
package net.minecraft;

public abstract class class_4003 extends class_3940 {
    protected class_1058 field_17886;

    protected class_4003(class_638 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    /** setSprite(sprite) */
    protected void method_18141(class_1058 sprite) {
        this.field_17886 = sprite;
    }

    /** setSprite(spriteProvider): a random sprite of the provider. */
    public void method_18140(class_4002 spriteProvider) {
        method_18141(spriteProvider.method_18139(this.field_3840));
    }
}
