/*
 * Builds the ammo creative tab: initElements creates a searchable ItemGroup labelled
 * "tabRangedMCAmmo" with a PistolAmmoItem icon and stores it in the static tab field, which a
 * repeated call would overwrite.
 */
package io.github.eldarel.rangedmc.itemgroup;

import io.github.eldarel.rangedmc.RangedmcModElements;
import io.github.eldarel.rangedmc.item.PistolAmmoItem;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@RangedmcModElements.ModElement.Tag
public class RangedmcammoItemGroup extends RangedmcModElements.ModElement {
	public RangedmcammoItemGroup(RangedmcModElements instance) {
		super(instance, 6);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabRangedMCAmmo") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(PistolAmmoItem.block, 1);
			}

			// Marked client-only like the icon method, because only the client draws the tab and
			// its search box.
			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png"));
	}

	public static ItemGroup tab;
}
