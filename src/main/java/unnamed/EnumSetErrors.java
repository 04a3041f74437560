package unnamed;

import com.google.gson.JsonIOException;

import java.lang.reflect.Type;

/** Gson's failure for an EnumSet type it can't make an empty set of. */
public final class EnumSetErrors {

    /** Throws Gson's JsonIOException, the message followed by the type. */
    public static void fail(Type type, String message) {
        throw new JsonIOException(message + type);
    }
}
