package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;

/** Stand-in for Fabric API's ClientPlayNetworking. */
public class ClientPlayNetworking {
	public static void send(class_8710 payload) {
		// Calls the server receiver directly, where Fabric sends the payload over the connection.
		ServerPlayNetworking.receivers.get(payload.method_56479()).receive(payload, new ServerPlayNetworking.Context(class_310.method_1551().field_1724));
	}
}
