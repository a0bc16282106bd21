// Stand-in for Reliable Recipe Viewer's main class.
package cc.cassian.rrv.common;

import cc.cassian.rrv.api.ReliableRecipeViewerClientPlugin;
import cc.cassian.rrv.api.recipe.*;
import cc.cassian.rrv.common.recipe.inventory.SlotContent;

import java.util.*;
import java.util.function.Function;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public class ReliableRecipeViewer {
	public static final Map<Identifier, ReliableClientRecipe> RECIPES = new LinkedHashMap<>();
	public static Identifier of(String path) { return Identifier.fromNamespaceAndPath("rrv", path); }

	public static void initClient() {
		FabricLoader.getInstance().getEntrypoints("rrv_client", ReliableRecipeViewerClientPlugin.class).forEach(ReliableRecipeViewerClientPlugin::onIntegrationInitialize);
		List<ReliableClientRecipe> recipes = new ArrayList<>();
		ItemView.CLIENT_RECIPE_PROVIDERS.forEach(provider -> provider.accept(recipes));
		recipes.forEach(recipe -> RECIPES.put(recipe.getId(), recipe));
	}

	public static List<ReliableClientRecipe> byIngredient(Item item) { return find(item, ReliableClientRecipe::getIngredients); }
	public static List<ReliableClientRecipe> byResult(Item item) { return find(item, ReliableClientRecipe::getResults); }

	private static List<ReliableClientRecipe> find(Item item, Function<ReliableClientRecipe, List<SlotContent>> slots) {
		return RECIPES.values().stream().filter(r -> slots.apply(r).stream().anyMatch(s -> s.contains(item))).toList();
	}
}
