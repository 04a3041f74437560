/*
 * Text element of kind "text"; setMatrix keeps the caller's Matrix object itself, so later changes
 * to it show through.
 */
package unnamed;

import android.graphics.Matrix;

public final class MatrixTextElement
        extends TextElementBase
        implements MatrixHolder {

    public Matrix matrix;

    @Override
    public final void setMatrix(Matrix matrix) {
        this.matrix = matrix;
    }

    @Override
    public final String getKind() {
        return "text";
    }
}
