/*
 * Two scale modes, with ordinal 0 for FILL and 1 for FIT.
 */
package unnamed;

public enum ScaleMode {
    FILL,
    FIT;
}
