/*
 * Value key of four ParagraphStyle references that compares and hashes them field by field, so two
 * keys holding equal styles in the same slots match in hash-based collections.
 */
package unnamed;

public final class QuadKey {
   public final ParagraphStyle first;
   public final ParagraphStyle second;
   public final ParagraphStyle third;
   public final ParagraphStyle fourth;

   public QuadKey(ParagraphStyle first, ParagraphStyle second, ParagraphStyle third, ParagraphStyle fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   /**
    * Slots are compared in order with ContextUtils.areEqual, stopping at the first mismatch.
    */
   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other != null && other instanceof QuadKey) {
         QuadKey key = (QuadKey)other;
         other = key.first;
         if (!ContextUtils.areEqual(this.first, other)) {
            return false;
         } else if (!ContextUtils.areEqual(this.second, key.second)) {
            return false;
         } else if (!ContextUtils.areEqual(this.third, key.third)) {
            return false;
         } else {
            return ContextUtils.areEqual(this.fourth, key.fourth);
         }
      } else {
         return false;
      }
   }

   /**
    * Each slot folds in as result * 31 + hash, with a null slot counting 0; e.g. hashes 1, 2, 3, 4
    * give ((1 * 31 + 2) * 31 + 3) * 31 + 4 = 31810. Large hashes overflow and wrap in int
    * arithmetic.
    */
   @Override
   public final int hashCode() {
      ParagraphStyle style = this.first;
      int none = 0;
      int part;
      if (style != null) {
         part = style.hashCode();
      } else {
         part = 0;
      }

      int result = part * 31;
      style = this.second;
      if (style != null) {
         part = style.hashCode();
      } else {
         part = 0;
      }

      result = (result + part) * 31;
      style = this.third;
      if (style != null) {
         part = style.hashCode();
      } else {
         part = 0;
      }

      result = (result + part) * 31;
      style = this.fourth;
      part = none;
      if (style != null) {
         part = style.hashCode();
      }

      return result + part;
   }
}
