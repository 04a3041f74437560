package unnamed;

import java.io.IOException;

/** Thrown by a {@link ByteReader} asked for a byte past the end of its data. */
public final class EndOfStreamException extends IOException {
}
