// Stand-in for Minecraft's EntityView (intermediary class_1941): entity look-ups in a box, and the players.
package net.minecraft;

import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

public interface class_1941 {
    /** getOtherEntities */
    List<class_1297> method_8335(class_1297 except, class_238 box, Predicate<? super class_1297> predicate);

    /** getEntitiesByType */
    <T extends class_1297> List<T> method_18023(class_5575<class_1297, T> filter, class_238 box, Predicate<? super T> predicate);

    /** getEntitiesByClass */
    default <T extends class_1297> List<T> method_8390(Class<T> entityClass, class_238 box, Predicate<? super T> predicate) {
        return this.method_18023(class_5575.method_31795(entityClass), box, predicate);
    }

    /** getPlayers */
    List<? extends class_1657> method_18456();

    /** getPlayerByUuid */
    default class_1657 method_18470(UUID uuid) {
        for (class_1657 player : this.method_18456()) {
            if (uuid.equals(player.method_5667())) {
                return player;
            }
        }
        return null;
    }
}
