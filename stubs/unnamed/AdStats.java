package unnamed;

import java.util.HashMap;

/*
 * Stand-in (stubs/) for the ad wrapper's event counts, which are reported to the ad SDK's
 * analytics (not part of this build): event name to count.
 */
public final class AdStats {
    public static final HashMap events = new HashMap();

    private AdStats() {
    }
}
