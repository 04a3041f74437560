package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** A theme of the store's catalogue that is saved on this device. */
public final class StoreThemeData implements Serializable {
    public String name;
    public String packageName;
    /** The folder the theme is saved in. */
    public String dirPath;
    public int themeId;
    public int likes;
    public final ArrayList<String> categories = new ArrayList<>();
    public String category;
    public final ArrayList<String> previewUrls = new ArrayList<>();
    public final ArrayList<String> tallPreviewUrls = new ArrayList<>();
    public String previewUrl;
    public String zipUrl;
    public boolean installed;
    public boolean applied;
    public long lastModified;
    /** Whether the theme brings its own colour icon pack (H), which goes with it when deleted. */
    public boolean G;
    public ThemeInfo H;

    /** Drops the previews once the theme is no longer listed. */
    public void release() {
        this.previewUrls.clear();
        this.tallPreviewUrls.clear();
    }
}
