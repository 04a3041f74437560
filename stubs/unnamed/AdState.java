package unnamed;

/*
 * Stand-in (stubs/) for the state of one ad request of the mobile ads SDK wrapper, which is not
 * part of this build: its status ("fail" when no ad filled), the loaded ad and the callback handed
 * to it. No ad ever loads here, so `loadedAd` stays null and there is nobody to tell.
 */
public final class AdState {
    public String status;
    public ads_mobile_sdk.ft2 loadedAd;
    public Object adEventCallback;

    /** Marks the request loaded. */
    public void notifyLoaded() {
        this.status = "loaded";
    }
}
