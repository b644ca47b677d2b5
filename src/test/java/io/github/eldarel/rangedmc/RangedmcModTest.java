/*
 * Checks the loaded mod against its registries and assets. Each of the nine items must sit in its
 * object holder as the very entry the item registry holds, with a language key, a model naming its
 * texture and a texture file. The four bullet types must match their entity holders. Each of the
 * three creative tabs must have its label, icon, search bar and items in order.
 */
package io.github.eldarel.rangedmc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.github.eldarel.rangedmc.item.LMGAmmoItem;
import io.github.eldarel.rangedmc.item.M4Item;
import io.github.eldarel.rangedmc.item.PistolAmmoItem;
import io.github.eldarel.rangedmc.item.SMGItem;
import io.github.eldarel.rangedmc.item.ShotAmmoItem;
import io.github.eldarel.rangedmc.item.ShotgunAmmoItem;
import io.github.eldarel.rangedmc.item.ShotgunItem;
import io.github.eldarel.rangedmc.item.SniperItem;
import io.github.eldarel.rangedmc.item.SnammoItem;
import io.github.eldarel.rangedmc.itemgroup.RangedMCItemGroup;
import io.github.eldarel.rangedmc.itemgroup.RangedMCOtherItemGroup;
import io.github.eldarel.rangedmc.itemgroup.RangedmcammoItemGroup;

import java.io.InputStream;
import java.util.Arrays;
import java.util.Scanner;

import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class RangedmcModTest {
	@BeforeAll
	static void load() throws Exception {
		// Runs once for the class, before any test, so both tests share one loaded mod set.
		ModLoader.loadMods();
	}

	private static String resource(String path) {
		InputStream in = RangedmcModTest.class.getResourceAsStream("/assets/rangedmc/" + path);
		// A missing resource fails here, with the path as the message, before Scanner is reached.
		assertNotNull(in, path);
		// The \A delimiter matches only at the start of input, so next() returns the whole file as
		// one token.
		return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
	}

	@Test
	void registersItemsAndBulletsIntoTheirHolders() {
		String lang = resource("lang/en_us.json");
		Object[][] items = {{"m4", M4Item.block}, {"smg", SMGItem.block}, {"shotgun", ShotgunItem.block}, {"sniper", SniperItem.block},
				{"lmgammo", LMGAmmoItem.block}, {"pistolammo", PistolAmmoItem.block}, {"shotgunammo", ShotgunAmmoItem.block},
				{"snammo", SnammoItem.block}, {"shotammo", ShotAmmoItem.block}};
		for (Object[] item : items) {
			assertNotNull(item[1], (String) item[0]);
			assertSame(ForgeRegistries.ITEMS.getValue(new ResourceLocation("rangedmc:" + item[0])), item[1]);
			// The key is matched with its quotes so a name cannot match inside a longer one, e.g.
			// "item.rangedmc.shotgun" inside "item.rangedmc.shotgunammo".
			assertTrue(lang.contains("\"item.rangedmc." + item[0] + "\""), (String) item[0]);
			assertTrue(resource("models/item/" + item[0] + ".json").contains("rangedmc:item/" + item[0]));
			// The text is discarded; the call only asserts that the texture exists.
			resource("textures/item/" + item[0] + ".png");
		}
		// The exact count means the registry holds these nine items and no others.
		assertEquals(9, ForgeRegistries.ITEMS.getValues().size());
		Object[][] bullets = {{"entitybulletm4", M4Item.arrow}, {"entitybulletsmg", SMGItem.arrow},
				{"entitybulletshotgun", ShotgunItem.arrow}, {"entitybulletsniper", SniperItem.arrow}};
		for (Object[] bullet : bullets) {
			assertNotNull(bullet[1], (String) bullet[0]);
			assertSame(ForgeRegistries.ENTITIES.getValue(new ResourceLocation("rangedmc:" + bullet[0])), bullet[1]);
		}
		assertEquals(4, ForgeRegistries.ENTITIES.getValues().size());
	}

	@Test
	void showsTheThreeTabs() {
		String lang = resource("lang/en_us.json");
		Object[][] tabs = {{RangedMCItemGroup.tab, "tabRangedMCGuns", M4Item.block, Arrays.asList(M4Item.block, ShotgunItem.block, SniperItem.block, SMGItem.block)},
				{RangedmcammoItemGroup.tab, "tabRangedMCAmmo", PistolAmmoItem.block, Arrays.asList(PistolAmmoItem.block, LMGAmmoItem.block, ShotgunAmmoItem.block, SnammoItem.block)},
				{RangedMCOtherItemGroup.tab, "tabrangedmcother", ShotAmmoItem.block, Arrays.asList(ShotAmmoItem.block)}};
		for (Object[] tab : tabs) {
			ItemGroup group = (ItemGroup) tab[0];
			// Labels are compared exactly, so case matters: the third tab's label is all lower
			// case.
			assertEquals(tab[1], group.getTabLabel());
			assertTrue(lang.contains("\"itemGroup." + tab[1] + "\""));
			assertSame(tab[2], group.getIcon().func_77973_b());
			assertTrue(group.hasSearchBar());
			assertEquals("item_search.png", group.getBackgroundImageName());
			assertEquals(tab[3], group.getItems());
		}
	}
}
