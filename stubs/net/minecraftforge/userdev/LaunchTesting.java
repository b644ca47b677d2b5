// Stand-in for Forge's dev launcher: loads the mods on the class path as a client, then prints what they registered.
package net.minecraftforge.userdev;

import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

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
	}
}
