// Stand-in for Minecraft's BlockEntityRendererFactory (intermediary class_5614): makes a block
// entity's renderer from the shared renderer context.
package net.minecraft;

@FunctionalInterface
public interface class_5614<T extends class_2586> {
    class_827<T> create(class_5615 ctx);

    // Stand-in for BlockEntityRendererFactory.Context: what block entity renderers are built from.
    // Plain: the item renderer (Minecraft's also holds the dispatchers, model loader and fonts).
    class class_5615 {
        private final class_918 itemRenderer;

        public class_5615(class_918 itemRenderer) {
            this.itemRenderer = itemRenderer;
        }

        /** getItemRenderer() */
        public class_918 method_43335() {
            return itemRenderer;
        }
    }
}
