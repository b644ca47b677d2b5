// Stand-in for Minecraft: a living entity, with health, arrows stuck in it and the use cycle of a held item.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class LivingEntity extends Entity {
	/** the hands whose item broke, in the order their break animation was sent */
	public final List<Hand> brokenItems = new ArrayList<>();
	private float health = 20F;
	private int arrowCount;
	private ItemStack activeItemStack = ItemStack.EMPTY;
	private Hand activeHand;
	private int activeItemStackUseCount;

	protected LivingEntity(EntityType<? extends LivingEntity> type, World world) {
		super(type, world);
	}

	public abstract ItemStack func_184586_b(Hand hand);

	public float getHealth() {
		return health;
	}

	/**
	 * Stored without clamping, unlike Minecraft, which keeps health between 0 and the maximum.
	 */
	public void setHealth(float health) {
		this.health = health;
	}

	public int func_85035_bI() {
		return arrowCount;
	}

	public void func_85034_r(int count) {
		this.arrowCount = count;
	}

	public boolean isHandActive() {
		return !activeItemStack.func_190926_b();
	}

	public void func_184598_c(Hand hand) {
		ItemStack stack = func_184586_b(hand);
		if (!stack.func_190926_b() && !isHandActive()) {
			activeItemStack = stack;
			activeHand = hand;
			activeItemStackUseCount = stack.func_77973_b().func_77626_a(stack);
		}
	}

	public Hand func_184600_cs() {
		return activeHand;
	}

	public void func_184597_cx() {
		if (isHandActive())
			activeItemStack.func_77973_b().func_77615_a(activeItemStack, field_70170_p, this, activeItemStackUseCount);
		resetActiveHand();
	}

	private void resetActiveHand() {
		activeItemStack = ItemStack.EMPTY;
		activeItemStackUseCount = 0;
	}

	public void func_213334_d(Hand hand) {
		brokenItems.add(hand);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (isHandActive()) {
			activeItemStack.func_77973_b().onUsingTick(activeItemStack, this, activeItemStackUseCount);
			// When the count runs out this stub only clears the use, while Minecraft on the server
			// first lets the item finish its use.
			if (--activeItemStackUseCount <= 0)
				resetActiveHand();
		}
	}
}
