package unnamed;

import android.util.Log;

/** Reports an exception the caller has handled (its stack trace to the log). */
public final class ErrorReporter2 {
    public static void report(Throwable throwable) {
        Log.e("ErrorReporter", "handled", throwable);
    }
}
