// Stand-in for Minecraft's BlockStateParticleEffect (intermediary class_2388): a particle made of a block state.
package net.minecraft;

public class class_2388 implements class_2394 {
    private final class_2396<class_2388> field_11182;
    private final class_2680 field_11181;

    public class_2388(class_2396<class_2388> type, class_2680 blockState) {
        this.field_11182 = type;
        this.field_11181 = blockState;
    }

    @Override
    public class_2396<class_2388> method_10295() {
        return field_11182;
    }
}
