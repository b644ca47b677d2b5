// Stand-in for Forge: the play messages; a mod entity's spawn message makes it on a client world.
package net.minecraftforge.fml.network;

import net.minecraft.entity.Entity;
import net.minecraft.network.IPacket;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class FMLPlayMessages {
	public static class SpawnEntity implements IPacket<World> {
		private final ResourceLocation typeName;
		private final int entityId;
		private final double posX;
		private final double posY;
		private final double posZ;
		private final Vec3d motion;

		SpawnEntity(Entity entity) {
			this.typeName = entity.getType().getRegistryName();
			this.entityId = entity.getEntityId();
			this.posX = entity.func_226277_ct_();
			this.posY = entity.func_226278_cu_();
			this.posZ = entity.func_226281_cx_();
			this.motion = entity.getMotion();
		}

		/** on the client: its type's custom client factory makes the entity, placed and moving as sent, in the world */
		public Entity handle(World world) {
			// An unknown type throws here; Forge skips the spawn.
			Entity entity = ForgeRegistries.ENTITIES.getValue(typeName).customClientSpawn(this, world);
			entity.setEntityId(entityId);
			entity.setPosition(posX, posY, posZ);
			entity.setMotion(motion);
			world.func_217376_c(entity);
			return entity;
		}
	}
}
