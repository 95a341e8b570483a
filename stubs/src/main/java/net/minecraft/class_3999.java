// Stand-in for Minecraft's ParticleTextureSheet (intermediary class_3999): how a particle's sprite
// is drawn (which atlas, whether translucent). Nothing is drawn; a sheet is only named.
package net.minecraft;

public interface class_3999 {
    /** PARTICLE_SHEET_TRANSLUCENT */
    class_3999 field_17829 = new class_3999() {
        @Override
        public String toString() {
            return "PARTICLE_SHEET_TRANSLUCENT";
        }
    };
}
