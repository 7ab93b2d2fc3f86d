/*
 * Client entry point: binds the block entity type to OPFRenderer for drawing, and openGui shows a
 * GuiOPF screen for the frame whose block was used.
 */
package com.valmerex.opf.client;

import com.valmerex.opf.OPFBlockEntity;
import com.valmerex.opf.OPFMod;
import com.valmerex.opf.client.gui.GuiOPF;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.*;

@Environment(EnvType.CLIENT)
public class OPFClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
		class_5616.method_32144(OPFMod.BLOCK_ENTITY, OPFRenderer::new);
	}

	public static void openGui(OPFBlockEntity frame) {
		class_310.method_1551().method_1507(new GuiOPF(frame));
	}
}
