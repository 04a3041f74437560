package unnamed;

/*
 * Stand-in (stubs/) for the mobile ads SDK's load error, which is not part of this build: the
 * error's text.
 */
public final class AdError {
    private final String errorInfo;

    public AdError(String errorInfo) {
        this.errorInfo = errorInfo;
    }

    public String getErrorInfo() {
        return this.errorInfo;
    }
}
