package unnamed;

/** A failed result (Kotlin's Result.Failure): the exception that a runCatching block threw. */
public final class ErrorResult {
    public final Throwable exception;

    public ErrorResult(Throwable exception) {
        this.exception = exception;
    }
}
