/*
 * Registers a client recipe provider with the recipe viewer. When invoked, it walks every
 * registered item and adds one EnchantingFuelClientRecipe for each item carrying the enchanting
 * fuel component. Lapis lazuli is also included with EnchantingFuelComponent.DEFAULT when it lacks
 * the component.
 */
package xyz.welretro.suyu.client.impl.integration.rrv;

import cc.cassian.rrv.api.ReliableRecipeViewerClientPlugin;
import cc.cassian.rrv.api.recipe.ItemView;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Items;

import xyz.welretro.suyu.Suyu;
import xyz.welretro.suyu.api.enchantment.EnchantingFuelComponent;
import xyz.welretro.suyu.api.item.SuyuItemComponents;

@Environment(EnvType.CLIENT)
public class SuyuRrvClientPlugin implements ReliableRecipeViewerClientPlugin {
    @Override
    public void onIntegrationInitialize() {
        ItemView.addClientRecipeProvider(recipeList -> {
            for (var item : BuiltInRegistries.ITEM) {
                // Components are read when the provider runs, not when the plugin initializes.
                var enchantingFuelComponent = item.components().get(SuyuItemComponents.ENCHANTING_FUEL);
                if (enchantingFuelComponent == null) {
                    // Items without the component are skipped, except lapis lazuli, which falls
                    // back to the default fuel values.
                    if (item != Items.LAPIS_LAZULI) continue;
                    enchantingFuelComponent = EnchantingFuelComponent.DEFAULT;
                }
                var itemId = BuiltInRegistries.ITEM.getKey(item);
                // The path embeds the item's namespace and path, for example
                // enchanting_fuel/minecraft/lapis_lazuli, so each item key yields a distinct
                // recipe id.
                var recipeId = Suyu.id("enchanting_fuel/" + itemId.getNamespace() + "/" + itemId.getPath());
                recipeList.add(new EnchantingFuelClientRecipe(recipeId, item, enchantingFuelComponent));
            }
        });
    }
}
