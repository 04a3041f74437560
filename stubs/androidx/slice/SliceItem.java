/*
 * Stand-in for androidx.slice's SliceItem (slice-core, not served): lets ApiCompat's
 * toPlatformSlice and ClickDispatcher case 1 compile; nothing of the app runs it.
 */
package androidx.slice;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;

/**
 * One item of a slice: its hints, format ("action", "slice", "int", "long", "text", "image",
 * "input", "bundle"), subtype and value; an action's value is a pair of its PendingIntent and
 * its slice.
 */
public class SliceItem {
    /** The hints. */
    public String[] a;
    /** The format. */
    public String b;
    /** The subtype. */
    public String c;
    /** The value. */
    public Object d;

    /** The action's PendingIntent. */
    public PendingIntent d() {
        return (PendingIntent) ((Pair) this.d).first;
    }

    /** The sub-slice: an action's slice, or the value of a "slice" item. */
    public Slice h() {
        return this.d instanceof Pair ? (Slice) ((Pair) this.d).second : (Slice) this.d;
    }

    /** The value of an "int" item. */
    public int e() {
        return (Integer) this.d;
    }

    /** The value of a "long" item. */
    public long f() {
        return (Long) this.d;
    }

    /** Sends the action's PendingIntent, filled in with the given intent. */
    public void b(Context context, Intent intent) throws PendingIntent.CanceledException {
        d().send(context, 0, intent);
    }
}
