/*
 * Follows bullets after they leave the gun, using GunsTest's player and bullets helpers. A shot
 * hits a target in its path and goes away without being counted as stuck, and a downward shot
 * lands. Each bullet carries its gun's ammo, clients draw bullets as shot ammo and rebuild them
 * from their spawn message, and an aimed sniper shot hits.
 */
package io.github.eldarel.rangedmc.item;

import static io.github.eldarel.rangedmc.item.GunsTest.bullets;
import static io.github.eldarel.rangedmc.item.GunsTest.player;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.network.FMLPlayMessages;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class BulletsTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.loadMods();
	}

	/**
	 * Stops after 200 ticks so a bullet that never goes away fails the assertion below instead of
	 * hanging the test.
	 */
	private static void tickUntilNoBullets(World world) {
		for (int i = 0; i < 200 && !bullets(world).isEmpty(); i++)
			world.tick();
		assertTrue(bullets(world).isEmpty());
	}

	@Test
	void bulletFliesHitsWithoutStayingStuckAndLands() {
		World world = new World(false);
		ServerPlayerEntity player = player(world);
		ServerPlayerEntity target = player(world);
		// At yaw and pitch 0 the shooter's look vector is (0, 0, 1), so a target at z 5 stands in
		// the bullet's path.
		target.setPosition(0, 0, 5);
		M4Item.ArrowCustomEntity bullet = M4Item.shoot(world, player, new Random(), 2f, 5, 0);
		assertEquals(1.62, bullet.func_226278_cu_(), 1e-6);
		world.tick();
		assertEquals(4, bullet.func_226281_cx_(), 1e-6);
		Vec3d motion = bullet.getMotion();
		world.tick();
		assertTrue(bullet.removed);
		// The hit takes the motion length times 5, rounded up, from the target's starting 20
		// health.
		assertEquals(20 - Math.ceil(motion.length() * 5), target.getHealth());
		assertEquals(0, target.func_85035_bI());
		assertTrue(bullets(world).isEmpty());

		// Pitch 30 gives a look vector y of -sin 30° = -0.5, so this shot heads for the ground.
		player.rotationPitch = 30;
		ShotgunItem.ArrowCustomEntity landing = ShotgunItem.shoot(world, player, new Random(), 10, 35, 0);
		tickUntilNoBullets(world);
		assertTrue(landing.field_70254_i);
		assertEquals(0, landing.func_226278_cu_(), 1e-6);
		assertEquals(20 - Math.ceil(motion.length() * 5), target.getHealth());

		// A bullet's stack is its gun's ammo: pistol ammo for the M4 and SMG, shotgun ammo for the
		// shotgun, and SnammoItem for the sniper.
		assertSame(PistolAmmoItem.block, bullet.func_184550_j().func_77973_b());
		assertSame(ShotgunAmmoItem.block, landing.func_184550_j().func_77973_b());
		assertSame(PistolAmmoItem.block, SMGItem.shoot(world, player, new Random(), 5, 2, 5).func_184550_j().func_77973_b());
		assertSame(SnammoItem.block, SniperItem.shoot(world, player, new Random(), 10, 20, 5).func_184550_j().func_77973_b());
	}

	@Test
	void clientDrawsBulletsAsShotAmmoAndSpawnsThemFromTheirPacket() {
		World world = new World(false);
		ServerPlayerEntity player = player(world);
		AbstractArrowEntity[] bullets = {M4Item.shoot(world, player, new Random(), 2f, 5, 0), SMGItem.shoot(world, player, new Random(), 5, 2, 5),
				ShotgunItem.shoot(world, player, new Random(), 10, 35, 0), SniperItem.shoot(world, player, new Random(), 10, 20, 5)};
		World client = new World(true);
		for (AbstractArrowEntity bullet : bullets) {
			SpriteRenderer renderer = (SpriteRenderer) Minecraft.func_71410_x().getRenderManager().getRenderer(bullet);
			assertSame(ShotAmmoItem.block, renderer.render(bullet).func_77973_b());
			// The spawn message handled in the client world must rebuild a bullet with the same
			// class, type, id, height and forward motion, and add it there.
			Entity spawned = ((FMLPlayMessages.SpawnEntity) bullet.func_213297_N()).handle(client);
			assertSame(bullet.getClass(), spawned.getClass());
			assertSame(bullet.getType(), spawned.getType());
			assertEquals(bullet.getEntityId(), spawned.getEntityId());
			assertEquals(bullet.func_226278_cu_(), spawned.func_226278_cu_());
			assertEquals(bullet.getMotion().field_72449_c, spawned.getMotion().field_72449_c);
			assertTrue(client.getEntities().contains(spawned));
		}
	}

	@Test
	void aimedShotHitsItsTarget() {
		World world = new World(false);
		ServerPlayerEntity shooter = player(world);
		ServerPlayerEntity target = player(world);
		target.setPosition(0, 0, 8);
		SniperItem.ArrowCustomEntity bullet = SniperItem.shoot(shooter, target);
		Vec3d motion = bullet.getMotion();
		assertEquals(1.6, motion.length(), 1e-5);
		// Vertical over forward motion must equal (0.52 - 1.62 + 1.6) / 8 = 0.0625.
		assertEquals((0.52 - 1.62 + 8 * 0.2) / 8, motion.field_72448_b / motion.field_72449_c, 1e-5);
		tickUntilNoBullets(world);
		// The target loses 4 of its 20 health and has no arrow counted in it.
		assertEquals(16, target.getHealth());
		assertEquals(0, target.func_85035_bI());
	}
}
