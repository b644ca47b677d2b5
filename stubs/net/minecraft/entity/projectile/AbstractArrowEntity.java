// Stand-in for Minecraft: an arrow's flight. Each tick it moves by its motion, then drag and gravity
// act; it hits the first living entity (not its shooter) on that path, or lands on the world's floor.
// Left out: the critical bonus, knockback, setting the target on fire and the inaccuracy scatter.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.network.IPacket;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public abstract class AbstractArrowEntity extends Entity {
	public AbstractArrowEntity.PickupStatus field_70251_a = AbstractArrowEntity.PickupStatus.DISALLOWED;
	public boolean field_70254_i;
	private LivingEntity shooter;
	private double damage = 2.0D;
	private int knockbackStrength;
	private boolean critical;

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, World world) {
		super(type, world);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, double x, double y, double z, World world) {
		this(type, world);
		setPosition(x, y, z);
	}

	protected AbstractArrowEntity(EntityType<? extends AbstractArrowEntity> type, LivingEntity shooter, World world) {
		// The arrow starts at the shooter's eye height here, while Minecraft starts it 0.1 below
		// the eye.
		this(type, shooter.func_226277_ct_(), shooter.func_226278_cu_() + shooter.func_70047_e(), shooter.func_226281_cx_(), world);
		this.shooter = shooter;
		if (shooter instanceof PlayerEntity)
			field_70251_a = AbstractArrowEntity.PickupStatus.ALLOWED;
	}

	public abstract IPacket<?> func_213297_N();

	protected abstract ItemStack func_184550_j();

	protected void func_184548_a(LivingEntity entity) {
	}

	public void func_70186_c(double x, double y, double z, float velocity, float inaccuracy) {
		setMotion(new Vec3d(x, y, z).scale(velocity / Math.sqrt(x * x + y * y + z * z)));
	}

	public void func_70239_b(double damage) {
		this.damage = damage;
	}

	public double getDamage() {
		return damage;
	}

	public void func_70240_a(int knockbackStrength) {
		this.knockbackStrength = knockbackStrength;
	}

	public int getKnockbackStrength() {
		return knockbackStrength;
	}

	public void func_70243_d(boolean critical) {
		this.critical = critical;
	}

	public boolean getIsCritical() {
		return critical;
	}

	public Entity func_212360_k() {
		return shooter;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (field_70254_i)
			return;
		Vec3d motion = getMotion();
		double y = func_226278_cu_();
		// the part of this tick's path that stays above the floor at y = 0
		double reach = y + motion.field_72448_b < 0 ? y / -motion.field_72448_b : 1;
		LivingEntity hit = null;
		for (Entity entity : field_70170_p.getEntities()) {
			// Only living entities other than the shooter are hit here, while Minecraft's arrow
			// can also hit other collidable entities, and its own shooter once it has been in the
			// air a few ticks.
			double at = entity instanceof LivingEntity && entity != shooter ? intercept(entity, motion) : -1;
			if (at >= 0 && at <= reach) {
				reach = at;
				hit = (LivingEntity) entity;
			}
		}
		if (hit != null) {
			// Health is lowered directly here, so armour and hurt immunity don't apply, unlike
			// Minecraft, where the hit goes through an arrow damage source.
			hit.setHealth(hit.getHealth() - (int) Math.ceil(motion.length() * damage));
			hit.func_85034_r(hit.func_85035_bI() + 1);
			func_184548_a(hit);
			func_70106_y();
			return;
		}
		setPosition(func_226277_ct_() + motion.field_72450_a * reach, y + motion.field_72448_b * reach, func_226281_cx_() + motion.field_72449_c * reach);
		if (reach < 1) {
			field_70254_i = true;
			setMotion(new Vec3d(0, 0, 0));
		} else {
			setMotion(motion.scale(0.99D).add(0, -0.05D, 0));
		}
	}

	/** where along this tick's path (0 to 1) it enters the entity's box grown by 0.3, or -1 */
	private double intercept(Entity entity, Vec3d motion) {
		double half = entity.getWidth() / 2 + 0.3D;
		double[] from = {func_226277_ct_(), func_226278_cu_(), func_226281_cx_()};
		double[] by = {motion.field_72450_a, motion.field_72448_b, motion.field_72449_c};
		double[] low = {entity.func_226277_ct_() - half, entity.func_226278_cu_() - 0.3D, entity.func_226281_cx_() - half};
		double[] high = {entity.func_226277_ct_() + half, entity.func_226278_cu_() + entity.getHeight() + 0.3D, entity.func_226281_cx_() + half};
		double enter = 0;
		double exit = 1;
		for (int i = 0; i < 3; i++) {
			if (by[i] == 0) {
				if (from[i] < low[i] || from[i] > high[i])
					return -1;
				continue;
			}
			double a = (low[i] - from[i]) / by[i];
			double b = (high[i] - from[i]) / by[i];
			enter = Math.max(enter, Math.min(a, b));
			exit = Math.min(exit, Math.max(a, b));
		}
		return enter <= exit ? enter : -1;
	}

	public enum PickupStatus {
		DISALLOWED, ALLOWED, CREATIVE_ONLY
	}
}
