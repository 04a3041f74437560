package unnamed;

/** A view whose text and icons follow the light or dark look of what lies behind it. */
public interface ThemeAware {
    void applyTextColor(boolean useDarkText);
}
