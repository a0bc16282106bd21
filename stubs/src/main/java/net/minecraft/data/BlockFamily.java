// Stand-in for Minecraft's BlockFamily.
package net.minecraft.data;

import java.util.*;

import net.minecraft.world.level.block.Block;

public class BlockFamily {
	private final Block baseBlock;
	private final Map<Variant, Block> variants = new EnumMap<>(Variant.class);
	private boolean generateStonecutterRecipe;

	BlockFamily(Block baseBlock) {
		this.baseBlock = baseBlock;
	}

	public Block getBaseBlock() { return baseBlock; }
	public Map<Variant, Block> getVariants() { return variants; }
	public boolean shouldGenerateStonecutterRecipe() { return generateStonecutterRecipe; }

	public static class Builder {
		private final BlockFamily family;
		public Builder(Block baseBlock) { family = new BlockFamily(baseBlock); }

		public Builder slab(Block block) {
			family.variants.put(Variant.SLAB, block);
			return this;
		}

		public Builder stairs(Block block) {
			family.variants.put(Variant.STAIRS, block);
			return this;
		}

		public Builder generateStonecutterRecipe() {
			family.generateStonecutterRecipe = true;
			return this;
		}

		public BlockFamily getFamily() { return family; }
	}

	public enum Variant {
		BRICKS, BUTTON, CHISELED, SLAB, STAIRS
	}
}
