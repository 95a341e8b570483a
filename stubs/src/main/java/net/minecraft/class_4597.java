// Stand-in for Minecraft's VertexConsumerProvider (intermediary class_4597): hands out the buffer
// for a render layer. Its Immediate records everything drawn, in order, so a run can print it and a
// test can read it.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    // Stand-in for VertexConsumerProvider.Immediate: keeps what is drawn instead of uploading it.
    class class_4598 implements class_4597 {
        private final List<Draw> drawn = new ArrayList<>();

        public class_4598() {
        }

        @Override
        public class_4588 getBuffer(class_1921 layer) {
            return what -> drawn.add(new Draw(layer, what));
        }

        /** Stand-in only: everything drawn so far, oldest first. */
        public List<Draw> drawn() {
            return Collections.unmodifiableList(drawn);
        }

        /** Stand-in only: one thing drawn and the render layer (with its texture) it was drawn with. */
        public record Draw(class_1921 layer, class_4588.Drawn what) {
        }
    }
}
