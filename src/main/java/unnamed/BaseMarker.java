package unnamed;

import java.io.IOException;

/**
 * Writes one value into a context (an encoder's base): {@link LifecycleMarker}s write an object's
 * fields into the JSON event writer that opened it (JsonEventWriter).
 */
public interface BaseMarker<T, C> {
    void encode(T value, C context) throws IOException;
}
