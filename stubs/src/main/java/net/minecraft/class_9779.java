// Stand-in for Minecraft's RenderTickCounter (intermediary class_9779): the frame's progress between
// two game ticks, handed to what renders a frame.
package net.minecraft;

public interface class_9779 {
    /** getLastFrameDuration: the frame's length in ticks. */
    float method_60636();

    /** getTickDelta: how far the frame is between the last tick and the next (0 to 1). */
    float method_60637(boolean ignoreFreeze);

    /** RenderTickCounter.Dynamic: the client's counter; the host sets each frame's tick delta. */
    class class_9781 implements class_9779 {
        private float lastFrameDuration;
        private float tickDelta;

        /** Stand-in's own: sets the frame's values (Minecraft measures them from the clock). */
        public void set(float tickDelta, float lastFrameDuration) {
            this.tickDelta = tickDelta;
            this.lastFrameDuration = lastFrameDuration;
        }

        @Override
        public float method_60636() {
            return lastFrameDuration;
        }

        @Override
        public float method_60637(boolean ignoreFreeze) {
            return tickDelta;
        }
    }
}
