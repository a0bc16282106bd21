// Stand-in for GeckoLib's AnimatableInstanceCache.
package com.geckolib.animatable.instance;

import com.geckolib.animatable.GeoAnimatable;
import com.geckolib.animation.AnimatableManager;

import java.util.*;

public class AnimatableInstanceCache {
	private final GeoAnimatable animatable;
	public final Map<Long, AnimatableManager> managers = new HashMap<>();
	public AnimatableInstanceCache(GeoAnimatable animatable) { this.animatable = animatable; }
	public AnimatableManager getManagerForId(long id) { return managers.computeIfAbsent(id, i -> new AnimatableManager(animatable)); }
}
