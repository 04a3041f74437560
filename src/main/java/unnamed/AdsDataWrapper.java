/*
 * Final subclass of do_ that hands an AdsConfig to its constructor.
 */
package unnamed;

import ads_mobile_sdk.do_;

public final class AdsDataWrapper extends do_ {
   public AdsDataWrapper(AdsConfig config) {
      super(config);
   }
}
