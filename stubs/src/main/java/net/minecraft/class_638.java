// Stand-in for Minecraft's ClientWorld (intermediary class_638): the client's copy of a world. Its
// sky and cloud colours are computed as vanilla does (from the biome's temperature, the time of day,
// rain and thunder); sounds go to the client's sound manager and particles to its particle manager.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_638 extends class_1937 {
    private final class_310 field_17778;

    public class_638(class_638.class_5271 properties, class_5321<class_1937> registryRef, class_5455 registryManager) {
        super(properties, registryRef, registryManager, true);
        this.field_17778 = class_310.method_1551();
    }

    /** tickEntities: ticks each entity of the client world. */
    public void method_18116() {
        for (class_1297 entity : new ArrayList<>(this.entities)) {
            if (!entity.method_31481()) {
                entity.method_5773();
            }
        }
    }

    /** addEntity: puts an entity (the client's player) into the client world. */
    public void method_53875(class_1297 entity) {
        if (!this.entities.contains(entity)) {
            this.entities.add(entity);
        }
    }

    @Override
    public List<class_742> method_18456() {
        List<class_742> players = new ArrayList<>();
        for (class_1297 entity : this.entities) {
            if (entity instanceof class_742 player) {
                players.add(player);
            }
        }
        return players;
    }

    /** playSound(x, y, z, ...): plays through the client's sound manager. */
    @Override
    public void method_8486(double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch, boolean useDistance) {
        super.method_43128(null, x, y, z, sound, category, volume, pitch);
        field_17778.method_1483().method_4873(new class_1109(sound, category, volume, pitch, class_5819.method_43049(field_9229.method_43055()), x, y, z));
    }

    /** playSound(except, x, y, z, ...): heard here when the client's player makes it. */
    @Override
    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        if (source == field_17778.field_1724) {
            method_8486(x, y, z, sound, category, volume, pitch, false);
        }
    }

    /** addParticle: made by the client's particle manager. */
    @Override
    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super.method_8406(parameters, x, y, z, velocityX, velocityY, velocityZ);
        field_17778.field_1713.method_3056(parameters, x, y, z, velocityX, velocityY, velocityZ);
    }

    /** getSkyColor: the biome's sky colour, darkened by night, rain and thunder. */
    public class_243 method_23777(class_243 cameraPos, float tickDelta) {
        float skyAngle = skyAngle();
        int color = biomeSkyColor(method_23753(new class_2338((int) Math.floor(cameraPos.field_1352), (int) Math.floor(cameraPos.field_1351), (int) Math.floor(cameraPos.field_1350))).comp_349().method_8712());
        float brightness = Math.clamp(class_3532.method_15362(skyAngle * ((float) Math.PI * 2.0F)) * 2.0F + 0.5F, 0.0F, 1.0F);
        float[] rgb = {(color >> 16 & 0xFF) / 255.0F * brightness, (color >> 8 & 0xFF) / 255.0F * brightness, (color & 0xFF) / 255.0F * brightness};
        towardGray(rgb, method_8430(tickDelta) * 0.75F, 0.6F);
        towardGray(rgb, method_8478(tickDelta) * 0.75F, 0.2F);
        return new class_243(rgb[0], rgb[1], rgb[2]);
    }

    /** getCloudsColor: white, darkened by night, rain and thunder. */
    public class_243 method_23785(float tickDelta) {
        float skyAngle = skyAngle();
        float brightness = Math.clamp(class_3532.method_15362(skyAngle * ((float) Math.PI * 2.0F)) * 2.0F + 0.5F, 0.0F, 1.0F);
        float[] rgb = {1.0F, 1.0F, 1.0F};
        towardGray(rgb, method_8430(tickDelta) * 0.95F, 0.6F);
        rgb[0] *= brightness * 0.9F + 0.1F;
        rgb[1] *= brightness * 0.9F + 0.1F;
        rgb[2] *= brightness * 0.85F + 0.15F;
        towardGray(rgb, method_8478(tickDelta) * 0.95F, 0.2F);
        return new class_243(rgb[0], rgb[1], rgb[2]);
    }

    /** Moves a colour toward its (scaled) gray by the given share, as rain and thunder dull it. */
    private static void towardGray(float[] rgb, float share, float grayScale) {
        if (share > 0.0F) {
            float gray = (rgb[0] * 0.3F + rgb[1] * 0.59F + rgb[2] * 0.11F) * grayScale;
            for (int i = 0; i < 3; i++) {
                rgb[i] = rgb[i] * (1.0F - share) + gray * share;
            }
        }
    }

    /** The overworld's sky angle for the time of day (0 at noon, 0.5 at midnight). */
    private float skyAngle() {
        double day = method_8532() / 24000.0 - 0.25;
        day -= Math.floor(day);
        double curve = 0.5 - Math.cos(day * Math.PI) / 2.0;
        return (float) (day * 2.0 + curve) / 3.0F;
    }

    /** The overworld biomes' sky colour for a temperature. */
    private static int biomeSkyColor(float temperature) {
        float t = Math.clamp(temperature / 3.0F, -1.0F, 1.0F);
        return hsvToRgb(0.62222224F - t * 0.05F, 0.5F + t * 0.1F, 1.0F);
    }

    /** MathHelper.hsvToRgb: a colour from hue, saturation and value (each 0 to 1). */
    private static int hsvToRgb(float hue, float saturation, float value) {
        int sector = (int) (hue * 6.0F) % 6;
        float f = hue * 6.0F - (int) (hue * 6.0F);
        float p = value * (1.0F - saturation);
        float q = value * (1.0F - f * saturation);
        float t = value * (1.0F - (1.0F - f) * saturation);
        float[] rgb = switch (sector) {
            case 0 -> new float[] {value, t, p};
            case 1 -> new float[] {q, value, p};
            case 2 -> new float[] {p, value, t};
            case 3 -> new float[] {p, q, value};
            case 4 -> new float[] {t, p, value};
            default -> new float[] {value, p, q};
        };
        return Math.clamp((int) (rgb[0] * 255.0F), 0, 255) << 16 | Math.clamp((int) (rgb[1] * 255.0F), 0, 255) << 8 | Math.clamp((int) (rgb[2] * 255.0F), 0, 255);
    }

    /** ClientWorld.Properties: the client's copy of the world's time, spawn and weather. */
    public static class class_5271 implements class_5269 {
        private class_2338 spawnPos = class_2338.field_10980;
        private long time;
        private long timeOfDay;
        private boolean raining;
        private boolean thundering;

        @Override
        public class_2338 method_56126() {
            return spawnPos;
        }

        @Override
        public long method_188() {
            return time;
        }

        @Override
        public long method_217() {
            return timeOfDay;
        }

        @Override
        public boolean method_203() {
            return thundering;
        }

        @Override
        public boolean method_156() {
            return raining;
        }

        @Override
        public void method_157(boolean raining) {
            this.raining = raining;
        }

        @Override
        public void method_187(class_2338 pos, float angle) {
            this.spawnPos = pos;
        }
    }
}
