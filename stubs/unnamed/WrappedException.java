package unnamed;

/*
 * Stand-in for a stream library's unchecked wrapper of a failed send (not served): lets
 * TaskRunnable2 case 8 compile; nothing of the app runs it.
 */
public final class WrappedException extends RuntimeException {
    public WrappedException(Throwable cause) {
        super(cause);
    }
}
