/*
 * One AsyncTask subclass does two jobs, chosen by the constructor, and its untyped fields hold
 * different objects in each mode. In mode 0, doInBackground hands the image to the registry's
 * adapter. When the adapter returns a positive id, it rewrites the home and/or lock keys in the
 * registry's two SharedPreferences stores, and onPostExecute reports the Boolean outcome to the
 * WallpaperSetCallback. In mode 1, doInBackground writes every file entry of the ZIP into the
 * output directory through copyStream and returns the byte count or null; onPostExecute passes
 * that to finishThemeInstall, which broadcasts the theme change to the app's own package. Each
 * step casts the shared fields to its mode's types, so a task only works with the constructor that
 * set its mode.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import com.android.wallpaper.model.WallpaperInfo;
import com.android.wallpaper.util.WallpaperColorWrap;

import java.util.Optional;
import java.util.TimeZone;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

// Runs either the wallpaper-applying job (mode 0) or the theme ZIP extraction job (mode 1).
public class WallpaperTask extends AsyncTask {

    /**
     * Fixed by the constructor: 0 for the wallpaper constructor, 1 for the ZIP constructor; the
     * overrides switch on it to choose which casts of the shared fields to apply.
     */
    public final int mode;

    /**
     * Destination picks the target as the updateHome and updateLock checks read it: 0 home, 1
     * lock, 2 both. A null image makes doInBackground log an error and return FALSE without
     * calling the adapter.
     */
    public WallpaperTask(ListenerRegistry listenerCreator, WallpaperInfo wallpaper, Bitmap wpImage, int destination, WallpaperSetCallback profileCallback) {
        this.mode = 0;
        this.context = listenerCreator;
        this.logTag = wallpaper;
        this.payload = wpImage;
        this.destination = destination;
        this.source = profileCallback;
    }

    /**
     * Creates the output directory at once if it does not exist; a failed mkdirs is only logged
     * and the task is still built. The Context must be an Activity, or the cast throws
     * ClassCastException.
     */
    public WallpaperTask(Context context, String zipPath, String outPath) {
        this.mode = 1;
        this.logTag = "ZipExtractorTaskUtil";
        this.destination = 0;
        File zipFile = new File(zipPath);
        this.source = zipFile;
        File file = new File(outPath);
        this.payload = file;
        if (!file.exists() && !file.mkdirs()) {
            Log.e((String) this.logTag, "Failed to make directories:" + file.getAbsolutePath());
        }
        this.context = (Activity) context;
    }

    /**
     * Mode 0: the ListenerRegistry that supplies the adapter, preferences, wallpaper manager and
     * app context; mode 1: the Activity that sends the broadcasts.
     */
    public final Object context;
    /**
     * Mode 0: the WallpaperInfo being applied; mode 1: the log tag string.
     */
    public final Object logTag;
    /**
     * Mode 0 target (0 home, 1 lock, 2 both); always 0 in mode 1.
     */
    public int destination;
    /**
     * Mode 0: the WallpaperSetCallback notified in onPostExecute; mode 1: the ZIP file.
     */
    public final Object source;
    /**
     * Mode 0: the image to set, overwritten with the home wallpaper's bitmap after a home update;
     * mode 1: the output directory.
     */
    public Object payload;

    /**
     * publishProgress is protected in AsyncTask, so this static wrapper lets other code in the
     * package publish progress on a given task.
     */
    public static void doPublishProgress(WallpaperTask task, Object[] values) {
        task.publishProgress(values);
    }

    private void unusedHook() {
    }

    /**
     * Copies everything and returns the number of bytes written. Both streams are closed on every
     * path, including databaseCopier. An Exception during the copy is printed and thrown on, so a
     * partly copied file is not taken for a whole one.
     */
    public static int copyStream(InputStream inputStream, FileSink databaseCopier) throws IOException {
        byte[] buffer = new byte[8192];
        BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream, 8192);
        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(databaseCopier, 8192);
        // Running byte count; it is returned only when the whole copy and the flush succeed.
        int i = 0;
        try {
            try {
                while (true) {
                    int read = bufferedInputStream.read(buffer, 0, 8192);
                    if (read == -1) {
                        break;
                    }
                    bufferedOutputStream.write(buffer, 0, read);
                    i += read;
                }
                // Flushing inside the try makes a failure to write the last buffered bytes reach
                // the catch and propagate, while the close below swallows its IOException.
                bufferedOutputStream.flush();
            } catch (Exception e) {
                e.printStackTrace();
                throw e;
            }
            try {
                bufferedOutputStream.close();
            } catch (IOException ignored) {
            }
            try {
                bufferedInputStream.close();
            } catch (IOException ignored) {
            }
            return i;
        } catch (Throwable th) {
            try {
                bufferedOutputStream.close();
            } catch (IOException ignored) {
            }
            try {
                bufferedInputStream.close();
            } catch (IOException ignored) {
            }
            throw th;
        }
    }

    @Override // android.os.AsyncTask
    public void onProgressUpdate(Object... values) {
        switch (this.mode) {
            case 0:
                super.onProgressUpdate(values);
                break;
            default:
                Integer[] progress = (Integer[]) values;
                break;
        }
    }

    /**
     * Called from onPostExecute in mode 1, on the main thread, with the copied byte count or null
     * after a failed extraction.
     */
    public void finishThemeInstall(Long res) {
        Activity a = (Activity) this.context;
        File zippedTheme = (File) this.payload;
        // The rename runs before the result check, so it also happens after a failed extraction;
        // e.g. an output directory named My%20Theme becomes My Theme. The result of renameTo is
        // ignored, and payload keeps the old name.
        if (zippedTheme.getName().contains("%20")) {
            File temp = new File(zippedTheme.getParent(), zippedTheme.getName().replace("%20", " "));
            zippedTheme.renameTo(temp);
        }
        // A failed extraction (null) announces nothing.
        if (isCancelled() || res == null) {
            return;
        }
        // Sends an uninstalled action and then an installed action, in that order, each restricted
        // by setPackage to this app's own package.
        Intent uninstallIntent = new Intent();
        uninstallIntent.setAction("com.welrovan.themeaction_uninstalled_theme");
        uninstallIntent.setPackage(a.getPackageName());
        a.sendBroadcast(uninstallIntent);
        Intent intent = new Intent();
        intent.setAction("com.welrovan.themeaction_installed_theme");
        intent.setPackage(a.getPackageName());
        a.sendBroadcast(intent);
    }

    /**
     * In mode 0 the result is never null, because every mode 0 path in doInBackground returns
     * Boolean.TRUE or Boolean.FALSE; FALSE means the adapter gave no positive id and leads to
     * onError(null).
     */
    @Override
    public void onPostExecute(Object res) {
        switch (this.mode) {
            case 0:
                Boolean result = (Boolean) res;
                WallpaperSetCallback callback = (WallpaperSetCallback) this.source;
                if (result.booleanValue()) {
                    WallpaperSetFlow flow = (WallpaperSetFlow) callback.flow;
                    // On success, pending_wallpaper_set_status is reset to 0 before any dialog or
                    // listener work, so the stored flag is cleared even if a later step throws.
                    FragmentActivity activity = (FragmentActivity) callback.activity;
                    ((SharedPreferences) ((WallpaperPreferences) flow.preferences).idPrefs).edit().putInt("pending_wallpaper_set_status", 0).apply();
                    // The dialog is dismissed and the field nulled. After that,
                    // ApplyResultConsumer runs only if resultHandler holds a value, and the
                    // listener's onSuccess is called.
                    Dialog dialog = (ProgressDialog) flow.progressDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        flow.progressDialog = null;
                    }
                    ((Optional) flow.resultHandler).ifPresent(new ApplyResultConsumer(flow, activity));
                    ((WallpaperSetListener) callback.listener).onSuccess();
                    // BindingLog.onListenerPresent is called only when the registry's callback
                    // list is non-empty.
                    ArrayList callbacks = ((CallbackList) ((ListenerRegistry) this.context).callbacks).items;
                    if (callbacks.size() > 0) {
                        BindingLog.onListenerPresent();
                    }
                } else {
                    callback.onError(null);
                }
                return;
            default:
                finishThemeInstall((Long) res);
                return;
        }
    }

    @Override // android.os.AsyncTask
    public void onPreExecute() {
        switch (this.mode) {
            case 1:
                break;
            default:
                super.onPreExecute();
                break;
        }
    }

    @Override // android.os.AsyncTask
    public final Object doInBackground(Object... params) {
        Boolean applied;
        int listWallpaperMode;
        switch (this.mode) {
            case 0:
                Void[] unusedParams = (Void[]) params;
                WallpaperInfo wallpaper = (WallpaperInfo) this.logTag;
                ListenerRegistry listenerCreator = (ListenerRegistry) this.context;
                // Maps destination 0, 1 and 2 to 1, 2 and 3, the values of
                // WallpaperManager.FLAG_SYSTEM, FLAG_LOCK and the two ORed together; any other
                // destination also maps to 3.
                int which = this.destination == 0 ? 1 : this.destination == 1 ? 2 : 3;
                // True only when h() returns 1; it is passed on to whichever adapter call sets the
                // wallpaper.
                boolean allowBackup = wallpaper.h() == 1;
                if (this.payload != null) {
                    LegacyAdapter adapter = (LegacyAdapter) listenerCreator.adapter;
                    ByteArrayOutputStream bos = new ByteArrayOutputStream();
                    Bitmap data = (Bitmap) this.payload;
                    // The image is first encoded as PNG into memory and handed over as a stream;
                    // if encoding fails, the bitmap itself goes to setWallpaperBitmap instead.
                    // Either path yields the id, and an IOException from either makes it 0.
                    boolean success = data.compress(Bitmap.CompressFormat.PNG, 100, bos);
                    if (!success) {
                        int wpid;
                        Log.e("WallpaperPersister", "unable to compress wallpaper");
                        try {
                            wpid = adapter.setWallpaperBitmap(data, which, allowBackup);
                        } catch (IOException e) {
                            Log.e("WallpaperPersister", "unable to set wallpaper");
                            wpid = 0;
                        }
                        listWallpaperMode = wpid;
                    } else {
                        try {
                            byte[] bitmapData = bos.toByteArray();
                            int wpId = adapter.setWallpaperStream(new ByteArrayInputStream(bitmapData), allowBackup, which);
                            listWallpaperMode = wpId;
                        } catch (IOException e2) {
                            Log.e("WallpaperPersister", "unable to write stream to wallpaper manager");
                            listWallpaperMode = 0;
                        }
                    }
                } else {
                    Log.e("WallpaperPersister", "Both the wallpaper bitmap and input stream are null so we're unable to set any kind of wallpaper here.");
                    listWallpaperMode = 0;
                }
                // A positive id counts as success; 0 from any failure above skips every preference
                // write and returns FALSE.
                if (listWallpaperMode > 0) {
                    // Runs only for a home-only set when wallpaper_presentation_mode is stored as
                    // 2 (a missing key counts as 1) on SDK 24 or later. It copies the current home
                    // metadata into the lock keys before the home block below removes and rewrites
                    // it, and stores adapter.getSlot(2) as lock_wallpaper_id.
                    if ((this.destination == 0) && ((SharedPreferences) ((WallpaperPreferences) listenerCreator.preferences).metadataPrefs).getInt("wallpaper_presentation_mode", 1) == 2 && Build.VERSION.SDK_INT >= 24) {
                        WallpaperPreferences prefs = (WallpaperPreferences) listenerCreator.preferences;
                        SharedPreferences metadata = (SharedPreferences) prefs.metadataPrefs;
                        prefs.setLockAttributions(Arrays.asList(metadata.getString("home_wallpaper_attribution_line_1", null), metadata.getString("home_wallpaper_attribution_line_2", null), metadata.getString("home_wallpaper_attribution_line_3", null)));
                        Context prefsContext = (Context) prefs.context;
                        String homeActionUrl = metadata.getString("home_wallpaper_action_url", null);
                        metadata.edit().putString("lock_wallpaper_action_url", homeActionUrl).apply();
                        String labelName = metadata.getString("home_wallpaper_action_label", null);
                        // A null name stores 0; Resources.getIdentifier also returns 0 when no
                        // resource of that name and type exists in the package.
                        prefs.storeResource(labelName == null ? 0 : prefsContext.getResources().getIdentifier(labelName, "string", prefsContext.getPackageName()), "lock_wallpaper_action_label");
                        String iconName = metadata.getString("home_wallpaper_action_icon", null);
                        prefs.storeResource(iconName == null ? 0 : prefsContext.getResources().getIdentifier(iconName, "drawable", prefsContext.getPackageName()), "lock_wallpaper_action_icon");
                        String homeCollectionId = metadata.getString("home_wallpaper_collection_id", null);
                        metadata.edit().putString("lock_wallpaper_collection_id", homeCollectionId).apply();
                        int lockId = ((LegacyAdapter) listenerCreator.adapter).getSlot(2);
                        SharedPreferences.Editor edit = ((SharedPreferences) prefs.idPrefs).edit();
                        edit.putInt("lock_wallpaper_id", lockId);
                        edit.apply();
                    }
                    // Destination 0 or 2 updates home. A value outside 0 to 2 updates neither
                    // side, even though the adapter call above still used flag value 3.
                    boolean updateHome = this.destination == 0 || this.destination == 2;
                    if (updateHome) {
                        WallpaperPreferences homePrefs = (WallpaperPreferences) listenerCreator.preferences;
                        // Old state goes first: the backing file is deleted and every home key is
                        // removed, so any key the new wallpaper does not supply stays absent
                        // instead of keeping an old value.
                        String homeBackingFile = ((SharedPreferences) homePrefs.idPrefs).getString("home_wallpaper_backing_file", null);
                        if (!TextUtils.isEmpty(homeBackingFile)) {
                            new File(homeBackingFile).delete();
                        }
                        ((SharedPreferences) homePrefs.metadataPrefs).edit().remove("home_wallpaper_attribution_line_1")
                                .remove("home_wallpaper_attribution_line_2")
                                .remove("home_wallpaper_attribution_line_3").remove("home_wallpaper_action_url")
                                .remove("home_wallpaper_action_label").remove("home_wallpaper_action_icon")
                                .remove("home_wallpaper_hash_code").apply();
                        SharedPreferences.Editor editor3 = ((SharedPreferences) homePrefs.idPrefs).edit();
                        editor3.remove("home_wallpaper_package_name");
                        editor3.remove("home_wallpaper_id");
                        editor3.remove("home_wallpaper_remote_id");
                        editor3.remove("home_wallpaper_service_name");
                        editor3.remove("home_wallpaper_base_image_url");
                        editor3.remove("home_wallpaper_backing_file");
                        editor3.apply();
                        // The new home id is stored only on SDK 24 or later; on earlier levels
                        // home_wallpaper_id stays removed.
                        if (Build.VERSION.SDK_INT >= 24) {
                            SharedPreferences.Editor editor4 = ((SharedPreferences) homePrefs.idPrefs).edit();
                            editor4.putInt("home_wallpaper_id", listWallpaperMode);
                            editor4.apply();
                        }
                        WallpaperManager wallpaperManager = (WallpaperManager) listenerCreator.wallpaperManager;
                        Context appContext = (Context) listenerCreator.context;
                        // Drops the registry manager's cached wallpaper; the image is then read
                        // through the adapter's delegate manager.
                        wallpaperManager.forgetLoadedWallpaper();
                        WallpaperManager delegate = (WallpaperManager) ((LegacyAdapter) listenerCreator.adapter).delegate;
                        Drawable drawable;
                        try {
                            drawable = delegate.getDrawable();
                        } catch (Exception e) {
                            drawable = null;
                        }
                        // If reading the current wallpaper throws or gives none, the built-in
                        // wallpaper is hashed instead. The result must be a BitmapDrawable, or the
                        // cast throws.
                        if (drawable == null) {
                            drawable = delegate.getBuiltInDrawable();
                        }
                        // payload now holds the home bitmap in place of the image passed in, and
                        // its hash is stored as home_wallpaper_hash_code.
                        this.payload = ((BitmapDrawable) drawable).getBitmap();
                        long homeHash = BitmapHasher.hash((Bitmap) this.payload);
                        WallpaperColorWrap.b((Bitmap) this.payload);
                        SharedPreferences.Editor edit2 = ((SharedPreferences) homePrefs.metadataPrefs).edit();
                        edit2.putLong("home_wallpaper_hash_code", homeHash);
                        edit2.apply();
                        List attributions = wallpaper.g(appContext);
                        SharedPreferences.Editor edit3 = ((SharedPreferences) homePrefs.metadataPrefs).edit();
                        if (attributions.size() > 0) {
                            edit3.putString("home_wallpaper_attribution_line_1", (String) attributions.get(0));
                        }
                        if (attributions.size() > 1) {
                            edit3.putString("home_wallpaper_attribution_line_2", (String) attributions.get(1));
                        }
                        if (attributions.size() > 2) {
                            edit3.putString("home_wallpaper_attribution_line_3", (String) attributions.get(2));
                        }
                        edit3.apply();
                        SharedPreferences.Editor edit4 = ((SharedPreferences) homePrefs.idPrefs).edit();
                        edit4.putString("home_wallpaper_base_image_url", null);
                        edit4.apply();
                        String actionUrl = wallpaper.c();
                        SharedPreferences.Editor edit5 = ((SharedPreferences) homePrefs.metadataPrefs).edit();
                        edit5.putString("home_wallpaper_action_url", actionUrl);
                        edit5.apply();
                        homePrefs.storeResource(wallpaper.b(), "home_wallpaper_action_label");
                        homePrefs.storeResource(wallpaper.a(), "home_wallpaper_action_icon");
                        String collectionId = wallpaper.i(appContext);
                        SharedPreferences.Editor edit6 = ((SharedPreferences) homePrefs.metadataPrefs).edit();
                        edit6.putString("home_wallpaper_collection_id", collectionId);
                        edit6.apply();
                        String remoteId = wallpaper.j();
                        SharedPreferences.Editor edit7 = ((SharedPreferences) homePrefs.idPrefs).edit();
                        edit7.putString("home_wallpaper_remote_id", remoteId);
                        edit7.apply();
                        // Written once: a missing or 0 value gets today's UTC date as an
                        // eight-digit yyyyMMdd integer. apply updates the in-memory values at
                        // once, so when both screens are set, the same check in the lock block
                        // sees this value and skips.
                        if (((SharedPreferences) homePrefs.idPrefs).getInt("first_wallpaper_apply_date_since_setup", 0) == 0) {
                            Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                            int intValue = Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.US).format(instance.getTime()));
                            SharedPreferences.Editor edit8 = ((SharedPreferences) homePrefs.idPrefs).edit();
                            edit8.putInt("first_wallpaper_apply_date_since_setup", intValue);
                            edit8.apply();
                        }
                        if (TextUtils.isEmpty(wallpaper.j())) {
                            String.valueOf(homeHash);
                        }
                        SharedPreferences.Editor edit9 = ((SharedPreferences) homePrefs.metadataPrefs).edit();
                        // Reset to 1 after every home update, so the copy into the lock keys above
                        // happens on a later home-only set only if the key is set to 2 again.
                        edit9.putInt("wallpaper_presentation_mode", 1);
                        edit9.apply();
                    }
                    // Destination 1 or 2 updates lock; for 2, both blocks run, home first.
                    boolean updateLock = this.destination == 1 || this.destination == 2;
                    if (updateLock) {
                        WallpaperPreferences lockPrefs = (WallpaperPreferences) listenerCreator.preferences;
                        // Same clear-then-write order as the home block; here the collection id
                        // key is also removed, before it is written again below.
                        String lockBackingFile = ((SharedPreferences) lockPrefs.idPrefs).getString("lock_wallpaper_backing_file", null);
                        if (!TextUtils.isEmpty(lockBackingFile)) {
                            new File(lockBackingFile).delete();
                        }
                        ((SharedPreferences) lockPrefs.metadataPrefs).edit().remove("lock_wallpaper_attribution_line_1")
                                .remove("lock_wallpaper_attribution_line_2")
                                .remove("lock_wallpaper_attribution_line_3").remove("lock_wallpaper_action_url")
                                .remove("lock_wallpaper_action_label").remove("lock_wallpaper_action_icon")
                                .remove("lock_wallpaper_collection_id").remove("lock_wallpaper_hash_code").apply();
                        SharedPreferences.Editor editor6 = ((SharedPreferences) lockPrefs.idPrefs).edit();
                        editor6.remove("lock_wallpaper_id");
                        editor6.remove("lock_wallpaper_backing_file");
                        editor6.remove("lock_wallpaper_remote_id");
                        editor6.apply();
                        WallpaperPreferences targetPrefs = (WallpaperPreferences) listenerCreator.preferences;
                        Context lockContext = (Context) listenerCreator.context;
                        SharedPreferences.Editor edit11 = ((SharedPreferences) targetPrefs.idPrefs).edit();
                        // Unlike the home id, the lock id is stored on every SDK level.
                        edit11.putInt("lock_wallpaper_id", listWallpaperMode);
                        edit11.apply();
                        targetPrefs.setLockAttributions(wallpaper.g(lockContext));
                        String lockActionUrl = wallpaper.c();
                        ((SharedPreferences) targetPrefs.metadataPrefs).edit().putString("lock_wallpaper_action_url", lockActionUrl).apply();
                        targetPrefs.storeResource(wallpaper.b(), "lock_wallpaper_action_label");
                        targetPrefs.storeResource(wallpaper.a(), "lock_wallpaper_action_icon");
                        String lockCollectionId = wallpaper.i(lockContext);
                        ((SharedPreferences) targetPrefs.metadataPrefs).edit().putString("lock_wallpaper_collection_id", lockCollectionId).apply();
                        String lockRemoteId = wallpaper.j();
                        SharedPreferences.Editor edit12 = ((SharedPreferences) targetPrefs.idPrefs).edit();
                        edit12.putString("lock_wallpaper_remote_id", lockRemoteId);
                        edit12.apply();
                        if (((SharedPreferences) targetPrefs.idPrefs).getInt("first_wallpaper_apply_date_since_setup", 0) == 0) {
                            Calendar instance2 = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                            int intValue2 = Integer.parseInt(new SimpleDateFormat("yyyyMMdd", Locale.US).format(instance2.getTime()));
                            SharedPreferences.Editor edit13 = ((SharedPreferences) targetPrefs.idPrefs).edit();
                            edit13.putInt("first_wallpaper_apply_date_since_setup", intValue2);
                            edit13.apply();
                        }
                        ParcelFileDescriptor fileDescriptor = null;
                        try {
                            // Reads back the lock wallpaper through adapter.getFileDescriptor(2)
                            // in order to hash it. An exception or a null descriptor skips the
                            // hash, leaving lock_wallpaper_hash_code removed.
                            fileDescriptor = ((LegacyAdapter) listenerCreator.adapter).getFileDescriptor(2);
                        } catch (Exception ex) {
                            fileDescriptor = null;
                        }
                        if (fileDescriptor != null) {
                            Bitmap bitmap = null;
                            InputStream inputStream = null;
                            try {
                                inputStream = new FileInputStream(fileDescriptor.getFileDescriptor());
                                bitmap = BitmapFactory.decodeStream(inputStream);
                                fileDescriptor.close();
                                try {
                                    inputStream.close();
                                } catch (IOException e3) {
                                    Log.e("WallpaperPersister", "IO exception when closing the input stream for the lock screen WP.");
                                }
                            } catch (Exception e4) {
                                // If decoding succeeded but closing the descriptor threw, bitmap
                                // is already set, so its hash is still stored below.
                                Log.e("WallpaperPersister", "IO exception when closing the file descriptor.");
                                if (inputStream != null) {
                                    try {
                                        inputStream.close();
                                    } catch (IOException e6) {
                                        Log.e("WallpaperPersister", "IO exception when closing the input stream for the lock screen WP.");
                                    }
                                }
                            } catch (Throwable th) {
                                if (inputStream != null) {
                                    try {
                                        inputStream.close();
                                    } catch (IOException e5) {
                                        Log.e("WallpaperPersister", "IO exception when closing the input stream for the lock screen WP.");
                                    }
                                }
                                throw th;
                            }
                            // BitmapFactory.decodeStream returns null for data it cannot read;
                            // then no hash is stored.
                            if (bitmap != null) {
                                long lockHash = BitmapHasher.hash(bitmap);
                                SharedPreferences.Editor edit14 = ((SharedPreferences) targetPrefs.metadataPrefs).edit();
                                edit14.putLong("lock_wallpaper_hash_code", lockHash);
                                edit14.apply();
                            }
                        }
                    }
                    // Every successful set, whatever the destination, removes both daily rotation
                    // timestamps.
                    WallpaperPreferences requestUtils = (WallpaperPreferences) listenerCreator.preferences;
                    SharedPreferences.Editor editor9 = ((SharedPreferences) requestUtils.idPrefs).edit();
                    editor9.remove("daily_rotation_timestamps");
                    editor9.remove("daily_wallpaper_enabled_timestamp");
                    editor9.apply();
                    applied = Boolean.TRUE;
                } else {
                    applied = Boolean.FALSE;
                }
                return applied;
            default:
                Void[] unusedZipParams = (Void[]) params;
                File file = (File) this.payload;
                ZipFile zipFile = null;
                // Counts the bytes actually copied and becomes the Long result.
                long sum = 0;
                try {
                    try {
                        zipFile = new ZipFile((File) this.source);
                        Enumeration<? extends ZipEntry> listEntries = zipFile.entries();
                        long totalBytes = 0;
                        while (listEntries.hasMoreElements()) {
                            ZipEntry entry = listEntries.nextElement();
                            // getSize returns -1 for an entry of unknown size; such entries are
                            // left out of the total, so the total can be lower than what is
                            // copied.
                            if (entry.getSize() >= 0) {
                                totalBytes += entry.getSize();
                            }
                        }
                        // Progress is published as {0, total}, with the total narrowed to int.
                        publishProgress(new Integer[]{0, Integer.valueOf((int) totalBytes)});
                        Enumeration<? extends ZipEntry> listEntries2 = zipFile.entries();
                        while (listEntries2.hasMoreElements()) {
                            ZipEntry entry2 = listEntries2.nextElement();
                            File entryFile = new File(file, entry2.getName());
                            // Entries that resolve outside the output directory are skipped.
                            try {
                                String canonicalPath = entryFile.getCanonicalPath();
                                // The trailing separator rejects an entry that resolves to the
                                // directory itself and a sibling such as out-x when checked
                                // against out. E.g. with output /data/out, the entry ../x resolves
                                // to /data/x and is skipped. getCanonicalPath can throw
                                // IOException, which this catch does not take, so that ends the
                                // whole extraction with null.
                                if (!canonicalPath.startsWith(file.getCanonicalPath() + File.separator)) {
                                    throw new SecurityException("Found Zip Path Traversal Vulnerability with " + canonicalPath);
                                }
                            } catch (SecurityException ex2) {
                                continue;
                            }
                            // Directory entries write nothing; their directories are created from
                            // the file entries' parents.
                            if (entry2.isDirectory()) {
                                continue;
                            }
                            File pathOut = new File(file, entry2.getName());
                            File parentDir = pathOut.getParentFile();
                            // Each file entry creates its own missing parent directories, so the
                            // extraction does not depend on directory entries appearing first.
                            if (!parentDir.exists()) {
                                Log.e((String) this.logTag, "make=" + pathOut.getParentFile().getAbsolutePath());
                                pathOut.getParentFile().mkdirs();
                            }
                            FileSink file2stream = new FileSink(this, pathOut);
                            sum += copyStream(zipFile.getInputStream(entry2), file2stream);
                            file2stream.close();
                        }
                    } catch (Exception e6) {
                        // Any Exception, including one from a single entry, stops the extraction
                        // and returns null. Files already written stay in the output directory,
                        // and finishThemeInstall then sends no broadcasts.
                        e6.printStackTrace();
                        if (zipFile != null) {
                            try {
                                zipFile.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        return null;
                    }
                    try {
                        zipFile.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return Long.valueOf(sum);
                } catch (Throwable th2) {
                    // Reached only for an Error, since every Exception returns null above; the ZIP
                    // is closed and the Error is rethrown.
                    if (zipFile != null) {
                        try {
                            zipFile.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    throw th2;
                }
        }
    }
}
