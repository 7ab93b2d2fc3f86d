/*
 * Defines the block that shows an image: its state holds a facing direction plus the attached and
 * visible flags, and each placed block gets an OPFBlockEntity that keeps the image settings. Using
 * the block opens the settings screen for that entity, but only on the client side.
 */
package com.valmerex.opf;

import com.valmerex.opf.client.OPFClient;
import net.minecraft.*;

public class OPFBlock extends class_2248 implements class_2343 {
	public static final class_2753 FACING = class_2741.field_12525;
	public static final class_2746 ATTACHED = class_2746.method_11825("attached");
	public static final class_2746 VISIBLE = class_2746.method_11825("visible");

	public OPFBlock(class_2251 settings) {
		super(settings);
		// The default state faces field_11043, is not attached and is visible; OPFBlockEntity
		// reads FACING from the state it is built with to set onFloor.
		method_9590(method_9564().method_11657(FACING, class_2350.field_11043).method_11657(ATTACHED, false).method_11657(VISIBLE, true));
	}

	@Override
	protected void method_9515(class_2689.class_2690<class_2248, class_2680> builder) {
		builder.method_11667(FACING, ATTACHED, VISIBLE);
	}

	@Override
	public class_2586 method_10123(class_2338 pos, class_2680 state) {
		return new OPFBlockEntity(pos, state);
	}

	@Override
	protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
		// Only the client side opens the screen, and the use is reported as success on both sides;
		// the settings reach the server later through PacketOPFUpdate.
		if (world.field_9236) {
			OPFClient.openGui((OPFBlockEntity) world.method_8321(pos));
		}
		return class_1269.field_5812;
	}
}
