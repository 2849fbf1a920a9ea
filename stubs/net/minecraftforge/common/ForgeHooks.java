package net.minecraftforge.common;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

/** Stand-in for Forge 1.12.2 (not Forge's code): where the game tells mods about a player's actions. */
public class ForgeHooks {
	/**
	 * A player right-clicks a block: the event is posted. Then, as in the game, a chest still standing
	 * there is opened; reading its slots draws its loot.
	 */
	public static void onRightClickBlock(EntityPlayer player, EnumHand hand, BlockPos pos) {
		MinecraftForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(player, hand, pos));
		TileEntity tileEntity = player.field_70170_p.func_175625_s(pos);
		// Cancelling the event stops no opening here, unlike the game.
		if (tileEntity instanceof TileEntityChest)
			((TileEntityChest) tileEntity).func_70301_a(0);
	}
}
