// Stand-in for Trinkets' API.
package eu.pb4.trinkets.api;

import eu.pb4.trinkets.api.callback.TrinketCallback;

import net.minecraft.core.registries.*;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;

public final class TrinketsApi {
	public static boolean equip(ItemStack stack, TrinketSlotAccess slot) {
		if (!(stack.getItem() instanceof TrinketCallback callback)
				|| !BuiltInRegistries.ITEM.wrapAsHolder(stack.getItem()).is(TagKey.create(Registries.ITEM, slot.slotId()))) return false;
		callback.forEachTrinketModifier(stack, slot, slot.entity(), slot.slotId(), (attribute, modifier) -> {
			AttributeInstance instance = slot.entity().getAttribute(attribute);
			if (instance != null) instance.addOrUpdateTransientModifier(modifier);
		});
		return true;
	}

	public static void unequip(ItemStack stack, TrinketSlotAccess slot) {
		if (!(stack.getItem() instanceof TrinketCallback callback)) return;
		LivingEntity entity = slot.entity();
		callback.forEachTrinketModifier(stack, slot, entity, slot.slotId(), (attribute, modifier) -> {
			AttributeInstance instance = entity.getAttribute(attribute);
			if (instance != null) instance.removeModifier(modifier.id());
		});
		entity.setHealth(entity.getHealth());
	}
}
