package unnamed;

import android.preference.PreferenceManager;

import com.example.search.SearchActivity;

/**
 * A background task of the search screen; kind picks the branch. Kind 2 (when the screen stops):
 * keeps the position of the hot words shown, where the next screen starts ("count_hotwords").
 */
public final class SearchRunnable implements Runnable {
    public final SearchActivity activity;
    public final int kind;

    public SearchRunnable(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 2:
                PreferenceManager.getDefaultSharedPreferences(this.activity).edit()
                        .putInt("count_hotwords", this.activity.hotWordIndex).apply();
                break;
            default:
                break;
        }
    }
}
