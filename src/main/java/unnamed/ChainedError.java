/*
 * Error that carries both a message and an underlying cause.
 */
package unnamed;

public final class ChainedError extends Error {
    public ChainedError(String message, Throwable cause) {
        super(message, cause);
    }
}
