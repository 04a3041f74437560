package unnamed;

/**
 * Told what happened to a rewarded ad that the user chose to watch.
 */
public interface RewardCallback {
    /** The user watched the ad to its end and earned the reward. */
    void onAdReward();

    /** The ad was closed, rewarded or not. */
    void onAdClosed();
}
