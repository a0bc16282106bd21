/*
 * Fabric's data generation entry point: it creates one pack and adds one provider to it, a
 * UniversalDataProvider named SuyuDataProvider whose content comes from SuyuDataOutput's
 * constructor.
 */
package xyz.welretro.suyu.client.impl.datagen;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

import xyz.welretro.suyu.client.api.datagen.UniversalDataProvider;

/**
 * suyu's own data: tag names, the tool tier tags and the recipe viewer's translations.
 */
@Environment(EnvType.CLIENT)
public class SuyuDataGenerator implements DataGeneratorEntrypoint {
    @Override
    public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {
        FabricDataGenerator.Pack pack = fabricDataGenerator.createPack();
        // Fabric calls this lambda with the pack's output and the registry lookup future when it
        // builds the pack's providers.
        pack.addProvider((output, registriesFuture) -> new UniversalDataProvider(output, registriesFuture, "SuyuDataProvider", SuyuDataOutput::new));
    }
}
