/*
 * Final subclass of xs0 that only forwards its zs0 argument to the parent constructor.
 */
package unnamed;

public final class AdRequestHolder extends ads_mobile_sdk.xs0 {
    public AdRequestHolder(ads_mobile_sdk.zs0 params) {
        super(params);
    }
}
