package unnamed;

/** A home saver in the saver list: its key, picture, title and an optional tag. */
public final class SaverItem {
    public String key;
    public int iconRes;
    public int title;
    public boolean showTag;
    public String tagText;
}
