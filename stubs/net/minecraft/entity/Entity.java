// Stand-in for Minecraft: a thing in a world, with an id, a position, a motion, a look and a box.
package net.minecraft.entity;

import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class Entity {
	private static int nextEntityID;
	private final EntityType<?> type;
	public World field_70170_p;
	public float rotationYaw;
	public float rotationPitch;
	public boolean removed;
	protected float width = 0.6F;
	protected float height = 1.8F;
	private int entityId = nextEntityID++;
	private double posX;
	private double posY;
	private double posZ;
	private Vec3d motion = new Vec3d(0, 0, 0);
	private boolean silent;
	private int fireTicks;

	public Entity(EntityType<?> type, World world) {
		this.type = type;
		this.field_70170_p = world;
		if (type != null) {
			this.width = type.getWidth();
			this.height = type.getHeight();
		}
	}

	public EntityType<?> getType() {
		return type;
	}

	public int getEntityId() {
		return entityId;
	}

	public void setEntityId(int id) {
		this.entityId = id;
	}

	public double func_226277_ct_() {
		return posX;
	}

	public double func_226278_cu_() {
		return posY;
	}

	public double func_226281_cx_() {
		return posZ;
	}

	public void setPosition(double x, double y, double z) {
		this.posX = x;
		this.posY = y;
		this.posZ = z;
	}

	public Vec3d getMotion() {
		return motion;
	}

	public void setMotion(Vec3d motion) {
		this.motion = motion;
	}

	public float getWidth() {
		return width;
	}

	public float getHeight() {
		return height;
	}

	public Vec3d func_70040_Z() {
		double pitch = Math.toRadians(rotationPitch);
		double yaw = Math.toRadians(-rotationYaw);
		return new Vec3d(Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
	}

	public float func_70047_e() {
		return height * 0.85F;
	}

	/**
	 * Ticks do nothing in this stub, unlike Minecraft, where the base tick runs fire and other
	 * per-tick updates, so fire set by func_70015_d never burns down here.
	 */
	public void func_70071_h_() {
	}

	public void func_70106_y() {
		this.removed = true;
	}

	public void func_174810_b(boolean silent) {
		this.silent = silent;
	}

	public void func_70015_d(int seconds) {
		this.fireTicks = seconds * 20;
	}

	public boolean isBurning() {
		return fireTicks > 0;
	}
}
