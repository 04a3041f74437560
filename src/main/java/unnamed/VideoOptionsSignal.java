/*
 * A Gson-mapped value that holds three video behavior flags, with equality and hashing over all
 * three.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Signal information for the special video behaviors
 */
public final class VideoOptionsSignal {
    /**
     * Each JSON key matches its field name.
     */
    @SerializedName("startMuted")
    public boolean startMuted;
    @SerializedName("clickToExpandRequested")
    public boolean clickToExpandRequested;
    @SerializedName("customControlsRequested")
    public boolean customControlsRequested;

    public VideoOptionsSignal(boolean startMuted, boolean clickToExpandRequested, boolean customControlsRequested) {
        this.startMuted = startMuted;
        this.clickToExpandRequested = clickToExpandRequested;
        this.customControlsRequested = customControlsRequested;
    }

    /**
     * Defaults start muted, with click-to-expand and custom controls turned off.
     */
    public VideoOptionsSignal() {
        this(true, false, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof VideoOptionsSignal)) {
            return false;
        } else {
            VideoOptionsSignal that = (VideoOptionsSignal) other;
            // Flags are compared in declaration order, and the first difference returns false.
            if (this.startMuted != that.startMuted) {
                return false;
            } else if (this.clickToExpandRequested != that.clickToExpandRequested) {
                return false;
            } else {
                return this.customControlsRequested == that.customControlsRequested;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Folds the flags in order with factor 31: all true gives (1 * 31 + 1) * 31 + 1 = 993, and
        // all false gives 0.
        int result = this.startMuted ? 1 : 0;
        result = result * 31 + (this.clickToExpandRequested ? 1 : 0);
        return result * 31 + (this.customControlsRequested ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Lists all three flags as name=value pairs in declaration order.
        return "VideoOptionsSignal(startMuted=" + this.startMuted + ", clickToExpandRequested=" + this.clickToExpandRequested + ", customControlsRequested=" + this.customControlsRequested + ")";
    }
}
