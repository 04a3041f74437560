package unnamed;

import java.io.IOException;

/**
 * Writes one plain value (the Firebase encoders' value context): what a {@link TypeAdapter}
 * writes a value with. Each write returns the writer, so calls can be chained.
 */
public interface JsonValueWriter {
    JsonValueWriter writeString(String value) throws IOException;

    JsonValueWriter writeBoolean(boolean value) throws IOException;
}
