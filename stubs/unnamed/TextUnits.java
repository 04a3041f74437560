package unnamed;

/** Stand-in for Compose's packed TextUnit helpers (their Java names are mangled, not callable): lets Dispatcher's writeFlags compile; nothing of the app runs it. */
public final class TextUnits {
    /** The unit type bits of a packed text unit. */
    public static long getType(long packed) {
        return packed & 0xFF00000000L;
    }

    /** The float value held in the low 32 bits. */
    public static float getValue(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
