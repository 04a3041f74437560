package unnamed;

/** A theme of the store as the toolbox screen lists it: its name and preview. */
public final class ToolboxThemeItem {
    public final String name;
    public final String previewUrl;

    public ToolboxThemeItem(String name, String previewUrl) {
        this.name = name;
        this.previewUrl = previewUrl;
    }
}
