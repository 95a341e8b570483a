// Replacement for Fabric API's BlockRenderLayerMapImpl: keeps the render layer set for each block
// (Minecraft's RenderLayers reads it when it draws the block).
package net.fabricmc.fabric.impl.blockrenderlayer;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.blockrenderlayer.v1.BlockRenderLayerMap;
import net.minecraft.class_1921;
import net.minecraft.class_2248;

public final class BlockRenderLayerMapImpl implements BlockRenderLayerMap {
    public static final BlockRenderLayerMapImpl INSTANCE = new BlockRenderLayerMapImpl();

    private final Map<class_2248, class_1921> blockLayers = new HashMap<>();

    private BlockRenderLayerMapImpl() {
    }

    @Override
    public synchronized void putBlocks(class_1921 renderLayer, class_2248... blocks) {
        for (class_2248 block : blocks) {
            blockLayers.put(block, renderLayer);
        }
    }

    /** The layer set for block, or null when none was set (Minecraft then draws it solid). */
    public synchronized class_1921 getBlockLayer(class_2248 block) {
        return blockLayers.get(block);
    }
}
