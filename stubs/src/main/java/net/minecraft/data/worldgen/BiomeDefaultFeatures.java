// Stand-in for Minecraft's BiomeDefaultFeatures.
package net.minecraft.data.worldgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.GenerationStep.Decoration;

public class BiomeDefaultFeatures {
	private static void add(BiomeGenerationSettings.Builder builder, Decoration step, String... features) {
		for (String name : features) builder.addFeature(step, ResourceKey.create(Registries.PLACED_FEATURE, Identifier.withDefaultNamespace(name)));
	}

	private static void spawn(MobSpawnSettings.Builder builder, EntityType<?> type, int weight, int min, int max) {
		if (weight > 0) builder.addSpawn(MobCategory.MONSTER, weight, new MobSpawnSettings.SpawnerData(type, min, max));
	}

	public static void monsters(MobSpawnSettings.Builder builder, int zombieWeight, int zombieVillagerWeight, int skeletonWeight, int creeperWeight, boolean drowned) {
		spawn(builder, EntityType.SPIDER, 100, 4, 4);
		spawn(builder, drowned ? EntityType.DROWNED : EntityType.ZOMBIE, zombieWeight, 4, 4);
		spawn(builder, EntityType.ZOMBIE_VILLAGER, zombieVillagerWeight, 1, 1);
		spawn(builder, EntityType.SKELETON, skeletonWeight, 4, 4);
		spawn(builder, EntityType.CREEPER, creeperWeight, 4, 4);
		spawn(builder, EntityType.SLIME, 100, 4, 4);
		spawn(builder, EntityType.ENDERMAN, 10, 1, 4);
		spawn(builder, EntityType.WITCH, 5, 1, 1);
	}

	public static void addDefaultCarversAndLakes(BiomeGenerationSettings.Builder builder) {
		for (String name : new String[]{"cave", "cave_extra_underground", "canyon"}) {
			builder.addCarver(ResourceKey.create(Registries.CONFIGURED_CARVER, Identifier.withDefaultNamespace(name)));
		}
		add(builder, Decoration.LAKES, "lake_lava_underground", "lake_lava_surface");
	}

	public static void addDefaultCrystalFormations(BiomeGenerationSettings.Builder builder) {
		add(builder, Decoration.LOCAL_MODIFICATIONS, "amethyst_geode");
	}

	public static void addDefaultMonsterRoom(BiomeGenerationSettings.Builder builder) {
		add(builder, Decoration.UNDERGROUND_STRUCTURES, "monster_room", "monster_room_deep");
	}

	public static void addDefaultSprings(BiomeGenerationSettings.Builder builder) {
		add(builder, Decoration.FLUID_SPRINGS, "spring_water", "spring_lava");
	}

	public static void addSurfaceFreezing(BiomeGenerationSettings.Builder builder) {
		add(builder, Decoration.TOP_LAYER_MODIFICATION, "freeze_top_layer");
	}

	public static void addFossilDecoration(BiomeGenerationSettings.Builder builder) {
		add(builder, Decoration.UNDERGROUND_STRUCTURES, "fossil_upper", "fossil_lower");
	}

	public static void addDefaultOres(BiomeGenerationSettings.Builder builder) {
		add(builder, Decoration.UNDERGROUND_ORES, "ore_dirt", "ore_gravel", "ore_granite_upper", "ore_granite_lower",
				"ore_diorite_upper", "ore_diorite_lower", "ore_andesite_upper", "ore_andesite_lower", "ore_tuff",
				"ore_coal_upper", "ore_coal_lower", "ore_iron_upper", "ore_iron_middle", "ore_iron_small", "ore_gold",
				"ore_gold_lower", "ore_redstone", "ore_redstone_lower", "ore_diamond", "ore_diamond_medium",
				"ore_diamond_large", "ore_diamond_buried", "ore_lapis", "ore_lapis_buried", "ore_copper");
	}

	public static void addDesertVegetation(BiomeGenerationSettings.Builder builder) {
		add(builder, Decoration.VEGETAL_DECORATION, "patch_dead_bush_2");
	}

	public static void addDefaultMushrooms(BiomeGenerationSettings.Builder builder) {
		add(builder, Decoration.VEGETAL_DECORATION, "brown_mushroom_normal", "red_mushroom_normal");
	}
}
