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
import net.fabricmc.fabric.impl.datagen.client.FabricItemAssetDefinitions;
import net.fabricmc.fabric.impl.datagen.client.FabricModelProviderDefinitions;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.ModelProvider;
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
import net.minecraft.util.context.ContextKeySet;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

import org.jspecify.annotations.NonNull;

import xyz.welretro.suyu.api.datagen.SuyuLootTableGenerator;
import xyz.welretro.suyu.api.datagen.SuyuTagsProvider;
import xyz.welretro.suyu.api.datagen.TranslationBuilderExt;
import xyz.welretro.suyu.client.mixin.datagen.BlockStateSuppliersAccessor;
import xyz.welretro.suyu.client.mixin.datagen.ItemAssetsAccessor;
import xyz.welretro.suyu.client.mixin.datagen.ModelSuppliersAccessor;
import xyz.welretro.suyu.impl.datagen.SuyuDynamicRegistryProvider;
import xyz.welretro.suyu.impl.datagen.SuyuRecipeExporter;
import xyz.welretro.suyu.impl.datagen.SuyuTranslationBuilder;
import xyz.welretro.suyu.mixin.datagen.FabricDynamicRegistryProviderEntriesAccessor;

/**
 * Bundles several data generators that share a pack output and registries.
 *
 * <p>Subclasses add content to the exposed generators in {@link #configure()};
 * {@link #run(CachedOutput)} then writes everything.
 */
@Environment(EnvType.CLIENT)
public abstract class UniversalDataOutput {
    // language
    private final FabricPackOutput packOutput;
    /**
     * Holds one translation builder per language code, created when a language is first requested.
     */
    private final Map<String, SuyuTranslationBuilder> translations = new HashMap<>();
    // model
    private final ModelProvider.ItemInfoCollector itemAssets;
    private final ModelProvider.BlockStateGeneratorCollector blockStateSuppliers;
    private final ModelProvider.SimpleModelCollector modelSuppliers;
    /**
     * Block and item model generators share itemAssets and modelSuppliers, so models from both are
     * saved together in run.
     */
    protected final BlockModelGenerators blockModels;
    protected final ItemModelGenerators itemModels;
    // loot table
    protected final FabricBlockLootSubProvider blockLoot;
    protected final FabricEntityLootSubProvider entityLoot;
    private final Map<ContextKeySet, SuyuLootTableGenerator> lootTableGenerators = new HashMap<>();
    // recipe
    private final FabricRecipeProvider recipeProvider;
    protected final RecipeOutput recipeExporter;
    protected final RecipeProvider recipes;
    // tag
    private final Map<ResourceKey<? extends Registry<?>>, FabricTagsProvider<?>> tagProviders = new HashMap<>();
    protected final SuyuTagsProvider.BlockTagsProvider blockTags;
    protected final SuyuTagsProvider.ItemTagsProvider itemTags;
    protected final SuyuTagsProvider.BlockEntityTypeTagsProvider blockEntityTypeTags;
    protected final SuyuTagsProvider.EntityTypeTagsProvider entityTypeTags;
    protected final SuyuTagsProvider.FluidTagsProvider fluidTags;
    // dynamic registry
    protected final HolderLookup.Provider registries;
    private final FabricDynamicRegistryProvider dynamicRegistryProvider;
    protected final FabricDynamicRegistryProvider.Entries dynRegs;

    /**
     * Assigns this.packOutput last, so getLootTableGenerator and the public addTagProvider must
     * not be reached before the constructor finishes. Until then the local packOutput is used.
     */
    protected UniversalDataOutput(UniversalDataProvider.OutputContext ctx) {
        this.registries = ctx.registries();
        FabricPackOutput packOutput = ctx.packOutput();
        String name = ctx.name();

        // construct model data collectors from accessors
        itemAssets = ItemAssetsAccessor.construct();
        blockStateSuppliers = BlockStateSuppliersAccessor.construct();
        modelSuppliers = ModelSuppliersAccessor.construct();

        // construct model data generators
        blockModels = new BlockModelGenerators(blockStateSuppliers, itemAssets, modelSuppliers);
        itemModels = new ItemModelGenerators(itemAssets, modelSuppliers);

        // construct data generators
        CompletableFuture<HolderLookup.Provider> registriesFuture = CompletableFuture.completedFuture(registries);
        // generate() adds nothing, so this provider writes only the tables that subclasses add
        // through blockLoot.
        blockLoot = new FabricBlockLootSubProvider(packOutput, registriesFuture) {
            @Override
            public void generate() {
            }

            @Override
            public String getName() {
                return name + " block loot provider";
            }
        };
        entityLoot = new FabricEntityLootSubProvider(packOutput, registriesFuture) {
            @Override
            public void generate() {
            }

            @Override
            public String getName() {
                return name + " entity loot provider";
            }
        };
        // Recipes saved to recipeExporter are only buffered here. They reach real files when
        // recipeProvider runs and replays them.
        final SuyuRecipeExporter suyuRecipeExporter = new SuyuRecipeExporter();
        recipeExporter = suyuRecipeExporter;
        // buildRecipes() is empty, so this provider serves only for its helper methods, which
        // write to recipeExporter.
        recipes = new RecipeProvider(registries, recipeExporter) {
            @Override
            public void buildRecipes() {
            }

            // Gives the recipe an id in the output item's namespace with a "_stonecutting" suffix.
            // For example, example:polished_rock made from rock becomes
            // example:polished_rock_from_rock_stonecutting.
            @Override
            public void stonecutterResultFromBase(RecipeCategory category, ItemLike output, ItemLike input, int count) {
                SingleItemRecipeBuilder.stonecutting(Ingredient.of(input), category, output, count)
                        .unlockedBy(getHasName(input), has(input))
                        .save(this.output, ResourceKey.create(Registries.RECIPE, Identifier.fromNamespaceAndPath(BuiltInRegistries.ITEM.getKey(output.asItem()).getNamespace(), getConversionRecipeName(output, input) + "_stonecutting")));
            }
        };

        // when run, passes the recipes collected by recipeExporter on to the actual exporter
        recipeProvider = new FabricRecipeProvider(packOutput, registriesFuture) {
            @Override
            protected @NonNull RecipeProvider createRecipeProvider(HolderLookup.@NonNull Provider registries, @NonNull RecipeOutput actualExporter) {
                return new RecipeProvider(registries, actualExporter) {
                    @Override
                    public void buildRecipes() {
                        // Replays every recipe buffered in suyuRecipeExporter into the exporter
                        // that writes files.
                        suyuRecipeExporter.offer(actualExporter);
                    }
                };
            }

            @Override
            public String getName() {
                return name + " recipe provider";
            }
        };

        // Block tags are created first because itemTags is built from blockTags.
        blockTags = new SuyuTagsProvider.BlockTagsProvider(packOutput, registriesFuture);
        // Registers without the duplicate check, which makes the public addTagProvider throw for
        // these five registries.
        addTagProvider(Registries.BLOCK, blockTags);
        itemTags = new SuyuTagsProvider.ItemTagsProvider(packOutput, registriesFuture, blockTags);
        addTagProvider(Registries.ITEM, itemTags);
        blockEntityTypeTags = new SuyuTagsProvider.BlockEntityTypeTagsProvider(packOutput, registriesFuture);
        addTagProvider(Registries.BLOCK_ENTITY_TYPE, blockEntityTypeTags);
        entityTypeTags = new SuyuTagsProvider.EntityTypeTagsProvider(packOutput, registriesFuture);
        addTagProvider(Registries.ENTITY_TYPE, entityTypeTags);
        fluidTags = new SuyuTagsProvider.FluidTagsProvider(packOutput, registriesFuture);
        addTagProvider(Registries.FLUID, fluidTags);

        // give the model collectors the mod's pack output
        ((FabricModelProviderDefinitions) blockStateSuppliers).setFabricPackOutput(packOutput);
        ((FabricModelProviderDefinitions) itemAssets).setFabricPackOutput(packOutput);
        // tell the item asset collector which blocks already have block states
        ((FabricItemAssetDefinitions) itemAssets).fabric_setProcessedBlocks(((BlockStateSuppliersAccessor) blockStateSuppliers).getBlockStateSuppliers().keySet());

        // create a dynamic registry provider
        dynRegs = FabricDynamicRegistryProviderEntriesAccessor.construct(registries, packOutput.getModId());
        dynamicRegistryProvider = new SuyuDynamicRegistryProvider(
                packOutput, registriesFuture, name, dynRegs
        );

        this.packOutput = packOutput;
    }

    public abstract void configure();

    protected TranslationBuilderExt getTranslationBuilder(String lang) {
        return translations.computeIfAbsent(lang, SuyuTranslationBuilder::new);
    }

    protected SuyuLootTableGenerator getLootTableGenerator(ContextKeySet contextType) {
        // Keeps one generator per loot context type, created when that type is first requested.
        return lootTableGenerators.computeIfAbsent(contextType, type -> new SuyuLootTableGenerator(packOutput, CompletableFuture.completedFuture(registries), type));
    }

    /**
     * Allows at most one tag provider per registry. A second call, or a call for block, item,
     * block entity type, entity type or fluid, throws IllegalStateException.
     */
    protected <T> SuyuTagsProvider<T> addTagProvider(ResourceKey<? extends Registry<T>> registryKey) {
        if (tagProviders.containsKey(registryKey)) {
            throw new IllegalStateException("A tag provider already exists for " + registryKey);
        }
        SuyuTagsProvider<T> result = new SuyuTagsProvider<>(packOutput, registryKey, CompletableFuture.completedFuture(registries));
        tagProviders.put(registryKey, result);
        return result;
    }

    public CompletableFuture<?> run(CachedOutput output) {
        List<CompletableFuture<?>> tasks = new ArrayList<>();
        for (SuyuTranslationBuilder tb : translations.values()) {
            tasks.add(tb.write(packOutput, output));
        }
        // Model collectors are validated before any of their files are saved.
        blockStateSuppliers.validate();
        itemAssets.finalizeAndValidate();
        PackOutput.PathProvider blockstatesPathResolver = packOutput.createPathProvider(PackOutput.Target.RESOURCE_PACK, "blockstates");
        PackOutput.PathProvider itemsPathResolver = packOutput.createPathProvider(PackOutput.Target.RESOURCE_PACK, "items");
        PackOutput.PathProvider modelsPathResolver = packOutput.createPathProvider(PackOutput.Target.RESOURCE_PACK, "models");
        tasks.add(blockStateSuppliers.save(output, blockstatesPathResolver));
        tasks.add(modelSuppliers.save(output, modelsPathResolver));
        tasks.add(itemAssets.save(output, itemsPathResolver));
        tasks.add(blockLoot.run(output));
        tasks.add(entityLoot.run(output));
        for (SuyuLootTableGenerator ltg : lootTableGenerators.values()) {
            tasks.add(ltg.run(output));
        }
        tasks.add(recipeProvider.run(output));
        // Includes both the built-in tag providers and those added through addTagProvider.
        for (FabricTagsProvider<?> tagProvider : tagProviders.values()) {
            tasks.add(tagProvider.run(output));
        }
        tasks.add(dynamicRegistryProvider.run(output));
        // Completes once all writes finish, and fails if any one of them fails.
        return CompletableFuture.allOf(tasks.toArray(CompletableFuture[]::new));
    }

    private <T> void addTagProvider(ResourceKey<? extends Registry<T>> registryKey, FabricTagsProvider<T> tagProvider) {
        tagProviders.put(registryKey, tagProvider);
    }
}
