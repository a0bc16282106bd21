// Stand-in for Minecraft's Bootstrap.
package net.minecraft.server;

import java.util.List;

public class Bootstrap {
	private static boolean done;

	/**
	 * Only loads these classes to run their static setup, while Minecraft's bootstrap also freezes
	 * the registries.
	 */
	public static synchronized void bootStrap() {
		if (done) return;
		done = true;
		for (String name : List.of("net.minecraft.world.level.material.Fluids", "net.minecraft.world.level.block.Blocks",
				"net.minecraft.world.item.Items", "net.minecraft.world.entity.EntityType",
				"net.minecraft.world.level.block.entity.BlockEntityType", "net.minecraft.core.particles.ParticleTypes",
				"net.minecraft.world.entity.ai.attributes.Attributes", "net.minecraft.core.component.DataComponents", "net.minecraft.world.item.enchantment.EnchantmentEffectComponents",
				"net.minecraft.sounds.SoundEvents")) {
			try {
				Class.forName(name, true, Bootstrap.class.getClassLoader());
			} catch (ClassNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
