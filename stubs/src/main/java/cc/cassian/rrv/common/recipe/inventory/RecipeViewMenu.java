// Stand-in for Reliable Recipe Viewer's RecipeViewMenu.
package cc.cassian.rrv.common.recipe.inventory;

import java.util.*;

public class RecipeViewMenu {
	public static final class Slot {
		public final int x, y;
		public SlotContent content;
		Slot(int x, int y) { this.x = x; this.y = y; }
	}

	public final Map<Integer, Slot> slots = new TreeMap<>();

	public class SlotDefinition {
		public void addItemSlot(int index, int x, int y) { slots.put(index, new Slot(x, y)); }
	}

	public class SlotFillContext {
		public void bindSlot(int index, SlotContent content) { slots.get(index).content = content; }
	}
}
