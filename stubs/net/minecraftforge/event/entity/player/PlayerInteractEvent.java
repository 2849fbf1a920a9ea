package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Stand-in for Forge 1.12.2 (not Forge's code): a player using a hand on something. */
public abstract class PlayerInteractEvent extends PlayerEvent {
	private final BlockPos pos;

	protected PlayerInteractEvent(EntityPlayer player, EnumHand hand, BlockPos pos) {
		super(player);
		// The hand is not kept, unlike Forge.
		this.pos = pos;
	}

	public World getWorld() {
		return getEntityPlayer().field_70170_p;
	}

	public BlockPos getPos() {
		return pos;
	}

	/** A right click on a block. */
	public static class RightClickBlock extends PlayerInteractEvent {
		public RightClickBlock(EntityPlayer player, EnumHand hand, BlockPos pos) {
			super(player, hand, pos);
		}
	}
}
