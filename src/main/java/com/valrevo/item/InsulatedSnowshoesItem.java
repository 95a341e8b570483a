package com.valrevo.item;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_6880;

/**
 * Insulated snowshoes: boots that keep the feet warm (PlayerTemperatureManager) and carry the
 * wearer over powder snow (PowderSnowBlockMixin).
 */
public class InsulatedSnowshoesItem extends class_1738 {

    public InsulatedSnowshoesItem(class_6880<class_1741> material, class_1792.class_1793 settings) {
        super(material, class_1738.class_8051.field_41937, settings);
    }
}
