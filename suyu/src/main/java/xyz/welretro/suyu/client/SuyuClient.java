/*
 * Client entry point whose initializer currently registers nothing.
 */
package xyz.welretro.suyu.client;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class SuyuClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
