// Stand-in for Minecraft: a block state, only named by the items' getDestroySpeed.
package net.minecraft.block;

public class BlockState {
}
