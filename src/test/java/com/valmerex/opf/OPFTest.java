/*
 * Drives the mod through Game. Using a frame opens its screen, filling widgets and pressing
 * buttons sends the update to the server, and drawing returns what the renderer put into the
 * buffers as text.
 */
package com.valmerex.opf;

import static org.junit.jupiter.api.Assertions.*;

import game.Game;
import java.util.stream.Stream;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class OPFTest {
	@Test
	void doneSendsTheScreenToTheServer() {
		var frame = Game.use(class_2350.field_11043);
		Game.fill("file:notes.txt", 0.25, "Stitch", "Done");
		// A Width slider value of 0.25 is expected to end up as sizeX 8 on the frame.
		assertEquals(8, frame.sizeX);
		assertTrue(frame.method_11010().method_11654(OPFBlock.ATTACHED));
		assertTrue(Game.CLIENT.field_1724.chat.get(0).startsWith("Invalid URL."));
		// Encoding then decoding must give an equal record, which checks that write and the buffer
		// constructor agree on field order.
		var sent = new PacketOPFUpdate(frame, 1, 1, 8, 1, false, true, true, false);
		var buf = new class_2540();
		PacketOPFUpdate.CODEC.encoder().accept(sent, buf);
		assertEquals(sent, PacketOPFUpdate.CODEC.decoder().apply(buf));
	}

	@Test
	void drawingShowsLoadingThenThePictureOrError() throws InterruptedException {
		var frame = Game.use(class_2350.field_11043);
		assertTrue(Game.draw(frame).contains("Still Loading ..."));
		frame.url = "file:missing.png";
		Game.draw(frame);
		// join waits for the worker to fail on the missing file, so the next draw sees error set.
		frame.textureWorker.join();
		assertTrue(Game.draw(frame).contains("Error"));
		Game.fill("file:src/test/resources/animated.gif", 0, "Done");
		Game.draw(frame);
		frame.textureWorker.join();
		// Four draws after the GIF has loaded must give exactly two different outputs, so the
		// drawn frame changes between draws.
		assertEquals(2, Stream.generate(() -> Game.draw(frame)).limit(4).distinct().count());
	}

	@Test
	void aFrameFacingDownLiesOnTheFloorWithoutStitch() {
		Game.use(class_2350.field_11033);
		// A frame facing field_11033 is on the floor, and its screen then has no widget labelled
		// Stitch.
		assertNull(Game.widget("Stitch"));
	}
}
