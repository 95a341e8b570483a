// Stand-in for Minecraft's Identifier (intermediary class_2960): a namespace:path resource id.
package net.minecraft;

public final class class_2960 implements Comparable<class_2960> {
    private final String namespace;
    private final String path;

    private class_2960(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /** of(namespace, path) */
    public static class_2960 method_60655(String namespace, String path) {
        // Any text is accepted here, while Minecraft throws for an invalid namespace or path, as
        // its single-string parse also does.
        return new class_2960(namespace, path);
    }

    /** ofVanilla(path) */
    public static class_2960 method_60656(String path) {
        return new class_2960("minecraft", path);
    }

    /** of("namespace:path"); a bare path gets the minecraft namespace. */
    public static class_2960 method_60654(String id) {
        int colon = id.indexOf(':');
        return colon < 0 ? method_60656(id) : new class_2960(id.substring(0, colon), id.substring(colon + 1));
    }

    /** tryParse("namespace:path"): null when the text is not a valid id. */
    public static class_2960 method_12829(String id) {
        if (id == null) {
            return null;
        }
        class_2960 parsed = method_60654(id);
        // An empty namespace, as in ":stone", gives null here, while Minecraft reads it as the
        // minecraft namespace.
        return isValid(parsed.namespace, "[a-z0-9_.-]*") && isValid(parsed.path, "[a-z0-9_./-]*") ? parsed : null;
    }

    private static boolean isValid(String part, String pattern) {
        return !part.isEmpty() && part.matches(pattern);
    }

    /** getNamespace */
    public String method_12836() {
        return this.namespace;
    }

    /** getPath */
    public String method_12832() {
        return this.path;
    }

    @Override
    public String toString() {
        return this.namespace + ":" + this.path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2960 other && this.namespace.equals(other.namespace) && this.path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return 31 * this.namespace.hashCode() + this.path.hashCode();
    }

    @Override
    public int compareTo(class_2960 other) {
        int c = this.path.compareTo(other.path);
        return c != 0 ? c : this.namespace.compareTo(other.namespace);
    }
}
