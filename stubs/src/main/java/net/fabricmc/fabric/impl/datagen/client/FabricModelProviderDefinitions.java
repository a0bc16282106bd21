// Stand-in for Fabric API's FabricModelProviderDefinitions.
package net.fabricmc.fabric.impl.datagen.client;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;

public interface FabricModelProviderDefinitions {
	void setFabricPackOutput(FabricPackOutput packOutput);
}
