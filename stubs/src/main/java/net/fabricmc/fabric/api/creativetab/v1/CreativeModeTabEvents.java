// Stand-in for Fabric API's CreativeModeTabEvents.
package net.fabricmc.fabric.api.creativetab.v1;

import java.util.*;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.*;

public final class CreativeModeTabEvents {
	private static final Map<ResourceKey<CreativeModeTab>, ModifyOutputEvent> EVENTS = new HashMap<>();

	public static synchronized ModifyOutputEvent modifyOutputEvent(ResourceKey<CreativeModeTab> tab) {
		return EVENTS.computeIfAbsent(tab, k -> new ModifyOutputEvent());
	}

	public static List<Item> contents(ResourceKey<CreativeModeTab> tab) {
		FabricCreativeModeTabOutput output = new FabricCreativeModeTabOutput();
		modifyOutputEvent(tab).listeners.forEach(l -> l.modifyOutput(output));
		return List.copyOf(output.items);
	}

	public static final class ModifyOutputEvent {
		private final List<ModifyOutput> listeners = new ArrayList<>();
		public void register(ModifyOutput listener) { listeners.add(listener); }
	}

	@FunctionalInterface
	public interface ModifyOutput {
		void modifyOutput(FabricCreativeModeTabOutput output);
	}
}
