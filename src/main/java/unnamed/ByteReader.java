package unnamed;

/** Reads a buffer's bytes as unsigned values, big-endian. */
public interface ByteReader {
    short readUnsignedByte() throws EndOfStreamException;

    int readUnsignedShort() throws EndOfStreamException;

    long skip(long byteCount);
}
