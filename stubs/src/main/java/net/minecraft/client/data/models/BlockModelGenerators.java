// Stand-in for Minecraft's BlockModelGenerators.
package net.minecraft.client.data.models;

import java.util.*;
import java.util.function.*;

import net.minecraft.client.data.models.blockstates.*;
import net.minecraft.client.data.models.model.*;
import net.minecraft.client.renderer.block.model.*;
import net.minecraft.data.BlockFamily;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class BlockModelGenerators {
	public static final VariantMutator NOP = variant -> variant;
	public static final VariantMutator X_ROT_90 = variant -> variant.withXRot(90);
	public static final VariantMutator X_ROT_180 = variant -> variant.withXRot(180);
	public static final VariantMutator Y_ROT_90 = variant -> variant.withYRot(90);
	public static final VariantMutator Y_ROT_180 = variant -> variant.withYRot(180);
	public static final VariantMutator Y_ROT_270 = variant -> variant.withYRot(270);
	public final Consumer<BlockModelDefinitionGenerator> blockStateOutput;
	private final ItemModelOutput itemModelOutput;
	private final BiConsumer<Identifier, ModelInstance> modelOutput;

	public BlockModelGenerators(Consumer<BlockModelDefinitionGenerator> blockStateOutput, ItemModelOutput itemModelOutput,
			BiConsumer<Identifier, ModelInstance> modelOutput) {
		this.blockStateOutput = blockStateOutput;
		this.itemModelOutput = itemModelOutput;
		this.modelOutput = modelOutput;
	}

	public static MultiVariant plainVariant(Identifier model) { return new MultiVariant(List.of(new Variant(model))); }
	public void registerSimpleItemModel(Block block, Identifier model) { itemModelOutput.accept(block.asItem(), model); }

	public void createTrivialCube(Block block) {
		blockStateOutput.accept(MultiVariantGenerator.dispatch(block, plainVariant(TexturedModel.CUBE.create(block, modelOutput))));
	}

	public void createRotatedPillarWithHorizontalVariant(Block block, TexturedModel vertical, TexturedModel horizontal) {
		var upright = plainVariant(vertical.create(block, modelOutput));
		var lying = plainVariant(horizontal.create(block, modelOutput));
		Map<String, MultiVariant> variants = new LinkedHashMap<>();
		variants.put("axis=x", lying.with(X_ROT_90.then(Y_ROT_90)));
		variants.put("axis=y", upright);
		variants.put("axis=z", lying.with(X_ROT_90));
		blockStateOutput.accept(new MultiVariantGenerator(block, variants));
	}

	public void createAirLikeBlock(Block air, Item particleItem) {
		var model = ModelTemplates.PARTICLE_ONLY.create(air, Map.of("particle", ModelLocationUtils.getModelLocation(particleItem)), modelOutput);
		blockStateOutput.accept(MultiVariantGenerator.dispatch(air, plainVariant(model)));
	}

	public BlockFamilyProvider family(Block baseBlock) {
		// Always a plain cube; Minecraft picks the base block's textured model from its own table,
		// defaulting to a cube.
		createTrivialCube(baseBlock);
		return new BlockFamilyProvider(baseBlock);
	}

	public class BlockFamilyProvider {
		private final Block baseBlock;
		private final Map<String, Identifier> textures;

		private BlockFamilyProvider(Block baseBlock) {
			this.baseBlock = baseBlock;
			var texture = ModelLocationUtils.getModelLocation(baseBlock);
			this.textures = Map.of("bottom", texture, "top", texture, "side", texture);
		}

		public BlockFamilyProvider generateFor(BlockFamily family) {
			family.getVariants().forEach((variant, block) -> {
				switch (variant) {
					case SLAB -> slab(block);
					case STAIRS -> stairs(block);
					// Only slab and stairs variants get models here; Minecraft's provider also
					// handles walls, fences, doors, buttons and the other family variants, which
					// throw in this stub.
					default -> throw new UnsupportedOperationException("No models for block family variant " + variant);
				}
			});
			return this;
		}

		private void slab(Block block) {
			Map<String, MultiVariant> variants = new LinkedHashMap<>();
			variants.put("type=bottom", plainVariant(ModelTemplates.SLAB_BOTTOM.create(block, textures, modelOutput)));
			variants.put("type=double", plainVariant(ModelLocationUtils.getModelLocation(baseBlock)));
			variants.put("type=top", plainVariant(ModelTemplates.SLAB_TOP.create(block, textures, modelOutput)));
			blockStateOutput.accept(new MultiVariantGenerator(block, variants));
		}

		private void stairs(Block block) {
			var straight = ModelTemplates.STAIRS_STRAIGHT.create(block, textures, modelOutput);
			var inner = ModelTemplates.STAIRS_INNER.create(block, textures, modelOutput);
			var outer = ModelTemplates.STAIRS_OUTER.create(block, textures, modelOutput);
			Map<String, MultiVariant> variants = new LinkedHashMap<>();
			var facings = List.of("east", "south", "west", "north");
			for (int i = 0; i < facings.size(); i++) {
				for (String half : List.of("bottom", "top")) {
					for (String shape : List.of("straight", "inner_left", "inner_right", "outer_left", "outer_right")) {
						var model = shape.startsWith("inner") ? inner : shape.startsWith("outer") ? outer : straight;
						int y = 90 * i;
						if (half.equals("bottom") && shape.endsWith("left")) y += 270;
						if (half.equals("top") && shape.endsWith("right")) y += 90;
						int x = half.equals("top") ? 180 : 0;
						variants.put("facing=" + facings.get(i) + ",half=" + half + ",shape=" + shape,
								new MultiVariant(List.of(new Variant(model, x, y % 360, x != 0 || y % 360 != 0))));
					}
				}
			}
			blockStateOutput.accept(new MultiVariantGenerator(block, variants));
		}
	}
}
