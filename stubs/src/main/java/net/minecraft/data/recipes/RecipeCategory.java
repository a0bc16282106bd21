// Stand-in for Minecraft's RecipeCategory.
package net.minecraft.data.recipes;

public enum RecipeCategory {
	BUILDING_BLOCKS("building_blocks", "building"),
	COMBAT("combat", "equipment"),
	MISC("misc", "misc");
	private final String folderName;
	final String bookCategory;

	RecipeCategory(String folderName, String bookCategory) {
		this.folderName = folderName;
		this.bookCategory = bookCategory;
	}

	public String getFolderName() { return folderName; }
}
