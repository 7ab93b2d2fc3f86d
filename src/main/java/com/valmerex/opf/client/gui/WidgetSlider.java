/*
 * Slider for a frame's width (XorY true) or height (false). It maps its value onto whole sizes of
 * at least 1 and writes them to GuiOPF's sizeX or sizeY, not the entity, so the change leaves the
 * screen only in its update packet.
 */
package com.valmerex.opf.client.gui;

import com.valmerex.opf.OPFBlockEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_357;

@Environment(EnvType.CLIENT)
public class WidgetSlider extends class_357 {

	private final boolean XorY;
	private final GuiOPF parent;

    public WidgetSlider(int x, int y, int width, OPFBlockEntity be, boolean XorY, GuiOPF parent) {
        // Starts from size/32, so a size of 8 gives 0.25.
        super(x, y, width, 20, class_2561.method_43473(), (XorY ? be.sizeX : be.sizeY) / 32F);
	    this.XorY = XorY;
	    this.parent = parent;
        method_25346();
    }

	private int getValue() {
		// 0.25 gives floor(8.0) = 8, and 0.02 gives floor(0.64) = 0, which is raised to 1, so a
		// size is never below 1.
		return (int) Math.max(Math.floor(field_22753 * 32), 1);
	}

    @Override
    protected void method_25346() {
        method_25355(class_2561.method_43470((XorY ? "Width" : "Height") + ": " + getValue()));
    }

    @Override
    protected void method_25344() {
		if (XorY) {
			parent.sizeX = getValue();
		} else {
			parent.sizeY = getValue();
		}
    }
}
