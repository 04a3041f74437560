package unnamed;

/** Stand-in for a library's message helper (not exposed): s puts an object after a message; lets TaggedHolder2's registerConstructor compile; nothing of the app runs it. */
public final class ErrorBuilder {
    private ErrorBuilder() {
    }

    public static String s(Object obj, String message) {
        return message + obj;
    }
}
