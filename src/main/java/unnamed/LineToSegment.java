/*
 * Adds a straight line in the segment's own space: the path goes back through matrix's inverse, is
 * extended to the point, then is transformed again.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

public final class LineToSegment extends PathSegment {

    public float pointX = 0;
    public float pointY = 0;

    @Override
    public final void applyTo(Matrix matrix, Path path) {
        Matrix inv = this.tempMatrix;
        matrix.invert(inv);
        path.transform(inv);
        path.lineTo(this.pointX, this.pointY);
        path.transform(matrix);
    }
}
