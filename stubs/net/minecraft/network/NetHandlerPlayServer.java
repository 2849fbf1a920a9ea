package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayerMP;

/** Stand-in for Minecraft 1.12.2 (not the game's code): a player's connection; packets sent are recorded on its world. */
public class NetHandlerPlayServer {
	public final EntityPlayerMP field_147369_b;

	public NetHandlerPlayServer(EntityPlayerMP playerIn) {
		this.field_147369_b = playerIn;
	}

	public void func_147359_a(Packet<?> packetIn) {
		field_147369_b.field_70170_p.record("packet", packetIn, field_147369_b.field_70165_t, field_147369_b.field_70163_u, field_147369_b.field_70161_v);
	}
}
