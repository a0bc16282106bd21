/*
 * Generates the English translations and block tag contents that the mod needs at data-generation
 * time. configure writes display names for the two Suyu tool-tier tags and all text keys used by
 * the recipe viewer's enchanting fuel entries. It also adds those Suyu tags to the vanilla
 * "incorrect for tool" tags, so lower tool tiers are denied blocks that need netherite or better.
 */
package xyz.welretro.suyu.client.impl.datagen;

import java.util.List;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

import xyz.welretro.suyu.api.block.SuyuBlockTags;
import xyz.welretro.suyu.api.datagen.TranslationBuilderExt;
import xyz.welretro.suyu.client.api.datagen.UniversalDataOutput;
import xyz.welretro.suyu.client.api.datagen.UniversalDataProvider;

@Environment(EnvType.CLIENT)
public class SuyuDataOutput extends UniversalDataOutput {
    /**
     * Field initializers run after the superclass constructor returns, so the en_us builder is
     * fetched once the context passed through super(ctx) is in place.
     */
    private final TranslationBuilderExt en = getTranslationBuilder("en_us");
    private static final String EFKEY = "suyu.recipeviewer.enchanting_fuel";

    protected SuyuDataOutput(UniversalDataProvider.OutputContext ctx) {
        super(ctx);
    }

    @Override
    public void configure() {
        en.add(SuyuBlockTags.NEEDS_NETHERITE_TOOL, "Needs Netherite Tool");
        en.add(SuyuBlockTags.NEEDS_ABOVE_NETHERITE_TOOL, "Needs Tool Above Netherite");
        // Each tier below netherite gets both Suyu tags, so copper, wood, stone, iron, gold and
        // diamond tools count as incorrect for netherite-level and above-netherite blocks.
        for (TagKey<Block> blockTag : List.of(
                BlockTags.INCORRECT_FOR_COPPER_TOOL,
                BlockTags.INCORRECT_FOR_DIAMOND_TOOL,
                BlockTags.INCORRECT_FOR_GOLD_TOOL,
                BlockTags.INCORRECT_FOR_IRON_TOOL,
                BlockTags.INCORRECT_FOR_STONE_TOOL,
                BlockTags.INCORRECT_FOR_WOODEN_TOOL
        )) {
            // The entries are added as optional tag references, so the generated tag still loads
            // when a referenced tag has no definition.
            blockTags.valueLookupBuilder(blockTag)
                    .addOptionalTag(SuyuBlockTags.NEEDS_NETHERITE_TOOL)
                    .addOptionalTag(SuyuBlockTags.NEEDS_ABOVE_NETHERITE_TOOL);
        }
        // Netherite receives only the above-netherite tag, which leaves NEEDS_NETHERITE_TOOL
        // blocks mineable with netherite tools.
        blockTags.valueLookupBuilder(BlockTags.INCORRECT_FOR_NETHERITE_TOOL)
                .addOptionalTag(SuyuBlockTags.NEEDS_ABOVE_NETHERITE_TOOL);

        // These keys must match the ones EnchantingFuelClientRecipe.describe uses, and each %s is
        // filled by its arguments in order.
        en.add("suyu.recipeviewer.enchanting_fuel", "Enchanting Fuel");
        en.add("suyu.recipeviewer.enchanting_fuel.level_adjustment", "Max Level: %s");
        en.add("suyu.recipeviewer.enchanting_fuel.level_adjustment.mult", "×%s");
        en.add("suyu.recipeviewer.enchanting_fuel.level_adjustment.add", "+%s");
        en.add("suyu.recipeviewer.enchanting_fuel.level_adjustment.mult_add", "×%s +%s");
        en.add("suyu.recipeviewer.enchanting_fuel.weight_adjustments", "Weight Adjustments");
        // The sign is part of the text because describe passes only the absolute value of the
        // adjustment.
        en.add("suyu.recipeviewer.enchanting_fuel.weight_adjustment.entry.pos", "❧ %s +%s");
        en.add("suyu.recipeviewer.enchanting_fuel.weight_adjustment.entry.neg", "❧ %s -%s");
        en.add("suyu.recipeviewer.enchanting_fuel.valid_enchantments.singular", "%s Valid Enchantment");
        en.add("suyu.recipeviewer.enchanting_fuel.valid_enchantments.plural", "%s Valid Enchantments");
        en.add("suyu.recipeviewer.enchanting_fuel.valid_enchantments.entry", "❧ %s");
    }
}
