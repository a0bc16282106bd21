// Stand-in for Minecraft's MultiVariant.
package net.minecraft.client.data.models;

import com.google.gson.*;

import java.util.List;

import net.minecraft.client.renderer.block.model.*;

/**
 * Plain list; Minecraft's holds weighted variants.
 */
public record MultiVariant(List<Variant> variants) {
	public MultiVariant with(VariantMutator mutator) { return new MultiVariant(variants.stream().map(mutator).toList()); }

	public JsonElement toJson() {
		if (variants.size() == 1) return variants.getFirst().toJson();
		var array = new JsonArray();
		variants.forEach(v -> array.add(v.toJson()));
		return array;
	}
}
