/*
 * Stand-in for androidx.slice's Slice (slice-core, not served): lets ApiCompat's toPlatformSlice
 * compile; nothing of the app runs it.
 */
package androidx.slice;

/** A slice: its spec, items, hints and address, in the fields its callers read. */
public class Slice {
    /** The spec, or null. */
    public SliceSpec a;
    /** The items. */
    public SliceItem[] b = new SliceItem[0];
    /** The hints. */
    public String[] c = new String[0];
    /** The slice's address (a uri string). */
    public String d;
}
