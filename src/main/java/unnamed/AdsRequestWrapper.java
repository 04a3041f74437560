/*
 * Final subclass that hands its source straight to the parent constructor and adds no behavior.
 */
package unnamed;

public final class AdsRequestWrapper extends ads_mobile_sdk.xs0 {
   public AdsRequestWrapper(ads_mobile_sdk.zs0 source) {
      super(source);
   }
}
