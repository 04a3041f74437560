/*
 * Wraps a hash algorithm name; three instances are shared as constants, and toString returns the
 * stored name unchanged.
 */
package unnamed;

public final class HashAlgorithm {
    public static final HashAlgorithm SHA256 = new HashAlgorithm("SHA256");
    public static final HashAlgorithm SHA384 = new HashAlgorithm("SHA384");
    public static final HashAlgorithm SHA512 = new HashAlgorithm("SHA512");
    public final String algorithm;

    public HashAlgorithm(String algorithm) {
        this.algorithm = algorithm;
    }

    @Override
    public final String toString() {
        return this.algorithm;
    }
}
