package unnamed;

/*
 * Stand-in for a video composer library's size (not served): lets TaskRunnable case 6 compile;
 * nothing of the app runs it.
 */
public final class VideoSize {
    public final int width;
    public final int height;

    public VideoSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
