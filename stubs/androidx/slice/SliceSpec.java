/*
 * Stand-in for androidx.slice's SliceSpec (slice-core, not served): lets ApiCompat's slice spec
 * conversions compile; nothing of the app runs it.
 */
package androidx.slice;

/** A slice spec: its type and revision. */
public class SliceSpec {
    /** The type. */
    public String a;
    /** The revision. */
    public int b;
}
