/*
 * Shows the apps that have a launcher entry as a list with a box per row, ticks those named in the
 * ';'-joined string it was started with, and writes the ticked packages back as such a string
 * under the preference key it was given. startActivity packs both values into the intent, onCreate
 * builds the rows, and saveToPref reads the ticks by row index. The done button is handed to
 * HideAppsClickListener with 3.
 */
package com.model.creative.launcher.hide;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Picks the apps whose notifications a counter follows. The picked packages are kept, joined by
 * ';', under the key the caller passes.
 */
public class ABCChoseNotificationAppActivity extends AppCompatActivity {
    /**
     * One entry per package, in the order PackageManager listed them, so index i here is also row
     * i of the list and label i of the adapter.
     */
    private final List<String> packages = new ArrayList<>();
    private ListView list;
    private String key;

    public static void startActivity(Context context, String pickedPackages, String key) {
        Intent intent = new Intent(context, ABCChoseNotificationAppActivity.class);
        intent.putExtra("intent_key_apps", pickedPackages);
        intent.putExtra("intent_key_pref", key);
        // Starting an activity from a context that is not an activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        key = getIntent().getStringExtra("intent_key_pref");
        String picked = getIntent().getStringExtra("intent_key_apps");
        // A null or empty value ticks nothing. "a;b;" splits into a and b, because String.split
        // drops trailing empty pieces.
        List<String> pickedList = TextUtils.isEmpty(picked) ? new ArrayList<>() : Arrays.asList(picked.split(";"));
        PackageManager pm = getPackageManager();
        List<String> labels = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            // An app with several launcher activities gets one row, labelled from the first of
            // them.
            if (!packages.contains(info.activityInfo.packageName)) {
                packages.add(info.activityInfo.packageName);
                labels.add(String.valueOf(info.loadLabel(pm)));
            }
        }
        list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, labels));
        for (int i = 0; i < packages.size(); i++) {
            list.setItemChecked(i, pickedList.contains(packages.get(i)));
        }
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(new HideAppsClickListener(this, 3));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // A height of 0 with weight 1 gives the list all the space the button leaves.
        root.addView(list, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(done);
        setContentView(root);
    }

    /** Keeps the checked packages under the caller's key. */
    public void saveToPref() {
        StringBuilder picked = new StringBuilder();
        for (int i = 0; i < packages.size(); i++) {
            if (list.isItemChecked(i)) {
                // Every picked package is followed by ';', so a and b give "a;b;" and nothing
                // picked gives "". onCreate's split reads both back.
                picked.append(packages.get(i)).append(';');
            }
        }
        PreferenceManager.getDefaultSharedPreferences(this).edit().putString(key, picked.toString()).apply();
    }
}
