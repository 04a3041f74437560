package ads_mobile_sdk;

/*
 * Stand-in (stubs/) for a callback inside the mobile ads SDK, which is not part of this build
 * (MultiTaskRunnable's default kind hands it a value); nothing of the SDK implements it here.
 */
public interface i03 {
    void b(qh2 value);
}
