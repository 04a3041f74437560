package ads_mobile_sdk;

/* Stand-in (stubs/) for a one-string safe parcel of the mobile ads SDK, which is not part of this build. */
public final class SingleStringParcel {
    public final String value;

    public SingleStringParcel(String value) {
        this.value = value;
    }
}
