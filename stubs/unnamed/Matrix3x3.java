package unnamed;

/** Stand-in for a library's 3x3 matrix (h, row by row) (not exposed): lets TaggedHolder2 kind 11's toString compile; nothing of the app runs it. */
public final class Matrix3x3 {
    public final float[] h = new float[9];
}
