package unnamed;

import java.io.IOException;

/**
 * Each write returns a writer, so calls can be chained.
 */
public interface ValueWriter {
    ValueWriter writeLong(ValueSink writer, long value) throws IOException;

    ValueWriter writeValue(ValueSink writer, Object value) throws IOException;
}
