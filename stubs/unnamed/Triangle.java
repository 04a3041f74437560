package unnamed;

/** Stand-in for a Delaunay triangulation library's triangle (not served): lets MultiHolder's triangulation compile; nothing of the app runs it. Edges are PageModel kind 14 pairs. */
public final class Triangle {
    public final Vector2 a;
    public final Vector2 b;
    public final Vector2 c;

    public Triangle(Vector2 a, Vector2 b, Vector2 c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    public boolean hasVertex(Object vertex) {
        return vertex == this.a || vertex == this.b || vertex == this.c;
    }

    /** True when both ends of the edge are corners of this triangle. */
    public boolean hasEdge(PageModel edge) {
        return hasVertex(edge.first) && hasVertex(edge.second);
    }

    /** The corner that is not an end of the edge. */
    public Vector2 oppositeVertex(PageModel edge) {
        return edge.first != this.a && edge.second != this.a ? this.a : edge.first != this.b && edge.second != this.b ? this.b : this.c;
    }
}
