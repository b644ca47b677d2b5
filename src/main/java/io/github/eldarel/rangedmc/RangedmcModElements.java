/*
 * Discovers the mod's elements at load. The constructor scans the mod file's annotation data for
 * ModElement.Tag and builds each tagged class with this object. It sorts them by sortid, then lets
 * each one add item and entity suppliers to the shared lists that RangedmcMod registers.
 */
package io.github.eldarel.rangedmc;

import net.minecraftforge.forgespi.language.ModFileScanData;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.ModList;

import net.minecraft.item.Item;
import net.minecraft.entity.EntityType;

import java.util.function.Supplier;
import java.util.Collections;
import java.util.ArrayList;
import java.util.List;

import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Retention;

public class RangedmcModElements {
	public final List<ModElement> elements = new ArrayList<>();
	public final List<Supplier<Item>> items = new ArrayList<>();
	public final List<Supplier<EntityType<?>>> entities = new ArrayList<>();

	public RangedmcModElements() {
		try {
			ModFileScanData modFileInfo = ModList.get().getModFileById("rangedmc").getFile().getScanResult();
			for (ModFileScanData.AnnotationData annotationData : modFileInfo.getAnnotations()) {
				if (annotationData.getAnnotationType().getClassName().equals(ModElement.Tag.class.getName())) {
					Class<?> clazz = Class.forName(annotationData.getClassType().getClassName());
					// Needs a public constructor taking exactly RangedmcModElements; a class
					// without one throws here.
					elements.add((RangedmcModElements.ModElement) clazz.getConstructor(this.getClass()).newInstance(this));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Sorting first fixes the order the lists are filled in: the ammo elements with sortid 2,
		// 3, 11 and 16 add their items in that order.
		Collections.sort(elements);
		elements.forEach(RangedmcModElements.ModElement::initElements);
	}

	public static class ModElement implements Comparable<ModElement> {
		@Retention(RetentionPolicy.RUNTIME)
		public @interface Tag {
		}

		protected final RangedmcModElements elements;
		protected final int sortid;

		public ModElement(RangedmcModElements elements, int sortid) {
			this.elements = elements;
			this.sortid = sortid;
		}

		public void initElements() {
		}

		public void init(FMLCommonSetupEvent event) {
		}

		@Override
		public int compareTo(ModElement other) {
			return this.sortid - other.sortid;
		}
	}
}
