package unnamed;

/** A band style of the edge light: its picture and its number (the border type). */
public final class StyleItem {
    public final int iconRes;
    public final int style;

    public StyleItem(int iconRes, int style) {
        this.iconRes = iconRes;
        this.style = style;
    }
}
