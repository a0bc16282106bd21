// Stand-in for Fabric API's FabricDataGenHelper.
package net.fabricmc.fabric.impl.datagen;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.item.enchantment.Enchantments;

public final class FabricDataGenHelper {
	private FabricDataGenHelper() {}

	public static void run(String modId, Path outputDir, List<Object> entrypoints) {
		var generators = entrypoints.stream().map(DataGeneratorEntrypoint.class::cast).toList();
		var generator = new FabricDataGenerator(modId, outputDir, CompletableFuture.completedFuture(buildRegistries(generators)));
		generators.forEach(entrypoint -> entrypoint.onInitializeDataGenerator(generator));
		generator.run();
	}

	public static RegistryAccess buildRegistries(List<DataGeneratorEntrypoint> generators) {
		// Only damage types, enchantments and an empty carver registry are bootstrapped here,
		// where Fabric API starts from all of vanilla's dynamic registries.
		var builder = new RegistrySetBuilder()
				.add(Registries.DAMAGE_TYPE, DamageTypes::bootstrap)
				.add(Registries.ENCHANTMENT, Enchantments::bootstrap)
				.add(Registries.CONFIGURED_CARVER, context -> {});
		generators.forEach(entrypoint -> entrypoint.buildRegistry(builder));
		return builder.build(RegistryAccess.of(BuiltInRegistries.REGISTRY.stream().toList()));
	}
}
