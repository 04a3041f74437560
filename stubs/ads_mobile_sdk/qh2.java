package ads_mobile_sdk;

/* Stand-in (stubs/) for a value type inside the mobile ads SDK, which is not part of this build. */
public interface qh2 {
}
