// Stand-in for GeckoLib's GeoEntity: an entity GeckoLib animates.
package com.geckolib.animatable;

public interface GeoEntity extends GeoAnimatable {
}
