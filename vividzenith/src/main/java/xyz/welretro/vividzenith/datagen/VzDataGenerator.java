/*
 * Builds the mod's generated data: English names and descriptions, item and block models and block
 * states, block, entity and chest loot tables, recipes, tags for blocks, items, entity types,
 * biomes and damage types, and dynamic registry entries. Everything flows through configure(),
 * which writes into builders inherited from UniversalDataOutput (blockTags, itemTags, blockModels,
 * recipes, blockLoot and others) and into the extra builders held in this class's fields. At its
 * end, configure() calls helpers that add worldgen, chest loot, registry-scanning tags and damage
 * types. The two scanning helpers pick entries from the built-in item and block registries by
 * matching their namespace to the mod id.
 */
package xyz.welretro.vividzenith.datagen;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.tag.convention.v2.ConventionalBiomeTags;
import net.fabricmc.fabric.api.tag.convention.v2.ConventionalBlockTags;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.blockstates.MultiVariantGenerator;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.client.data.models.model.TexturedModel;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.BlockFamily;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.tags.EntityTypeTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.flag.FeatureFlags;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.functions.EnchantWithLevelsFunction;
import net.minecraft.world.level.storage.loot.functions.EnchantedCountIncreaseFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.predicates.LootItemKilledByPlayerCondition;

import org.jspecify.annotations.Nullable;

import xyz.welretro.suyu.api.block.SuyuBlockTags;
import xyz.welretro.suyu.api.datagen.SuyuLootTableGenerator;
import xyz.welretro.suyu.api.datagen.SuyuTagsProvider;
import xyz.welretro.suyu.api.datagen.TranslationBuilderExt;
import xyz.welretro.suyu.api.loot.SuyuLootUtils;
import xyz.welretro.suyu.client.api.datagen.UniversalDataOutput;
import xyz.welretro.suyu.client.api.datagen.UniversalDataProvider;
import xyz.welretro.vividzenith.VividZenith;
import xyz.welretro.vividzenith.block.VzBlockTags;
import xyz.welretro.vividzenith.block.VzBlocks;
import xyz.welretro.vividzenith.enchantment.VzEnchantments;
import xyz.welretro.vividzenith.entity.VzDamageTypes;
import xyz.welretro.vividzenith.entity.VzEntityTypes;
import xyz.welretro.vividzenith.item.VzItemTags;
import xyz.welretro.vividzenith.item.VzItems;
import xyz.welretro.vividzenith.item.equipment.VzTrinketItem;
import xyz.welretro.vividzenith.loot.VzLootTables;
import xyz.welretro.vividzenith.worldgen.VzBiomes;

/**
 * Restricted to the client environment; the model and block state generators it imports live in
 * the client package.
 */
@Environment(EnvType.CLIENT)
public class VzDataGenerator extends UniversalDataOutput {
    /**
     * Field initializers run after super(ctx) returns, so these five fields rely on the inherited
     * registries lookup and the getTranslationBuilder/addTagProvider/getLootTableGenerator helpers
     * being ready by then; every en.add call below writes into this single en_us builder.
     */
    private final TranslationBuilderExt en = getTranslationBuilder("en_us");
    /**
     * Resolved once and used to fetch Fortune for the cluster drop; lookupOrThrow throws at
     * construction if the enchantment registry is absent.
     */
    private final HolderLookup.RegistryLookup<Enchantment> enchantments = registries.lookupOrThrow(Registries.ENCHANTMENT);
    private final SuyuTagsProvider<Biome> biomeTags = addTagProvider(Registries.BIOME);
    /**
     * Tables added through this generator use the chest loot context; only the Citrine Ruins table
     * is added here.
     */
    private final SuyuLootTableGenerator chestLoot = getLootTableGenerator(LootContextParamSets.CHEST);
    private final SuyuTagsProvider<DamageType> damageTypeTags = addTagProvider(Registries.DAMAGE_TYPE);

    public VzDataGenerator(UniversalDataProvider.OutputContext ctx) {
        super(ctx);
    }

    @Override
    public void configure() {
        // Adjust block tag values to match the new needs_above_netherite details
        blockTags.valueLookupBuilder(SuyuBlockTags.NEEDS_ABOVE_NETHERITE_TOOL).addOptionalTag(VzBlockTags.NEEDS_INAURATE_TOOL);
        // Strips the inaurate tag from the gold-incorrect list, so blocks needing an inaurate tool
        // are not marked as off-limits to gold tools through that tag.
        blockTags.valueLookupBuilder(BlockTags.INCORRECT_FOR_GOLD_TOOL).removeTag(VzBlockTags.NEEDS_INAURATE_TOOL);

        // Citrine item generation
        en.add(VzItems.CITRINE, "Citrine", "A gem that can be crafted into decorative blocks or used in place of Lapis Lazuli in the Enchanting Table.");
        itemModels.generateFlatItem(VzItems.CITRINE, ModelTemplates.FLAT_ITEM);

        // Citrine blockfamily generation
        addBlockFamilyTranslations(VzBlockFamilies.CITRINE, "Block of Citrine", "Citrine");
        en.addDesc(VzBlocks.CITRINE_BLOCK, "A solid block of Citrine.");
        en.add(VzBlocks.CITRINE_PILLAR, "Citrine Pillar", "A block of Citrine that has been carved into a Pillar.");

        // Citrine block model generation
        blockModels.family(VzBlocks.CITRINE_BLOCK).generateFor(VzBlockFamilies.CITRINE);
        // Uses the alternate column textures, with a separate model for the horizontal orientation
        // of the pillar.
        blockModels.createRotatedPillarWithHorizontalVariant(VzBlocks.CITRINE_PILLAR, TexturedModel.COLUMN_ALT, TexturedModel.COLUMN_HORIZONTAL_ALT);

        // Citrine block and family item drops
        blockLoot.dropSelf(VzBlocks.CITRINE_BLOCK);
        blockTags.valueLookupBuilder(BlockTags.MINEABLE_WITH_PICKAXE).add(VzBlocks.CITRINE_BLOCK);

        // getVariants() holds the stairs, slab and other variants but not the base block, which is
        // why the base block's drop and pickaxe tag are set separately above; slabs get a
        // slab-aware table so a double slab does not drop as a single item.
        VzBlockFamilies.CITRINE.getVariants().forEach((variant, block) -> {
            blockLoot.add(block, block instanceof SlabBlock ? blockLoot.createSlabItemTable(block) : blockLoot.createSingleItemTable(block));
            blockTags.valueLookupBuilder(BlockTags.MINEABLE_WITH_PICKAXE).add(block);
        });
        blockLoot.dropSelf(VzBlocks.CITRINE_PILLAR);
        blockTags.valueLookupBuilder(BlockTags.MINEABLE_WITH_PICKAXE).add(VzBlocks.CITRINE_PILLAR);

        // Citrine block and family item recipes
        recipes.shaped(RecipeCategory.BUILDING_BLOCKS, VzBlocks.CITRINE_BLOCK)
                .define('X', VzItems.CITRINE)
                .pattern("XX")
                .pattern("XX")
                .unlockedBy("has_citrine", recipes.has(VzItems.CITRINE))
                .save(recipeExporter);
        // Two Citrine blocks stacked vertically give two pillars, the same block count as the
        // stonecutter route below, where one block yields one pillar.
        recipes.shaped(RecipeCategory.BUILDING_BLOCKS, VzBlocks.CITRINE_PILLAR, 2)
                .define('#', VzBlocks.CITRINE_BLOCK)
                .pattern("#")
                .pattern("#")
                .unlockedBy("has_citrine_block", recipes.has(VzBlocks.CITRINE_BLOCK))
                .save(recipeExporter);
        recipes.stonecutterResultFromBase(RecipeCategory.BUILDING_BLOCKS, VzBlocks.CITRINE_PILLAR, VzBlocks.CITRINE_BLOCK);
        // Produces the family's standard variant recipes, such as stairs and slabs from the base
        // block, under the default feature flags.
        recipes.generateRecipes(VzBlockFamilies.CITRINE, FeatureFlags.DEFAULT_FLAGS);

        // Only these four Citrine blocks enter this tag; add any new Citrine variant here by hand
        // if it should qualify.
        blockTags.valueLookupBuilder(VzBlockTags.CITRINE_RUINS_CHEST_CAN_NEIGHBOR)
                .add(VzBlocks.CITRINE_BLOCK, VzBlocks.CITRINE_SLAB, VzBlocks.CITRINE_STAIRS, VzBlocks.CITRINE_PILLAR);

        // Inaurate tool need tag generation
        en.add(VzBlockTags.NEEDS_INAURATE_TOOL, "Needs Inaurate Tool");

        // Citrine cluster in particular is hardcoded to use the `up` rotation
        en.add(VzBlocks.CITRINE_CLUSTER, "Citrine Cluster", "A block that drops citrine when mined. Needs a golden pickaxe to harvest.");
        // The item model and the block state at 133 point at the same model id, so the held item
        // looks like the placed cluster.
        blockModels.registerSimpleItemModel(VzBlocks.CITRINE_CLUSTER, VividZenith.id("block/citrine_cluster"));
        var model = BlockModelGenerators.plainVariant(VividZenith.id("block/citrine_cluster"));
        blockModels.blockStateOutput.accept(MultiVariantGenerator.dispatch(VzBlocks.CITRINE_CLUSTER, model).with(VzBlockStateVariantMaps.UP_DEFAULT_ROTATION_OPERATIONS));

        blockTags.valueLookupBuilder(BlockTags.MINEABLE_WITH_PICKAXE).add(VzBlocks.CITRINE_CLUSTER);
        blockTags.valueLookupBuilder(VzBlockTags.NEEDS_INAURATE_TOOL).add(VzBlocks.CITRINE_CLUSTER);
        blockTags.valueLookupBuilder(ConventionalBlockTags.CLUSTERS).add(VzBlocks.CITRINE_CLUSTER);
        // With Silk Touch the cluster drops itself; otherwise it drops 1 to 3 Citrine, and the
        // ore-style Fortune bonus then scales that count, so a roll of 2 with no Fortune stays 2.
        blockLoot.add(VzBlocks.CITRINE_CLUSTER, b -> blockLoot.createSilkTouchDispatchTable(b,
                LootItem.lootTableItem(VzItems.CITRINE)
                        .apply(SuyuLootUtils.setCount(1, 3))
                        .apply(ApplyBonusCount.addOreBonusCount(enchantments.getOrThrow(Enchantments.FORTUNE)))));

        // The wisp is air-like: its model holds only a particle texture.
        blockModels.createAirLikeBlock(VzBlocks.WISP, Items.AMETHYST_SHARD);

        // Citrine Crawler entity generation and drops
        en.add(VzEntityTypes.CITRINE_CRAWLER, "Citrine Crawler", "A hostile mob found in the Citrine Caves.");
        // Two independent single-roll pools: string (0 to 2, plus Looting) drops on any death,
        // while Citrine needs a player kill. Its base count rolls from -1 to 1, so without Looting
        // a roll of -1 or 0 leaves no Citrine and only a roll of 1 drops one.
        entityLoot.add(VzEntityTypes.CITRINE_CRAWLER, LootTable.lootTable()
                .withPool(
                        LootPool.lootPool()
                                .setRolls(SuyuLootUtils.constant(1))
                                .add(LootItem.lootTableItem(Items.STRING)
                                        .apply(SuyuLootUtils.setCount(0, 2))
                                        .apply(EnchantedCountIncreaseFunction.lootingMultiplier(registries, SuyuLootUtils.range(0, 1)))
                                )
                ).withPool(
                        LootPool.lootPool()
                                .setRolls(SuyuLootUtils.constant(1))
                                .add(LootItem.lootTableItem(VzItems.CITRINE)
                                        .apply(SuyuLootUtils.setCount(-1, 1))
                                        .apply(EnchantedCountIncreaseFunction.lootingMultiplier(registries, SuyuLootUtils.range(0, 1)))
                                        .when(LootItemKilledByPlayerCondition.killedByPlayer())
                                )
                )
        );

        itemModels.generateFlatItem(VzItems.CITRINE_CRAWLER_SPAWN_EGG, ModelTemplates.FLAT_ITEM);
        // Membership in the vanilla arthropod tag makes the crawler count as an arthropod for
        // whatever checks that tag.
        entityTypeTags.valueLookupBuilder(EntityTypeTags.ARTHROPOD).add(VzEntityTypes.CITRINE_CRAWLER);
        en.add(VzItems.CITRINE_CRAWLER_SPAWN_EGG, "Citrine Crawler Spawn Egg");

        // Amethyst Staff generation
        itemModels.generateFlatItem(VzItems.AMETHYST_STAFF, ModelTemplates.FLAT_HANDHELD_ITEM);
        en.add(VzItems.AMETHYST_STAFF, "Amethyst Staff", "A staff that fires amethyst shards that shatter on impact.");
        // These three item tags decide which enchantments can be applied to the staff: general
        // durability ones plus the mod's staff and ranged-staff sets.
        itemTags.valueLookupBuilder(ItemTags.DURABILITY_ENCHANTABLE).add(VzItems.AMETHYST_STAFF);
        itemTags.valueLookupBuilder(VzItemTags.STAFF_ENCHANTABLE).add(VzItems.AMETHYST_STAFF);
        itemTags.valueLookupBuilder(VzItemTags.RANGED_STAFF_ENCHANTABLE).add(VzItems.AMETHYST_STAFF);
        en.add(VzEntityTypes.AMETHYST_SHARD, "Amethyst Shard", "A projectile that shatters on impact.");
        // The gold ingots form a diagonal shaft from the bottom-left to the centre, the copper
        // ingots flank its top, and the amethyst shard sits in the top-right corner.
        recipes.shaped(RecipeCategory.COMBAT, VzItems.AMETHYST_STAFF)
                .pattern(" CA")
                .pattern(" GC")
                .pattern("G  ")
                .define('A', Items.AMETHYST_SHARD)
                .define('G', Items.GOLD_INGOT)
                .define('C', Items.COPPER_INGOT)
                .unlockedBy("has_amethyst", recipes.has(Items.AMETHYST_SHARD))
                .save(recipeExporter);

        itemModels.generateFlatItem(VzItems.MINOR_VITALITY_NECKLACE, ModelTemplates.FLAT_ITEM);
        en.add(VzItems.MINOR_VITALITY_NECKLACE, "Minor Vitality Necklace", "A necklace that increases your maximum health. It's an uncommon find.");

        // Passes every entry of the enchantment registry lookup to dynRegs before the two
        // enchantments are named.
        dynRegs.addAll(registries.lookupOrThrow(Registries.ENCHANTMENT));
        en.addEnchantment(VzEnchantments.SAGACITY, "Sagacity");
        en.addEnchantment(VzEnchantments.ILLUMINATE, "Illuminate");

        // Runs after all the hand-written entries above; each helper adds to its own tags, loot or
        // registries.
        generateWorldgenData();
        generateChestLoot();
        addItemsToTags();
        addBlocksToTags();
        addDamageTypes();
    }

    /**
     * Hands four worldgen registry lookups to dynRegs, then places Citrine Caves in vanilla and
     * conventional biome tags so that it counts as an overworld cave biome, hot, and eligible for
     * mineshafts, trial chambers, desert-style ruined portals and stronghold bias.
     */
    private void generateWorldgenData() {
        dynRegs.addAll(registries.lookupOrThrow(Registries.CONFIGURED_FEATURE));
        dynRegs.addAll(registries.lookupOrThrow(Registries.PLACED_FEATURE));
        dynRegs.addAll(registries.lookupOrThrow(Registries.BIOME));
        dynRegs.addAll(registries.lookupOrThrow(Registries.NOISE));

        biomeTags.builder(BiomeTags.IS_OVERWORLD).add(VzBiomes.CITRINE_CAVES);
        biomeTags.builder(BiomeTags.HAS_MINESHAFT).add(VzBiomes.CITRINE_CAVES);
        biomeTags.builder(BiomeTags.HAS_TRIAL_CHAMBERS).add(VzBiomes.CITRINE_CAVES);
        biomeTags.builder(BiomeTags.HAS_RUINED_PORTAL_DESERT).add(VzBiomes.CITRINE_CAVES);
        biomeTags.builder(BiomeTags.STRONGHOLD_BIASED_TO).add(VzBiomes.CITRINE_CAVES);
        biomeTags.builder(ConventionalBiomeTags.IS_CAVE).add(VzBiomes.CITRINE_CAVES);
        biomeTags.builder(ConventionalBiomeTags.IS_HOT_OVERWORLD).add(VzBiomes.CITRINE_CAVES);
    }

    private void generateChestLoot() {
        // One function instance is shared by the sword and pickaxe entries: on a 50% chance it
        // enchants the item at a level rolled from 5 to 17; the other half of the time the tool
        // comes out plain.
        var goldenToolsEnchant = EnchantWithLevelsFunction.enchantWithLevels(registries, SuyuLootUtils.range(5, 17)).when(SuyuLootUtils.chance(0.5f));
        // First pool: 3 to 6 rolls over total weight 10, so each roll has a 30% chance of Citrine
        // and 10% of a golden apple. The second pool fires on only half of all chests and rolls
        // once over weight 5 (the necklace has the default weight 1), so a necklace appears in
        // about 10% of chests.
        chestLoot.add(VzLootTables.CHEST_CITRINE_RUINS)
                .withPool(LootPool.lootPool()
                        .setRolls(SuyuLootUtils.range(3, 6))
                        .add(LootItem.lootTableItem(VzItems.CITRINE)
                                .setWeight(3)
                                .apply(SuyuLootUtils.setCount(1, 3)))
                        .add(LootItem.lootTableItem(Items.SPECTRAL_ARROW)
                                .setWeight(2)
                                .apply(SuyuLootUtils.setCount(1, 3)))
                        .add(LootItem.lootTableItem(Items.GOLD_NUGGET)
                                .setWeight(2)
                                .apply(SuyuLootUtils.setCount(2, 7)))
                        .add(LootItem.lootTableItem(Items.MELON_SEEDS)
                                .setWeight(2)
                                .apply(SuyuLootUtils.setCount(1, 3)))
                        .add(LootItem.lootTableItem(Items.GOLDEN_APPLE)
                                .setWeight(1))
                ).withPool(LootPool.lootPool()
                        .setRolls(SuyuLootUtils.constant(1))
                        .when(SuyuLootUtils.chance(0.5f))
                        .add(LootItem.lootTableItem(Items.GOLDEN_SWORD)
                                .setWeight(2)
                                .apply(goldenToolsEnchant))
                        .add(LootItem.lootTableItem(Items.GOLDEN_PICKAXE)
                                .setWeight(2)
                                .apply(goldenToolsEnchant))
                        .add(LootItem.lootTableItem(VzItems.MINOR_VITALITY_NECKLACE))
                );
    }

    /**
     * Walks every registered item, keeps only the mod's own, and files each trinket under an item
     * tag whose id is that trinket's slot id, so trinkets sharing a slot share a tag.
     */
    private void addItemsToTags() {
        BuiltInRegistries.ITEM.forEach(item -> {
            if (!isOurs(item)) {
                return;
            }

            if (item instanceof VzTrinketItem trinket) {
                itemTags.valueLookupBuilder(TagKey.create(Registries.ITEM, trinket.getSlotId())).add(trinket);
            }
        });
    }

    private void addBlocksToTags() {
        // Both builders are fetched once before the loop, so every matching block is added to the
        // same two tag builders.
        var slabs = blockTags.valueLookupBuilder(BlockTags.SLABS);
        var stairs = blockTags.valueLookupBuilder(BlockTags.STAIRS);
        BuiltInRegistries.BLOCK.forEach(block -> {
            if (!isOurs(block)) {
                return;
            }

            // The two checks are separate ifs, so a block that somehow matched both types would
            // land in both tags.
            if (block instanceof SlabBlock) {
                slabs.add(block);
            }
            if (block instanceof StairBlock) {
                stairs.add(block);
            }
        });
        // Also add corresponding items
        itemTags.copy(BlockTags.SLABS, ItemTags.SLABS);
        itemTags.copy(BlockTags.STAIRS, ItemTags.STAIRS);
    }

    /**
     * Compares only the namespace of the registry key with the mod id; the path is ignored.
     */
    private boolean isOurs(Item item) {
        return BuiltInRegistries.ITEM.getKey(item).getNamespace().equals(VividZenith.MOD_ID);
    }

    private boolean isOurs(Block block) {
        return BuiltInRegistries.BLOCK.getKey(block).getNamespace().equals(VividZenith.MOD_ID);
    }

    /**
     * The base block takes baseName; each variant's name comes from applying the English naming
     * rule for its variant kind to familyName, and any RuntimeException from en.add is dropped so
     * the remaining variants still get named.
     */
    private void addBlockFamilyTranslations(BlockFamily family, String baseName, String familyName) {
        en.add(family.getBaseBlock(), baseName);
        family.getVariants().forEach((variant, block) -> {
            var blockName = BlockVariantNaming.ENGLISH.get(variant).apply(familyName);
            try {
                en.add(block, blockName);
            } catch (RuntimeException ignore) {
            }
        });
    }

    /**
     * Both amethyst shard damage types use %1$s for the victim, %2$s for the attacker and %3$s for
     * the item; neither has a player variant. Only the shatter type also carries
     * BYPASSES_COOLDOWN.
     */
    private void addDamageTypes() {
        dynRegs.addAll(registries.lookupOrThrow(Registries.DAMAGE_TYPE));
        registerDamageType(VzDamageTypes.AMETHYST_SHARD, "%1$s was pierced by a flying amethyst shard from %2$s",
                null, "%1$s was pierced by a flying amethyst shard from %2$s using %3$s",
                List.of(DamageTypeTags.ALWAYS_KILLS_ARMOR_STANDS, DamageTypeTags.IS_PROJECTILE, DamageTypeTags.PANIC_CAUSES));
        registerDamageType(VzDamageTypes.AMETHYST_SHARD_SHATTER, "%1$s was lacerated by a flying amethyst shard from %2$s",
                null, "%1$s was lacerated by a flying amethyst shard from %2$s using %3$s",
                List.of(DamageTypeTags.ALWAYS_KILLS_ARMOR_STANDS, DamageTypeTags.IS_PROJECTILE, DamageTypeTags.PANIC_CAUSES, DamageTypeTags.BYPASSES_COOLDOWN));
    }

    /**
     * Builds translation keys from the type's full identifier string: the plain message goes under
     * "death.attack." plus that string, and the optional variants add ".player" or ".item". A null
     * variant writes no key at all. The type is then added to each listed damage type tag.
     */
    private void registerDamageType(ResourceKey<DamageType> type, String message, @Nullable String playerSuffixedMessage, @Nullable String itemSuffixedMessage, List<TagKey<DamageType>> tags) {
        var msgId = type.identifier().toString();
        en.add("death.attack." + msgId, message);
        if (playerSuffixedMessage != null) en.add("death.attack." + msgId + ".player", playerSuffixedMessage);
        if (itemSuffixedMessage != null) en.add("death.attack." + msgId + ".item", itemSuffixedMessage);
        tags.forEach(tag -> damageTypeTags.builder(tag).add(type));
    }
}
