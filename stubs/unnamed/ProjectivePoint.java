package unnamed;

import java.math.BigInteger;

/**
 * Stand-in for Tink's Jacobian point (EllipticCurvesUtil's package-private point, not exposed):
 * (x, y, z) stands for the affine point (x / z^2, y / z^3); z = 0 is the point at infinity. Lets
 * MultiHolder's ECDSA key check compile; nothing of the app runs it.
 */
public final class ProjectivePoint {
    public final BigInteger x;
    public final BigInteger y;
    public final BigInteger z;

    public ProjectivePoint(BigInteger x, BigInteger y, BigInteger z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public boolean isInfinity() {
        return this.z.signum() == 0;
    }
}
