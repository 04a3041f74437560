package unnamed;

/** Drops items from a set of cached bitmaps by a rule of its own (TaggedHolder2). */
public interface IteratorPruner {
    void prune(BitmapPruneSet set);
}
