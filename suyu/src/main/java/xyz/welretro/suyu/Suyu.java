/*
 * Fabric entry point that owns the mod namespace and shared logger and builds identifiers in that
 * namespace. On initialization it checks the runtime class names of the game mappings, then
 * initializes the item components.
 */
package xyz.welretro.suyu;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.Level;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import xyz.welretro.suyu.api.item.SuyuItemComponents;

public class Suyu implements ModInitializer {
    public static final String MOD_ID = "suyu";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * For example, id("foo") yields suyu:foo.
     */
    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MOD_ID, path);
    }

    @Override
    public void onInitialize() {
        // Sanity check on the class names of the mappings in use
        {
            // An identifier class name containing ResourceLocation logs an error. Otherwise the
            // level class name is checked, but only in a development environment.
            String id = Identifier.class.getName();
            if (id.contains("ResourceLocation")) {
                LOGGER.error(":conecern:");
            } else if (FabricLoader.getInstance().isDevelopmentEnvironment()) {
                String world = Level.class.getName();
                if (world.contains("Level")) LOGGER.warn(":concern:");
            }
        }

        SuyuItemComponents.initialize();
    }
}
