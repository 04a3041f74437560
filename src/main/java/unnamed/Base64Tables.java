package unnamed;

/**
 * Holds byte alphabets built once at class initialization.
 */
public abstract class Base64Tables {
    public static final byte[] STANDARD_ALPHABET;

    static {
        // Reading the field makes sure ByteBlock is initialized first.
        ByteBlock defaultBlock = ByteBlock.DEFAULT;
        STANDARD_ALPHABET = ByteBlockFactory.fromText("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/").bytes;
        // The URL-safe alphabet is built here but its result is not kept.
        ByteBlockFactory.fromText("ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_");
    }
}
