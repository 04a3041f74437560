/*
 * Immutable key/value pair with value-based equality. The static block calls SdkVersion.preload
 * for 0 and 1 once, when the class is initialized.
 */
package unnamed;

import j$.util.Objects;

public final class KeyValuePair2 {
   public final String key;
   public final String value;

   static {
      SdkVersion.preload(0);
      SdkVersion.preload(1);
   }

   public KeyValuePair2(String key, String value) {
      // The key is stored already normalized, so equals and hashCode see the normalized form.
      this.key = SdkVersion.normalize(key);
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if(this != other) {
         if(other != null) {
            if(this.getClass() != other.getClass()) {
               return false;
            }

            KeyValuePair2 pair = (KeyValuePair2)other;
            if(!Objects.equals(this.key, pair.key) || !Objects.equals(this.value, pair.value)) {
               return false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      // value must not be null here, or hashCode throws NullPointerException, although equals
      // accepts null values. A null key hashes as 0.
      int valueHash = this.value.hashCode() * 31;
      int keyHash;
      if(this.key != null) {
         keyHash = this.key.hashCode();
      } else {
         keyHash = 0;
      }

      return valueHash + keyHash;
   }
}
