// Stand-in for Reliable Recipe Viewer's SlotContent.
package cc.cassian.rrv.common.recipe.inventory;

import java.util.List;

import net.minecraft.world.item.*;
import net.minecraft.world.level.ItemLike;

public record SlotContent(List<ItemStack> stacks) {
	public static SlotContent of(ItemLike item) { return of(new ItemStack(item)); }
	public static SlotContent of(ItemStack stack) { return new SlotContent(List.of(stack)); }
	public boolean contains(Item item) { return stacks.stream().anyMatch(stack -> stack.getItem() == item); }
}
