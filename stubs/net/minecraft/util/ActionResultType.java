// Stand-in for Minecraft: how a use of an item went.
package net.minecraft.util;

public enum ActionResultType {
	SUCCESS
}
