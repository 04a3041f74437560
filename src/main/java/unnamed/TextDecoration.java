package unnamed;

/** A text decoration to choose: its type is what the preview shows ({@link DecoratedTextView}). */
public final class TextDecoration {
    public final int type;

    public TextDecoration(int type) {
        this.type = type;
    }
}
