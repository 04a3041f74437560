/*
 * Unpacks an icon pack's zip into its folder as a coroutine body, then hands control back to the
 * main thread. invokeSuspend does all the work in one pass without suspending. The archive is read
 * only when the folder is missing and the zip file exists, and a failure removes the partly
 * written folder. A Handler on the main looper then dismisses the progress dialog and, on success,
 * replaces the activity's IconConfig LiveData value with a copy carrying packName.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;

import com.iconlib.edit.studio.MainActivity;
import com.iconlib.edit.studio.bean.IconConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads a picked icon pack (ActionHandler kind 8), off the main thread: its archive is unpacked into
 * its folder unless that is there already; then the progress dialog closes and, unless unpacking
 * failed, the studio's open config takes the pack.
 */
public final class IconPackLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final File dir;
    private final IconPackSettingsPage page;
    private final DocFile item;
    private final File zip;
    private final ProgressDialog progressDialog;
    private final String packName;

    public IconPackLoadTask(File dir, IconPackSettingsPage page, DocFile item, File zip, ProgressDialog progressDialog,
            String packName, Continuation completion) {
        // Arity 2 matches the Function2 this lambda implements: scope and continuation.
        super(2, completion);
        this.dir = dir;
        this.page = page;
        this.item = item;
        this.zip = zip;
        this.progressDialog = progressDialog;
        this.packName = packName;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Each start gets a fresh instance with the same captured values. The scope value is not
        // kept.
        return new IconPackLoadTask(this.dir, this.page, this.item, this.zip, this.progressDialog, this.packName, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((IconPackLoadTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        boolean failed = false;
        // An existing folder counts as already unpacked. A missing zip leaves failed false, so the
        // config is still switched to the pack.
        if (!this.dir.isDirectory() && this.zip.isFile()) {
            try (ZipInputStream in = new ZipInputStream(new FileInputStream(this.zip))) {
                for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                    File out = new File(this.dir, entry.getName());
                    // Each entry's canonical path must lie strictly inside the folder. A name like
                    // ../x, or one that resolves to the folder itself, throws; this aborts the
                    // whole unpack and deletes the folder.
                    if (!out.getCanonicalPath().startsWith(this.dir.getCanonicalPath() + File.separator)) {
                        throw new IOException("Entry outside pack folder: " + entry.getName());
                    }
                    if (entry.isDirectory()) {
                        out.mkdirs();
                        continue;
                    }
                    // Parents are created for file entries so a file listed without, or before,
                    // its directory entry still gets written.
                    out.getParentFile().mkdirs();
                    // Reads the zip stream only to the end of the current entry. REPLACE_EXISTING
                    // overwrites files left by an earlier run.
                    Files.copy(in, out.toPath(), StandardCopyOption.REPLACE_EXISTING);
                }
            } catch (IOException e) {
                // A broken archive: drop what was unpacked so it is unpacked again next time.
                FileUtils.delete(this.dir.getPath());
                failed = true;
            }
        }
        // Copied into a final local so the posted lambda can capture it.
        final boolean loaded = !failed;
        // Dismissing the dialog and calling setValue must happen on the main thread, hence the
        // post.
        new Handler(Looper.getMainLooper()).post(() -> {
            this.progressDialog.dismiss();
            // Only a page hosted in the studio's MainActivity updates the config. If no config is
            // set yet, nothing changes.
            if (loaded && this.page.getContext() instanceof MainActivity) {
                MainActivity activity = (MainActivity) this.page.getContext();
                IconConfig current = (IconConfig) activity.iconConfig.getValue();
                if (current != null) {
                    // The copy keeps the current first component and swaps in packName.
                    activity.iconConfig.setValue(current.copy(current.component1(), this.packName));
                }
            }
        });
        // Returns Unit straight away, since the body never suspends.
        return Unit.INSTANCE;
    }
}
