package unnamed;

/** An icon of the icon studio's list (MultiTypeAdapter kind 0): its label and drawable. */
public final class IconEntry {
    public final String label;
    public final int iconRes;

    public IconEntry(String label, int iconRes) {
        this.label = label;
        this.iconRes = iconRes;
    }
}
