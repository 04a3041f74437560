package unnamed;

import java.util.Iterator;

public final class ExceptionUtils {
    private ExceptionUtils() {
    }

    /**
     * What a walk over callbacks of a type that nothing implements throws when it meets one
     * (MultiplexedReceiver kind 12: the package callbacks are always none).
     */
    public static RuntimeException fail(Iterator iterator) {
        return new IllegalStateException("unexpected callback " + iterator.next());
    }
}
