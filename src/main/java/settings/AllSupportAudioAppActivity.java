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

/**
 * The music apps on the phone (those that play audio files); tapping one opens it.
 */
public class AllSupportAudioAppActivity extends Activity {
    private final List<ResolveInfo> apps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PackageManager pm = getPackageManager();
        Intent audio = new Intent(Intent.ACTION_VIEW);
        audio.setDataAndType(android.net.Uri.parse("file:///sdcard/a.mp3"), "audio/*");
        List<String> labels = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(audio, 0)) {
            apps.add(info);
            labels.add(String.valueOf(info.loadLabel(pm)));
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, view, position, id) -> {
            Intent launch = pm.getLaunchIntentForPackage(apps.get(position).activityInfo.packageName);
            if (launch != null) {
                startActivity(launch);
            }
            finish();
        });
        setContentView(list);
    }
}
