/*
 * Carries a frame's edited settings from the client to the server and applies them there. url,
 * speed and both flips are always overwritten. The sizes and the stitch and visible flags travel
 * as old and new pairs, and handle applies each one only when the client changed it, so an
 * unchanged field keeps the server's current value.
 */
package com.valmerex.opf;

import net.minecraft.*;

public record PacketOPFUpdate(class_2338 pos, String url, float speed, boolean flippedX, boolean flippedY, int oldSizeX, int oldSizeY, int sizeX, int sizeY,
		boolean oldStitch, boolean stitch, boolean oldVisible, boolean visible) implements class_8710 {
	public static final class_9154<PacketOPFUpdate> ID = new class_9154<>(class_2960.method_60655(OPFMod.MODID, "update"));
	/**
	 * write and the private buffer constructor must keep the same field order and types, or
	 * decoding shifts every later field.
	 */
	public static final class_9139<class_2540, PacketOPFUpdate> CODEC = class_9139.method_56438(PacketOPFUpdate::write, PacketOPFUpdate::new);

	public PacketOPFUpdate(OPFBlockEntity frame, int oldSizeX, int oldSizeY, int sizeX, int sizeY, boolean oldStitch, boolean stitch, boolean oldVisible, boolean visible) {
		// pos, url, speed and the flips are read from the frame when the packet is built, so they
		// must be set on the frame before this call.
		this(frame.method_11016(), frame.url, frame.speed, frame.flippedX, frame.flippedY, oldSizeX, oldSizeY, sizeX, sizeY, oldStitch, stitch, oldVisible, visible);
	}

	private PacketOPFUpdate(class_2540 buf) {
		this(buf.method_10811(), buf.method_19772(), buf.readFloat(), buf.readBoolean(), buf.readBoolean(), buf.readInt(), buf.readInt(), buf.readInt(), buf.readInt(),
				buf.readBoolean(), buf.readBoolean(), buf.readBoolean(), buf.readBoolean());
	}

	private void write(class_2540 buf) {
		buf.method_10807(pos).method_10814(url).writeFloat(speed).writeBoolean(flippedX).writeBoolean(flippedY).writeInt(oldSizeX).writeInt(oldSizeY).writeInt(sizeX).writeInt(sizeY)
				.writeBoolean(oldStitch).writeBoolean(stitch).writeBoolean(oldVisible).writeBoolean(visible);
	}

	@Override
	public class_9154<PacketOPFUpdate> method_56479() {
		return ID;
	}

	public void handle(class_1657 player) {
		class_1937 world = player.method_37908();
		// The packet does nothing when no OPFBlockEntity is at pos, including when nothing is
		// there at all.
		if (world.method_8321(pos) instanceof OPFBlockEntity frame) {
			frame.url = url;
			frame.speed = speed;
			frame.flippedX = flippedX;
			frame.flippedY = flippedY;
			// For example, oldSizeX 1 and sizeX 8 set sizeX to 8, while oldSizeX 8 and sizeX 8
			// leave the frame's own sizeX as it is.
			frame.sizeX = sizeX != oldSizeX ? sizeX : frame.sizeX;
			frame.sizeY = sizeY != oldSizeY ? sizeY : frame.sizeY;
			// The state is replaced only if a flag changed, and it is built from the frame's
			// current state, so FACING is kept.
			if (stitch != oldStitch || visible != oldVisible) {
				world.method_8501(pos, frame.method_11010().method_11657(OPFBlock.ATTACHED, stitch).method_11657(OPFBlock.VISIBLE, visible));
			}
			// Marks the entity dirty, then notifies listeners with the same state as both old and
			// new, using flags field_31036 (3).
			frame.method_5431();
			world.method_8413(pos, frame.method_11010(), frame.method_11010(), class_2248.field_31036);
		}
	}
}
