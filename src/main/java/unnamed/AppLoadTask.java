/*
 * Runs in two phases: doInBackground queries the package manager off the main thread, then
 * onPostExecute replaces the shared AppEntry.entries and, when the picker in activityRef is still
 * open, filters, marks, sorts and caches the apps and has the picker lay them out. activityRef
 * must be set before execute, since both phases dereference it. ensureEntries does the same load
 * synchronously for callers that need only the shared list.
 */
package unnamed;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.View;

import com.welrovan.select.activities.SelectAppsActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Loads the installed apps (their launcher activities) into the pickers' shared list, then shows
 * them in the paged app picker that asked, if it is still open.
 */
public final class AppLoadTask extends AsyncTask<Void, Void, ArrayList> {
    public final int kind;
    /**
     * Weak, so a closed picker can be collected while the load runs; both phases treat a cleared
     * reference as gone.
     */
    public WeakReference<SelectAppsActivity> activityRef;

    public AppLoadTask(int kind) {
        this.kind = kind;
    }

    @Override
    protected ArrayList doInBackground(Void... voids) {
        SelectAppsActivity activity = this.activityRef.get();
        // A collected picker yields an empty list, which onPostExecute still writes over the
        // shared entries.
        if (activity == null) {
            return new ArrayList();
        }
        return loadApps(activity.getPackageManager());
    }

    /** The installed apps' launcher activities, each with its label and icon. */
    public static ArrayList loadApps(PackageManager pm) {
        ArrayList apps = new ArrayList();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : pm.queryIntentActivities(launcher, 0)) {
            AppEntry entry = new AppEntry();
            entry.componentName = new android.content.ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            // Each entry's intent copies the launcher query, narrowed to the entry's component so
            // it starts that activity.
            entry.intent = new Intent(launcher).setComponent(entry.componentName);
            entry.label = String.valueOf(info.loadLabel(pm));
            entry.icon = toBitmap(info.loadIcon(pm));
            apps.add(entry);
        }
        return apps;
    }

    /** Fills the pickers' shared list when nothing has loaded it yet (the ruler picker, a free-style widget). */
    public static void ensureEntries(android.content.Context context) {
        synchronized (AppEntry.entries) {
            if (AppEntry.entries.isEmpty()) {
                AppEntry.entries.addAll(loadApps(context.getPackageManager()));
            }
        }
    }

    private static Bitmap toBitmap(Drawable drawable) {
        // Drawables with no intrinsic size report -1; clamping to 1 gives a 1x1 bitmap instead of
        // a failing createBitmap.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void onPostExecute(ArrayList apps) {
        synchronized (AppEntry.entries) {
            // Replaced under the same lock ensureEntries holds, so a caller holding the lock sees
            // the old or new list, not a half-filled one.
            AppEntry.entries.clear();
            AppEntry.entries.addAll(apps);
        }
        SelectAppsActivity activity = this.activityRef.get();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Package names each ending in ';': with "com.a;com.b;", an app from com.b is left out of
        // the grid, yet it stays in the shared entries.
        String filter = activity.getIntent().getStringExtra("extra_filter_pkgs");
        ArrayList shown = new ArrayList();
        for (Object app : apps) {
            AppEntry entry = (AppEntry) app;
            if (filter != null && filter.contains(entry.componentName.getPackageName() + ";")) {
                continue;
            }
            // Both flags start from the picker's saved choices, so checked begins equal to
            // selected.
            entry.selected = activity.selectedApps.contains(entry.componentName);
            entry.checked = entry.selected;
            shown.add(entry);
        }
        // Kind 14 puts the picked apps first and orders the rest by the pinyin of their labels.
        Collections.sort(shown, new AppSortComparator(14));
        // The sorted list is kept in a static field and outlives this picker instance.
        SelectAppsActivity.cachedApps = shown;
        activity.loadingView.setVisibility(View.GONE);
        activity.dataReady = true;
        activity.populateAppGrid();
    }
}
