package net.fabricmc.fabric.api.networking.v1;

import net.minecraft.*;

/** Stand-in for Fabric API's PayloadTypeRegistry. */
public class PayloadTypeRegistry {
	public static PayloadTypeRegistry playC2S() {
		return new PayloadTypeRegistry();
	}

	/**
	 * Does nothing here, where Fabric registers the codec.
	 */
	public <T> void register(class_8710.class_9154<T> id, class_9139<? super class_2540, T> codec) {}
}
