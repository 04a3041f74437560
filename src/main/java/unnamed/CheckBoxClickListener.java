package unnamed;

import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CheckBox;

import com.example.search.SearchActivity;

/** The search screen's notification-bar switch: keeps its state as the notification toolbar setting. */
public final class CheckBoxClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public CheckBoxClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PreferenceManager.getDefaultSharedPreferences(this.activity).edit()
                .putBoolean("pref_enable_notification_toolbar", ((CheckBox) view).isChecked()).apply();
    }
}
