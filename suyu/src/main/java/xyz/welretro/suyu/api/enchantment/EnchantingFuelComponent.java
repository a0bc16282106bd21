/*
 * Describes how an item acts as enchanting-table fuel: a fixed level adjustment, a level scale
 * factor, per-enchantment weight adjustments and an optional set of allowed enchantments. Values
 * come from the JSON-style CODEC, from PACKET_CODEC over the network, or from the Builder, which
 * resolves enchantment keys through a registry lookup. In the CODEC and Builder paths the weight
 * map is copied into an unmodifiable map. Absent codec fields fall back to the same values as
 * DEFAULT.
 */
package xyz.welretro.suyu.api.enchantment;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import it.unimi.dsi.fastutil.objects.Object2IntMap;
import it.unimi.dsi.fastutil.objects.Object2IntMaps;
import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.util.Optional;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistryCodecs;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.enchantment.Enchantment;

import org.jspecify.annotations.Nullable;

/**
 * Controls the behavior of this item when it is used as fuel in an enchanting table.
 *
 * @param fixedLevelAdjustment A fixed adjustment to the enchanting level.
 * @param levelFactor The factor by which the enchanting level is scaled.
 * @param weightAdjustments Adjustments added to the weights of the given enchantments.
 * @param validEnchantments The enchantments that may be applied, if present.
 */
public record EnchantingFuelComponent(
        int fixedLevelAdjustment,
        float levelFactor,
        Object2IntMap<Holder<Enchantment>> weightAdjustments,
        Optional<HolderSet<Enchantment>> validEnchantments
) {
    /**
     * Holds the values CODEC uses for missing fields: adjustment 0, factor 1, an empty weight map
     * and no enchantment restriction.
     */
    public static final EnchantingFuelComponent DEFAULT = new EnchantingFuelComponent(0, 1, Object2IntMaps.emptyMap(), Optional.empty());

    /**
     * Decoding copies the parsed map into an unmodifiable Object2IntMap, while encoding hands the
     * stored map back unchanged; a missing "valid_enchantments" decodes to Optional.empty().
     */
    public static final Codec<EnchantingFuelComponent> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    Codec.INT.optionalFieldOf("fixed_level_adjustment", 0).forGetter(EnchantingFuelComponent::fixedLevelAdjustment),
                    Codec.FLOAT.optionalFieldOf("level_factor", 1f).forGetter(EnchantingFuelComponent::levelFactor),
                    Codec.unboundedMap(Enchantment.CODEC, Codec.INT)
                            .xmap(
                                    m -> Object2IntMaps.unmodifiable(new Object2IntOpenHashMap<>(m)),
                                    map -> map
                            )
                            .optionalFieldOf("weight_adjustments", Object2IntMaps.emptyMap()).forGetter(EnchantingFuelComponent::weightAdjustments),
                    RegistryCodecs.homogeneousList(Registries.ENCHANTMENT).optionalFieldOf("valid_enchantments").forGetter(EnchantingFuelComponent::validEnchantments)
            ).apply(instance, EnchantingFuelComponent::new)
    );

    /**
     * Field order here fixes the wire order, adjustment, factor, map, optional set, and the
     * composite writes and reads in that same order; unlike CODEC, a decoded weight map is left as
     * a plain modifiable hash map.
     */
    public static final StreamCodec<? super RegistryFriendlyByteBuf, EnchantingFuelComponent> PACKET_CODEC = StreamCodec.composite(
            ByteBufCodecs.VAR_INT, EnchantingFuelComponent::fixedLevelAdjustment,
            ByteBufCodecs.FLOAT, EnchantingFuelComponent::levelFactor,
            ByteBufCodecs.map(
                    // the decoder fills this map entry by entry, so it must stay modifiable
                    expected -> new Object2IntOpenHashMap<>(expected),
                    Enchantment.STREAM_CODEC, ByteBufCodecs.VAR_INT
            ), EnchantingFuelComponent::weightAdjustments,
            ByteBufCodecs.optional(ByteBufCodecs.holderSet(Registries.ENCHANTMENT)), EnchantingFuelComponent::validEnchantments,
            EnchantingFuelComponent::new
    );

    /**
     * The lookup is needed because weight adjustments are given as registry keys and must be
     * turned into holders.
     */
    public static Builder builder(HolderLookup.Provider lookup) {
        return new Builder(lookup);
    }

    /**
     * Starts from the same values as DEFAULT, so setters only need to be called for fields that
     * differ.
     */
    public static class Builder {
        private final HolderLookup.Provider lookup;
        private int fixedLevelAdjustment = 0;
        private float levelFactor = 1;
        private final Object2IntMap<Holder<Enchantment>> weightAdjustments = new Object2IntOpenHashMap<>();
        private @Nullable HolderSet<Enchantment> validEnchantments = null;

        private Builder(HolderLookup.Provider lookup) {
            this.lookup = lookup;
        }

        public Builder fixedLevelAdjustment(int fixedLevelAdjustment) {
            this.fixedLevelAdjustment = fixedLevelAdjustment;
            return this;
        }

        public Builder levelFactor(float levelFactor) {
            this.levelFactor = levelFactor;
            return this;
        }

        /**
         * The key is resolved at once through getOrThrow, so an unregistered enchantment throws
         * here rather than in build; calling again with the same key replaces the earlier
         * adjustment.
         */
        public Builder weightAdjustment(ResourceKey<Enchantment> enchantment, int adjustment) {
            this.weightAdjustments.put(
                    lookup.getOrThrow(enchantment),
                    adjustment
            );
            return this;
        }

        public Builder validEnchantments(HolderSet<Enchantment> validEnchantments) {
            this.validEnchantments = validEnchantments;
            return this;
        }

        /**
         * Copies the working map, so later builder calls do not change a component already built;
         * a validEnchantments never set, or set to null, becomes Optional.empty().
         */
        public EnchantingFuelComponent build() {
            return new EnchantingFuelComponent(
                    fixedLevelAdjustment,
                    levelFactor,
                    Object2IntMaps.unmodifiable(new Object2IntOpenHashMap<>(weightAdjustments)),
                    Optional.ofNullable(validEnchantments)
            );
        }
    }
}
