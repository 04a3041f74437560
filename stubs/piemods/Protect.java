package piemods;

/*
 * Stand-in (stubs/) for the native protection library that the application loads in its static
 * initialiser. The native library is not part of this build; there is nothing to load or check.
 */
public final class Protect {
    public static void initDcc() {
    }
}
