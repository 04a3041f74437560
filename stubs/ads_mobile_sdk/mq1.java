package ads_mobile_sdk;

/* Stand-in (stubs/) for the mobile ads SDK's ad formats, which are not part of this build. */
public enum mq1 {
    NATIVE
}
