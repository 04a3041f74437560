package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for protobuf's internal UTF-8 constant (package-private, not exposed): lets
 * MultiTypeHolder case 1 compile; nothing of the app runs it.
 */
public final class CharsetHolder {
    public static final Charset charset = StandardCharsets.UTF_8;
}
