/*
 * Holds one frame's image settings and turns the image at url into registered textures. A daemon
 * TextureWorker downloads and decodes every frame of the image in the background, and the other
 * methods poll it. shouldLoadTexture says when loadTexture must run. loadTexture either starts a
 * new worker for a changed url or uploads newly decoded frames. tickTexture advances the animation
 * once loading is done.
 */
package com.valmerex.opf;

import java.awt.image.BufferedImage;
import java.net.URL;
import java.util.*;
import javax.imageio.ImageIO;
import net.minecraft.*;

public class OPFBlockEntity extends class_2586 {
	/**
	 * Static, so every texture id made by any frame is distinct.
	 */
	private static int texturesMade;
	public String url = "";
	public int sizeX = 1;
	public int sizeY = 1;
	public boolean flippedX;
	public boolean flippedY;
	public float speed = 0.5F;
	public final boolean onFloor;
	public class_2960 textureLocation = class_2960.method_60655(OPFMod.MODID, "loading");
	public TextureWorker textureWorker = new TextureWorker("");
	private final List<class_2960> textures = new ArrayList<>();
	private float frame;

	public OPFBlockEntity(class_2338 pos, class_2680 state) {
		super(OPFMod.BLOCK_ENTITY, pos, state);
		onFloor = state.method_11654(OPFBlock.FACING) == class_2350.field_11033;
	}

	public void tickTexture() {
		if (textureWorker.loaded) {
			// For example, with 2 images and speed 0.5, frame goes 0, 0.5, 1, 1.5, 0. Each image
			// is then picked by (int) frame for two ticks.
			frame = (frame + speed) % textureWorker.images.size();
		}
	}

	public boolean shouldLoadTexture() {
		// True when url differs from the worker's url. Once loading is done, it is also true when
		// nothing has been uploaded yet or the shown texture is not the current frame's. The
		// identity check holds because textureLocation is always taken from textures.
		return !url.equals(textureWorker.url) || textureWorker.loaded && (textures.isEmpty() || textures.get((int) frame) != textureLocation);
	}

	public void loadTexture() {
		if (!url.equals(textureWorker.url)) {
			textureWorker = new TextureWorker(url);
			textureWorker.start();
			textures.clear();
			frame = 0;
			return;
		}
		// Converts only images past those already uploaded, so repeated calls never register the
		// same frame twice.
		for (BufferedImage image : textureWorker.images.subList(textures.size(), textureWorker.images.size())) {
			class_1011 nativeImage = new class_1011(image.getWidth(), image.getHeight(), true);
			for (int x = 0; x < image.getWidth(); x++) {
				for (int y = 0; y < image.getHeight(); y++) {
					int argb = image.getRGB(x, y);
					// Swaps the red and blue bytes and keeps alpha and green. For example, ARGB
					// 0xFF112233 becomes 0xFF332211, the abgr order that method_4305 takes.
					nativeImage.method_4305(x, y, argb & 0xFF00FF00 | argb >> 16 & 0xFF | (argb & 0xFF) << 16);
				}
			}
			textures.add(class_2960.method_60655(OPFMod.MODID, "picture_" + texturesMade++));
			class_310.method_1551().method_1531().method_4616(textures.get(textures.size() - 1), new class_1043(nativeImage));
		}
		textureLocation = textures.get((int) frame);
	}

	public static class TextureWorker extends Thread {
		final String url;
		final List<BufferedImage> images = new ArrayList<>();
		/**
		 * Volatile so that the polling thread sees these flags once run sets them; loaded is set
		 * only after every image has been added to images.
		 */
		public volatile boolean loaded;
		public volatile boolean error;

		TextureWorker(String url) {
			this.url = url;
			setDaemon(true);
		}

		@Override
		public void run() {
			// A bad URL, an unreadable stream or a format with no reader, where next() throws, all
			// end in the catch and set error.
			try (var input = ImageIO.createImageInputStream(new URL(url).openStream())) {
				var reader = ImageIO.getImageReaders(input).next();
				reader.setInput(input);
				// Passing true lets the reader scan the whole stream to count frames, such as
				// every frame of an animated GIF; a still image gives one.
				for (int i = 0; i < reader.getNumImages(true); i++) {
					images.add(reader.read(i));
				}
				loaded = true;
			} catch (Exception e) {
				error = true;
			}
		}
	}
}
