package unnamed;

import kotlin.Result;

/**
 * A boxed result value as kotlin.Result holds it: the value itself on success, a
 * kotlin.Result.Failure on failure. (Java code can't box a kotlin.Result itself.)
 */
public final class Outcome {
    public final Object value;

    public Outcome(Object value) {
        this.value = value;
    }

    /** The failure's exception (a Result.Failure's or an ErrorResult's), or null for a success value. */
    public static Throwable exceptionOrNull(Object value) {
        if (value instanceof ErrorResult) {
            return ((ErrorResult) value).exception;
        }
        return value instanceof Result.Failure ? ((Result.Failure) value).exception : null;
    }
}
