/*
 * Registers the block and its block entity type under the id opf:opf. It also registers the update
 * packet's codec and a server handler that applies each received PacketOPFUpdate for the player
 * who sent it. NETWORK is the hook that client code uses to send packets, and it is bound to
 * ClientPlayNetworking.send.
 */
package com.valmerex.opf;

import java.util.Set;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;

public class OPFMod implements ModInitializer {
	public static final String MODID = "opf";
	public static final OPFBlock BLOCK = new OPFBlock(class_2248.class_2251.method_9637().method_22488());
	public static final class_2591<OPFBlockEntity> BLOCK_ENTITY = new class_2591<>(OPFBlockEntity::new, Set.of(BLOCK), null);
	public static final Network NETWORK = ClientPlayNetworking::send;

	@Override
	public void onInitialize() {
		class_2960 id = class_2960.method_60655(MODID, MODID);
		class_2378.method_10230(class_7923.field_41175, id, BLOCK);
		class_2378.method_10230(class_7923.field_41181, id, BLOCK_ENTITY);
		PayloadTypeRegistry.playC2S().register(PacketOPFUpdate.ID, PacketOPFUpdate.CODEC);
		// The handler passes only the sending player; handle reads that player's world and finds
		// the frame by the packet's pos.
		ServerPlayNetworking.registerGlobalReceiver(PacketOPFUpdate.ID, (packet, context) -> packet.handle(context.player()));
	}

	public interface Network {
		void sendToServer(PacketOPFUpdate packet);
	}
}
