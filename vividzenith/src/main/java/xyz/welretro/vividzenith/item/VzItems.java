/*
 * Creates and registers the mod's items and places them, with some blocks, into creative tabs.
 * Each static field goes through register, which builds an item-registry key under the mod
 * namespace, attaches it to the properties, builds the item through the given factory and
 * registers it, so all items enter the registry when this class is first initialized. initialize
 * only adds listeners for the creative tabs and must be called separately; those listeners then
 * hand the already-registered items and blocks to each tab's output.
 */
package xyz.welretro.vividzenith.item;

import eu.pb4.trinkets.api.TrinketSlotAccess;

import java.util.function.BiConsumer;
import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.enchantment.Enchantments;

import xyz.welretro.suyu.api.enchantment.EnchantingFuelComponent;
import xyz.welretro.suyu.api.item.SuyuItemComponents;
import xyz.welretro.vividzenith.VividZenith;
import xyz.welretro.vividzenith.block.VzBlocks;
import xyz.welretro.vividzenith.entity.VzEntityTypes;
import xyz.welretro.vividzenith.item.equipment.AmethystStaffItem;
import xyz.welretro.vividzenith.item.equipment.VzTrinketItem;

public class VzItems {
    /**
     * The key is set on the properties before the factory runs, so the item is constructed with
     * its id already attached; the same instance is registered and returned, which lets fields
     * keep a typed reference such as AmethystStaffItem instead of plain Item.
     */
    public static <T extends Item> T register(String name, Function<Item.Properties, T> itemFactory,
                                              Item.Properties settings) {
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, VividZenith.id(name));
        T item = itemFactory.apply(settings.setId(itemKey));
        Registry.register(BuiltInRegistries.ITEM, itemKey, item);
        return item;
    }

    /**
     * The enchanting-fuel component is delayed because the builder needs the registry lookups to
     * resolve enchantment keys; it adds a weight adjustment of 1 for each of five enchantments:
     * fortune, looting, fire aspect, flame and fire protection.
     */
    public static final Item CITRINE = register("citrine", Item::new,
            new Item.Properties().delayedComponent(SuyuItemComponents.ENCHANTING_FUEL,
                    registries -> EnchantingFuelComponent.builder(registries)
                            .weightAdjustment(Enchantments.FORTUNE, 1)
                            .weightAdjustment(Enchantments.LOOTING, 1)
                            .weightAdjustment(Enchantments.FIRE_ASPECT, 1)
                            .weightAdjustment(Enchantments.FLAME, 1)
                            .weightAdjustment(Enchantments.FIRE_PROTECTION, 1)
                            .build()));
    /**
     * Built as an anonymous trinket subclass bound to the chest/necklace slot, and limited to one
     * item per stack.
     */
    public static final VzTrinketItem MINOR_VITALITY_NECKLACE = register("minor_vitality_necklace",
            settings -> new VzTrinketItem(settings, "chest/necklace") {
                @Override
                public void forEachTrinketModifier(ItemStack stack, TrinketSlotAccess slot, LivingEntity entity,
                                                   Identifier slotIdentifier, BiConsumer<Holder<Attribute>, AttributeModifier> consumer) {
                    // Adds a flat 2 to max health, which is one heart, under a fixed modifier id
                    // in the mod namespace.
                    consumer.accept(Attributes.MAX_HEALTH,
                            new AttributeModifier(VividZenith.id("necklace_health_bonus"), 2,
                                    AttributeModifier.Operation.ADD_VALUE));
                }
            },
            new Item.Properties().stacksTo(1).rarity(Rarity.UNCOMMON));
    /**
     * The staff breaks after 320 uses and has a one-second use cooldown.
     */
    public static final AmethystStaffItem AMETHYST_STAFF = register("amethyst_staff", AmethystStaffItem::new,
            new Item.Properties().durability(320).useCooldown(1f));
    public static final SpawnEggItem CITRINE_CRAWLER_SPAWN_EGG = register("citrine_crawler_spawn_egg",
            SpawnEggItem::new, new Item.Properties().spawnEgg(VzEntityTypes.CITRINE_CRAWLER));

    public static void initialize() {
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.INGREDIENTS).register(output -> {
            output.accept(CITRINE);
        });
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.BUILDING_BLOCKS).register(output -> {
            output.accept(VzBlocks.CITRINE_BLOCK);
            output.accept(VzBlocks.CITRINE_SLAB);
            output.accept(VzBlocks.CITRINE_STAIRS);
            output.accept(VzBlocks.CITRINE_PILLAR);
        });
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.COMBAT).register(output -> {
            output.accept(AMETHYST_STAFF);
            output.accept(MINOR_VITALITY_NECKLACE);
        });
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.NATURAL_BLOCKS).register(output -> {
            output.accept(VzBlocks.CITRINE_CLUSTER);
        });
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.SPAWN_EGGS).register(output -> {
            output.accept(CITRINE_CRAWLER_SPAWN_EGG);
        });
    }
}
