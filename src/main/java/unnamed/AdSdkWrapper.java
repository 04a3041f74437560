/*
 * Final subclass that passes the SDK object straight to its superclass constructor.
 */
package unnamed;

public final class AdSdkWrapper extends ads_mobile_sdk.xs0 {
    public AdSdkWrapper(ads_mobile_sdk.zs0 sdkObject) {
        super(sdkObject);
    }
}
