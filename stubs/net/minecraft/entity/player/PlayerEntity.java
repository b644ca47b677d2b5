// Stand-in for Minecraft: a player, with an inventory and abilities; the stand-in has no off hand.
package net.minecraft.entity.player;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class PlayerEntity extends LivingEntity {
	public final PlayerInventory field_71071_by = new PlayerInventory();
	public final PlayerAbilities field_71075_bZ = new PlayerAbilities();

	public PlayerEntity(World world) {
		super(null, world);
	}

	@Override
	public float func_70047_e() {
		return 1.62F;
	}

	@Override
	public ItemStack func_184586_b(Hand hand) {
		// Off hand always EMPTY, unlike Minecraft.
		return hand == Hand.MAIN_HAND ? field_71071_by.func_70301_a(field_71071_by.currentItem) : ItemStack.EMPTY;
	}
}
