package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.LauncherApplication;
import com.model.creative.launcher.R;

import java.util.ArrayList;

/**
 * The sidebar's recent apps card: the apps last launched from the home screen (the list the
 * launcher hands the application), most recent first; a tap starts the app.
 */
public class RecentWidgetView extends LinearLayout {
    /** How many apps the card shows. */
    private static final int MAX_APPS = 4;

    public final LinearLayout appsRow;

    public RecentWidgetView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.sidebar_recent_card, this, true);
        appsRow = findViewById(R.id.sidebar_recent_apps);
    }

    /** Shows the application's recent apps anew. */
    public void refresh() {
        appsRow.removeAllViews();
        ArrayList<AppInfo2> recents = ((LauncherApplication) getContext().getApplicationContext()).getRecentApps();
        synchronized (recents) {
            for (int i = 0; i < recents.size() && i < MAX_APPS; i++) {
                AppInfo2 app = recents.get(i);
                TextView item = (TextView) LayoutInflater.from(getContext())
                        .inflate(R.layout.sidebar_recent_item, appsRow, false);
                item.setText(app.label);
                item.setContentDescription(app.label);
                item.setCompoundDrawablesWithIntrinsicBounds(null, app.icon, null, null);
                item.setOnClickListener(v -> start(v, app));
                appsRow.addView(item);
            }
        }
    }

    private void start(View v, AppInfo2 app) {
        if (getContext() instanceof Launcher) {
            ((Launcher) getContext()).startActivitySafely(v, app.intent, null);
        } else {
            getContext().startActivity(app.intent);
        }
    }
}
