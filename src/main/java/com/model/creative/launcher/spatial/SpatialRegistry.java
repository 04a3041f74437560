/*
 * Contract for a store of spatial boxes keyed by element id, with register, unregister, clear and
 * snapshot reads.
 */
package com.model.creative.launcher.spatial;

import java.util.List;

public abstract class SpatialRegistry {
    public abstract List<SpatialBox> getSnapshot();
    public abstract void clear();
    public abstract void register(SpatialBox box);
    public abstract void unregister(String elementId);
}
