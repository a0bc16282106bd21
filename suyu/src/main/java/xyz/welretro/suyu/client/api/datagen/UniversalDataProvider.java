/*
 * Data-generation provider that waits for the registry lookup, builds a UniversalDataOutput from a
 * context holding the registries, pack output and provider name, then configures it and runs it.
 * The provider itself writes nothing; the built output does all of the writing through the given
 * CachedOutput.
 */
package xyz.welretro.suyu.client.api.datagen;

import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;

@Environment(EnvType.CLIENT)
public class UniversalDataProvider implements DataProvider {
    private final String name;
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;
    private final Function<OutputContext, UniversalDataOutput> outputFactory;

    public UniversalDataProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture, String name, Function<OutputContext, UniversalDataOutput> outputFactory) {
        this.output = output;
        this.registriesFuture = registriesFuture;
        this.name = name;
        this.outputFactory = outputFactory;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public final CompletableFuture<?> run(CachedOutput writer) {
        // thenCompose makes the returned future finish only when the output's own run future
        // finishes, not merely when the registries are ready.
        return registriesFuture.thenCompose(registries -> {
            UniversalDataOutput output = outputFactory.apply(new OutputContextImpl(registries, this.output, name));
            // configure is called before run, so the output has its setup in place before it
            // writes; run is final, so subclasses cannot reorder these steps.
            output.configure();
            return output.run(writer);
        });
    }

    @Environment(EnvType.CLIENT)
    public interface OutputContext {
        HolderLookup.Provider registries();

        FabricPackOutput packOutput();

        String name();
    }

    /**
     * Plain holder that passes the three values to outputFactory; the name is the same one getName
     * reports.
     */
    @Environment(EnvType.CLIENT)
    private record OutputContextImpl(HolderLookup.Provider registries, FabricPackOutput packOutput, String name)
            implements UniversalDataProvider.OutputContext {
    }
}
