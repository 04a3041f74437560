/*
 * Component subclass that adds nothing and passes its params straight to the base constructor.
 */
package unnamed;

public final class ZsWrapper extends ads_mobile_sdk.BaseComponent {
    public ZsWrapper(ads_mobile_sdk.ComponentParams params) {
        super(params);
    }
}
