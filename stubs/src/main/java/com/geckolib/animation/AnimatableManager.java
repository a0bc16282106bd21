// Stand-in for GeckoLib's AnimatableManager: made once per instance, it has the animatable register its controllers.
package com.geckolib.animation;

import com.geckolib.animatable.GeoAnimatable;

public class AnimatableManager {
    public AnimatableManager(GeoAnimatable animatable) { animatable.registerControllers(new ControllerRegistrar()); }

    // Controllers are not modelled: nothing is animated in the stand-in.
    public static final class ControllerRegistrar {}
}
