/*
 * Animates a Matrix by interpolating each of its nine entries between the start and end matrices,
 * and records every fraction on the owner.
 */
package unnamed;

import android.animation.TypeEvaluator;
import android.graphics.Matrix;

public final class MatrixEvaluator implements TypeEvaluator {
    public final AnimationTarget owner;
    public final float[] startValues = new float[9];
    public final float[] endValues = new float[9];
    /**
     * Reused for every frame, so evaluate returns the same Matrix on each call; a caller that
     * keeps a frame must copy it.
     */
    public final Matrix result = new Matrix();

    public MatrixEvaluator(AnimationTarget owner) {
        this.owner = owner;
    }

    @Override
    public final Object evaluate(float fraction, Object startValue, Object endValue) {
        Matrix startMatrix = (Matrix) startValue;
        Matrix endMatrix = (Matrix) endValue;
        owner.fraction = fraction;
        startMatrix.getValues(startValues);
        endMatrix.getValues(endValues);
        for (int i = 0; i < 9; i++) {
            // Each entry in endValues is overwritten only after its own start and end values were
            // read, so the two shared arrays need no third buffer.
            endValues[i] = InterpolationUtils.interpolate(endValues[i], startValues[i], fraction, startValues[i]);
        }
        result.setValues(endValues);
        return result;
    }
}
