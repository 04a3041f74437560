/*
 * Caches a matrix filled by a callback, and its inverse, as float arrays that are each recomputed
 * lazily. invalidate() marks both stale; computeMatrixValues refills the forward values and
 * getTransformedValues inverts them, so the inverse always follows the forward values.
 */
package unnamed;

import android.graphics.Matrix;

public final class MatrixCache {
    /**
     * Scratch matrix the callback writes into; it swaps roles with lastMatrix whenever the result
     * changes.
     */
    public Matrix cachedMatrix;
    public Matrix lastMatrix;
    public final ComposableInvoke2 mInvalidator;
    public boolean matrixDirty;
    public float[] values;
    public float[] valuesCopy;
    public boolean valid;
    public boolean valuesDirty;

    public MatrixCache(ComposableInvoke2 composableInvoke2) {
        this.mInvalidator = composableInvoke2;
        this.matrixDirty = true;
        this.valuesDirty = true;
        this.valid = true;
    }

    // returns null when the matrix cannot be inverted
    public final float[] getTransformedValues(Object obj) {
        // The array is allocated once and reused, so callers see the same instance updated in
        // place.
        float[] result = this.valuesCopy;
        if (result == null) {
            result = MatrixUtils.create();
            this.valuesCopy = result;
        }
        if (this.valuesDirty) {
            // Inversion runs only after invalidate(); valid keeps whether it succeeded until the
            // next invalidate().
            this.valid = MatrixMath.invertTo(computeMatrixValues(obj), result);
            this.valuesDirty = false;
        }
        if (this.valid) {
            return result;
        }
        return null;
    }

    public final float[] computeMatrixValues(Object obj) {
        float[] result = this.values;
        if (result == null) {
            result = MatrixUtils.create();
            this.values = result;
        }
        if (this.matrixDirty) {
            Matrix matrix = this.cachedMatrix;
            if (matrix == null) {
                matrix = new Matrix();
                this.cachedMatrix = matrix;
            }
            // The callback fills the scratch matrix, and the values array is recopied only when
            // that matrix differs from the previous one.
            this.mInvalidator.invoke(obj, matrix);
            Matrix matrix2 = this.lastMatrix;
            if (matrix2 == null || !matrix.equals(matrix2)) {
                ResultUtil.copyTo(matrix, result);
                // Swapping keeps the old matrix as the next scratch, so at most two Matrix objects
                // are ever allocated.
                this.cachedMatrix = matrix2;
                this.lastMatrix = matrix;
            }
            this.matrixDirty = false;
        }
        return result;
    }

    public final void invalidate() {
        this.matrixDirty = true;
        this.valuesDirty = true;
    }
}
