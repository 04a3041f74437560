package unnamed;

import com.welrovan.theme.font.model.FontEntry;

import java.util.Objects;

/** One row of a font list: the font it shows (equal when the fonts are equal). */
public final class FontItem {
    public final FontEntry entry;

    public FontItem(FontEntry entry) {
        this.entry = entry;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontItem && Objects.equals(this.entry, ((FontItem) other).entry);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(this.entry);
    }
}
