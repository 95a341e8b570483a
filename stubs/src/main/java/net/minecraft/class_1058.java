// Stand-in for Minecraft's Sprite (intermediary class_1058): one texture in an atlas, named by its id.
package net.minecraft;

public class class_1058 {
    private final class_2960 atlasId;
    private final class_2960 id;

    public class_1058(class_2960 atlasId, class_2960 id) {
        this.atlasId = atlasId;
        this.id = id;
    }

    /** Stand-in's own: the sprite's texture id. */
    public class_2960 id() {
        return id;
    }

    @Override
    public String toString() {
        return "Sprite[" + id + " in " + atlasId + "]";
    }
}
