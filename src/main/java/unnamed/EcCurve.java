/*
 * Pairs a display name with the elliptic-curve parameters of the three NIST prime curves, exposed
 * as shared constants built once in the static initializer. toString returns the name, so a
 * constant prints as, for example, NIST_P256.
 */
package unnamed;

import com.google.crypto.tink.internal.EllipticCurvesUtil;

import java.security.spec.ECParameterSpec;

public final class EcCurve {

    public static final EcCurve P256;
    public static final EcCurve P384;
    public static final EcCurve P521;
    public final String name;
    /**
     * The domain parameters come from Tink's EllipticCurvesUtil.
     */
    public final ECParameterSpec paramSpec;

    static {
        ECParameterSpec eCParameterSpec = EllipticCurvesUtil.NIST_P256_PARAMS;
        P256 = new EcCurve("NIST_P256", eCParameterSpec);
        eCParameterSpec = EllipticCurvesUtil.NIST_P384_PARAMS;
        P384 = new EcCurve("NIST_P384", eCParameterSpec);
        eCParameterSpec = EllipticCurvesUtil.NIST_P521_PARAMS;
        P521 = new EcCurve("NIST_P521", eCParameterSpec);
    }

    public EcCurve(String string, ECParameterSpec eCParameterSpec) {
        this.name = string;
        this.paramSpec = eCParameterSpec;
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
