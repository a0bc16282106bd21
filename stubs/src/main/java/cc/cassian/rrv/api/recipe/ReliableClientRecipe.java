// Stand-in for Reliable Recipe Viewer's ReliableClientRecipe.
package cc.cassian.rrv.api.recipe;

import cc.cassian.rrv.common.recipe.inventory.*;

import java.util.List;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.resources.Identifier;

public interface ReliableClientRecipe {
	record RecipePosition(int left, int top) {}
	ReliableClientRecipeType getType();
	Identifier getId();
	void bindSlots(RecipeViewMenu.SlotFillContext context);
	List<SlotContent> getIngredients();
	List<SlotContent> getResults();
	void renderRecipe(RecipeViewScreen screen, RecipePosition position, GuiGraphicsExtractor context, int mouseX, int mouseY, float partialTicks);
	default void initRecipe() {}
	default void fadeRecipe() {}
}
