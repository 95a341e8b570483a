// Stand-in for Minecraft's ServerWorldProperties (intermediary class_5268): a server world's properties,
// with the weather timers.
package net.minecraft;

public interface class_5268 extends class_5269 {
    /** setThundering */
    void method_147(boolean thundering);

    /** getClearWeatherTime */
    int method_155();

    /** setClearWeatherTime */
    void method_167(int time);

    /** getRainTime */
    int method_190();

    /** setRainTime */
    void method_164(int time);

    /** getThunderTime */
    int method_145();

    /** setThunderTime */
    void method_173(int time);

    /** setTime */
    void method_29034(long time);

    /** setTimeOfDay */
    void method_29035(long timeOfDay);
}
