package unnamed;

/*
 * Stand-in (stubs/): the loaded rewarded ad that the ad SDK would hand over. The ad SDK is not
 * part of this build, so no PrimeInfo is ever loaded.
 */
public final class PrimeInfo {
    /** Shows the ad over the given screen; without the ad SDK there is none to show. */
    public void attach(android.app.Activity activity) {
    }
}
