package com.model.creative.launcher.gesture;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.model.creative.launcher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the action of a gesture from the gesture action list (R.array.gesture_action_entries,
 * in the order of the action codes). "Open an app" then lists the apps and "Open a shortcut" the
 * apps' shortcut makers. For a gesture key the choice is stored at once: the action code under
 * the key, the app as "pkg;class;title" under key + "_string", the shortcut intent URI under
 * key + "_shortcut_intent"; the choice also comes back as the activity's result.
 */
public class AppChooserActivity extends Activity {
    static final int ACTION_LAUNCH_APP = 6;
    static final int ACTION_LAUNCH_SHORTCUT = 7;
    private static final int REQUEST_SHORTCUT = 1;

    private final List<ResolveInfo> targets = new ArrayList<>();
    private ListView list;
    private String key;
    private int chosenAction = -1;

    public static void showAppChooserAcivity(Activity activity, String key, int mode) {
        Intent intent = new Intent(activity, AppChooserActivity.class);
        intent.putExtra("extra_key", key);
        intent.putExtra("extra_mode", mode);
        activity.startActivityForResult(intent, 1200 + mode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        key = getIntent().getStringExtra("extra_key");
        list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.gesture_action_entries)));
        list.setOnItemClickListener((parent, view, position, id) -> onItemChosen(position));
        setContentView(list);
    }

    private void onItemChosen(int position) {
        if (chosenAction < 0) {
            chosenAction = position;
            if (position == ACTION_LAUNCH_APP) {
                showTargets(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER));
            } else if (position == ACTION_LAUNCH_SHORTCUT) {
                showTargets(new Intent(Intent.ACTION_CREATE_SHORTCUT));
            } else {
                finishWith(null, null);
            }
            return;
        }
        ResolveInfo target = targets.get(position);
        ComponentName cn = new ComponentName(target.activityInfo.packageName, target.activityInfo.name);
        if (chosenAction == ACTION_LAUNCH_APP) {
            finishWith(cn.getPackageName() + ";" + cn.getClassName() + ";"
                    + target.loadLabel(getPackageManager()), null);
        } else {
            startActivityForResult(new Intent(Intent.ACTION_CREATE_SHORTCUT).setComponent(cn), REQUEST_SHORTCUT);
        }
    }

    /** Lists the activities that take the intent, by their labels. */
    private void showTargets(Intent intent) {
        PackageManager pm = getPackageManager();
        targets.clear();
        targets.addAll(pm.queryIntentActivities(intent, 0));
        List<String> labels = new ArrayList<>();
        for (ResolveInfo info : targets) {
            labels.add(String.valueOf(info.loadLabel(pm)));
        }
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SHORTCUT) {
            return;
        }
        Intent shortcut = data == null ? null : (Intent) data.getParcelableExtra(Intent.EXTRA_SHORTCUT_INTENT);
        if (resultCode != RESULT_OK || shortcut == null) {
            // No shortcut made: nothing changes.
            finish();
            return;
        }
        shortcut.putExtra("shortcut_extra_name", data.getStringExtra(Intent.EXTRA_SHORTCUT_NAME));
        finishWith(null, shortcut.toUri(0));
    }

    /** Stores the choice for the gesture key, if any, and returns it. */
    private void finishWith(String app, String shortcutUri) {
        if (key != null) {
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit()
                    .putString(key, String.valueOf(chosenAction));
            if (app != null) {
                editor.putString(key + "_string", app);
            }
            if (shortcutUri != null) {
                editor.putString(key + "_shortcut_intent", shortcutUri);
            }
            editor.commit();
        }
        setResult(RESULT_OK, new Intent().putExtra("extra_key", key).putExtra("extra_action", chosenAction)
                .putExtra("extra_app", app).putExtra("extra_shortcut_intent", shortcutUri));
        finish();
    }
}
