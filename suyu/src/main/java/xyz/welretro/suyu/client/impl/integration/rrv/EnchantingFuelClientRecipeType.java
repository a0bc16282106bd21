/*
 * Defines the single recipe-viewer category for enchanting fuel: a 162x142 panel on the viewer's
 * info background, holding one item slot, with a translatable name and a lapis lazuli icon. Each
 * EnchantingFuelClientRecipe returns INSTANCE as its type, binds its item to the slot placed here,
 * and reads WIDTH and HEIGHT to size its description text.
 */
package xyz.welretro.suyu.client.impl.integration.rrv;

import cc.cassian.rrv.api.recipe.ReliableClientRecipeType;
import cc.cassian.rrv.common.ReliableRecipeViewer;
import cc.cassian.rrv.common.recipe.inventory.RecipeViewMenu;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import org.jspecify.annotations.Nullable;

import xyz.welretro.suyu.Suyu;

@Environment(EnvType.CLIENT)
public class EnchantingFuelClientRecipeType implements ReliableClientRecipeType {
    /**
     * The recipe sizes its text widget from these, as WIDTH - 10 by HEIGHT - 30, so changing them
     * also resizes the description area.
     */
    public static final int WIDTH = 162;
    public static final int HEIGHT = 142;

    /**
     * This is the only instance, since the constructor is private. Every
     * EnchantingFuelClientRecipe returns it.
     */
    public static final EnchantingFuelClientRecipeType INSTANCE = new EnchantingFuelClientRecipeType();

    private static final Identifier ID = Suyu.id("enchanting_fuel");
    private static final Component DISPLAY_NAME = Component.translatable("suyu.recipeviewer.enchanting_fuel");
    private static final Identifier BACKGROUND = ReliableRecipeViewer.of("textures/gui/type/info.png");

    private EnchantingFuelClientRecipeType() {
    }

    @Override
    public Component getDisplayName() {
        return DISPLAY_NAME;
    }

    @Override
    public int getDisplayWidth() {
        return WIDTH;
    }

    @Override
    public int getDisplayHeight() {
        return HEIGHT;
    }

    @Override
    public @Nullable Identifier getGuiTexture() {
        return BACKGROUND;
    }

    @Override
    public int getSlotCount() {
        // Must agree with placeSlots, which adds only the slot at index 0.
        return 1;
    }

    @Override
    public void placeSlots(RecipeViewMenu.SlotDefinition slotDefinition) {
        // Index 0 must match bindSlot(0, ...) in the recipe. Placing the slot at y=3 keeps it
        // above the text widget, which starts at y=20.
        slotDefinition.addItemSlot(0, 74, 3);
    }

    @Override
    public Identifier getId() {
        return ID;
    }

    @Override
    public ItemStack getIcon() {
        return Items.LAPIS_LAZULI.getDefaultInstance();
    }
}
