package unnamed;

import java.io.Closeable;

/**
 * Resource helpers.
 */
public final class PaintFactory {
    private PaintFactory() {
    }

    /**
     * Closes the resource after a failure; an error while closing is added to the failure rather
     * than hiding it. With no failure, errors while closing are thrown.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable t) {
            cause.addSuppressed(t);
        }
    }
}
