package ads_mobile_sdk;

/* Stand-in (stubs/) for a native ad's video holder inside the mobile ads SDK, which is not part of this build. */
public final class cb3 {
}
