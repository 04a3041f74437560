/*
 * Holds one shared instance, built once at class load by passing an empty Optional to w81.a.
 */
package unnamed;

import j$.util.Optional;

public abstract class EmptyOptionalHolder {
   public static final ads_mobile_sdk.w81 EMPTY;

   static {
      EMPTY = ads_mobile_sdk.w81.a(Optional.empty());
   }
}
