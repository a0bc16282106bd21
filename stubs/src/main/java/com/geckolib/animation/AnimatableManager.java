// Stand-in for GeckoLib's AnimatableManager.
package com.geckolib.animation;

import com.geckolib.animatable.GeoAnimatable;

public class AnimatableManager {
	public AnimatableManager(GeoAnimatable animatable) { animatable.registerControllers(new ControllerRegistrar()); }
	/**
	 * The registrar here has no way to add controllers; GeckoLib's collects the controllers added
	 * to it.
	 */
	public static final class ControllerRegistrar {}
}
