package unnamed;

/** A notification row's pending load; its holder is the row's AdapterHolder (TaskRunnable kind 7). */
public final class OneDownloadCache {
    public final Object holder;

    public OneDownloadCache(Object holder) {
        this.holder = holder;
    }
}
