// Stand-in for Minecraft's Model.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;

public abstract class Model<S> {
	public final ModelPart root;
	protected Model(ModelPart root) { this.root = root; }
}
