package unnamed;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;

import com.example.search.SearchActivity;

/**
 * Clicks on switches and panels; kind tells them apart: 0 the search screen's notification-bar
 * switch, which keeps its state as the notification toolbar setting; 1 the control center's
 * player panel; 3 the notification center's music card.
 */
public final class CheckBoxClickListener implements View.OnClickListener {
    public final int kind;
    public final SearchActivity activity;

    public CheckBoxClickListener(SearchActivity activity) {
        this.kind = 0;
        this.activity = activity;
    }

    public CheckBoxClickListener(int kind) {
        this.kind = kind;
        this.activity = null;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0:
                PreferenceManager.getDefaultSharedPreferences(this.activity).edit()
                        .putBoolean("pref_enable_notification_toolbar", ((CheckBox) view).isChecked()).apply();
                return;
            case 1:
            case 3:
                // The control center's player panel (1) and the notification center's music card
                // (3) take the click, so that it doesn't reach what lies behind them.
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
