package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** A theme of the store's catalogue, or one on this device. */
public final class ThemeItem implements Serializable {
    public String themeName;
    public String packageName;
    /** The folder the theme's package is saved to. */
    public String savePath;
    /** The file the theme's wallpaper picture is copied to. */
    public String wallpaperPath;
    public int themeId;
    public int likeCount;
    /** The like count of a theme installed on this device; below 0 when none is known. */
    public int installedLikeCount;
    public double zipSize;
    public boolean isPrime;
    public int newHotTag;
    public final ArrayList<String> previews = new ArrayList<>();
    /** Previews in the tall (9:19) shape. */
    public final ArrayList<String> tallPreviews = new ArrayList<>();
    public String coverUrl;
    public final ArrayList<String> categories = new ArrayList<>();
    public String category;
    public final ArrayList<String> tagCategories = new ArrayList<>();
    public String zipUrl;
    /** From the store's catalogue rather than found on this device. */
    public boolean fromStore;
    public boolean isDownloaded;
    public boolean isLiked;
    public boolean applied;
    public int position;
    /** The name shown for the theme, and when its folder was last changed. */
    public String displayName;
    public long lastModified;
    /** The drawable that previews a built-in theme. */
    public String previewKey;
}
