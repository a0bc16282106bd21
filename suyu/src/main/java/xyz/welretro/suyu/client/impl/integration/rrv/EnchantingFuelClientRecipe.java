/*
 * Shows one item as enchanting fuel in the recipe viewer. The item fills the single slot and is
 * reported as both ingredient and result. The body is a multi-line text widget built by describe.
 * renderRecipe adds that widget only once while the rendered flag is set, and initRecipe and
 * fadeRecipe clear the flag, so a fresh widget is added the next time the entry is drawn. describe
 * produces the max-level line first, then optional weight adjustment lines, then an optional count
 * of valid enchantments whose hover text lists each one.
 */
package xyz.welretro.suyu.client.impl.integration.rrv;

import cc.cassian.rrv.api.recipe.ReliableClientRecipe;
import cc.cassian.rrv.api.recipe.ReliableClientRecipeType;
import cc.cassian.rrv.common.recipe.inventory.RecipeViewMenu;
import cc.cassian.rrv.common.recipe.inventory.RecipeViewScreen;
import cc.cassian.rrv.common.recipe.inventory.SlotContent;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.FittingMultiLineTextWidget;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.HoverEvent;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

import xyz.welretro.suyu.api.enchantment.EnchantingFuelComponent;

@Environment(EnvType.CLIENT)
public class EnchantingFuelClientRecipe implements ReliableClientRecipe {
    private final Identifier id;
    private final SlotContent key;
    private final EnchantingFuelComponent fuelComponent;

    /**
     * Guards against adding a duplicate widget on every render call. It is reset by initRecipe and
     * fadeRecipe.
     */
    private boolean rendered = false;

    public EnchantingFuelClientRecipe(Identifier id, Item fuel, EnchantingFuelComponent fuelComponent) {
        this.id = id;
        this.key = SlotContent.of(fuel);
        this.fuelComponent = fuelComponent;
    }

    @Override
    public ReliableClientRecipeType getType() {
        return EnchantingFuelClientRecipeType.INSTANCE;
    }

    @Override
    public Identifier getId() {
        return id;
    }

    @Override
    public void bindSlots(RecipeViewMenu.SlotFillContext slotFillContext) {
        // Slot 0 is the only slot this recipe binds.
        slotFillContext.bindSlot(0, key);
    }

    @Override
    public List<SlotContent> getIngredients() {
        // The same key is returned here and from getResults, so the fuel item appears on both
        // sides.
        return List.of(key);
    }

    @Override
    public List<SlotContent> getResults() {
        return List.of(key);
    }

    @Override
    public void renderRecipe(RecipeViewScreen screen, RecipePosition recipePosition, GuiGraphicsExtractor context, int mouseX, int mouseY, float partialTicks) {
        // renderRecipe can be called repeatedly, but the widget is added to the screen only until
        // the flag is cleared again.
        if (!rendered) {
            // The widget is inset 5 px on each side, starting 20 px down. Its height is HEIGHT -
            // 30, which leaves 20 px above and 10 px below. The constructor coordinates are then
            // replaced with absolute positions offset from recipePosition.
            var widget = new FittingMultiLineTextWidget(5, 20, EnchantingFuelClientRecipeType.WIDTH - 10, EnchantingFuelClientRecipeType.HEIGHT - 30, CommonComponents.joinLines(describe(fuelComponent)), screen.getFont());
            widget.setX(recipePosition.left() + 5);
            widget.setY(recipePosition.top() + 20);
            screen.addRecipeWidget(widget);
            rendered = true;
        }
    }

    @Override
    public void initRecipe() {
        rendered = false;
    }

    @Override
    public void fadeRecipe() {
        rendered = false;
    }

    private static List<Component> describe(EnchantingFuelComponent component) {
        List<Component> lines = new ArrayList<>();
        Component levelAdjustment;
        // The format is chosen from the two numbers. Factor 1 with fixed 3 gives "+3". Factor 2
        // with fixed 0 gives "×2". Factor 2 with fixed 3 gives "×2 +3". Factor 1 with fixed 0
        // still takes this first branch and shows "+0".
        if (component.levelFactor() == 1) {
            levelAdjustment = Component.translatable(
                    "suyu.recipeviewer.enchanting_fuel.level_adjustment.add",
                    component.fixedLevelAdjustment()
            );
        } else if (component.fixedLevelAdjustment() == 0) {
            levelAdjustment = Component.translatable(
                    "suyu.recipeviewer.enchanting_fuel.level_adjustment.mult",
                    component.levelFactor()
            );
        } else {
            levelAdjustment = Component.translatable(
                    "suyu.recipeviewer.enchanting_fuel.level_adjustment.mult_add",
                    component.levelFactor(), component.fixedLevelAdjustment()
            );
        }
        lines.add(Component.translatable(
                "suyu.recipeviewer.enchanting_fuel.level_adjustment",
                levelAdjustment
        ));
        // The header and its entries are emitted only when the map has at least one adjustment.
        if (!component.weightAdjustments().isEmpty()) {
            lines.add(Component.translatable("suyu.recipeviewer.enchanting_fuel.weight_adjustments"));
            component.weightAdjustments().forEach((enchantment, adjustment) -> {
                // The key picks the sign, and Math.abs supplies the magnitude, so an adjustment of
                // -5 renders as "❧ name -5". Zero uses the positive form.
                lines.add(Component.translatable(
                        adjustment >= 0
                                ? "suyu.recipeviewer.enchanting_fuel.weight_adjustment.entry.pos"
                                : "suyu.recipeviewer.enchanting_fuel.weight_adjustment.entry.neg",
                        enchantment.value().description(),
                        Math.abs(adjustment)
                ));
            });
        }
        // Only the count is shown inline. The singular key is used for exactly 1, and 0 or more
        // than 1 use the plural key. The full list, one enchantment per line, appears as hover
        // text.
        if (component.validEnchantments().isPresent()) {
            var validEnchantments = component.validEnchantments().get();
            var size = validEnchantments.size();
            lines.add(Component.translatable(
                    size == 1
                            ? "suyu.recipeviewer.enchanting_fuel.valid_enchantments.singular"
                            : "suyu.recipeviewer.enchanting_fuel.valid_enchantments.plural",
                    size
            ).withStyle(style -> style.withHoverEvent(new HoverEvent.ShowText(CommonComponents.joinLines(validEnchantments.stream().map(
                    ench -> Component.translatable("suyu.recipeviewer.enchanting_fuel.valid_enchantments.entry", ench.value().description())
            ).toArray(Component[]::new)))))
            );
        }
        return lines;
    }
}
