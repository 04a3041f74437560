package unnamed;

/** Throws when {@link StaticLayout} throws exception on initialization. */
public final class StaticLayoutException extends Exception {

  public StaticLayoutException(Exception cause) {
    // The cause must be non-null. Its message is appended, appearing as "null" when absent.
    super("Error thrown initializing StaticLayout " + cause.getMessage(), cause);
  }
}
