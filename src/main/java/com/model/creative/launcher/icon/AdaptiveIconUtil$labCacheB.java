/*
 * Gives each thread its own three-element double array, created the first time that thread asks
 * for it.
 */
package com.model.creative.launcher.icon;

final class AdaptiveIconUtil$labCacheB extends ThreadLocal {
    @Override
    public final Object initialValue() {
        return new double[3];
    }

    public AdaptiveIconUtil$labCacheB() {}
}
