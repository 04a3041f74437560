package unnamed;

import java.util.Collection;

/** Stand-in for Glide's set of pooled bitmaps to prune (a) (not exposed): lets TaggedHolder2 prune compile; nothing of the app runs it. */
public final class BitmapPruneSet {
    public final Collection a;

    public BitmapPruneSet(Collection items) {
        this.a = items;
    }
}
