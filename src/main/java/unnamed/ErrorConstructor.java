/*
 * Supplies Gson with an object constructor that never builds anything: construct throws a
 * JsonIOException carrying the stored message, whichever kind it was given.
 */
package unnamed;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

public final class ErrorConstructor implements ObjectConstructor {
    public final int kind;
    public final String message;

    public ErrorConstructor(String message, int i) {
        this.kind = i;
        this.message = message;
    }

    @Override
    public final Object construct() {
        // Both branches throw the same exception type and message, so kind has no effect on the
        // outcome.
        switch (this.kind) {
            case 0:
                throw new JsonIOException(this.message);
            default:
                throw new JsonIOException(this.message);
        }
    }
}
