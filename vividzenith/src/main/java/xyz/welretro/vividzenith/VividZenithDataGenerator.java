/*
 * Data-generation entrypoint: it adds one provider to a single pack and supplies bootstrap methods
 * for the dynamic registries that the generated data draws on. Fabric calls buildRegistry to fill
 * those registries, and the provider sees the result through registriesFuture.
 */
package xyz.welretro.vividzenith;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;

import xyz.welretro.suyu.client.api.datagen.UniversalDataProvider;
import xyz.welretro.vividzenith.datagen.VzDataGenerator;
import xyz.welretro.vividzenith.enchantment.VzEnchantments;
import xyz.welretro.vividzenith.entity.VzDamageTypes;
import xyz.welretro.vividzenith.worldgen.VzBiomes;
import xyz.welretro.vividzenith.worldgen.VzConfiguredFeatures;
import xyz.welretro.vividzenith.worldgen.VzNoiseParameters;
import xyz.welretro.vividzenith.worldgen.VzPlacedFeatures;

@Environment(EnvType.CLIENT)
public class VividZenithDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
		FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
		// UniversalDataProvider receives the pack output, the registry lookup future, a provider
		// name and VzDataGenerator::new as the factory for the data it writes.
		pack.addProvider((output, registriesFuture) -> new UniversalDataProvider(output, registriesFuture, "VzDataProvider", VzDataGenerator::new));
	}

	@Override
	public void buildRegistry(RegistrySetBuilder registryBuilder) {
		// Each add pairs a registry key with the bootstrap method that fills it. This covers
		// configured features, placed features, biomes, noise parameters, damage types and
		// enchantments.
		registryBuilder.add(Registries.CONFIGURED_FEATURE, VzConfiguredFeatures::configure);
		registryBuilder.add(Registries.PLACED_FEATURE, VzPlacedFeatures::configure);
		registryBuilder.add(Registries.BIOME, VzBiomes::configure);
		registryBuilder.add(Registries.NOISE, VzNoiseParameters::configure);
		registryBuilder.add(Registries.DAMAGE_TYPE, VzDamageTypes::configure);
		registryBuilder.add(Registries.ENCHANTMENT, VzEnchantments::bootstrap);
	}
}
