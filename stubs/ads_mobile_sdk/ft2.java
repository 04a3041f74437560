package ads_mobile_sdk;

/*
 * Stand-in (stubs/) for a loaded full-screen ad of the mobile ads SDK, which is not part of this
 * build: it keeps the event callback it is given. No ad is ever loaded, so none is ever shown.
 */
public final class ft2 {
    public Object adEventCallback;

    public void setAdEventCallback(Object adEventCallback) {
        this.adEventCallback = adEventCallback;
    }
}
