// Stand-in for Minecraft: a packet sent to clients.
package net.minecraft.network;

public interface IPacket<T> {
}
