package unnamed;

/**
 * One load of a picture into the wallpaper crop screen: the screen keeps the current one, and a
 * step of an older load (TaskRunnable2 kind 22) does nothing.
 */
public final class LoadRequest {
    /** Told the outcome of the load (set by ActionHandler kind 13). */
    public LoadCallback callback;
}
