// Replacement for Fabric API's Event: a list of listeners and an invoker that calls them all.
package net.fabricmc.fabric.api.event;

public abstract class Event<T> {
    /** Calls every registered listener; kept up to date by the implementation. */
    protected volatile T invoker;

    public final T invoker() {
        return invoker;
    }

    public abstract void register(T listener);
}
