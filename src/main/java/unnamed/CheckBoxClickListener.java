package unnamed;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;

import com.example.search.SearchActivity;

/**
 * Clicks on switches and panels; kind tells them apart: 0 the search screen's notification-bar
 * switch, which keeps its state as the notification toolbar setting; 1 the control center's
 * player panel.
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
                // The control center's player panel takes the click, so that it doesn't reach
                // the panel behind it.
                return;
            default:
                throw new UnsupportedOperationException("kind " + this.kind);
        }
    }
}
