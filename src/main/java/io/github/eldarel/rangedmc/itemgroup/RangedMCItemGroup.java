/*
 * Creates the guns creative tab: initElements builds an ItemGroup labelled "tabRangedMCGuns" with
 * a search bar and an M4Item icon, then stores it in the static tab field for other code to read.
 */
package io.github.eldarel.rangedmc.itemgroup;

import io.github.eldarel.rangedmc.RangedmcModElements;
import io.github.eldarel.rangedmc.item.M4Item;

import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@RangedmcModElements.ModElement.Tag
public class RangedMCItemGroup extends RangedmcModElements.ModElement {
	public RangedMCItemGroup(RangedmcModElements instance) {
		super(instance, 5);
	}

	@Override
	public void initElements() {
		tab = (new ItemGroup("tabRangedMCGuns") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				return new ItemStack(M4Item.block, 1);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				return true;
			}
		}.func_78025_a("item_search.png"));
	}

	/**
	 * Null until initElements runs, so any code that reads it has to run after initElements.
	 */
	public static ItemGroup tab;
}
