/*
 * Holds only a static log tag made through LogTags.withPrefix.
 */
package unnamed;

public abstract class BatteryTracker {
    public static final String TAG = LogTags.withPrefix("BatteryChrgTracker");
}
