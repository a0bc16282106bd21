// Stand-in for Reliable Recipe Viewer's RecipeViewScreen.
package cc.cassian.rrv.common.recipe.inventory;

import cc.cassian.rrv.api.recipe.ReliableClientRecipe;

import java.util.*;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.components.AbstractWidget;

public class RecipeViewScreen {
	private final int width, height;
	private final Font font = new Font();
	public final List<AbstractWidget> recipeWidgets = new ArrayList<>();
	public RecipeViewMenu menu;
	public ReliableClientRecipe recipe;
	public RecipeViewScreen(int width, int height) { this.width = width; this.height = height; }
	public Font getFont() { return font; }
	public void addRecipeWidget(AbstractWidget widget) { recipeWidgets.add(widget); }

	public void show(ReliableClientRecipe recipe) {
		if (this.recipe != null) leave();
		this.recipe = recipe;
		menu = new RecipeViewMenu();
		recipe.initRecipe();
		recipe.getType().placeSlots(menu.new SlotDefinition());
		recipe.bindSlots(menu.new SlotFillContext());
	}

	public void renderFrame(int mouseX, int mouseY, float partialTicks) {
		var type = recipe.getType();
		var position = new ReliableClientRecipe.RecipePosition((width - type.getDisplayWidth()) / 2, (height - type.getDisplayHeight()) / 2);
		recipe.renderRecipe(this, position, new GuiGraphicsExtractor(), mouseX, mouseY, partialTicks);
	}

	public void leave() {
		recipe.fadeRecipe();
		recipeWidgets.clear();
		recipe = null;
	}
}
