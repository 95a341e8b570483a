// Stand-in for Minecraft's ServerTask (intermediary class_3738): a task queued on the server
// thread, stamped with the tick it was created in.
package net.minecraft;

public class class_3738 implements Runnable {
    private final int field_16507;
    private final Runnable field_16508;

    public class_3738(int creationTicks, Runnable runnable) {
        this.field_16507 = creationTicks;
        this.field_16508 = runnable;
    }

    @Override
    public void run() {
        field_16508.run();
    }
}
