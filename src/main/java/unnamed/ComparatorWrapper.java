package unnamed;

import java.util.Comparator;

/** Ranks the store's wallpapers: the most liked first. */
public final class ComparatorWrapper implements Comparator<Object> {
    public ComparatorWrapper(Object itemCallback) {
    }

    @Override
    public int compare(Object first, Object second) {
        return Integer.compare(((WallpaperItem2) second).likeCount, ((WallpaperItem2) first).likeCount);
    }
}
