/*
 * Slider that starts from be.speed, labels itself as a floored percentage and writes each new
 * value straight to the entity's speed.
 */
package com.valmerex.opf.client.gui;

import com.valmerex.opf.OPFBlockEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_357;

@Environment(EnvType.CLIENT)
public class SpeedSlider extends class_357 {

    private final OPFBlockEntity BE;

    public SpeedSlider(int x, int y, int width, OPFBlockEntity be) {
        super(x, y, width, 20, class_2561.method_43473(), be.speed);
        BE = be;
        // Sets the label at once, so the slider shows text before it is first moved.
        method_25346();
    }

    @Override
    protected void method_25346() {
        // Math.floor returns a double: 0.456 gives "Speed: 45.0%".
        method_25355(class_2561.method_43470("Speed: " + Math.floor(field_22753 * 100) + "%"));
    }

    @Override
    protected void method_25344() {
        BE.speed = (float) field_22753;
    }
}
