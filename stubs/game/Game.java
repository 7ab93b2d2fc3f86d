/*
 * Starts the mod, places and uses one frame block per call along x, fills widgets found by label
 * prefix, then prints rendered output across waits on the texture worker.
 */
package game;

import com.valmerex.opf.OPFBlock;
import com.valmerex.opf.OPFBlockEntity;
import com.valmerex.opf.OPFMod;
import com.valmerex.opf.client.OPFClient;
import net.minecraft.*;

/** Stand-in for the game, not the game: starts the mod, then sets, uses and draws frames. */
public class Game {
	public static final class_310 CLIENT = class_310.method_1551();
	private static final class_827<OPFBlockEntity> renderer;
	private static int framesSet;

	static {
		new OPFMod().onInitialize();
		new OPFClient().onInitializeClient();
		renderer = class_5616.factories.get(OPFMod.BLOCK_ENTITY).create(new class_5614.class_5615(CLIENT.field_1772));
	}

	public static OPFBlockEntity use(class_2350 facing) {
		var pos = new class_2338(framesSet++, 64, 0);
		CLIENT.field_1687.method_8501(pos, OPFMod.BLOCK.method_9564().method_11657(OPFBlock.FACING, facing));
		var frame = (OPFBlockEntity) CLIENT.field_1687.method_8321(pos);
		frame.method_11010().method_55781(CLIENT.field_1687, CLIENT.field_1724, new class_3965(pos));
		return frame;
	}

	public static class_339 widget(String label) {
		return CLIENT.field_1755.widgets.stream().filter(widget -> widget.method_25369().getString().startsWith(label)).findFirst().orElse(null);
	}

	public static void fill(String url, double width, String... buttons) {
		((class_342) widget("Image or Gif URL")).method_1852(url);
		((class_357) widget("Width")).method_25347(width);
		for (String button : buttons) {
			((class_4185) widget(button)).method_25306();
		}
	}

	public static String draw(OPFBlockEntity frame) {
		var buffers = new class_4597();
		renderer.method_3569(frame, 0, new class_4587(), buffers, 0, 0);
		return buffers.drawn.toString();
	}

	public static void main(String[] args) throws InterruptedException {
		var frame = use(class_2350.field_11043);
		System.out.println(draw(frame));
		fill(args[0], 0.1, "Mirror X", "Done");
		System.out.println("chat " + CLIENT.field_1724.chat);
		for (int i = 0; i < 5; i++) {
			System.out.println(draw(frame));
			frame.textureWorker.join();
			Thread.sleep(100);
		}
	}
}
