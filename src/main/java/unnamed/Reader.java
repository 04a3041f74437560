package unnamed;

import java.io.IOException;

/** Reads an image header a byte or a short at a time, and skips bytes (MultiTypeHolder). */
public interface Reader {
    short readByte() throws IOException;

    int readUnsignedShort() throws IOException;

    long skip(long count) throws IOException;
}
