/*
 * Runs one of three actions on a ThemePreviewActivity, chosen by the index given at construction.
 * Index 0 finishes the activity. Index 1 changes the visibility of three views from j() and places
 * a new ThemeShapeFragment into a container. Any other index deletes k()'s file when it exists,
 * together with a matching zip beside it and possibly a pack folder, then broadcasts an uninstall
 * request. That branch finishes the activity in every case.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.welrovan.theme.store.ThemePreviewActivity;
import com.lib.request.PrefUtils;

import java.io.File;
import java.util.ArrayList;

import kotlin.io.FilesKt;
import kotlin.text.StringsKt;

public final class ThemePreviewClickListener implements View.OnClickListener {
    public final int index;
    public final ThemePreviewActivity activity;

    public ThemePreviewClickListener(ThemePreviewActivity themePreviewActivity, int index) {
        this.index = index;
        this.activity = themePreviewActivity;
    }

    @Override
    public final void onClick(View view) {
        FragmentManager supportFragmentManager;
        boolean hasPack = true;
        int currentIndex = this.index;
        ThemePreviewActivity themePreviewActivity = this.activity;
        switch (currentIndex) {
            case 0:
                ArrayList arrayList = ThemePreviewActivity.m;
                themePreviewActivity.finish();
                return;
            case 1:
                ArrayList arrayList2 = ThemePreviewActivity.m;
                themePreviewActivity.j().s.setVisibility(View.VISIBLE);
                themePreviewActivity.j().u.setVisibility(View.GONE);
                themePreviewActivity.j().q.setVisibility(View.GONE);
                // The fragment is kept in the activity's k field and gets its themeData before the
                // transaction, so the data is already set when the fragment is attached.
                themePreviewActivity.k = new ThemeShapeFragment();
                ThemeShapeFragment themeShapeFragment = themePreviewActivity.k;
                themeShapeFragment.themeData = themePreviewActivity.l();
                supportFragmentManager = themePreviewActivity.getSupportFragmentManager();
                // These getClass() calls only check for null: each throws NullPointerException if
                // the manager or the fragment is null.
                supportFragmentManager.getClass();
                FragmentTransaction transaction = supportFragmentManager.beginTransaction();
                themeShapeFragment.getClass();
                // container view for the icon shape fragment (R.id.fl_icon_shape)
                transaction.replace(2131362335, themeShapeFragment);
                // commit schedules the replace on the main thread instead of running it at once.
                transaction.commit();
                return;
            default:
                ArrayList arrayList3 = ThemePreviewActivity.m;
                // When k()'s file is missing, nothing is deleted and no broadcast is sent; the
                // activity still finishes below.
                if (themePreviewActivity.k().exists()) {
                    // deleteRecursively removes the file or directory and everything under it.
                    File parentFile = themePreviewActivity.k().getParentFile();
                    FilesKt.deleteRecursively(themePreviewActivity.k());
                    if (parentFile != null) {
                        // listFiles returns null when the parent is not a readable directory, and
                        // then the scan is skipped.
                        File[] listFiles = parentFile.listFiles();
                        if (listFiles != null) {
                            for (File file : listFiles) {
                                String absolutePath = file.getAbsolutePath();
                                absolutePath.getClass();
                                // Paths are compared with %20 turned back into spaces. With k()'s
                                // name "My Theme", the file "/x/My%20Theme.zip" matches as "/x/My
                                // Theme.zip". Only the first match is deleted.
                                if (StringsKt.endsWith(StringsKt.replace(absolutePath, "%20", " ", false), themePreviewActivity.k().getName() + ".zip", false)) {
                                    file.delete();
                                    break;
                                }
                            }
                        }
                    }
                    if (themePreviewActivity.l().G) {
                        String str;
                        File packFile;
                        ThemeInfo themeInfo = themePreviewActivity.l().H;
                        // hasPack stays true only when l().H is non-null and its packName is
                        // non-empty, so the pack lookup always has a name.
                        if (themeInfo == null || themeInfo.packName == null || themeInfo.packName.length() <= 0) {
                            hasPack = false;
                        }
                        if (hasPack) {
                            themeInfo = themePreviewActivity.l().H;
                            if (themeInfo == null || (str = themeInfo.packName) == null) {
                                str = "";
                            }
                            packFile = PrefUtils.Companion.f(themePreviewActivity, "icon_color_adapter_pack", str);
                            packFile.toString();
                            // The pack folder is deleted only when it exists.
                            if (packFile.exists()) {
                                AppUtils.deleteRecursively(packFile.getAbsolutePath());
                            }
                        }
                    }
                    Intent intent = new Intent("uninstall_theme");
                    // setPackage limits the broadcast to receivers inside this app's own package.
                    intent.setPackage(themePreviewActivity.getPackageName());
                    intent.putExtra("uninstall_pkg", themePreviewActivity.i().a);
                    intent.putExtra("uninstall_name", themePreviewActivity.i().a);
                    themePreviewActivity.sendBroadcast(intent);
                }
                // Both this branch and index 0 end by finishing the activity, whether or not
                // anything was deleted.
                themePreviewActivity.finish();
                return;
        }
    }
}
