package unnamed;

/** Checks that Kotlin code makes on values and fields. */
public final class BindingErrors {
    private BindingErrors() {
    }

    /** A lateinit field read before it was set. */
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }

    /** A path of the generated code that must not be reached (a view it looks up is in no layout). */
    public static void reportError() {
        throw new IllegalStateException("binding reached a view that is not there");
    }

    public static boolean sameFragment(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    /** Kotlin's ==: equal or both null (under the name the icon shape screen calls). */
    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }

    /** Drops the frames up to the named class's last one, so the failure points at its caller. */
    public static void scrubStack(Throwable failure, String className) {
        StackTraceElement[] frames = failure.getStackTrace();
        int last = -1;
        for (int i = 0; i < frames.length; i++) {
            if (className.equals(frames[i].getClassName())) {
                last = i;
            }
        }
        failure.setStackTrace(java.util.Arrays.copyOfRange(frames, last + 1, frames.length));
    }

    /** Kotlin's ==: equal or both null. */
    public static boolean areEqual(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
