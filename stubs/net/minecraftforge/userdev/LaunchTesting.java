// Stand-in for Forge's dev launcher: loads the mods on the class path as a client, prints what they
// registered, then plays one scene: in a server world, a survival player fires each gun once at a target.
package net.minecraftforge.userdev;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Unlike Forge's dev launcher, which starts the game itself, this stub only loads mods, prints the
 * registered items, entity types and creative tabs, then for each gun builds a fresh world, fires
 * once at a target five blocks away, and ticks until no bullets remain.
 */
public class LaunchTesting {
	public static void main(String[] args) throws Exception {
		ModLoader.loadMods();
		for (Item item : ForgeRegistries.ITEMS.getValues())
			System.out.println("item " + item.getRegistryName());
		for (EntityType<?> type : ForgeRegistries.ENTITIES.getValues())
			System.out.println("entity type " + type.getRegistryName());
		for (ItemGroup group : ItemGroup.GROUPS) {
			System.out.print("tab " + group.getTabLabel() + " (icon " + group.getIcon().func_77973_b().getRegistryName() + "):");
			for (Item item : group.getItems())
				System.out.print(" " + item.getRegistryName());
			System.out.println();
		}
		String[][] guns = {{"m4", "pistolammo"}, {"smg", "pistolammo"}, {"shotgun", "shotgunammo"}, {"sniper", "snammo"}};
		for (String[] gun : guns) {
			World world = new World(false);
			ServerPlayerEntity player = new ServerPlayerEntity(world);
			ServerPlayerEntity target = new ServerPlayerEntity(world);
			target.setPosition(0, 0, 5);
			world.func_217376_c(player);
			world.func_217376_c(target);
			ItemStack gunStack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("rangedmc:" + gun[0])), 1);
			ItemStack ammo = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("rangedmc:" + gun[1])), 3);
			player.field_71071_by.field_70462_a.set(0, gunStack);
			player.field_71071_by.field_70462_a.set(1, ammo);
			gunStack.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
			world.tick();
			player.func_184597_cx();
			System.out.println(gun[0] + ": " + world.getEntities().stream().filter(AbstractArrowEntity.class::isInstance).count() + " bullet(s) in the world, "
					+ ammo.getCount() + " " + gun[1] + " left, gun damage " + gunStack.getDamage());
			while (world.getEntities().stream().anyMatch(AbstractArrowEntity.class::isInstance))
				world.tick();
			System.out.println("  target 5 blocks ahead: health " + target.getHealth() + ", arrows stuck " + target.func_85035_bI());
		}
	}
}
