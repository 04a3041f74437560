package unnamed;

/** Stand-in for a Delaunay triangulation library's edge with its distance to a point (not served): lets MultiHolder's triangulation compile; nothing of the app runs it. Sorts nearest first. */
public final class EdgeDistance implements Comparable<EdgeDistance> {
    public final PageModel edge;
    public final double distance;

    public EdgeDistance(PageModel edge, double distance) {
        this.edge = edge;
        this.distance = distance;
    }

    @Override
    public int compareTo(EdgeDistance other) {
        return Double.compare(this.distance, other.distance);
    }
}
