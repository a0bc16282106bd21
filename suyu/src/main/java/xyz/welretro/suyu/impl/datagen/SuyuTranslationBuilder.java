/*
 * Entries build up through add while data is generated, and write saves them once. Because the map
 * is a TreeMap, the JSON file lists keys in sorted order, whatever order add was called in.
 */
package xyz.welretro.suyu.impl.datagen;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;

import xyz.welretro.suyu.api.datagen.TranslationBuilderExt;

/**
 * Collects the translations of one language code and writes them as assets/<mod id>/lang/<code>.json.
 */
public class SuyuTranslationBuilder implements TranslationBuilderExt {
    private final String languageCode;
    private final Map<String, String> entries = new TreeMap<>();

    public SuyuTranslationBuilder(String languageCode) {
        this.languageCode = languageCode;
    }

    /**
     * A key may be added once; a second value for it throws.
     */
    @Override
    public void add(String translationKey, String value) {
        // putIfAbsent returns the earlier value when the key is already present, so a second add
        // throws even if the value is the same, and the first value stays in the map.
        if (entries.putIfAbsent(translationKey, value) != null) {
            throw new RuntimeException("Existing translation key found - " + translationKey + " - Duplicate will be ignored.");
        }
    }

    public CompletableFuture<?> write(FabricPackOutput packOutput, CachedOutput output) {
        JsonObject json = new JsonObject();
        // Each key becomes a string property of one flat JSON object, in the TreeMap's sorted key
        // order.
        entries.forEach(json::addProperty);
        var path = packOutput.createPathProvider(PackOutput.Target.RESOURCE_PACK, "lang")
                .json(Identifier.fromNamespaceAndPath(packOutput.getModId(), languageCode));
        return DataProvider.saveStable(output, json, path);
    }
}
