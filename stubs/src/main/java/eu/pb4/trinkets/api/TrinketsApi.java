// Stand-in for Trinkets' API.
package eu.pb4.trinkets.api;

import com.google.gson.JsonObject;

import eu.pb4.trinkets.api.callback.TrinketCallback;

import java.util.List;

import net.minecraft.core.registries.*;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.*;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.item.ItemStack;

public final class TrinketsApi {
	// The data/trinkets/entities files on the class path, read once as the game reads them on resource load.
	private static final List<JsonObject> ENTITY_SLOTS = TagLoader.read(path -> path.startsWith("data/trinkets/entities/")).values().stream()
			.flatMap(List::stream).toList();

	public static boolean equip(ItemStack stack, TrinketSlotAccess slot) {
		if (!(stack.getItem() instanceof TrinketCallback callback) || !enabled(slot)
				|| !BuiltInRegistries.ITEM.wrapAsHolder(stack.getItem()).is(TagKey.create(Registries.ITEM, slot.slotId()))) return false;
		callback.forEachTrinketModifier(stack, slot, slot.entity(), slot.slotId(), (attribute, modifier) -> {
			AttributeInstance instance = slot.entity().getAttribute(attribute);
			if (instance != null) instance.addOrUpdateTransientModifier(modifier);
		});
		return true;
	}

	// Whether one of those files gives the entity's type the slot.
	private static boolean enabled(TrinketSlotAccess slot) {
		Identifier type = BuiltInRegistries.ENTITY_TYPE.getKey(slot.entity().getType());
		return ENTITY_SLOTS.stream().anyMatch(json ->
				json.getAsJsonArray("entities").asList().stream().anyMatch(e -> Identifier.parse(e.getAsString()).equals(type))
						&& json.getAsJsonArray("slots").asList().stream().anyMatch(s -> s.getAsString().equals(slot.slotId().getPath())));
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
