/*
 * Client screen for editing one frame entity. Its buttons toggle stitch and visible (wall frames
 * only) and the mirror flags, two WidgetSliders set width and height, a SpeedSlider sets speed,
 * and a text field holds the image URL. Mirror and speed changes reach the entity at once. Size,
 * stitch and visible stay in screen fields beside copies of their starting values. On close, the
 * screen calls method_8413 on the world and sends one PacketOPFUpdate with old and new values.
 */
package com.valmerex.opf.client.gui;

import com.valmerex.opf.OPFBlock;
import com.valmerex.opf.OPFBlockEntity;
import com.valmerex.opf.OPFMod;
import com.valmerex.opf.PacketOPFUpdate;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_1074;
import net.minecraft.class_1767;
import net.minecraft.class_2248;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_437;

@Environment(EnvType.CLIENT)
public class GuiOPF extends class_437 {

	private OPFBlockEntity TE;
	private class_342 urlField;
	private SpeedSlider speedSlider;

	/**
	 * One handler serves both toggle buttons and tells them apart by label text, so renaming a
	 * label stops its toggle.
	 */
	private final class_4185.class_4241 buttonCallback = button -> {
		String buttonName = button.method_25369().getString();
		if (buttonName.equals("Stitch")) {
			this.stitch = !this.stitch;
		}
		if (buttonName.equals("Visible Frame")) {
			this.visible = !this.visible;
		}
	};

	/**
	 * Taken once in the constructor so the packet can carry both the starting and the edited
	 * values.
	 */
	private final int oldSizeX;
	private final int oldSizeY;
	/**
	 * Public because WidgetSlider writes the chosen size here rather than to the entity.
	 */
	public int sizeX;
	public int sizeY;

	private final boolean oldStitch;
	private final boolean oldVisible;
	private boolean stitch;
	private boolean visible;

    public GuiOPF(OPFBlockEntity te) {
        super(class_2561.method_43470(class_1074.method_4662("block.opf.opf")));
        TE = te;
        oldSizeX = sizeX = te.sizeX;
        oldSizeY = sizeY = te.sizeY;
        oldStitch = stitch = TE.method_11010().method_11654(OPFBlock.ATTACHED);
        oldVisible = visible = TE.method_11010().method_11654(OPFBlock.VISIBLE);
    }

	private void sendToServer() {
		// Spaces become %20 before the extension check, which ignores case: "a b.PNG" becomes
		// "a%20b.PNG" and is accepted.
		String url = urlField.method_1882().replace(" ","%20");
		if (!url.toLowerCase().endsWith(".gif") && !url.toLowerCase().endsWith(".png") && !url.toLowerCase().endsWith(".jpg") && !url.toLowerCase().endsWith(".jpeg")) {
			class_310.method_1551().field_1724.method_7353(class_2561.method_43470("Invalid URL. URL should end with .gif/.png/.jpg/.jpeg"), false);
		} else {
			// On a rejected URL the player gets a chat message and TE.url keeps its old value, but
			// the packet below is still sent.
			TE.url = url;
		}
		OPFMod.NETWORK.sendToServer(new PacketOPFUpdate(TE, oldSizeX, oldSizeY, sizeX, sizeY, oldStitch, stitch, oldVisible, visible));
	}

	@Override
	public void method_25426() {
		// Floor frames get no Stitch or Visible Frame buttons, so those values stay at their
		// starting values.
		if (!TE.onFloor) {
			method_37063(new ExtendedButton(field_22789 / 2 - 100, field_22790 / 2 - 65, 100, 20, class_2561.method_43470("Stitch"), buttonCallback));
			method_37063(new ExtendedButton(field_22789 / 2, field_22790 / 2 - 65, 100, 20, class_2561.method_43470("Visible Frame"), buttonCallback));
		}
		method_37063(new ExtendedButton(field_22789 / 2 - 100, field_22790 / 2 - 45, 100, 20, class_2561.method_43470("Mirror X"), button -> TE.flippedX = !TE.flippedX));
		method_37063(new ExtendedButton(field_22789 / 2, field_22790 / 2 - 45, 100, 20, class_2561.method_43470("Mirror Y"), button -> TE.flippedY = !TE.flippedY));

		method_37063(new ExtendedButton(field_22789 / 2 - 100, field_22790 / 2 + 50, 200, 20, class_2561.method_43470("Done"), button -> method_25419()));

		method_37063(new WidgetSlider(field_22789 / 2 - 100, field_22790 / 2 - 20, 200, TE, true, this));
		method_37063(new WidgetSlider(field_22789 / 2 - 100, field_22790 / 2, 200, TE, false, this));

		method_37063(speedSlider = new SpeedSlider(field_22789 / 2 - 100, field_22790 / 2 + 20, 200, TE));

		// The lambda reads urlField when clicked, so creating it before the field is assigned on
		// the next line is harmless.
		method_37063(new ExtendedButton(field_22789 / 2 + 100, field_22790 / 2 - 91, 20, 18, class_2561.method_43470("C"), button -> urlField.method_1852("")));
		method_37063(urlField = new class_342(field_22793, field_22789 / 2 - 100, field_22790 / 2 - 90, 200, 16, class_2561.method_43470("Image or Gif URL")));
		urlField.method_25365(true);
		urlField.method_1868(-1);
		urlField.method_1860(-1);
		urlField.method_1858(true);
		urlField.method_1880(1024);
		// Pre-fills the field with the entity's current URL.
		urlField.method_1852(TE.url);
	}

	@Override
	public void method_25393() {
		// urlField is null until method_25426 has run.
		if (urlField != null) {
			// The speed slider is shown only while the typed URL ends in .gif.
			speedSlider.field_22764 = urlField.method_1882().toLowerCase().endsWith(".gif");
		}
	}

	@Override
	public boolean method_25421() {
		return false;
	}

	@Override
	public void method_25419() {
		// The world call comes before sendToServer, and both run before the parent closes the
		// screen.
		TE.method_10997().method_8413(TE.method_11016(), TE.method_11010(), TE.method_11010(), class_2248.field_31028);
		this.sendToServer();
		super.method_25419();
	}

	@Override
	public void method_25394(class_332 guiGraphics, int mouseX, int mouseY, float partialTicks) {
		method_25420(guiGraphics, mouseX, mouseY, partialTicks);
		super.method_25394(guiGraphics, mouseX, mouseY, partialTicks);
		guiGraphics.method_25300(class_310.method_1551().field_1772, "Online Picture Frame", field_22789 / 2, field_22790 / 2 - 105, class_1767.field_7952.method_16357());
	}
}
