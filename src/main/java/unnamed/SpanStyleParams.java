/*
 * Immutable value object for a styled text span: the text, an item list, a line limit, two Shader2
 * values, spacing and size floats, gravity, alignment and four paddings. equals compares every
 * field, and hashCode mixes those same fields.
 */
package unnamed;

import java.util.List;

public final class SpanStyleParams extends BaseSpanStyle {
    public final String text;

    public final List items;

    public final int maxLines;

    public final Shader2 fontFamily;

    public final float letterSpacing;

    public final Shader2 fontWeight;

    public final float lineHeight;

    public final float textSize;

    public final int alignment;

    public final int gravity;

    public final float paddingStart;

    public final float paddingTop;

    public final float paddingEnd;

    public final float paddingBottom;

    /**
     * gravity comes before alignment in the parameter list. Swapping the two int arguments at a
     * call site still compiles and silently swaps the fields.
     */
    public SpanStyleParams(String text, List items, int maxLines, Shader2 fontFamily,
                                      float letterSpacing, Shader2 fontWeight, float lineHeight, float textSize,
                                      int gravity, int alignment, float paddingStart, float paddingTop,
                                      float paddingEnd, float paddingBottom) {
        this.text = text;
        this.items = items;
        this.maxLines = maxLines;
        this.fontFamily = fontFamily;
        this.letterSpacing = letterSpacing;
        this.fontWeight = fontWeight;
        this.lineHeight = lineHeight;
        this.textSize = textSize;
        this.gravity = gravity;
        this.alignment = alignment;
        this.paddingStart = paddingStart;
        this.paddingTop = paddingTop;
        this.paddingEnd = paddingEnd;
        this.paddingBottom = paddingBottom;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        
        SpanStyleParams that = (SpanStyleParams) obj;
        
        // text is compared with equals and must be non-null; fontFamily, fontWeight and items go
        // through BindingErrors.areEqual. Floats are compared with ==, so a NaN field makes a copy
        // unequal, while 0.0 and -0.0 count as equal.
        return text.equals(that.text) &&
               BindingErrors.areEqual(fontFamily, that.fontFamily) &&
               letterSpacing == that.letterSpacing &&
               BindingErrors.areEqual(fontWeight, that.fontWeight) &&
               lineHeight == that.lineHeight &&
               textSize == that.textSize &&
               gravity == that.gravity &&
               alignment == that.alignment &&
               paddingStart == that.paddingStart &&
               paddingTop == that.paddingTop &&
               paddingEnd == that.paddingEnd &&
               paddingBottom == that.paddingBottom &&
               maxLines == that.maxLines &&
               BindingErrors.areEqual(items, that.items);
    }

    @Override
    public final int hashCode() {
        // text and items are hashed directly and must be non-null here. fontFamily and fontWeight
        // contribute 0 when null.
        int result = text.hashCode();
        
        result = 31 * result + items.hashCode();
        
        result = 31 * result + (fontFamily != null ? fontFamily.hashCode() : 0);
        
        // hashFloat already multiplies its result by the given factor
        result = StringFormatter.hashFloat(letterSpacing, 31 * result, 31);
        
        // Some steps multiply by 31 before adding, while others add straight onto a hashFloat
        // result, so reordering these lines changes every hash value.
        result = result + (fontWeight != null ? fontWeight.hashCode() : 0);
        
        result = StringFormatter.hashFloat(lineHeight, 31 * result, 31);
        
        result = StringFormatter.hashFloat(textSize, result, 31);
        
        result = result + gravity;
        
        result = 31 * result + alignment;
        
        result = StringFormatter.hashFloat(paddingStart, 31 * result, 31);
        
        result = StringFormatter.hashFloat(paddingTop, result, 31);
        
        result = StringFormatter.hashFloat(paddingEnd, result, 31);
        
        result = StringFormatter.hashFloat(paddingBottom, result, 31);
        
        return result + maxLines;
    }
}
