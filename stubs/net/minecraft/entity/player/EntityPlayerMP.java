package net.minecraft.entity.player;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraft.world.World;

/** Stand-in for Minecraft 1.12.2 (not the game's code): a player on the server, with its connection. */
public class EntityPlayerMP extends EntityPlayer {
	public NetHandlerPlayServer field_71135_a = new NetHandlerPlayServer(this);

	public EntityPlayerMP(World worldIn, String name) {
		super(worldIn, name);
	}
}
