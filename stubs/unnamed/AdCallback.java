package unnamed;

/*
 * Stand-in (stubs/) for the mobile ads SDK's ad load callback, which is not part of this build:
 * told that an ad loaded or failed to load. Without the SDK no load is ever made.
 */
public interface AdCallback {
    void onAdFailed(AdError adError);

    void onAdLoaded(Object ad);
}
