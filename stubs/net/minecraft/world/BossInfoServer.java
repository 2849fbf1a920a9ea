package net.minecraft.world;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;

/** Stand-in for Minecraft 1.12.2 (not the game's code): a boss bar and the players who see it; showing and hiding it are recorded on their world. */
public class BossInfoServer extends BossInfo {
	private final Set<EntityPlayerMP> players = new LinkedHashSet<>();

	/**
	 * Later percent changes are sent to no player, unlike the game.
	 */
	public BossInfoServer(ITextComponent nameIn, BossInfo.Color colorIn, BossInfo.Overlay overlayIn) {
		super(nameIn, colorIn, overlayIn);
	}

	public void func_186760_a(EntityPlayerMP player) {
		if (players.add(player))
			player.field_70170_p.record("boss bar shown", field_186745_a, player.field_70165_t, player.field_70163_u, player.field_70161_v);
	}

	public void func_186761_b(EntityPlayerMP player) {
		if (players.remove(player))
			player.field_70170_p.record("boss bar hidden", field_186745_a, player.field_70165_t, player.field_70163_u, player.field_70161_v);
	}

	public Collection<EntityPlayerMP> func_186757_c() {
		return Collections.unmodifiableSet(players);
	}
}
