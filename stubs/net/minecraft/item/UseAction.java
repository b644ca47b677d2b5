// Stand-in for Minecraft: how an item in use is held.
package net.minecraft.item;

public enum UseAction {
	NONE, BOW
}
