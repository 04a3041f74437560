package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Stand-in for a Delaunay triangulation library's set of triangles (not served): lets MultiHolder's triangulation compile; nothing of the app runs it. */
public final class TriangleSoup {
    public final List triangles;

    public TriangleSoup(int capacity) {
        this.triangles = new ArrayList(capacity);
    }

    public void add(Triangle triangle) {
        this.triangles.add(triangle);
    }

    /** The other triangle that has the edge, or null. */
    public Triangle findNeighbour(Triangle triangle, PageModel edge) {
        for (Object other : this.triangles) {
            if (other != triangle && ((Triangle) other).hasEdge(edge)) {
                return (Triangle) other;
            }
        }
        return null;
    }

    public void removeTrianglesWithVertex(Vector2 vertex) {
        for (Iterator it = this.triangles.iterator(); it.hasNext(); ) {
            if (((Triangle) it.next()).hasVertex(vertex)) {
                it.remove();
            }
        }
    }
}
