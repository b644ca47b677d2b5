/*
 * Mod entry point for the id rangedmc: the constructor builds RangedmcModElements, which gathers
 * the tagged elements and their suppliers. It then subscribes this instance on the mod event bus,
 * so common setup reaches every element and the suppliers feed the item and entity registries.
 */
package io.github.eldarel.rangedmc;

import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.event.RegistryEvent;

import net.minecraft.item.Item;
import net.minecraft.entity.EntityType;

import java.util.function.Supplier;

@Mod("rangedmc")
public class RangedmcMod {
	public RangedmcModElements elements;

	public RangedmcMod() {
		elements = new RangedmcModElements();
		// Registering the instance, not the class, is what lets these non-static handlers receive
		// events.
		FMLJavaModLoadingContext.get().getModEventBus().register(this);
	}

	@SubscribeEvent
	public void init(FMLCommonSetupEvent event) {
		elements.elements.forEach(element -> element.init(event));
	}

	@SubscribeEvent
	public void registerItems(RegistryEvent.Register<Item> event) {
		event.getRegistry().registerAll(elements.items.stream().map(Supplier::get).toArray(Item[]::new));
	}

	@SubscribeEvent
	public void registerEntities(RegistryEvent.Register<EntityType<?>> event) {
		event.getRegistry().registerAll(elements.entities.stream().map(Supplier::get).toArray(EntityType[]::new));
	}
}
