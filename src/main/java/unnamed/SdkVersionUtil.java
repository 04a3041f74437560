/*
 * Reports whether the device runs at least Android 15, from the SDK level or, on level 34, a
 * preview codename.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;

public abstract class SdkVersionUtil {
   public static final int DEVICE_SDK_LEVEL;

   static {
      DEVICE_SDK_LEVEL = 0;
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= 30) {
         SdkExtensionsHelper.getExtensionVersion(30);
      }

      if (sdkInt >= 30) {
         SdkExtensionsHelper.getExtensionVersion(31);
      }

      if (sdkInt >= 30) {
         SdkExtensionsHelper.getExtensionVersion(33);
      }

      if (sdkInt >= 30) {
         SdkExtensionsHelper.getExtensionVersion(1000000);
      }

   }

   /**
    * Release builds report "REL" and always get false. Otherwise both names are uppercased in the
    * root locale and compared alphabetically: "VANILLAICECREAM" against itself gives true, while
    * "UPSIDEDOWNCAKE" sorts earlier and gives false.
    */
   public static final boolean isCodenameAtLeast(String name) {
      String codename = Build.VERSION.CODENAME;
      codename.getClass();
      if (!"REL".equals(codename)) {
         Locale locale = Locale.ROOT;
         codename = codename.toUpperCase(locale);
         codename.getClass();
         name = name.toUpperCase(locale);
         name.getClass();
         if (codename.compareTo(name) >= 0) {
            return true;
         }
      }

      return false;
   }

   public static final boolean isAtLeastAndroid15() {
      int sdkInt = Build.VERSION.SDK_INT;
      // Level 35 or higher is accepted outright; level 34 passes only on a
      // VanillaIceCream-or-later preview.
      return sdkInt >= 35 || sdkInt >= 34 && isCodenameAtLeast("VanillaIceCream");
   }
}
