package unnamed;

/** The two swatch colours a colour option shows in the style picker. */
public final class OptionPreviewColors {
    public int primary;
    public int secondary;
}
