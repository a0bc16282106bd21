/*
 * Buffers recipes passed to it as a RecipeOutput and rejects any key it has already accepted.
 * Later, offer replays the buffered recipes, in the order they were accepted, into another
 * RecipeOutput.
 */
package xyz.welretro.suyu.impl.datagen;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.Recipe;

import org.jspecify.annotations.Nullable;

public class SuyuRecipeExporter implements RecipeOutput {
    private final Set<ResourceKey<Recipe<?>>> recipeKeys = new HashSet<>();
    private final List<Entry> entries = new ArrayList<>();

    @Override
    public void accept(ResourceKey<Recipe<?>> key, Recipe<?> recipe, @Nullable AdvancementHolder advancement) {
        // HashSet.add returns false for a key seen before. recipeKeys is never cleared, so a key
        // is still rejected after offer has sent its recipe on.
        if (!recipeKeys.add(key)) {
            throw new IllegalStateException("Duplicate recipe " + key);
        } else {
            entries.add(new Entry(key, recipe, advancement));
        }
    }

    /**
     * Starts a recipe advancement builder whose parent is the shared root recipe advancement.
     */
    public Advancement.Builder advancement() {
        return Advancement.Builder.recipeAdvancement()
                .parent(RecipeBuilder.ROOT_RECIPE_ADVANCEMENT);
    }

    public void includeRootAdvancement() {}

    public void offer(RecipeOutput exporter) {
        for (Entry entry : entries) {
            exporter.accept(entry.key, entry.recipe, entry.advancement);
        }
        // Emptying the buffer means a later offer sends only recipes accepted after this one, not
        // the same recipes twice.
        entries.clear();
    }

    private record Entry(ResourceKey<Recipe<?>> key, Recipe<?> recipe, @Nullable AdvancementHolder advancement) {
    }
}
