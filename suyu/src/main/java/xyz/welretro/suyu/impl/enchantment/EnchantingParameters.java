/*
 * Holds a scoped value carrying the enchanting fuel component for the current scope.
 */
package xyz.welretro.suyu.impl.enchantment;

import xyz.welretro.suyu.api.enchantment.EnchantingFuelComponent;

public class EnchantingParameters {
    public static final ScopedValue<EnchantingFuelComponent> FUEL = ScopedValue.newInstance();
}
