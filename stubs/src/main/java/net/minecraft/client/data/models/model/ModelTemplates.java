// Stand-in for Minecraft's ModelTemplates.
package net.minecraft.client.data.models.model;

import net.minecraft.resources.Identifier;

public class ModelTemplates {
	public static final ModelTemplate FLAT_ITEM = create("item/generated", "");
	public static final ModelTemplate FLAT_HANDHELD_ITEM = create("item/handheld", "");
	public static final ModelTemplate CUBE_ALL = create("block/cube_all", "");
	public static final ModelTemplate CUBE_COLUMN = create("block/cube_column", "");
	public static final ModelTemplate CUBE_COLUMN_HORIZONTAL = create("block/cube_column_horizontal", "_horizontal");
	public static final ModelTemplate SLAB_BOTTOM = create("block/slab", "");
	public static final ModelTemplate SLAB_TOP = create("block/slab_top", "_top");
	public static final ModelTemplate STAIRS_STRAIGHT = create("block/stairs", "");
	public static final ModelTemplate STAIRS_INNER = create("block/inner_stairs", "_inner");
	public static final ModelTemplate STAIRS_OUTER = create("block/outer_stairs", "_outer");
	public static final ModelTemplate PARTICLE_ONLY = new ModelTemplate(null, "");

	/**
	 * Builds a template from a parent and a suffix only; Minecraft's templates also name the
	 * texture slots that each model requires.
	 */
	private static ModelTemplate create(String parent, String suffix) {
		return new ModelTemplate(Identifier.withDefaultNamespace(parent), suffix);
	}
}
