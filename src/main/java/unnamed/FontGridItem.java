package unnamed;

import com.welrovan.theme.font.model.FontEntry;

/** One cell of a font grid: a font of the store. */
public final class FontGridItem {
    public final FontEntry font;

    public FontGridItem(FontEntry font) {
        this.font = font;
    }
}
