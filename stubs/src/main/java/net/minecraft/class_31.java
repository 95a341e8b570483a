// Stand-in for Minecraft's LevelProperties (intermediary class_31): the saved properties of the world (spawn,
// time, weather and its timers), held in memory.
package net.minecraft;

/**
 * Every getter returns what its setter last stored; Minecraft's LevelProperties also holds game
 * rules, difficulty and other level settings, which are absent here.
 */
public class class_31 implements class_5268 {
    private class_2338 spawnPos = class_2338.field_10980;
    private float spawnAngle;
    private long time;
    private long timeOfDay;
    private boolean raining;
    private int rainTime;
    private boolean thundering;
    private int thunderTime;
    private int clearWeatherTime;

    @Override
    public class_2338 method_56126() {
        return spawnPos;
    }

    @Override
    public void method_187(class_2338 pos, float angle) {
        this.spawnPos = pos.method_10062();
        this.spawnAngle = angle;
    }

    @Override
    public long method_188() {
        return time;
    }

    @Override
    public void method_29034(long time) {
        this.time = time;
    }

    @Override
    public long method_217() {
        return timeOfDay;
    }

    @Override
    public void method_29035(long timeOfDay) {
        this.timeOfDay = timeOfDay;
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
    public boolean method_203() {
        return thundering;
    }

    @Override
    public void method_147(boolean thundering) {
        this.thundering = thundering;
    }

    @Override
    public int method_155() {
        return clearWeatherTime;
    }

    @Override
    public void method_167(int time) {
        this.clearWeatherTime = time;
    }

    @Override
    public int method_190() {
        return rainTime;
    }

    @Override
    public void method_164(int time) {
        this.rainTime = time;
    }

    @Override
    public int method_145() {
        return thunderTime;
    }

    @Override
    public void method_173(int time) {
        this.thunderTime = time;
    }
}
