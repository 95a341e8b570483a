// Stand-in for Minecraft's ReentrantThreadExecutor (intermediary class_4093): a thread executor
// that queues new tasks while it is itself running a task.
package net.minecraft;

public abstract class class_4093<R extends Runnable> extends class_1255<R> {
    private int field_18320;

    protected class_4093(String name) {
        super(name);
    }

    @Override
    protected boolean method_18856() {
        return field_18320 != 0 || super.method_18856();
    }

    @Override
    protected void method_18859(R task) {
        field_18320++;
        try {
            super.method_18859(task);
        } finally {
            field_18320--;
        }
    }
}
