package unnamed;

import android.util.TypedValue;

/** A TypedValue kept per thread for resource look-ups. */
public final class ThreadLocalHolder {
    public static final ThreadLocal<TypedValue> localCache = new ThreadLocal<>();

    private ThreadLocalHolder() {
    }
}
