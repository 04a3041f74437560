/*
 * Holds one log tag, built once by WorkLogger, for the battery-not-low tracker.
 */
package unnamed;

public abstract class BatteryNotLowTags {

    public static final String TAG =
            WorkLogger.makeTag("BatteryNotLowTracker");
}
