/*
 * Doubles and adds elliptic-curve points in Jacobian coordinates mod p, where (X, Y, Z) means the
 * affine point (X/Z², Y/Z³) and infinity has Z = 0; addPoints hands equal points to doublePoint
 * and gives infinity for a point plus its negative.
 */
package unnamed;

import java.math.BigInteger;
import java.security.spec.ECPoint;

/**
 * Stand-in for Tink's Jacobian point arithmetic (EllipticCurvesUtil's package-private helpers, not
 * exposed) on a curve y^2 = x^3 + a x + b over the prime p: lets MultiHolder's ECDSA key check
 * compile; nothing of the app runs it.
 */
public final class EcUtil {
    private static final BigInteger TWO = BigInteger.valueOf(2);
    private static final BigInteger THREE = BigInteger.valueOf(3);
    private static final BigInteger EIGHT = BigInteger.valueOf(8);
    private static final ProjectivePoint INFINITY = new ProjectivePoint(BigInteger.ONE, BigInteger.ONE, BigInteger.ZERO);

    private EcUtil() {
    }

    public static ProjectivePoint toProjective(ECPoint point, BigInteger p) {
        if (point.equals(ECPoint.POINT_INFINITY)) {
            return INFINITY;
        }
        return new ProjectivePoint(point.getAffineX().mod(p), point.getAffineY().mod(p), BigInteger.ONE);
    }

    public static ProjectivePoint doublePoint(ProjectivePoint q, BigInteger a, BigInteger p) {
        if (q.isInfinity() || q.y.signum() == 0) {
            return INFINITY;
        }
        BigInteger yy = q.y.multiply(q.y).mod(p);
        BigInteger zz = q.z.multiply(q.z).mod(p);
        BigInteger s = BigInteger.valueOf(4).multiply(q.x).multiply(yy).mod(p);
        BigInteger m = THREE.multiply(q.x).multiply(q.x).add(a.multiply(zz).multiply(zz)).mod(p);
        BigInteger x3 = m.multiply(m).subtract(TWO.multiply(s)).mod(p);
        BigInteger y3 = m.multiply(s.subtract(x3)).subtract(EIGHT.multiply(yy).multiply(yy)).mod(p);
        BigInteger z3 = TWO.multiply(q.y).multiply(q.z).mod(p);
        return new ProjectivePoint(x3, y3, z3);
    }

    public static ProjectivePoint addPoints(ProjectivePoint q1, ProjectivePoint q2, BigInteger a, BigInteger p) {
        if (q1.isInfinity()) {
            return q2;
        }
        if (q2.isInfinity()) {
            return q1;
        }
        BigInteger z1z1 = q1.z.multiply(q1.z).mod(p);
        BigInteger z2z2 = q2.z.multiply(q2.z).mod(p);
        BigInteger u1 = q1.x.multiply(z2z2).mod(p);
        BigInteger u2 = q2.x.multiply(z1z1).mod(p);
        BigInteger s1 = q1.y.multiply(q2.z).multiply(z2z2).mod(p);
        BigInteger s2 = q2.y.multiply(q1.z).multiply(z1z1).mod(p);
        if (u1.equals(u2)) {
            return s1.equals(s2) ? doublePoint(q1, a, p) : INFINITY;
        }
        BigInteger h = u2.subtract(u1).mod(p);
        BigInteger r = s2.subtract(s1).mod(p);
        BigInteger hh = h.multiply(h).mod(p);
        BigInteger hhh = h.multiply(hh).mod(p);
        BigInteger v = u1.multiply(hh).mod(p);
        BigInteger x3 = r.multiply(r).subtract(hhh).subtract(TWO.multiply(v)).mod(p);
        BigInteger y3 = r.multiply(v.subtract(x3)).subtract(s1.multiply(hhh)).mod(p);
        BigInteger z3 = h.multiply(q1.z).multiply(q2.z).mod(p);
        return new ProjectivePoint(x3, y3, z3);
    }
}
