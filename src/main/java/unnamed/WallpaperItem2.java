package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

/** A wallpaper of the store's catalogue. */
public final class WallpaperItem2 implements Serializable {
    public String name;
    /** The full picture. */
    public String url;
    public String thumbnailUrl;
    public int likeCount;
    /** Whether the user likes it (the store feed's like button). */
    public boolean liked;
    public boolean isPrime;
    /** Offered among the launcher's suggestions. */
    public boolean recommended;
    public final ArrayList<String> tags = new ArrayList<>();
    /** The key the picture's preview is kept under while it is shown. */
    public String cacheKey;
}
