/*
 * Gathers the assets and data a mod generates, then writes them out in one pass. Subclasses
 * implement configure() and feed translations, block and item models, loot tables, recipes, tags
 * and dynamic registry entries into collectors that the constructor builds and shares. run() then
 * checks and saves whatever those collectors hold and returns a future that completes when every
 * write finishes, so all entries must be added before run() is called. registerMineralFamily
 * bundles the full set of entries for one metal family, touching translations, models, tags, loot
 * and recipes together.
 */
package xyz.welretro.suyu.client.api.datagen;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootSubProvider;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricDynamicRegistryProvider;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricEntityLootSubProvider;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricRecipeProvider;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.fabricmc.fabric.api.tag.convention.v2.ConventionalBlockTags;
import net.fabricmc.fabric.api.tag.convention.v2.ConventionalItemTags;
import net.fabricmc.fabric.impl.datagen.client.FabricItemAssetDefinitions;
import net.fabricmc.fabric.impl.datagen.client.FabricModelProviderDefinitions;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ModelProvider;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.SingleItemRecipeBuilder;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.context.ContextKeySet;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

import org.jspecify.annotations.NonNull;

import xyz.welretro.suyu.api.datagen.SuyuLootTableGenerator;
import xyz.welretro.suyu.api.datagen.SuyuTagsProvider;
import xyz.welretro.suyu.api.datagen.TranslationBuilderExt;
import xyz.welretro.suyu.api.item.family.MineralFamilyI;
import xyz.welretro.suyu.api.item.family.OreFamily;
import xyz.welretro.suyu.api.loot.SuyuLootUtils;
import xyz.welretro.suyu.client.mixin.datagen.BlockStateSuppliersAccessor;
import xyz.welretro.suyu.client.mixin.datagen.ItemAssetsAccessor;
import xyz.welretro.suyu.client.mixin.datagen.ModelSuppliersAccessor;
import xyz.welretro.suyu.impl.English;
import xyz.welretro.suyu.impl.datagen.SuyuDynamicRegistryProvider;
import xyz.welretro.suyu.impl.datagen.SuyuRecipeExporter;
import xyz.welretro.suyu.impl.datagen.SuyuTranslationBuilder;
import xyz.welretro.suyu.mixin.datagen.FabricDynamicRegistryProviderEntriesAccessor;

/**
 * Abstract base whose protected fields are the entry points for subclasses, and whose constructor
 * must finish before any getter or addTagProvider overload that reads packOutput is used.
 */
@Environment(EnvType.CLIENT)
public abstract class UniversalDataOutput {
    private final FabricPackOutput packOutput;

    /**
     * One builder per language code, created on first request by getTranslationBuilder and written
     * by run().
     */
    private final Map<String, SuyuTranslationBuilder> translations = new HashMap<>();

    /**
     * These three collectors are shared by blockModels and itemModels, so both generators fill the
     * same maps that run() later validates and saves.
     */
    private final ModelProvider.ItemInfoCollector itemAssets;
    private final ModelProvider.BlockStateGeneratorCollector blockStateSuppliers;
    private final ModelProvider.SimpleModelCollector modelSuppliers;

    protected final BlockModelGenerators blockModels;
    protected final ItemModelGenerators itemModels;

    protected final FabricBlockLootSubProvider blockLoot;
    protected final FabricEntityLootSubProvider entityLoot;
    /**
     * One generator per loot context type, created lazily by getLootTableGenerator and each run by
     * run().
     */
    private final Map<ContextKeySet, SuyuLootTableGenerator> lootTableGenerators = new HashMap<>();

    private final FabricRecipeProvider recipeProvider;
    /**
     * Buffers the recipes built through recipes; they only reach disk when recipeProvider runs and
     * replays them.
     */
    protected final RecipeOutput recipeExporter;
    protected final RecipeProvider recipes;

    /**
     * Holds every tag provider that run() writes, keyed by registry; the five built-in providers
     * fill their registry keys during construction.
     */
    private final Map<ResourceKey<? extends Registry<?>>, FabricTagsProvider<?>> tagProviders = new HashMap<>();
    protected final SuyuTagsProvider.BlockTagsProvider blockTags;
    protected final SuyuTagsProvider.ItemTagsProvider itemTags;
    protected final SuyuTagsProvider.BlockEntityTypeTagsProvider blockEntityTypeTags;
    protected final SuyuTagsProvider.EntityTypeTagsProvider entityTypeTags;
    protected final SuyuTagsProvider.FluidTagsProvider fluidTags;

    protected final HolderLookup.RegistryLookup<Enchantment> enchantments;

    protected final HolderLookup.Provider registries;

    private final FabricDynamicRegistryProvider dynamicRegistryProvider;
    protected final FabricDynamicRegistryProvider.Entries dynRegs;

    /**
     * registries is set first because the shared future, the recipe helper, dynRegs and the
     * enchantment lookup all read it. packOutput is used through a local until the very end.
     */
    protected UniversalDataOutput(UniversalDataProvider.OutputContext ctx) {
        this.registries = ctx.registries();
        var packOutput = ctx.packOutput();
        var name = ctx.name();

        this.itemAssets = ItemAssetsAccessor.construct();
        this.blockStateSuppliers = BlockStateSuppliersAccessor.construct();
        this.modelSuppliers = ModelSuppliersAccessor.construct();

        // Both generators receive the same itemAssets and modelSuppliers, so an item model from
        // either one lands in the same output.
        this.blockModels = new BlockModelGenerators(blockStateSuppliers, itemAssets, modelSuppliers);
        this.itemModels = new ItemModelGenerators(itemAssets, modelSuppliers);

        // The registries are already at hand, so one completed future serves every provider
        // instead of waiting on a lookup.
        var registriesFuture = CompletableFuture.<HolderLookup.Provider>completedFuture(registries);
        // generate() is empty because loot entries are added straight through this field, for
        // example by dropSelf and add in registerMineralFamily.
        this.blockLoot = new FabricBlockLootSubProvider(packOutput, registriesFuture) {
            @Override
            public void generate() {}

            @Override
            public String getName() {
                return name + " block loot provider";
            }
        };
        this.entityLoot = new FabricEntityLootSubProvider(packOutput, registriesFuture) {
            @Override
            public void generate() {}

            @Override
            public String getName() {
                return name + " entity loot provider";
            }
        };

        var suyuRecipeExporter = new SuyuRecipeExporter();
        this.recipeExporter = suyuRecipeExporter;
        // Used only for its recipe helper methods; buildRecipes() is empty, and everything the
        // helpers save goes to the buffering recipeExporter.
        this.recipes = new RecipeProvider(registries, recipeExporter) {
            @Override
            public void buildRecipes() {}

            @Override
            public void stonecutterResultFromBase(RecipeCategory category, ItemLike result, ItemLike material, int resultCount) {
                // Names the recipe in the result item's namespace, e.g. result mymod:tin_slab from
                // mymod:tin_block gives mymod:tin_slab_from_tin_block_stonecutting.
                SingleItemRecipeBuilder.stonecutting(Ingredient.of(material), category, result, resultCount)
                    .unlockedBy(getHasName(material), has(material))
                    .save(output, ResourceKey.create(
                        Registries.RECIPE,
                        Identifier.fromNamespaceAndPath(
                            BuiltInRegistries.ITEM.getKey(result.asItem()).getNamespace(),
                            getConversionRecipeName(result, material) + "_stonecutting"
                        )
                    ));
            }
        };
        // When run, Fabric hands createRecipeProvider the real exporter, and buildRecipes() copies
        // every buffered recipe into it through offer, so recipes added after run() starts are not
        // part of that write.
        this.recipeProvider = new FabricRecipeProvider(packOutput, registriesFuture) {
            @Override
            protected @NonNull RecipeProvider createRecipeProvider(HolderLookup.@NonNull Provider registries, @NonNull RecipeOutput actualExporter) {
                return new RecipeProvider(registries, actualExporter) {
                    @Override
                    public void buildRecipes() {
                        suyuRecipeExporter.offer(actualExporter);
                    }
                };
            }

            @Override
            public String getName() {
                return name + " recipe provider";
            }
        };

        // The item tag provider is given the block tag provider so item tags can copy block tags.
        // The private overload used here skips the duplicate check, which leaves these five
        // registries reserved.
        this.blockTags = new SuyuTagsProvider.BlockTagsProvider(packOutput, registriesFuture);
        addTagProvider(Registries.BLOCK, this.blockTags);
        this.itemTags = new SuyuTagsProvider.ItemTagsProvider(packOutput, registriesFuture, blockTags);
        addTagProvider(Registries.ITEM, this.itemTags);
        this.blockEntityTypeTags = new SuyuTagsProvider.BlockEntityTypeTagsProvider(packOutput, registriesFuture);
        addTagProvider(Registries.BLOCK_ENTITY_TYPE, this.blockEntityTypeTags);
        this.entityTypeTags = new SuyuTagsProvider.EntityTypeTagsProvider(packOutput, registriesFuture);
        addTagProvider(Registries.ENTITY_TYPE, this.entityTypeTags);
        this.fluidTags = new SuyuTagsProvider.FluidTagsProvider(packOutput, registriesFuture);
        addTagProvider(Registries.FLUID, this.fluidTags);

        // hand the pack output to Fabric's model definition collectors
        ((FabricModelProviderDefinitions) blockStateSuppliers).setFabricPackOutput(packOutput);
        ((FabricModelProviderDefinitions) itemAssets).setFabricPackOutput(packOutput);
        // tell the item asset collector which blocks already have block states
        ((FabricItemAssetDefinitions) itemAssets).fabric_setProcessedBlocks(((BlockStateSuppliersAccessor) blockStateSuppliers).getBlockStateSuppliers().keySet());

        // Entries are bound to the pack's mod id; the provider built next writes whatever
        // subclasses add to dynRegs.
        this.dynRegs = FabricDynamicRegistryProviderEntriesAccessor.construct(registries, packOutput.getModId());
        this.dynamicRegistryProvider = new SuyuDynamicRegistryProvider(packOutput, registriesFuture, name, dynRegs);

        // Throws if the enchantment registry is absent; the lookup supplies Fortune for ore loot
        // tables.
        this.enchantments = registries.lookupOrThrow(Registries.ENCHANTMENT);

        // Assigned last, so getLootTableGenerator and the public addTagProvider work only once
        // construction has finished.
        this.packOutput = packOutput;
    }

    /**
     * Subclasses register all their entries here through the protected fields and helper methods.
     */
    public abstract void configure();

    /**
     * Repeated calls with the same language return the same builder, so entries from several
     * places are merged into one file.
     */
    protected TranslationBuilderExt getTranslationBuilder(String language) {
        return translations.computeIfAbsent(language, SuyuTranslationBuilder::new);
    }

    /**
     * The same generator comes back for an equal context set; a new one gets the shared registries
     * as a completed future.
     */
    protected SuyuLootTableGenerator getLootTableGenerator(ContextKeySet contextType) {
        return lootTableGenerators.computeIfAbsent(contextType, key -> new SuyuLootTableGenerator(packOutput, CompletableFuture.completedFuture(registries), key));
    }

    /**
     * Throws IllegalStateException when a provider already exists for the key, including the
     * block, item, block entity type, entity type and fluid registries claimed in the constructor.
     */
    protected <T> SuyuTagsProvider<T> addTagProvider(ResourceKey<? extends Registry<T>> registryKey) {
        if (tagProviders.containsKey(registryKey)) {
            throw new IllegalStateException("A tag provider already exists for " + registryKey);
        }
        SuyuTagsProvider<T> result = new SuyuTagsProvider<>(packOutput, registryKey, CompletableFuture.completedFuture(registries));
        tagProviders.put(registryKey, result);
        return result;
    }

    /**
     * rawMineralFromOre sets the raw drops per ore block and also picks the ore-rate tag; xp and
     * cookingTime apply to smelting, with blasting taking half the time.
     */
    protected void registerMineralFamily(
        MineralFamilyI<Item, Block, ? extends OreFamily<Block>> family,
        TranslationBuilderExt en,
        String enName,
        NumberProvider rawMineralFromOre,
        float xp,
        int cookingTime
    ) {
        // The article goes in the raw item's description, which reads "An ore that can be smelted
        // into" followed by the article and the ingot name.
        var article = English.a(enName);

        en.add(family.ingot(), enName + " Ingot");
        en.add(family.block(), "Block of " + enName, "A solid block of " + enName + ".");
        en.add(family.nugget(), enName + " Nugget");

        en.add(family.raw(), "Raw " + enName, "An ore that can be smelted into " + article + " Ingot.");
        en.add(family.rawBlock(), "Block of Raw " + enName, "A solid block of raw " + enName + ".");

        this.itemModels.generateFlatItem(family.ingot(), ModelTemplates.FLAT_ITEM);
        this.itemModels.generateFlatItem(family.nugget(), ModelTemplates.FLAT_ITEM);
        this.itemModels.generateFlatItem(family.raw(), ModelTemplates.FLAT_ITEM);

        this.blockModels.createTrivialCube(family.block());
        this.blockModels.createTrivialCube(family.rawBlock());

        family.ore().forEach(this.blockModels::createTrivialCube);

        // Storage blocks and every ore block become pickaxe-mineable through one builder chain.
        var pickaxeMineable = blockTags.valueLookupBuilder(BlockTags.MINEABLE_WITH_PICKAXE).add(family.block()).add(family.rawBlock());
        family.ore().forEach(pickaxeMineable::add);
        itemTags.valueLookupBuilder(ItemTags.BEACON_PAYMENT_ITEMS).add(family.ingot());


        itemTags.valueLookupBuilder(ConventionalItemTags.INGOTS).add(family.ingot());
        itemTags.valueLookupBuilder(ItemTags.METAL_NUGGETS).add(family.nugget());
        itemTags.valueLookupBuilder(ConventionalItemTags.NUGGETS).add(family.nugget());

        // Classifies the drop rate. A constant of 1.5 or less is singular and anything above is
        // dense, so a constant never yields sparse. A uniform range with constant bounds uses its
        // midpoint: 0.5 to 1 gives 0.75, sparse; 1 to 2 gives 1.5, dense, since the singular bound
        // is strict. Any other provider yields null and no ore-rate tag.
        TagKey<Block> oreRate = switch (rawMineralFromOre) {
            case ConstantValue value -> {
                if (value.value() <= 1.5f) {
                    yield ConventionalBlockTags.ORE_RATES_SINGULAR;
                } else {
                    yield ConventionalBlockTags.ORE_RATES_DENSE;
                }
            }
            case UniformGenerator generator when generator.min() instanceof ConstantValue min && generator.max() instanceof ConstantValue max -> {
                var avg = (min.value() + max.value()) / 2;
                if (avg < 0.8f) {
                    yield ConventionalBlockTags.ORE_RATES_SPARSE;
                } else if (avg < 1.5f) {
                    yield ConventionalBlockTags.ORE_RATES_SINGULAR;
                } else {
                    yield ConventionalBlockTags.ORE_RATES_DENSE;
                }
            }
            default -> null;
        };

        if (oreRate != null) {
            var tag = blockTags.valueLookupBuilder(oreRate);
            family.ore().forEach(tag::add);
        }

        blockLoot.dropSelf(family.block());
        blockLoot.dropSelf(family.rawBlock());
        // Each ore drops itself with Silk Touch; otherwise it drops the raw item, its count set
        // from rawMineralFromOre and then raised by Fortune through the ore bonus formula.
        family.ore().forEach(ore ->
            blockLoot.add(ore, block ->
                blockLoot.createSilkTouchDispatchTable(
                    block,
                    LootItem.lootTableItem(family.raw())
                        .apply(SuyuLootUtils.setCount(rawMineralFromOre))
                        .apply(ApplyBonusCount.addOreBonusCount(enchantments.getOrThrow(Enchantments.FORTUNE)))
                )
            )
        );

        var ingotId = BuiltInRegistries.ITEM.getKey(family.ingot());
        var nuggetId = BuiltInRegistries.ITEM.getKey(family.nugget());
        var ingotGroupId = ingotId.toShortString();

        var blockId = BuiltInRegistries.BLOCK.getKey(family.block());

        // Nine ingots pack into one block and one block unpacks into nine ingots. The block recipe
        // is named after the block id, and the ingot recipe is named from the ingot id and block
        // path, e.g. mymod:tin_ingot_from_tin_block, and grouped with the other ingot recipes.
        this.recipes.nineBlockStorageRecipes(
            RecipeCategory.MISC,
            family.ingot(),
            RecipeCategory.BUILDING_BLOCKS,
            family.block(),
            blockId.toShortString(),
            null,
            ingotId + "_from_" + blockId.getPath(),
            ingotGroupId
        );
        // Here the ingot is the packed form: nine nuggets make an ingot named from the ingot id
        // plus _from_nuggets, and the reverse recipe is named after the nugget id.
        this.recipes.nineBlockStorageRecipes(
            RecipeCategory.MISC,
            family.nugget(),
            RecipeCategory.MISC,
            family.ingot(),
            ingotId + "_from_nuggets",
            ingotGroupId,
            nuggetId.toShortString(),
            null
        );
        // Both raw storage recipes take the plain ids of their results as names and have no group.
        this.recipes.nineBlockStorageRecipes(
            RecipeCategory.MISC,
            family.raw(),
            RecipeCategory.BUILDING_BLOCKS,
            family.rawBlock(),
            BuiltInRegistries.BLOCK.getKey(family.rawBlock()).toShortString(),
            null,
            BuiltInRegistries.ITEM.getKey(family.raw()).toShortString(),
            null
        );

        // The raw item and every ore block go into one list, so each of them smelts or blasts into
        // the ingot.
        List<ItemLike> ores = new ArrayList<>();
        ores.add(family.raw());
        family.ore().forEach(ores::add);
        this.recipes.oreSmelting(ores, RecipeCategory.MISC, CookingBookCategory.MISC, family.ingot(), xp, cookingTime, ingotGroupId);
        // Integer division halves the blasting time, rounding down: 200 becomes 100, and 201 also
        // becomes 100.
        this.recipes.oreBlasting(ores, RecipeCategory.MISC, CookingBookCategory.MISC, family.ingot(), xp, cookingTime / 2, ingotGroupId);

        // The ore family receives an identity mapping from ore to block along with the English
        // builder, the name and the block tags, and adds its own entries.
        family.ore().generateData(ore -> ore, en, enName, blockTags);
    }

    /**
     * Write tasks are started as they are added and may run at the same time; the returned future
     * completes once all of them finish and completes exceptionally if any of them fails.
     */
    public CompletableFuture<?> run(CachedOutput output) {
        List<CompletableFuture<?>> tasks = new ArrayList<>();
        for (var tb : translations.values()) {
            tasks.add(tb.write(packOutput, output));
        }

        // Both collectors are checked before any model, block state or item asset is saved.
        blockStateSuppliers.validate();
        itemAssets.finalizeAndValidate();

        // Block states, item definitions and models each resolve to their own folder in the
        // resource pack output.
        var blockstatesPathResolver = packOutput.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        var itemsPathResolver = packOutput.createPathProvider(PackOutput.Target.RESOURCE_PACK, "items");
        var modelsPathResolver = packOutput.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");

        tasks.add(blockStateSuppliers.save(output, blockstatesPathResolver));
        tasks.add(modelSuppliers.save(output, modelsPathResolver));
        tasks.add(itemAssets.save(output, itemsPathResolver));
        tasks.add(blockLoot.run(output));
        tasks.add(entityLoot.run(output));
        for (var ltg : lootTableGenerators.values()) {
            tasks.add(ltg.run(output));
        }

        tasks.add(recipeProvider.run(output));

        for (var tagProvider : tagProviders.values()) {
            tasks.add(tagProvider.run(output));
        }

        tasks.add(dynamicRegistryProvider.run(output));
        return CompletableFuture.allOf(tasks.toArray(CompletableFuture[]::new));
    }

    /**
     * Unlike the public overload, this one does no duplicate check and replaces any provider
     * already stored for the key.
     */
    private <T> void addTagProvider(ResourceKey<? extends Registry<T>> registryKey, FabricTagsProvider<T> tagProvider) {
        this.tagProviders.put(registryKey, tagProvider);
    }
}
