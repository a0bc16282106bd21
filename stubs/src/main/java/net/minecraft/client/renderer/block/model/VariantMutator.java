// Stand-in for Minecraft's VariantMutator.
package net.minecraft.client.renderer.block.model;

import java.util.function.UnaryOperator;

@FunctionalInterface
public interface VariantMutator extends UnaryOperator<Variant> {
	default VariantMutator then(VariantMutator next) { return variant -> next.apply(apply(variant)); }
}
