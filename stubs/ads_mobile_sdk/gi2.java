package ads_mobile_sdk;

/* Stand-in (stubs/) for a bytes-carrying safe parcel of the mobile ads SDK, which is not part of this build. */
public final class gi2 {
    public final byte[] bytes;
    public final int first;
    public final int third;

    public gi2(byte[] bytes, int first, int third) {
        this.bytes = bytes;
        this.first = first;
        this.third = third;
    }
}
