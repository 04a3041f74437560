/*
 * Supplies shared byte constants and a lookup, built once at class load, that maps each of SHA256,
 * SHA384 and SHA512 to its matching HashParams entry.
 */
package unnamed;

public abstract class HashAlgorithmParams implements HashBasedPrimitive {
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static final byte[] ZERO_BYTE = {0};
    public static final PageModel PARAMS_BY_ALGORITHM;

    static {
        MultiHolder f = PageModel.builder();
        f.putMapping(HashAlgorithm.SHA256, HashParams.SHA256);
        f.putMapping(HashAlgorithm.SHA384, HashParams.SHA384);
        f.putMapping(HashAlgorithm.SHA512, HashParams.SHA512);
        PARAMS_BY_ALGORITHM = f.buildResultMap();
    }
}
