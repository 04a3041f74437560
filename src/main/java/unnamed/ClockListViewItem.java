package unnamed;

/** One clock theme of the clock theme picker: its key, its preview layout, and whether it is the one picked. */
public final class ClockListViewItem {
    public String themeKey;
    public int layoutId;
    public boolean isBorder;
}
