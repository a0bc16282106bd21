// Stand-in for Fabric API's FabricRecipeProvider.
package net.fabricmc.fabric.api.datagen.v1.provider;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.advancements.*;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.*;
import net.minecraft.data.recipes.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.Recipe;

import org.jspecify.annotations.Nullable;

public abstract class FabricRecipeProvider implements DataProvider {
	protected final FabricPackOutput output;
	private final CompletableFuture<HolderLookup.Provider> registriesFuture;

	public FabricRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
		this.output = output;
		this.registriesFuture = registriesFuture;
	}

	protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput exporter);

	@Override
	public CompletableFuture<?> run(CachedOutput writer) {
		return registriesFuture.thenCompose(registries -> {
			var recipePaths = output.createRegistryElementsPathProvider(Registries.RECIPE);
			var advancementPaths = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
			List<CompletableFuture<?>> writes = new ArrayList<>();
			Set<ResourceKey<Recipe<?>>> keys = new HashSet<>();
			createRecipeProvider(registries, new RecipeOutput() {
				@Override
				public void accept(ResourceKey<Recipe<?>> key, Recipe<?> recipe, @Nullable AdvancementHolder advancement) {
					if (!keys.add(key)) throw new IllegalStateException("Duplicate recipe " + key.identifier());
					writes.add(DataProvider.saveStable(writer, recipe.toJson(), recipePaths.json(key.identifier())));
					if (advancement != null) {
						writes.add(DataProvider.saveStable(writer, advancement.value().toJson(), advancementPaths.json(advancement.id())));
					}
				}

				@Override
				public Advancement.Builder advancement() {
					return Advancement.Builder.recipeAdvancement().parent(RecipeBuilder.ROOT_RECIPE_ADVANCEMENT);
				}
			}).buildRecipes();
			return CompletableFuture.allOf(writes.toArray(CompletableFuture[]::new));
		});
	}
}
