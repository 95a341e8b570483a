// Replacement for Fabric API's BlockRenderLayerMap: the render layer a block is drawn in.
package net.fabricmc.fabric.api.blockrenderlayer.v1;

import net.fabricmc.fabric.impl.blockrenderlayer.BlockRenderLayerMapImpl;
import net.minecraft.class_1921;
import net.minecraft.class_2248;

public interface BlockRenderLayerMap {
    BlockRenderLayerMap INSTANCE = BlockRenderLayerMapImpl.INSTANCE;

    void putBlocks(class_1921 renderLayer, class_2248... blocks);
}
