// Stand-in for Minecraft's RegistryEntryList (intermediary class_6885): a set of registry entries, listed
// directly (Direct) or named by a tag (Named).
package net.minecraft;

import java.util.List;

public interface class_6885<T> {
    /** contains */
    boolean method_40241(class_6880<T> entry);

    /** Direct: the listed entries. */
    final class class_6886<T> implements class_6885<T> {
        private final List<class_6880<T>> field_36982;

        class_6886(List<class_6880<T>> entries) {
            this.field_36982 = entries;
        }

        @Override
        public boolean method_40241(class_6880<T> entry) {
            return this.field_36982.contains(entry);
        }
    }

    /** Named: the entries of a tag (a registry makes it for the tag). */
    class class_6888<T> implements class_6885<T> {
        private final class_6862<T> field_36985;

        class_6888(class_6862<T> tag) {
            this.field_36985 = tag;
        }

        @Override
        public boolean method_40241(class_6880<T> entry) {
            return entry.method_40220(this.field_36985);
        }
    }
}
