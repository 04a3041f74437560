/*
 * Subclass of xs0 that only hands its source to the superclass constructor.
 */
package unnamed;

public final class ForwardingWrapper extends ads_mobile_sdk.xs0 {
    public ForwardingWrapper(ads_mobile_sdk.zs0 source) {
        super(source);
    }
}
