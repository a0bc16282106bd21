// Stand-in for Fabric Loader's launcher.
package net.fabricmc.loader.impl.launch;

import java.io.PrintStream;
import java.nio.file.Path;
import java.util.*;

import cc.cassian.rrv.common.ReliableRecipeViewer;

import net.fabricmc.api.*;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.impl.datagen.FabricDataGenHelper;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.core.*;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.server.Bootstrap;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.item.Item;

public final class StandInLauncher {
	// The world's registries: built-in, vanilla dynamic and every mod's buildRegistry entries, with the tags on the class path.
	public static RegistryAccess registries;

	public static void main(String[] args) {
		start();
		if (System.getProperty("fabric-api.datagen") != null) {
			datagen(System.getProperty("fabric-api.datagen.modid"), Path.of(System.getProperty("fabric-api.datagen.output-dir")));
			System.exit(0);
		}
		printRegistrations(System.out);
	}

	// Boots the game and runs the main and client entrypoints, then the recipe viewer's plugins.
	public static synchronized void start() {
		if (registries != null) return;
		Bootstrap.bootStrap();
		FabricLoader loader = FabricLoader.getInstance();
		loader.getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
		registries = FabricDataGenHelper.buildRegistries(loader.getEntrypoints("fabric-datagen", DataGeneratorEntrypoint.class));
		TagLoader.loadAll(registries);
		Item.resolveDelayedComponents(registries);
		loader.getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
		ReliableRecipeViewer.initClient();
	}

	// One line per mod namespace and registry.
	public static void printRegistrations(PrintStream out) {
		Map<String, Map<String, Set<String>>> byNamespace = new TreeMap<>();
		for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
			String registryId = registry.key().identifier().toString();
			registry.keySet().forEach(id -> record(byNamespace, registryId, id));
		}
		EntityRenderers.PROVIDERS.keySet().forEach(type -> record(byNamespace, "client entity renderer", BuiltInRegistries.ENTITY_TYPE.getKey(type)));
		ParticleFactoryRegistry.getInstance().providers.keySet().forEach(type -> record(byNamespace, "client particle provider", BuiltInRegistries.PARTICLE_TYPE.getKey(type)));
		byNamespace.forEach((namespace, registries) -> registries.forEach((registryId, ids) ->
				out.println("[" + namespace + "] " + registryId + ": " + String.join(", ", ids))));
	}

	// Runs one mod's fabric-datagen entrypoints into outputDir.
	public static void datagen(String modId, Path outputDir) {
		FabricDataGenHelper.run(modId, outputDir, StandInMod.byId(modId).instantiate("fabric-datagen"));
	}

	private static void record(Map<String, Map<String, Set<String>>> byNamespace, String what, Identifier id) {
		if (!id.getNamespace().equals("minecraft")) {
			byNamespace.computeIfAbsent(id.getNamespace(), ns -> new TreeMap<>()).computeIfAbsent(what, r -> new TreeSet<>()).add(id.toString());
		}
	}
}
