/*
 * Checks that starting suyu registers the enchanting fuel data component. The registration log,
 * captured in memory as UTF-8, must list it under suyu, and the registry must hold the very object
 * in SuyuItemComponents.ENCHANTING_FUEL, since assertSame compares identity.
 */
package xyz.welretro.suyu;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.*;
import java.nio.charset.StandardCharsets;

import net.fabricmc.loader.impl.launch.StandInLauncher;
import net.minecraft.core.registries.BuiltInRegistries;

import org.junit.jupiter.api.Test;

import xyz.welretro.suyu.api.item.SuyuItemComponents;

class SuyuStartTest {
	@Test
	void startRegistersTheEnchantingFuelComponent() {
		StandInLauncher.start();
		var out = new ByteArrayOutputStream();
		StandInLauncher.printRegistrations(new PrintStream(out, true, StandardCharsets.UTF_8));
		assertTrue(out.toString(StandardCharsets.UTF_8).contains("[suyu] minecraft:data_component_type: suyu:enchanting_fuel"));
		assertSame(SuyuItemComponents.ENCHANTING_FUEL, BuiltInRegistries.DATA_COMPONENT_TYPE.getValue(Suyu.id("enchanting_fuel")));
	}
}
