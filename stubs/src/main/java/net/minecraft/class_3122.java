// Stand-in for Minecraft's OreFeature (intermediary class_3122): the feature that places ore veins. The stand-in
// generates no terrain, so it places nothing.
package net.minecraft;

import com.mojang.serialization.Codec;

public class class_3122 extends class_3031<class_3124> {
    public class_3122(Codec<class_3124> configCodec) {
        super(configCodec);
    }

    @Override
    public boolean method_13151(class_5821<class_3124> context) {
        return false;
    }
}
