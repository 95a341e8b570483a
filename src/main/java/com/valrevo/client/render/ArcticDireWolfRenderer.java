/*
 * Renders the wolf entity with ArcticDireWolfModel, built from the part found under
 * ARCTIC_WOLF_MODEL_LAYER. The wolf is scaled up 1.4× and given one of three textures depending on
 * whether it is tame or angry.
 */
package com.valrevo.client.render;

import com.valrevo.client.model.ArcticDireWolfModel;
import com.valrevo.entity.passive.ArcticDireWolfEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_4587;
import net.minecraft.class_5601;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public class ArcticDireWolfRenderer extends class_927<ArcticDireWolfEntity, ArcticDireWolfModel>
{
    public static final class_5601 ARCTIC_WOLF_MODEL_LAYER = new class_5601(class_2960.method_60655("ice_age_survival", "arctic_dire_wolf"), "main");

    private static final class_2960 WILD_TEXTURE = class_2960.method_60655("ice_age_survival", "textures/entity/wolf/arctic_dire_wolf.png");
    private static final class_2960 TAME_TEXTURE = class_2960.method_60655("ice_age_survival", "textures/entity/wolf/arctic_dire_wolf_tame.png");
    private static final class_2960 ANGRY_TEXTURE = class_2960.method_60655("ice_age_survival", "textures/entity/wolf/arctic_dire_wolf_angry.png");

    public ArcticDireWolfRenderer(class_5617.class_5618 context)
    {
        // 0.75f is passed as the shadow radius.
        super(context, new ArcticDireWolfModel(context.method_32167(ARCTIC_WOLF_MODEL_LAYER)), 0.75f);
    }

    @Override
    protected void method_4042(ArcticDireWolfEntity entity, class_4587 matrices, float amount)
    {
        // Applies a uniform 1.4× scale on every axis each time the wolf is drawn.
        matrices.method_22905(1.4F, 1.4F, 1.4F);
    }

    @Override
    public class_2960 method_3931(ArcticDireWolfEntity entity)
    {
        // Tameness is checked first, so a tame wolf whose isAngry() is true still gets
        // TAME_TEXTURE; only untamed angry wolves get ANGRY_TEXTURE.
        if (entity.method_6181())
            return TAME_TEXTURE;
        if (entity.isAngry())
            return ANGRY_TEXTURE;
        return WILD_TEXTURE;
    }
}
