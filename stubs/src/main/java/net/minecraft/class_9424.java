// Stand-in for Minecraft's ToolComponent (intermediary class_9424): the "tool" item component: mining speed
// rules by block, a default speed and the damage a mined block costs.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public record class_9424(List<class_9424.class_9425> comp_2498, float comp_2499, int comp_2500) {
    /** getSpeed: the speed of the first rule for this block that sets one, else the default. */
    public float method_58425(class_2680 state) {
        for (class_9425 rule : this.comp_2498) {
            if (rule.comp_2502().isPresent() && rule.comp_2501().method_40241(state.method_26204().method_40142())) {
                return rule.comp_2502().get();
            }
        }
        return this.comp_2499;
    }

    /** Rule: the blocks it applies to, the speed it sets, whether they drop when mined. */
    public record class_9425(class_6885<class_2248> comp_2501, Optional<Float> comp_2502, Optional<Boolean> comp_2503) {
        /** ofNeverDropping(tag) */
        public static class_9425 method_58427(class_6862<class_2248> tag) {
            return new class_9425(new class_6885.class_6888<>(tag), Optional.empty(), Optional.of(false));
        }

        /** ofAlwaysDropping(tag, speed) */
        public static class_9425 method_58428(class_6862<class_2248> tag, float speed) {
            return new class_9425(new class_6885.class_6888<>(tag), Optional.of(speed), Optional.of(true));
        }

        /** ofAlwaysDropping(blocks, speed) */
        public static class_9425 method_58431(List<class_2248> blocks, float speed) {
            List<class_6880<class_2248>> entries = new ArrayList<>();
            for (class_2248 block : blocks) {
                entries.add(block.method_40142());
            }
            return new class_9425(new class_6885.class_6886<>(entries), Optional.of(speed), Optional.of(true));
        }

        /** of(tag, speed): sets the speed only */
        public static class_9425 method_58433(class_6862<class_2248> tag, float speed) {
            return new class_9425(new class_6885.class_6888<>(tag), Optional.of(speed), Optional.empty());
        }
    }
}
