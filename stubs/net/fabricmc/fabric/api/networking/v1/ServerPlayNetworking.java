package net.fabricmc.fabric.api.networking.v1;

import java.util.*;
import net.minecraft.*;

/** Stand-in for Fabric API's ServerPlayNetworking. */
public class ServerPlayNetworking {
	public static final Map<Object, PlayPayloadHandler> receivers = new HashMap<>();

	public static <T> void registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) {
		// Replaces any earlier handler; Fabric keeps it and returns false.
		receivers.put(id, handler);
	}

	public interface PlayPayloadHandler<T> {
		void receive(T payload, Context context);
	}

	public record Context(class_1657 player) {}
}
