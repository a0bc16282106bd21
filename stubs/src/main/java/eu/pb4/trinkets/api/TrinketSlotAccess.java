// Stand-in for Trinkets' TrinketSlotAccess.
package eu.pb4.trinkets.api;

import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.LivingEntity;

public record TrinketSlotAccess(LivingEntity entity, Identifier slotId, int index) {}
