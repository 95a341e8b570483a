// Stand-in for Minecraft's ThreadExecutor (intermediary class_1255): runs tasks on its own thread;
// tasks handed over from other threads wait in a queue until that thread runs them.
package net.minecraft;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

public abstract class class_1255<R extends Runnable> implements Executor {
    private final String field_18318;
    private final Queue<R> field_5921 = new ConcurrentLinkedQueue<>();

    protected class_1255(String name) {
        this.field_18318 = name;
    }

    protected abstract R method_16211(Runnable runnable);

    protected abstract Thread method_3777();

    public boolean method_18854() {
        return Thread.currentThread() == method_3777();
    }

    protected boolean method_18856() {
        return !method_18854();
    }

    /** Runs the task now when called on the executor's thread, otherwise queues it. */
    @Override
    public void execute(Runnable runnable) {
        if (method_18856()) {
            method_18858(method_16211(runnable));
        } else {
            runnable.run();
        }
    }

    public void method_18858(R task) {
        field_5921.add(task);
    }

    /** Runs every queued task, in order, on the calling (executor's) thread. */
    public void method_5383() {
        R task;
        while ((task = field_5921.poll()) != null) {
            method_18859(task);
        }
    }

    protected void method_18859(R task) {
        task.run();
    }

    @Override
    public String toString() {
        return field_18318;
    }
}
