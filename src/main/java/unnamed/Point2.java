package unnamed;

/** A point in pixels: where a cell of a free-style widget's app grid sits (AppGridAdapter3). */
public final class Point2 {
    public final int x;
    public final int y;

    public Point2(int x, int y) {
        this.x = x;
        this.y = y;
    }
}
