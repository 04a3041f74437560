/*
 * Three-component color space whose first component ranges over 0 to 1 and the other two over -0.5
 * to 0.5. The forward conversion in f multiplies by xyzMatrix, takes a per-component cube root and
 * multiplies by rgbMatrix. The inverse in d and e clamps to those ranges, multiplies by
 * rgbMatrixInverse, cubes and multiplies by xyzMatrixInverse. d yields the first two inverse
 * components and e the third, so a caller needs both for a full result. All four matrices are
 * built once in the static initializer.
 */
package unnamed;

public final class LabColorSpace extends xl0 {
    /**
     * Every matrix here is 3x3 and stored column-major: output row r is v0*m[r] + v1*m[3+r] +
     * v2*m[6+r].
     */
    public static final float[] xyzMatrix;
    public static final float[] rgbMatrix;
    public static final float[] xyzMatrixInverse;
    public static final float[] rgbMatrixInverse;

    // Lower bound of the given component.
    @Override
    public final float b(int index) {
        return index == 0 ? 0.0f : -0.5f;
    }

    // Upper bound of the given component.
    @Override
    public final float a(int index) {
        return index == 0 ? 1.0f : 0.5f;
    }

    public LabColorSpace(int id, long flags, String name) {
        super(id, flags, name);
    }

    // Converts the first three values into this space and builds a color from them with alpha.
    @Override
    public final long f(float v0, float v1, float v2, float alpha, xl0 colorSpace) {
        float[] matrix = LabColorSpace.xyzMatrix;
        float x = v0 * matrix[0] + v1 * matrix[3] + v2 * matrix[6];
        float y = v0 * matrix[1] + v1 * matrix[4] + v2 * matrix[7];
        float z = v0 * matrix[2] + v1 * matrix[5] + v2 * matrix[8];
        
        // Cube root of each mixed component; d and e undo it by cubing.
        x = BaseRenderer2.cbrt(x);
        y = BaseRenderer2.cbrt(y);
        z = BaseRenderer2.cbrt(z);
        
        matrix = LabColorSpace.rgbMatrix;
        float r = x * matrix[0] + y * matrix[3] + z * matrix[6];
        float g = x * matrix[1] + y * matrix[4] + z * matrix[7];
        float b = x * matrix[2] + y * matrix[5] + z * matrix[8];
        
        return PreferenceStore.color(r, g, b, alpha, colorSpace);
    }

    // Third component of the inverse conversion of the clamped input.
    @Override
    public final float e(float v0, float v1, float v2) {
        // Clamps to the bounds reported by b and a, so (1.5, 0.7, -0.9) becomes (1.0, 0.5, -0.5)
        // before any matrix work.
        if (v0 < 0.0f) v0 = 0.0f;
        if (v0 > 1.0f) v0 = 1.0f;
        if (v1 < -0.5f) v1 = -0.5f;
        if (v1 > 0.5f) v1 = 0.5f;
        if (v2 < -0.5f) v2 = -0.5f;
        if (v2 > 0.5f) v2 = 0.5f;
        
        float[] matrix = LabColorSpace.rgbMatrixInverse;
        float x = v0 * matrix[0] + v1 * matrix[3] + v2 * matrix[6];
        float y = v0 * matrix[1] + v1 * matrix[4] + v2 * matrix[7];
        float z = v0 * matrix[2] + v1 * matrix[5] + v2 * matrix[8];
        
        // x *= x * x leaves x cubed, which reverses the cube root taken in f; a negative value
        // stays negative.
        x *= x * x;
        y *= y * y;
        z *= z * z;
        
        matrix = LabColorSpace.xyzMatrixInverse;
        // Only the third output row is evaluated, leaving rows one and two to d.
        return x * matrix[2] + y * matrix[5] + z * matrix[8];
    }

    // First two components of the inverse conversion, packed as float bits with the first in the high word.
    @Override
    public final long d(float v0, float v1, float v2) {
        float x = v0;
        float y = v1;
        float z = v2;
        if (x < 0.0f) x = 0.0f;
        if (x > 1.0f) x = 1.0f;
        if (y < -0.5f) y = -0.5f;
        if (y > 0.5f) y = 0.5f;
        if (z < -0.5f) z = -0.5f;
        if (z > 0.5f) z = 0.5f;
        
        float[] matrix = LabColorSpace.rgbMatrixInverse;
        float r = x * matrix[0] + y * matrix[3] + z * matrix[6];
        float g = x * matrix[1] + y * matrix[4] + z * matrix[7];
        float b = x * matrix[2] + y * matrix[5] + z * matrix[8];
        
        r *= r * r;
        g *= g * g;
        b *= b * b;
        
        matrix = LabColorSpace.xyzMatrixInverse;
        x = r * matrix[0] + g * matrix[3] + b * matrix[6];
        y = r * matrix[1] + g * matrix[4] + b * matrix[7];
        
        // The low word is masked with 0xFFFFFFFFL so that the sign-extended bits of a negative y
        // cannot overwrite x in the high word.
        return (long) Float.floatToRawIntBits(y) & 0xFFFFFFFFL | ((long) Float.floatToRawIntBits(x) << 32);
    }

    static {
        // The adaptation matrix comes from the Bradford matrix and two three-element vectors
        // through Shader2.chromaticAdaptation, and is folded into xyzMatrix below.
        float[] chromaticAdaptationMatrix = Shader2.chromaticAdaptation(
                (float[]) Dispatcher.BRADFORD_MATRIX.matrix,
                new float[]{0.964212f, 1.0f, 0.8251883f},
                new float[]{0.95042855f, 1.0f, 1.0889004f}
        );
        float[] intermediateMatrix = new float[]{
                0.818933f, 0.032984544f, 0.0482003f,
                0.36186674f, 0.9293119f, 0.26436627f,
                -0.12885971f, 0.03614564f, 0.6338517f
        };
        xyzMatrix = Shader2.multiply(intermediateMatrix, chromaticAdaptationMatrix);
        rgbMatrix = new float[]{
                0.21045426f, 1.9779985f, 0.025904037f,
                0.7936178f, -2.4285922f, 0.78277177f,
                -0.004072047f, 0.4505937f, -0.80867577f
        };
        // The inverses must follow the assignments above, because invert reads xyzMatrix and
        // rgbMatrix, which are still null until assigned.
        xyzMatrixInverse = Shader2.invert(xyzMatrix);
        rgbMatrixInverse = Shader2.invert(rgbMatrix);
    }
}
