package unnamed;

/** One tool of the toolbox screen: its icon, the launcher entry it opens, its name. */
public final class ToolboxItem {
    public final int iconRes;
    public final String key;
    public final String title;

    public ToolboxItem(int iconRes, String key, String title) {
        this.iconRes = iconRes;
        this.key = key;
        this.title = title;
    }
}
