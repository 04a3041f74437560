package ads_mobile_sdk;

/* Stand-in (stubs/) for a string-and-int safe parcel of the mobile ads SDK, which is not part of this build. */
public final class pk0 {
    public final String value;
    public final int code;

    public pk0(String value, int code) {
        this.value = value;
        this.code = code;
    }
}
