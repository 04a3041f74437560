/*
 * Final subclass that hands the given ad view straight to its base constructor.
 */
package unnamed;

public final class AdViewWrapper
        extends ads_mobile_sdk.xs0 {

    public AdViewWrapper(ads_mobile_sdk.zs0 adView) {
        super(adView);
    }
}
