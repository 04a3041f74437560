package unnamed;

/** Stand-in for a Delaunay triangulation library's 2D point (not served): lets MultiHolder's triangulation compile; nothing of the app runs it. */
public final class Vector2 {
    public final double x;
    public final double y;

    public Vector2(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public Vector2 subtract(Vector2 other) {
        return new Vector2(this.x - other.x, this.y - other.y);
    }

    public double dot(Vector2 other) {
        return this.x * other.x + this.y * other.y;
    }
}
