package unnamed;

/** Stand-in for Compose's TextUnitType equality (mangled, not callable from Java): lets Dispatcher's writeFlags compile; nothing of the app runs it. */
public final class TextUnitTypes {
    public static boolean isSame(long type, long other) {
        return type == other;
    }
}
