package unnamed;

import java.util.concurrent.TimeoutException;

/*
 * Stand-in for Guava's TimeoutFuture time-out exception (private in the served Guava; not
 * exposed): lets DispatchTask case 28 compile; nothing of the app runs it.
 */
public final class TimeoutFailure extends TimeoutException {
    public TimeoutFailure(String message) {
        super(message);
    }
}
