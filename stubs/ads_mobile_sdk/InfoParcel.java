package ads_mobile_sdk;

/* Stand-in (stubs/) for an info safe parcel of the mobile ads SDK, which is not part of this build. */
public final class InfoParcel {
    public final int first;
    public final int second;
    public final int third;
    public final String firstString;
    public final String secondString;

    public InfoParcel(int first, int second, int third, String firstString, String secondString) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.firstString = firstString;
        this.secondString = secondString;
    }
}
