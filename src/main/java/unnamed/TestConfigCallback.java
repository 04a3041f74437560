/*
 * When the download succeeds, reads the whole downloaded file as UTF-8 text and stores it under
 * the default preference key test_themes_dir_cfg. Errors and progress are ignored.
 */
package unnamed;

import android.content.Context;
import android.preference.PreferenceManager;

import com.lib.request.Request;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import kotlin.jvm.internal.Ref;

/** The test build's list of theme folders, downloaded and kept for the next start. */
public final class TestConfigCallback implements Request.DownloadCallback {
    private final File file;
    private final Context context;

    public TestConfigCallback(File file, Context context, Ref.ObjectRef names, PageController owner) {
        this.file = file;
        this.context = context;
    }

    @Override
    public void onError() {
    }

    @Override
    public void onProgress(long done, long total) {
    }

    @Override
    public void onSuc() {
        try {
            String json = new String(Files.readAllBytes(this.file.toPath()), StandardCharsets.UTF_8);
            // apply writes the preference asynchronously; if reading the file throws, the value
            // stored before stays unchanged.
            PreferenceManager.getDefaultSharedPreferences(this.context).edit().putString("test_themes_dir_cfg", json).apply();
        } catch (Exception e) {
            // The kept list stays.
        }
    }
}
