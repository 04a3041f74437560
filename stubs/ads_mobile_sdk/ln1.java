package ads_mobile_sdk;

/*
 * Stand-in for a dialog of the mobile ads SDK, which is not part of this build: lets
 * MenuClickListener's case on kn1 compile; nothing of the app runs it.
 */
/** The ads SDK's dialog whose choice kn1 handles. */
public final class ln1 {
}
