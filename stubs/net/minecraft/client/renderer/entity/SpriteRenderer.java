// Stand-in for Minecraft: draws an entity as its item, with the client's item renderer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.item.ItemStack;

public class SpriteRenderer<T extends Entity & IRendersAsItem> extends EntityRenderer<T> {
	private final ItemRenderer itemRenderer;

	public SpriteRenderer(EntityRendererManager renderManager, ItemRenderer itemRenderer) {
		super(renderManager);
		this.itemRenderer = itemRenderer;
	}

	/** the stack it hands the item renderer for this entity */
	public ItemStack render(T entity) {
		// Returns the stack; Minecraft's renderer draws it instead.
		return entity.func_184543_l();
	}
}
