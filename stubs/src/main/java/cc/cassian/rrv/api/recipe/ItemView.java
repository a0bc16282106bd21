// Stand-in for Reliable Recipe Viewer's ItemView.
package cc.cassian.rrv.api.recipe;

import java.util.*;
import java.util.function.Consumer;

public class ItemView {
	public static final List<Consumer<List<ReliableClientRecipe>>> CLIENT_RECIPE_PROVIDERS = new ArrayList<>();
	public static void addClientRecipeProvider(Consumer<List<ReliableClientRecipe>> provider) { CLIENT_RECIPE_PROVIDERS.add(provider); }
}
