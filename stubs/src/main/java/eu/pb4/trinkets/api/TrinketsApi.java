// Stand-in for Trinkets' API: wearing a trinket applies its modifiers, taking it off removes them.
package eu.pb4.trinkets.api;

import eu.pb4.trinkets.api.callback.TrinketCallback;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;

public final class TrinketsApi {
    public static void equip(ItemStack stack, TrinketSlotAccess slot) {
        if (!(stack.getItem() instanceof TrinketCallback callback)) return;
        callback.forEachTrinketModifier(stack, slot, slot.entity(), slot.slotId(), (attribute, modifier) -> {
            AttributeInstance instance = slot.entity().getAttribute(attribute);
            if (instance != null) instance.addOrUpdateTransientModifier(modifier);
        });
    }

    // Health above a lowered maximum is cut down to it.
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
