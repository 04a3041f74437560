/*
 * Subclass of xs0 that only passes a zs0 source to its constructor.
 */
package unnamed;

import ads_mobile_sdk.xs0;
import ads_mobile_sdk.zs0;

public final class SimpleAdapterWrapper extends xs0 {
    public SimpleAdapterWrapper(zs0 source) {
        super(source);
    }
}
