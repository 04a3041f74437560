/*
 * Runs one theme download on an AsyncTask. onPreExecute, on the main thread, marks the download
 * screen busy and zeros the button. doInBackground fetches the whole package into memory, writes
 * it as a zip file and unpacks each entry. onPostExecute clears the busy mark, then either resets
 * the button with a network-error toast or fills it and sends the installed-theme broadcast.
 * Progress is coarse: 0 before, 50 once the bytes arrive, and 100 at the end. An IOException at
 * any step makes the result false.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.lib.request.Request;
import com.model.creative.launcher.R;
import com.welrovan.theme.store.DownLoadButton;
import com.welrovan.theme.store.ThemeDetailActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Downloads a store theme's package into the themes folder and unpacks it into the theme's own
 * folder there ({@code <folder><name>/}), showing the progress on the download button; a finished
 * download is announced with the installed-theme broadcast.
 */
public final class ThemeDownloadTask extends AsyncTask<Void, Integer, Boolean> {
    /** The download screen, which keeps whether a download runs; null for the detail screen. */
    private final ThemeDownloadActivity activity;
    private final Activity host;
    private final ThemeItem theme;
    private final DownLoadButton downloadButton;
    private final String zipUrl;
    private final String savePath;

    /**
     * This is the download screen's task: the theme and button come from that screen, and files go
     * under the given savePath.
     */
    public ThemeDownloadTask(ThemeDownloadActivity activity, String zipUrl, String savePath, DownloadClickListener listener) {
        this.activity = activity;
        this.host = activity;
        this.theme = activity.themeData;
        this.downloadButton = activity.downloadButton;
        this.zipUrl = zipUrl;
        this.savePath = savePath;
    }

    /** The detail screen's download of its theme (the catalogue's id) into the themes folder. */
    public ThemeDownloadTask(ThemeDetailActivity detail, int themeId, String zipUrl, ThemeDetailActivity listener) {
        this.activity = null;
        this.host = detail;
        this.theme = detail.getDataBean();
        this.downloadButton = detail.getBinding().downloadButton;
        this.zipUrl = zipUrl;
        // The detail screen saves into ListUtils.themeDir rather than a folder the caller gives.
        this.savePath = ListUtils.themeDir;
    }

    @Override
    protected void onPreExecute() {
        // Only the download-screen constructor sets activity, so the detail screen has no busy
        // flag to set.
        if (this.activity != null) {
            this.activity.downloading = true;
        }
        this.downloadButton.setProgress(0);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        String name = this.theme.themeName;
        try {
            byte[] zip = Request.fetch(this.zipUrl);
            publishProgress(50);
            // The theme name names both the unpack folder and the saved zip. For example, name
            // "Blue Sky" with savePath "/t" gives the folder /t/Blue Sky and the zip
            // /t/Blue%20Sky.zip.
            File folder = new File(this.savePath, name);
            folder.mkdirs();
            try (FileOutputStream out = new FileOutputStream(new File(this.savePath, name.replace(" ", "%20") + ".zip"))) {
                out.write(zip);
            }
            // Unpacks from the bytes already in memory, not from the zip file just written.
            try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
                for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                    File file = new File(folder, entry.getName());
                    // An entry may not leave the theme's folder.
                    if (!file.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
                        // For example, entry "../x.png" resolves to the folder's parent, so its
                        // canonical path lacks the folder prefix. The throw stops the unpacking
                        // and the task returns false, while files already written stay on disk.
                        // The trailing separator also rejects a sibling folder such as "Blue
                        // Sky2".
                        throw new IOException("bad entry " + entry.getName());
                    }
                    if (entry.isDirectory()) {
                        file.mkdirs();
                        continue;
                    }
                    // Parent folders are made here because a file entry can come before its
                    // directory entry, or have none at all.
                    file.getParentFile().mkdirs();
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        in.transferTo(out);
                    }
                }
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        this.downloadButton.setProgress(values[0]);
    }

    @Override
    protected void onPostExecute(Boolean done) {
        if (this.activity != null) {
            this.activity.downloading = false;
        }
        // done is false only on the path of the caught IOException.
        if (!done) {
            this.downloadButton.reset();
            Toast.makeText(this.host, R.string.network_error, Toast.LENGTH_SHORT).show();
            return;
        }
        this.downloadButton.setProgress(100);
        // setPackage limits the broadcast's delivery to this app's own package.
        this.host.sendBroadcast(new Intent("com.welrovan.themeaction_installed_theme").setPackage(this.host.getPackageName()));
    }
}
