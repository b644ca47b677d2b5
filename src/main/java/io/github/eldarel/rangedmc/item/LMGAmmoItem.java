/*
 * Defines and registers a stackable item with the registry name "lmgammo". initElements queues a
 * supplier of ItemCustom on the shared elements.items list, and Forge later fills the static block
 * field with the registered instance. ItemCustom places itself in RangedmcammoItemGroup.tab, sets
 * a stack limit of 64 and overrides three methods to return the constants 0, 1 and 0F.
 */
package io.github.eldarel.rangedmc.item;

import io.github.eldarel.rangedmc.RangedmcModElements;
import io.github.eldarel.rangedmc.itemgroup.RangedmcammoItemGroup;


import net.minecraft.block.BlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.registries.ObjectHolder;

@RangedmcModElements.ModElement.Tag
public class LMGAmmoItem extends RangedmcModElements.ModElement {
    @ObjectHolder("rangedmc:lmgammo")
    public static final Item block = null;

    public LMGAmmoItem(RangedmcModElements instance) {
        super(instance, 10);
    }

    @Override
    public void initElements() {
        elements.items.add(() -> new ItemCustom());
    }

    public static class ItemCustom extends Item {
        public ItemCustom() {
            super(new Item.Properties().func_200916_a(RangedmcammoItemGroup.tab).func_200917_a(64));
            setRegistryName("lmgammo");
        }

        @Override
        public int func_77619_b() {
            return 0;
        }

        @Override
        public int func_77626_a(ItemStack itemstack) {
            return 1;
        }

        @Override
        public float func_150893_a(ItemStack itemstack, BlockState state) {
            return 0F;
        }
    }
}
