/*
 * Draws a picture-frame block entity on the client. It advances the entity's texture and orients
 * the pose by the block's FACING, then shifts it for a floor, ATTACHED or plain wall frame. It
 * loads the texture if the entity asks for it and emits one quad of sizeX by sizeY, with
 * flippedX/flippedY swapping the u and v of its corners. Until the texture worker reports loaded,
 * a "Still Loading ..." or "Error" label is drawn over the quad.
 */
package com.valmerex.opf.client;

import com.valmerex.opf.OPFBlock;
import com.valmerex.opf.OPFBlockEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1767;
import net.minecraft.class_1921;
import net.minecraft.class_2350;
import net.minecraft.class_327;
import net.minecraft.class_4587;
import net.minecraft.class_4588;
import net.minecraft.class_4597;
import net.minecraft.class_4608;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_827;

@Environment(EnvType.CLIENT)
public class OPFRenderer implements class_827<OPFBlockEntity> {
	/**
	 * Used only to fetch the font renderer for the loading label.
	 */
	private final class_5614.class_5615 context;

	public OPFRenderer(class_5614.class_5615 context) {
		this.context = context;
	}

	@Override
	public void method_3569(OPFBlockEntity frame, float partialTicks, class_4587 matrixStack, class_4597 buffer, int combinedLightIn, int combinedOverlayIn) {
		frame.tickTexture();
		class_2350 facing = frame.method_11010().method_11654(OPFBlock.FACING);
		matrixStack.method_22903();
		// Moving to the block's horizontal centre first makes the rotation in applyDirection pivot
		// about the middle of the block rather than its corner.
		matrixStack.method_22904(0.5D, 0, 0.5D);
		applyDirection(matrixStack, facing);
		if (frame.onFloor) {
			// The floor case lowers the quad to -0.49 and tips it by -90 degrees, so it lies near
			// the bottom face instead of standing upright.
			matrixStack.method_22904(-0.5D, -0.49D, 0.5D);
			matrixStack.method_22907(class_7833.field_40714.rotationDegrees(-90));
		} else if (frame.method_11010().method_11654(OPFBlock.ATTACHED)) {
			// An ATTACHED frame is moved 0.93 back along z, while a plain wall frame moves only
			// 0.01, which leaves a small gap.
			matrixStack.method_22904(-0.5D, 0, -0.93D);
		} else {
			matrixStack.method_22904(-0.5D, 0, 0.01D);
		}
		if (frame.shouldLoadTexture()) {
			frame.loadTexture();
		}
		class_4588 builder = buffer.getBuffer(class_1921.method_23580(frame.textureLocation));
		// Corners go (0,0), (sizeX,0), (sizeX,sizeY), (0,sizeY), all at z 0.5. Unflipped, u falls
		// from 1 at x=0 to 0 at x=sizeX; flippedX swaps this to 0 to 1, which mirrors the image.
		add(builder, matrixStack, 0, 0, 0.5f, frame.flippedX ? 0 : 1, frame.flippedY ? 0:1, combinedLightIn);
		add(builder, matrixStack, frame.sizeX, 0, 0.5f, frame.flippedX ? 1 : 0, frame.flippedY ? 0:1,combinedLightIn);
		add(builder, matrixStack, frame.sizeX, frame.sizeY, 0.5f, frame.flippedX ? 1 : 0, frame.flippedY ? 1:0, combinedLightIn);
		add(builder, matrixStack, 0, frame.sizeY, 0.5f, frame.flippedX ? 0 : 1, frame.flippedY ? 1:0, combinedLightIn);

		// These transforms come after the quad and are undone by the pop at the end, so they move
		// only the label.
		if (!frame.textureWorker.loaded) {
			class_327 fontRenderer = this.context.method_32143();
			// Math.max(int, 2) / 2 is integer division: sizeY 1 gives 2/2=1, so y is 0.5, while
			// sizeY 5 gives 2, so y is 1.0.
			matrixStack.method_22904(0.1F, 0.5f * (Math.max(frame.sizeY, 2) / 2), 0.55F);
			// Scaling by the frame size keeps the label in proportion to the quad; the tiny z
			// factor flattens it against the picture.
			matrixStack.method_22905(0.01F * frame.sizeX, 0.01F * frame.sizeY, 0.002F);
			matrixStack.method_22907(class_7833.field_40714.rotationDegrees(180));
			if (!frame.textureWorker.error) {
				fontRenderer.method_27521("Still Loading ...", 0, 0, class_1767.field_7961.method_16357(), false, matrixStack.method_23760().method_23761(),
						buffer, class_327.class_6415.field_33993, 0, combinedLightIn);
			} else {
				fontRenderer.method_27521("Error", 0, 0, class_1767.field_7964.method_16357(), false, matrixStack.method_23760().method_23761(),
						buffer, class_327.class_6415.field_33993, 0, combinedLightIn);
			}
		}
		matrixStack.method_22909();
	}

	/**
	 * Writes one vertex at (x,y,z) under the stack's current matrix, with constant 1.0 components,
	 * the given u,v and light, and fixed remaining attributes. The four calls must stay in corner
	 * order.
	 */
	private void add(class_4588 renderer, class_4587 stack, float x, float y, float z, float u, float v, int combinedLight) {
		renderer.method_22918(stack.method_23760().method_23761(), x, y, z)
				.method_22915(1.0F, 1.0F, 1.0F, 1.0F)
				.method_22913(u, v)
				.method_22922(class_4608.field_21444)
				.method_60803(combinedLight)
				.method_22914(1, 0, 0)
		;
	}

	/**
	 * Subtracting 90 gives field_11043 → 0, field_11035 → 180, field_11039 → 90 and any other
	 * direction → -90 degrees.
	 */
	public static void applyDirection(class_4587 matrixStack, class_2350 direction) {
		int rotation = switch (direction) {
			case field_11043 -> 90;
			case field_11035 -> 270;
			case field_11039 -> 180;
			default -> 0;
		};

		matrixStack.method_22907(class_7833.field_40716.rotationDegrees(rotation - 90));
	}

	@Override
	public boolean method_3563(OPFBlockEntity te) {
		// True only when either side is larger than 12.
		return te.sizeX > 12 || te.sizeY > 12;
	}

	@Override
	public int method_33893() {
		return 128;
	}
}
