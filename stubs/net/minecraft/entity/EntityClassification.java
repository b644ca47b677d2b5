// Stand-in for Minecraft: the spawning class of an entity type.
package net.minecraft.entity;

public enum EntityClassification {
	MISC
}
