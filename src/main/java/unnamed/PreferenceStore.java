package unnamed;

/**
 * Listens to one rewarded ad; kind tells the ad placements apart.
 */
public class PreferenceStore {
    public final int kind;

    public PreferenceStore(int kind) {
        this.kind = kind;
    }

    public void onAdClosed() {
    }

    public void onAdReward() {
    }
}
