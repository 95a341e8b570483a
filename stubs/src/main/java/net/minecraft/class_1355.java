// Stand-in for Minecraft's GoalSelector (intermediary class_1355): a mob's goals by priority; each
// tick stops goals that should not continue, starts goals whose controls are free (or held by a
// lower-priority goal that can stop), then ticks the running goals.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Each tick stops goals that should not continue and starts ready goals whose controls are free or
 * held by a stoppable goal with a larger priority number. It then ticks the running goals. Unlike
 * the game, this stub has no disabled controls and ignores the every-tick flag.
 */
public class class_1355 {
    private final Map<class_1352.class_4134, Entry> field_20223 = new EnumMap<>(class_1352.class_4134.class);
    private final List<Entry> field_6461 = new ArrayList<>();

    public void method_6277(int priority, class_1352 goal) {
        field_6461.add(new Entry(priority, goal));
    }

    public void method_35113(Predicate<class_1352> predicate) {
        for (Entry entry : field_6461) {
            if (predicate.test(entry.goal) && entry.running) {
                entry.stop();
            }
        }
        field_6461.removeIf(entry -> predicate.test(entry.goal));
    }

    public void method_6275() {
        for (Entry entry : new ArrayList<>(field_6461)) {
            if (entry.running && !entry.goal.method_6266()) {
                entry.stop();
            }
        }
        field_20223.entrySet().removeIf(e -> !e.getValue().running);
        for (Entry entry : new ArrayList<>(field_6461)) {
            if (!entry.running && controlsAvailable(entry) && entry.goal.method_6264()) {
                for (class_1352.class_4134 control : entry.goal.method_6271()) {
                    Entry holder = field_20223.get(control);
                    if (holder != null && holder.running) {
                        holder.stop();
                    }
                    field_20223.put(control, entry);
                }
                entry.running = true;
                entry.goal.method_6269();
            }
        }
        for (Entry entry : new ArrayList<>(field_6461)) {
            if (entry.running) {
                entry.goal.method_6268();
            }
        }
    }

    private boolean controlsAvailable(Entry entry) {
        for (class_1352.class_4134 control : entry.goal.method_6271()) {
            Entry holder = field_20223.get(control);
            if (holder != null && holder.running
                    && (!holder.goal.method_6267() || holder.priority <= entry.priority)) {
                return false;
            }
        }
        return true;
    }

    private static final class Entry {
        final int priority;
        final class_1352 goal;
        boolean running;

        Entry(int priority, class_1352 goal) {
            this.priority = priority;
            this.goal = goal;
        }

        void stop() {
            running = false;
            goal.method_6270();
        }
    }
}
