package net;

import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.*;
import org.joml.Matrix4f;
import org.joml.Quaternionf;

/** Stand-in for Minecraft 1.21.1, not the game: the classes that the mod calls, under their intermediary names. */
public interface minecraft {
	record class_2960(String id) {
		public static class_2960 method_60655(String namespace, String path) { return new class_2960(namespace + ":" + path); }
	}
	record class_2338(int x, int y, int z) {}
	record class_3965(class_2338 method_17777) {}
	record class_2561(String getString) {
		public static class_2561 method_43470(String text) { return new class_2561(text); }
		public static class_2561 method_43473() { return new class_2561(""); }
	}
	interface class_1074 { static String method_4662(String key) { return key; } }
	enum class_2350 { field_11033, field_11043, field_11035, field_11039 }
	enum class_1767 {
		field_7952, field_7961, field_7964;
		public int method_16357() { return 0; }
	}
	enum class_1269 { field_5812 }
	class class_2769<T> {}
	class class_2746 extends class_2769<Boolean> {
		/**
		 * The name is dropped, where Minecraft keeps it as the property's name.
		 */
		public static class_2746 method_11825(String name) { return new class_2746(); }
	}
	class class_2753 extends class_2769<class_2350> {}
	interface class_2741 { class_2753 field_12525 = new class_2753(); }
	interface class_2689 {
		class class_2690<O, S> {
			/**
			 * Records no properties; Minecraft builds the state definition from them.
			 */
			public class_2690<O, S> method_11667(class_2769<?>... properties) { return this; }
		}
	}
	record class_2680(class_2248 block, Map<Object, Object> values) {
		/**
		 * A property that was never set gives null here, where Minecraft throws for a property the
		 * block lacks.
		 */
		public <T> T method_11654(class_2769<T> property) { return (T) values.get(property); }
		public <T> class_2680 method_11657(class_2769<T> property, T value) {
			Map<Object, Object> changed = new HashMap<>(values);
			changed.put(property, value);
			return new class_2680(block, changed);
		}
		public class_1269 method_55781(class_1937 world, class_1657 player, class_3965 hit) { return block.method_55766(this, world, hit.method_17777(), player, hit); }
	}
	abstract class class_2248 {
		public static final int field_31028 = 2, field_31036 = 3;
		private class_2680 defaultState = new class_2680(this, Map.of());
		public class_2248(class_2251 settings) { method_9515(new class_2689.class_2690<>()); }
		protected abstract void method_9515(class_2689.class_2690<class_2248, class_2680> builder);
		protected abstract class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit);
		protected void method_9590(class_2680 state) { defaultState = state; }
		public class_2680 method_9564() { return defaultState; }
		public static class class_2251 {
			public static class_2251 method_9637() { return new class_2251(); }
			public class_2251 method_22488() { return this; }
		}
	}
	interface class_2343 { class_2586 method_10123(class_2338 pos, class_2680 state); }
	class class_2586 {
		private class_2338 pos;
		private class_2680 state;
		/**
		 * state stays null until method_8501 sets it, where Minecraft stores the state passed in.
		 */
		public class_2586(class_2591<?> type, class_2338 pos, class_2680 state) { this.pos = pos; }
		public class_2680 method_11010() { return state; }
		public class_1937 method_10997() { return class_310.method_1551().field_1687; }
		public class_2338 method_11016() { return pos; }
		/**
		 * Does nothing, where Minecraft marks the chunk as needing a save.
		 */
		public void method_5431() {}
	}
	class class_2591<T> {
		public class_2591(BiFunction<class_2338, class_2680, T> factory, Object blocks, Object type) {}
	}
	class class_2378<T> {
		public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) { return entry; }
	}
	interface class_7923 {
		class_2378<class_2248> field_41175 = new class_2378<>();
		class_2378<class_2591<?>> field_41181 = new class_2378<>();
	}
	class class_1937 {
		/**
		 * Always true here, so every world acts as a client world.
		 */
		public boolean field_9236 = true;
		private Map<class_2338, class_2586> blockEntities = new HashMap<>();
		public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos); }
		public void method_8501(class_2338 pos, class_2680 state) {
			// Creates an entity only once per position and afterwards just swaps its state, with
			// no neighbour updates as in Minecraft.
			blockEntities.computeIfAbsent(pos, at -> ((class_2343) state.block()).method_10123(at, state)).state = state;
		}
		public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {}
	}
	class class_1657 {
		public List<String> chat = new ArrayList<>();
		public void method_7353(class_2561 message, boolean overlay) { chat.add(message.getString()); }
		public class_1937 method_37908() { return class_310.method_1551().field_1687; }
	}
	class class_310 {
		private static final class_310 INSTANCE = new class_310();
		public class_1657 field_1724 = new class_1657();
		public class_327 field_1772 = new class_327();
		public class_1937 field_1687 = new class_1937();
		public class_437 field_1755;
		public static class_310 method_1551() { return INSTANCE; }
		/**
		 * Discards the texture, where Minecraft registers it under the id.
		 */
		public class_1060 method_1531() { return (id, texture) -> {}; }
		public void method_1507(class_437 screen) {
			field_1755 = screen;
			screen.method_25426();
		}
	}
	interface class_1060 { void method_4616(class_2960 id, class_1043 texture); }
	record class_1011(int width, int height, boolean useStb) {
		public void method_4305(int x, int y, int abgr) {}
	}
	record class_1043(class_1011 image) {}
	class class_327 {
		public int method_27521(String text, float x, float y, int color, boolean shadow, Matrix4f matrix, class_4597 buffers, class_6415 layer, int background, int light) {
			buffers.drawn.add(text);
			return 0;
		}
		public enum class_6415 { field_33993 }
	}
	record class_1921(class_2960 texture) {
		public static class_1921 method_23580(class_2960 texture) { return new class_1921(texture); }
	}
	class class_4588 {
		public List<String> drawn = new ArrayList<>();
		public class_4588 method_22918(Matrix4f matrix, float x, float y, float z) { return this; }
		public class_4588 method_22915(float red, float green, float blue, float alpha) { return this; }
		public class_4588 method_22913(float u, float v) { drawn.add(u + " " + v); return this; }
		public class_4588 method_22922(int overlay) { return this; }
		public class_4588 method_60803(int light) { return this; }
		public class_4588 method_22914(float x, float y, float z) { return this; }
	}
	class class_4597 extends class_4588 {
		public class_4588 getBuffer(class_1921 layer) { drawn.add(layer.texture().id()); return this; }
	}
	interface class_4608 { int field_21444 = 0; }
	enum class_7833 {
		field_40714, field_40716;
		public Quaternionf rotationDegrees(float degrees) { return new Quaternionf(); }
	}
	class class_4587 {
		public void method_22903() {}
		public void method_22904(double x, double y, double z) {}
		public void method_22907(Quaternionf rotation) {}
		public void method_22905(float x, float y, float z) {}
		public void method_22909() {}
		public class_4665 method_23760() { return Matrix4f::new; }
		public interface class_4665 { Matrix4f method_23761(); }
	}
	interface class_827<T> {
		void method_3569(T entity, float tickDelta, class_4587 matrices, class_4597 buffers, int light, int overlay);
		boolean method_3563(T entity);
		int method_33893();
	}
	interface class_5614<T> {
		class_827<T> create(class_5615 context);
		record class_5615(class_327 method_32143) {}
	}
	interface class_5616 {
		Map<Object, class_5614> factories = new HashMap<>();
		static <T> void method_32144(class_2591<? extends T> type, class_5614<T> factory) { factories.put(type, factory); }
	}
	class class_332 { public void method_25300(class_327 renderer, String text, int x, int y, int color) {} }
	class class_437 {
		public List<class_339> widgets = new ArrayList<>();
		public int field_22789, field_22790;
		public class_327 field_22793;
		protected class_437(class_2561 title) {}
		protected void method_25426() {}
		public void method_25393() {}
		public boolean method_25421() { return true; }
		public void method_25419() { class_310.method_1551().field_1755 = null; }
		public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {}
		public void method_25420(class_332 context, int mouseX, int mouseY, float delta) {}
		protected <T extends class_339> T method_37063(T widget) {
			widgets.add(widget);
			return widget;
		}
	}
	class class_339 {
		public boolean field_22764;
		private class_2561 message;
		class_339(class_2561 message) { this.message = message; }
		public class_2561 method_25369() { return message; }
		public void method_25355(class_2561 message) { this.message = message; }
	}
	class class_4185 extends class_339 {
		public static class_7841 field_40754;
		private class_4241 onPress;
		protected class_4185(int x, int y, int width, int height, class_2561 message, class_4241 onPress, class_7841 narration) {
			super(message);
			this.onPress = onPress;
		}
		public void method_25306() { onPress.onPress(this); }
		public interface class_4241 { void onPress(class_4185 button); }
		public interface class_7841 {}
	}
	abstract class class_357 extends class_339 {
		protected double field_22753;
		public class_357(int x, int y, int width, int height, class_2561 message, double value) {
			super(message);
			field_22753 = value;
		}
		/**
		 * No clamping to 0..1, unlike Minecraft's slider.
		 */
		public void method_25347(double value) {
			field_22753 = value;
			method_25344();
			method_25346();
		}
		protected abstract void method_25346();
		protected abstract void method_25344();
	}
	class class_342 extends class_339 {
		private String text = "";
		public class_342(class_327 renderer, int x, int y, int width, int height, class_2561 message) { super(message); }
		public String method_1882() { return text; }
		public void method_1852(String text) { this.text = text; }
		public void method_1880(int maxLength) {}
		public void method_1868(int color) {}
		public void method_1860(int color) {}
		public void method_1858(boolean drawsBackground) {}
		public void method_25365(boolean focused) {}
	}
	interface class_8710 {
		class_9154<? extends class_8710> method_56479();
		record class_9154<T>(class_2960 id) {}
	}
	record class_9139<B, V>(BiConsumer<V, B> encoder, Function<B, V> decoder) {
		public static <B, V> class_9139<B, V> method_56438(BiConsumer<V, B> encoder, Function<B, V> decoder) { return new class_9139<>(encoder, decoder); }
	}
	class class_2540 extends UnpooledHeapByteBuf {
		public class_2540() { super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE); }
		/**
		 * Strings use an int char count and UTF-16BE here, where Minecraft writes a VarInt byte
		 * length and UTF-8.
		 */
		public String method_19772() { return readCharSequence(readInt() * 2, StandardCharsets.UTF_16BE).toString(); }
		public class_2540 method_10814(String text) {
			writeInt(text.length()).writeCharSequence(text, StandardCharsets.UTF_16BE);
			return this;
		}
		/**
		 * Reads three ints, where Minecraft reads one packed long.
		 */
		public class_2338 method_10811() { return new class_2338(readInt(), readInt(), readInt()); }
		public class_2540 method_10807(class_2338 pos) { return (class_2540) writeInt(pos.x()).writeInt(pos.y()).writeInt(pos.z()); }
	}
}
