package settings;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import unnamed.PreferenceStore;

/**
 * The music apps on the phone (those that play audio files); the one tapped becomes the control
 * center's music player (kept under "control_center_music_player", which the panel reads), and
 * the list marks it.
 */
public class AllSupportAudioAppActivity extends Activity {
    private final List<ResolveInfo> apps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager pm = getPackageManager();
        Intent audio = new Intent(Intent.ACTION_VIEW);
        audio.setDataAndType(android.net.Uri.parse("file:///sdcard/a.mp3"), "audio/*");
        String chosen = PreferenceStore.getMusicApp(this);
        List<String> labels = new ArrayList<>();
        int checked = -1;
        for (ResolveInfo info : pm.queryIntentActivities(audio, 0)) {
            if (info.activityInfo.packageName.equals(chosen)) {
                checked = apps.size();
            }
            apps.add(info);
            labels.add(String.valueOf(info.loadLabel(pm)));
        }
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, labels));
        if (checked >= 0) {
            list.setItemChecked(checked, true);
        }
        // ItemClickHandler kind 0, in place while that dispatcher doesn't compile whole (its kinds 1
        // and 2 are AppCompat's spinner popup and search view internals).
        list.setOnItemClickListener((parent, view, position, id) -> getApplicationContext()
                .getSharedPreferences("control_center_music_player", 0).edit()
                .putString("control_center_music_player", apps.get(position).activityInfo.packageName)
                .apply());
        setContentView(list);
    }
}
