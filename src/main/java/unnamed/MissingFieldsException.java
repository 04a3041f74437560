package unnamed;

/**
 * Thrown when a parsed message is missing required fields.
 */
public final class MissingFieldsException extends RuntimeException {

    /**
     * Used when the missing fields cannot be named.
     */
    public MissingFieldsException() {
        super("Message was missing required fields.  (Lite runtime could not "
              + "determine which fields were missing).");
    }
}
