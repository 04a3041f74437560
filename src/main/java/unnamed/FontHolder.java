/*
 * Holds a font either as a typeface or as a resource id; the unused form stays null or 0.
 */
package unnamed;

import android.graphics.Typeface;

public final
class FontHolder {
   public final Typeface typeface;
   public final int fontResId;


   public FontHolder(int fontResId) {
      this.typeface = null;
      this.fontResId = fontResId;
   }

   public FontHolder(Typeface typeface) {
      this.typeface = typeface;
      this.fontResId = 0;
   }
}
