// Stand-in for Minecraft's SoundManager (intermediary class_1144): plays and stops sound instances.
// Nothing is heard: every sound played and stopped is recorded in order, tickable sounds are ticked
// with the client until they are done or stopped.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1144 {
    private final List<class_1113> played = new ArrayList<>();
    private final List<class_1113> stopped = new ArrayList<>();
    private final List<class_1113> playing = new ArrayList<>();

    /** play */
    public void method_4873(class_1113 sound) {
        played.add(sound);
        if (sound instanceof class_1117 tickable && !tickable.method_4793()) {
            playing.add(sound);
        }
    }

    /** stop */
    public void method_4870(class_1113 sound) {
        stopped.add(sound);
        playing.remove(sound);
    }

    /** tick: ticks the playing tickable sounds and drops those done. */
    public void method_18670(boolean paused) {
        if (paused) {
            return;
        }
        for (class_1113 sound : new ArrayList<>(playing)) {
            class_1117 tickable = (class_1117) sound;
            tickable.method_16896();
            if (tickable.method_4793()) {
                playing.remove(sound);
            }
        }
    }

    /** Stand-in's own: every sound played, oldest first. */
    public List<class_1113> playedSounds() {
        return Collections.unmodifiableList(played);
    }

    /** Stand-in's own: every sound stopped, oldest first. */
    public List<class_1113> stoppedSounds() {
        return Collections.unmodifiableList(stopped);
    }

    /** Stand-in's own: the tickable sounds still playing. */
    public List<class_1113> playingSounds() {
        return Collections.unmodifiableList(playing);
    }
}
