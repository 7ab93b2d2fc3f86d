/*
 * Subclass of class_4185 whose six-argument constructor passes field_40754 as createNarration, so
 * callers give only position, size, label and click handler.
 */
package com.valmerex.opf.client.gui;

import net.minecraft.class_2561;
import net.minecraft.class_4185;

public class ExtendedButton extends class_4185 {

	public ExtendedButton(int xPos, int yPos, int width, int height, class_2561 displayString, class_4241 handler) {
		this(xPos, yPos, width, height, displayString, handler, field_40754);
	}

	public ExtendedButton(int xPos, int yPos, int width, int height, class_2561 displayString, class_4241 handler, class_7841 createNarration) {
		super(xPos, yPos, width, height, displayString, handler, createNarration);
	}
}
