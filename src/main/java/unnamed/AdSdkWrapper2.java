/*
 * Thin subclass whose only constructor hands its parent to super.
 */
package unnamed;

public final class AdSdkWrapper2 extends ads_mobile_sdk.xs0 {
    public AdSdkWrapper2(ads_mobile_sdk.zs0 parent) {
        super(parent);
    }
}
