// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Holds only a factory, size and eye height per type, and registers just four types.
 */
public class EntityType<T extends Entity> {
	public static final EntityType<ItemEntity> ITEM = register("item", Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25f, 0.25f));
	public static final EntityType<Player> PLAYER = register("player", Builder.<Player>of((t, l) -> new Player(l), MobCategory.MISC).sized(0.6f, 1.8f).eyeHeight(1.62f));
	public static final EntityType<Monster> HUSK = monster("husk", 0.6f, 1.95f);
	public static final EntityType<Monster> PARCHED = monster("parched", 0.6f, 1.99f);
	private final EntityFactory<T> factory;
	private final float width;
	private final float height;
	private final float eyeHeight;
	private final String descriptionId;

	private EntityType(Builder<T> b, ResourceKey<EntityType<?>> key) {
		factory = b.factory;
		width = b.width;
		height = b.height;
		eyeHeight = b.eyeHeight < 0 ? b.height * 0.85f : b.eyeHeight;
		descriptionId = key.identifier().toLanguageKey("entity");
	}

	private static <T extends Entity> EntityType<T> register(String name, Builder<T> builder) {
		ResourceKey<EntityType<?>> key = ResourceKey.create(Registries.ENTITY_TYPE, Identifier.withDefaultNamespace(name));
		return Registry.register(BuiltInRegistries.ENTITY_TYPE, key, builder.build(key));
	}

	private static EntityType<Monster> monster(String name, float width, float height) {
		return register(name, Builder.<Monster>of((t, l) -> new Monster(t, l) {}, MobCategory.MONSTER).sized(width, height));
	}

	public T create(Level level) { return factory.create(this, level); }

	/**
	 * Only creates, centres and adds the entity; the game's spawn can also return null and
	 * finalizes mob spawns.
	 */
	public T spawn(ServerLevel level, BlockPos pos, EntitySpawnReason reason) {
		T entity = create(level);
		entity.setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5);
		level.addFreshEntity(entity);
		return entity;
	}

	public float getWidth() { return width; }
	public float getHeight() { return height; }
	public float getEyeHeight() { return eyeHeight; }
	public String getDescriptionId() { return descriptionId; }

	@Override
	public String toString() { return descriptionId; }

	@FunctionalInterface
	public interface EntityFactory<T extends Entity> {
		T create(EntityType<T> type, Level level);
	}

	public static class Builder<T extends Entity> {
		private final EntityFactory<T> factory;
		private float width = 0.6f;
		private float height = 1.8f;
		private float eyeHeight = -1;
		private Builder(EntityFactory<T> factory) { this.factory = factory; }

		/**
		 * The category is ignored; the game's builder keeps it.
		 */
		public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) {
			return new Builder<>(factory);
		}

		public Builder<T> sized(float width, float height) {
			this.width = width;
			this.height = height;
			return this;
		}

		public Builder<T> eyeHeight(float eyeHeight) {
			this.eyeHeight = eyeHeight;
			return this;
		}

		/**
		 * Both settings are ignored here, while the game stores them on the built type.
		 */
		public Builder<T> clientTrackingRange(int range) { return this; }
		public Builder<T> updateInterval(int interval) { return this; }

		public EntityType<T> build(ResourceKey<EntityType<?>> key) { return new EntityType<>(this, key); }
	}
}
