/*
 * Holds item tag keys, created once when the class loads; each key only names a tag, and data
 * files list its items.
 */
package xyz.welretro.vividzenith.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

import xyz.welretro.vividzenith.VividZenith;

public class VzItemTags {
    public static final TagKey<Item> STAFF_ENCHANTABLE = of("enchantable/staff");
    public static final TagKey<Item> RANGED_STAFF_ENCHANTABLE = of("enchantable/ranged_staff");

    /**
     * Turns the path into an identifier through VividZenith.id and wraps it as a key in the item
     * registry.
     */
    private static TagKey<Item> of(String id) {
        return TagKey.create(Registries.ITEM, VividZenith.id(id));
    }
}
