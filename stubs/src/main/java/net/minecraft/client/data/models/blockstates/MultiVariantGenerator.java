// Stand-in for Minecraft's MultiVariantGenerator.
package net.minecraft.client.data.models.blockstates;

import com.google.gson.JsonObject;

import java.util.*;

import net.minecraft.client.data.models.MultiVariant;
import net.minecraft.client.renderer.block.model.VariantMutator;
import net.minecraft.world.level.block.Block;

public record MultiVariantGenerator(Block block, Map<String, MultiVariant> variants) implements BlockModelDefinitionGenerator {
	public static MultiVariantGenerator dispatch(Block block, MultiVariant variant) {
		return new MultiVariantGenerator(block, Map.of("", variant));
	}

	/**
	 * No check that the dispatched properties belong to the block or are new; Minecraft's
	 * generator throws on either.
	 */
	public MultiVariantGenerator with(PropertyDispatch<VariantMutator> dispatch) {
		Map<String, MultiVariant> combined = new LinkedHashMap<>();
		variants.forEach((key, variant) -> dispatch.entries().forEach((property, mutator) ->
				combined.put(key.isEmpty() ? property : key + "," + property, variant.with(mutator))));
		return new MultiVariantGenerator(block, combined);
	}

	@Override
	public JsonObject create() {
		var variantsJson = new JsonObject();
		variants.forEach((key, variant) -> variantsJson.add(key, variant.toJson()));
		var json = new JsonObject();
		json.add("variants", variantsJson);
		return json;
	}
}
