/*
 * Drives each gun through the held-item use cycle and checks what a shot costs and produces. There
 * is one bullet per round with the gun's stats and type, and no shot without the gun's own ammo or
 * in a client world. Creative and enchanted guns spend no ammo, an emptied first ammo slot becomes
 * ItemStack.EMPTY, and a worn gun breaks. BulletsTest reuses the player and bullets helpers.
 */
package io.github.eldarel.rangedmc.item;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.enchantment.Enchantments;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class GunsTest {
	@BeforeAll
	static void load() throws Exception {
		ModLoader.loadMods();
	}

	/**
	 * Looks items up by name in the rangedmc namespace through the registry, so the tests work on
	 * the registered instances.
	 */
	static Item item(String name) {
		return ForgeRegistries.ITEMS.getValue(new ResourceLocation("rangedmc:" + name));
	}

	/** a player in the world, holding the first stack, with the others in the next slots */
	static ServerPlayerEntity player(World world, ItemStack... stacks) {
		ServerPlayerEntity player = new ServerPlayerEntity(world);
		for (int i = 0; i < stacks.length; i++)
			player.field_71071_by.field_70462_a.set(i, stacks[i]);
		world.func_217376_c(player);
		return player;
	}

	/** uses the held gun, lets the world tick once, then lets go */
	static void fire(ServerPlayerEntity player) {
		// The release, per the LivingEntity stub, calls the item's func_77615_a with the remaining
		// use count only if the hand is still active, so a gun that fires on release fires there
		// and one whose use already ended does not.
		player.func_184586_b(Hand.MAIN_HAND).func_77973_b().func_77659_a(player.field_70170_p, player, Hand.MAIN_HAND);
		player.field_70170_p.tick();
		player.func_184597_cx();
	}

	static List<AbstractArrowEntity> bullets(World world) {
		return world.getEntities().stream().filter(AbstractArrowEntity.class::isInstance).map(AbstractArrowEntity.class::cast).collect(Collectors.toList());
	}

	@ParameterizedTest
	@CsvSource({"m4, pistolammo, 4, 5, 0, true, true, false", "smg, pistolammo, 10, 2, 5, false, false, true",
			"shotgun, shotgunammo, 20, 35, 0, false, true, false", "sniper, snammo, 20, 20, 5, false, true, false"})
	void gunFiresOneBulletForOneRound(String gun, String ammo, double speed, double damage, int knockback, boolean critical, boolean burning,
			boolean onUseTick) {
		World world = new World(false);
		ItemStack gunStack = new ItemStack(item(gun), 1);
		ItemStack rounds = new ItemStack(item(ammo), 3);
		ServerPlayerEntity player = player(world, gunStack, rounds);
		player.setPosition(2, 1, 3);
		gunStack.func_77973_b().func_77659_a(world, player, Hand.MAIN_HAND);
		world.tick();
		assertEquals(onUseTick ? 1 : 0, bullets(world).size());
		assertEquals(!onUseTick, player.isHandActive());
		// Guns that fire on release spawn their bullet here; the smg's bullet already exists.
		player.func_184597_cx();
		AbstractArrowEntity bullet = bullets(world).get(0);
		assertEquals(1, bullets(world).size());
		assertSame(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("rangedmc:entitybullet" + gun)), bullet.getType());
		assertEquals(speed, bullet.getMotion().length(), 1e-5);
		assertEquals(damage, bullet.getDamage());
		assertEquals(knockback, bullet.getKnockbackStrength());
		assertEquals(critical, bullet.getIsCritical());
		assertEquals(burning, bullet.isBurning());
		assertSame(AbstractArrowEntity.PickupStatus.ALLOWED, bullet.field_70251_a);
		// One of the three rounds is spent and the gun takes one point of wear.
		assertEquals(2, rounds.getCount());
		assertEquals(1, gunStack.getDamage());
		World.PlayedSound sound = world.getSounds().get(0);
		assertEquals(new ResourceLocation("minecraft:entity.arrow.shoot"), sound.sound.getRegistryName());
		assertEquals(Arrays.asList(2.0, 1.0, 3.0), Arrays.asList(sound.x, sound.y, sound.z));
	}

	@Test
	void withoutItsOwnAmmoNothingFires() {
		World world = new World(false);
		ItemStack gunStack = new ItemStack(item("sniper"), 1);
		ItemStack otherAmmo = new ItemStack(item("pistolammo"), 3);
		// The sniper holding only pistol ammo, and an m4 with no ammo at all, both fail: no
		// bullet, no sound, no spent rounds and no wear.
		fire(player(world, gunStack, otherAmmo));
		fire(player(world, new ItemStack(item("m4"), 1)));
		assertTrue(bullets(world).isEmpty());
		assertTrue(world.getSounds().isEmpty());
		assertEquals(3, otherAmmo.getCount());
		assertEquals(0, gunStack.getDamage());
	}

	@Test
	void creativePlayerFiresWithoutAmmoOrWear() {
		World world = new World(false);
		ItemStack gunStack = new ItemStack(item("shotgun"), 1);
		ItemStack rounds = new ItemStack(item("shotgunammo"), 3);
		ServerPlayerEntity player = player(world, gunStack, rounds);
		player.field_71075_bZ.field_75098_d = true;
		fire(player);
		// Emptying the ammo slot shows the second shot needs no rounds at all; both bullets are
		// then marked CREATIVE_ONLY for pickup.
		player.field_71071_by.field_70462_a.set(1, ItemStack.EMPTY);
		fire(player);
		assertEquals(2, bullets(world).size());
		bullets(world).forEach(bullet -> assertSame(AbstractArrowEntity.PickupStatus.CREATIVE_ONLY, bullet.field_70251_a));
		assertEquals(3, rounds.getCount());
		assertEquals(0, gunStack.getDamage());
	}

	@ParameterizedTest
	@CsvSource({"m4, pistolammo", "smg, pistolammo", "shotgun, shotgunammo", "sniper, snammo"})
	void infinityGunFiresWithoutUsingAmmo(String gun, String ammo) {
		World world = new World(false);
		ItemStack gunStack = new ItemStack(item(gun), 1);
		// With field_185312_x at level 1 the first shot fires with no ammo at all, and once rounds
		// are added the second shot leaves all 3.
		gunStack.getEnchantments().put(Enchantments.field_185312_x, 1);
		ServerPlayerEntity player = player(world, gunStack);
		fire(player);
		ItemStack rounds = new ItemStack(item(ammo), 3);
		player.field_71071_by.field_70462_a.set(1, rounds);
		fire(player);
		assertEquals(2, bullets(world).size());
		assertEquals(3, rounds.getCount());
	}

	@Test
	void lastRoundOfTheFirstAmmoSlotLeavesTheInventory() {
		World world = new World(false);
		ItemStack first = new ItemStack(item("pistolammo"), 1);
		ItemStack second = new ItemStack(item("pistolammo"), 3);
		// Slots: gun at 0, 1 empty, one round at 2, three at 3; the shot takes the round from slot
		// 2, which becomes the ItemStack.EMPTY constant itself, while slot 3 keeps its stack and
		// count.
		ServerPlayerEntity player = player(world, new ItemStack(item("smg"), 1), ItemStack.EMPTY, first, second);
		fire(player);
		assertSame(ItemStack.EMPTY, player.field_71071_by.func_70301_a(2));
		assertSame(second, player.field_71071_by.func_70301_a(3));
		assertEquals(3, second.getCount());
	}

	@Test
	void gunWornPastItsUsesBreaks() {
		World world = new World(false);
		ItemStack gunStack = new ItemStack(item("m4"), 1);
		ServerPlayerEntity player = player(world, gunStack, new ItemStack(item("pistolammo"), 3));
		// Wear starts at 98: the first shot raises it to 99 and the gun survives, the second
		// breaks it, empties the stack and records the main hand once; both shots still fire.
		gunStack.func_196085_b(98);
		fire(player);
		assertFalse(gunStack.func_190926_b());
		fire(player);
		assertTrue(gunStack.func_190926_b());
		assertEquals(Arrays.asList(Hand.MAIN_HAND), player.brokenItems);
		assertEquals(2, bullets(world).size());
	}

	@Test
	void nothingFiresInAClientWorld() {
		World world = new World(true);
		ItemStack rounds = new ItemStack(item("pistolammo"), 3);
		// Both players share one ammo stack, which still holds 3 rounds because neither gun fires
		// in a client world.
		fire(player(world, new ItemStack(item("m4"), 1), rounds));
		fire(player(world, new ItemStack(item("smg"), 1), rounds));
		assertTrue(bullets(world).isEmpty());
		assertEquals(3, rounds.getCount());
	}
}
