// Stand-in for Minecraft's EntityRendererFactory (intermediary class_5617): makes an entity's
// renderer from the shared renderer context.
package net.minecraft;

@FunctionalInterface
public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 ctx);

    // Stand-in for EntityRendererFactory.Context: what renderers are built from. Plain: the item
    // renderer and the model loader (Minecraft's also holds the dispatchers, resources and fonts).
    class class_5618 {
        private final class_918 field_27763;
        private final class_5599 field_27765;

        public class_5618(class_918 itemRenderer, class_5599 modelLoader) {
            this.field_27763 = itemRenderer;
            this.field_27765 = modelLoader;
        }

        /** getItemRenderer() */
        public class_918 method_32168() {
            return field_27763;
        }

        /** getModelLoader() */
        public class_5599 method_32170() {
            return field_27765;
        }

        /** getPart(layer): a fresh part tree baked from the layer's model data. */
        public class_630 method_32167(class_5601 layer) {
            return field_27765.method_32072(layer);
        }
    }
}
