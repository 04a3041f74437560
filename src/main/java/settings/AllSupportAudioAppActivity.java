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

import unnamed.AudioAppInfo;
import unnamed.ItemClickHandler;
import unnamed.PreferenceStore;

/**
 * The music apps on the phone (those that play audio files); the one tapped becomes the control
 * center's music player (kept under "control_center_music_player", which the panel reads), and
 * the list marks it.
 */
public class AllSupportAudioAppActivity extends Activity {
    /** The music apps (AudioAppInfo), in the list's order. */
    public final ArrayList audioApps = new ArrayList();
    public AudioAppAdapter adapter;

    /** The list's adapter; it keeps the position of the app chosen last. */
    public static class AudioAppAdapter extends ArrayAdapter<AudioAppInfo> {
        public int selectedPosition = -1;

        public AudioAppAdapter(Activity activity, List<AudioAppInfo> apps) {
            super(activity, android.R.layout.simple_list_item_single_choice, apps);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager pm = getPackageManager();
        Intent audio = new Intent(Intent.ACTION_VIEW);
        audio.setDataAndType(android.net.Uri.parse("file:///sdcard/a.mp3"), "audio/*");
        String chosen = PreferenceStore.getMusicApp(this);
        int checked = -1;
        for (ResolveInfo info : pm.queryIntentActivities(audio, 0)) {
            if (info.activityInfo.packageName.equals(chosen)) {
                checked = audioApps.size();
            }
            audioApps.add(new AudioAppInfo(info.activityInfo.packageName, String.valueOf(info.loadLabel(pm))));
        }
        ListView list = new ListView(this);
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        this.adapter = new AudioAppAdapter(this, audioApps);
        this.adapter.selectedPosition = checked;
        list.setAdapter(this.adapter);
        if (checked >= 0) {
            list.setItemChecked(checked, true);
        }
        list.setOnItemClickListener(new ItemClickHandler(0, this));
        setContentView(list);
    }
}
