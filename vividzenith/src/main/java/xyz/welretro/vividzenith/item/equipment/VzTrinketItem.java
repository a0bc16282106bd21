/*
 * Base for mod trinket items: stores the given slot path under the trinkets namespace, so
 * "chest/necklace" becomes trinkets:chest/necklace, and leaves the trinket callbacks to
 * subclasses.
 */
package xyz.welretro.vividzenith.item.equipment;

import eu.pb4.trinkets.api.callback.TrinketCallback;

import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

public abstract class VzTrinketItem extends Item implements TrinketCallback {
    private final Identifier slotId;

    public VzTrinketItem(Properties settings, String slotId) {
        super(settings);
        this.slotId = Identifier.fromNamespaceAndPath("trinkets", slotId);
    }

    public Identifier getSlotId() {
        return slotId;
    }
}
