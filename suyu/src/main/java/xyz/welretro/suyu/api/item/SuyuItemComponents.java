package xyz.welretro.suyu.api.item;

import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;

import xyz.welretro.suyu.Suyu;
import xyz.welretro.suyu.api.enchantment.EnchantingFuelComponent;

public class SuyuItemComponents {
    /**
     * Saved with the component's CODEC and synced to clients with its PACKET_CODEC.
     */
    public static final DataComponentType<EnchantingFuelComponent> ENCHANTING_FUEL = Registry.register(
            BuiltInRegistries.DATA_COMPONENT_TYPE,
            Suyu.id("enchanting_fuel"),
            DataComponentType.<EnchantingFuelComponent>builder()
                    .persistent(EnchantingFuelComponent.CODEC)
                    .networkSynchronized(EnchantingFuelComponent.PACKET_CODEC)
                    .build()
    );

    /**
     * Calling this loads the class, which registers the components above.
     */
    public static void initialize() {}
}
