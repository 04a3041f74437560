/*
 * Throws IllegalArgumentException with the message, so the method never returns normally.
 */
package unnamed;

public final class ErrorHandler {
    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
