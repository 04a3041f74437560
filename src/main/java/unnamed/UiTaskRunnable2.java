/*
 * Runnable whose run method switches on the type given at construction and casts target to the
 * object that type expects. Type 0 fires a SliceView long-click, 1 steps a Switch animation frame,
 * 2 resets a TeachingView and 5 tears down a TiledImageView's tiles. Type 9 copies theme
 * wallpapers to files, 10 and 11 fetch weather for an activity, and 12 releases a billing
 * connection. Types 3, 4, 6, 7 and 8 each make a single call on a launcher, activity, toolbar,
 * action bar or pager. Any other type runs a SyncLock delegate under its lock. A target of the
 * wrong class for its type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Menu;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.slice.widget.SliceView;
import androidx.viewpager.widget.ViewPager;

import com.android.photos.views.TiledImageView;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.welrovan.theme.store.WallpaperLocalView;
import com.material.widget.Switch;
import com.model.creative.blurfilter.TeachingView;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.Workspace;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherService;
import com.weather.widget.WidgetWeatherActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import androidx.appcompat.app.ActionBar;
import com.android.photos.views.TiledImageView.TextHelper;
import com.android.photos.views.TiledImageView.TileQueue;
import com.android.photos.views.TiledImageView.TileTask;
import com.model.creative.launcher.R;

public final class UiTaskRunnable2 implements Runnable {

    /**
     * Holds the object that run casts according to type; for types 2, 4 and 11 it is a holder
     * whose field is unwrapped first.
     */
    public final Object target;

    public final int type;

    public UiTaskRunnable2(int i, Object obj) {
        this.type = i;
        this.target = obj;
    }

    /**
     * Releases the target view's tile renderer: marks it released, stops its decoder thread,
     * empties its queues and current tiles, frees each tile bitmap, and drains the shared
     * TextHelper pool.
     */
    private final void releaseTiles() {
        TextHelper renderer = ((TiledImageView) this.target).e.tileRenderer;
        // The flag is set first, then the decoder thread is interrupted and joined, so the cleanup
        // below normally starts after that thread has ended; an interrupt during the join is
        // ignored and cleanup goes ahead.
        renderer.released = true;
        Thread decoderThread = renderer.decoderThread;
        decoderThread.interrupt();
        try {
            decoderThread.join();
        } catch (InterruptedException e) {
        }
        // Under queueLock the upload and decode queues are dropped by clearing their heads.
        // Recycled tasks are instead popped one at a time so each can be recycled and have its
        // bitmap freed.
        synchronized (renderer.queueLock) {
            renderer.uploadQueue.head = null;
            renderer.decodeQueue.head = null;
            TileQueue recycledQueue = renderer.recycledQueue;
            // Pop step: take the head and advance head to its next; the loop repeats this until
            // the head is null.
            TileTask task = (TileTask) recycledQueue.head;
            if (task != null) {
                recycledQueue.head = task.next;
            }
            while (task != null) {
                task.recycle();
                if (task.bitmap != null) {
                    task.freeBitmap();
                }
                recycledQueue = renderer.recycledQueue;
                task = (TileTask) recycledQueue.head;
                if (task != null) {
                    recycledQueue.head = task.next;
                }
            }
        }
        // Tiles still held in currentTiles are recycled outside the lock, then the map and
        // clipBounds are emptied.
        int size = renderer.currentTiles.size();
        for (int i2 = 0; i2 < size; i2++) {
            TileTask tile2 = (TileTask) renderer.currentTiles.valueAt(i2);
            tile2.recycle();
            if (tile2.bitmap != null) {
                tile2.freeBitmap();
            }
        }
        renderer.currentTiles.clear();
        renderer.clipBounds.set(0, 0, 0, 0);
        // drain the shared pool
        while (TextHelper.pool.poll() != null) {
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        WeatherData weatherData;
        switch (this.type) {
            case 0:
                SliceView sliceView = (SliceView) this.target;
                // Nothing happens unless field A is true and c is non-null; B is set before c's
                // onLongClick is called.
                if (sliceView.A && sliceView.c != null) {
                    sliceView.B = true;
                    sliceView.c.onLongClick(sliceView);
                    sliceView.performHapticFeedback(0);
                    return;
                }
                return;
            case 1:
                Switch switchView = (Switch) this.target;
                int i = Switch.G;
                // Progress is time since v divided by w, capped at 1. For example, 80 ms into a
                // 160 ms span gives 0.5 before interpolation.
                float min = Math.min(1.0f, ((float) (SystemClock.uptimeMillis() - switchView.v)) / switchView.w);
                float interpolation = switchView.p.getInterpolation(min);
                // When r is true the position comes from ActionNameBuilder.interpolate; otherwise
                // it shrinks from x toward 0 as (1 − interpolation)·x.
                switchView.n = switchView.r ? ActionNameBuilder.interpolate(1.0f, interpolation, switchView.x, interpolation) : (1.0f - interpolation) * switchView.x;
                if (min == 1.0f) {
                    switchView.e();
                }
                // While d is set, the next frame is posted about 16 ms ahead. With no handler no
                // frame can be posted, so e() is called instead.
                if (switchView.d) {
                    if (switchView.getHandler() != null) {
                        switchView.getHandler().postAtTime(switchView.F, SystemClock.uptimeMillis() + 16);
                    } else {
                        switchView.e();
                    }
                }
                switchView.invalidate();
                return;
            case 2:
                TeachingView teachingView = ((TeachingHolder) this.target).teachingView;
                // Only while Launcher.isShowTeachingView is set: guide and arrow views become
                // visible, the done view is hidden and the tip text is reset. Each view is
                // null-checked, and animating is cleared at the end.
                if (Launcher.isShowTeachingView) {
                    View guideView = teachingView.guideView;
                    if (guideView != null) {
                        guideView.setVisibility(View.VISIBLE);
                    }
                    View arrowView = teachingView.arrowView;
                    if (arrowView != null) {
                        arrowView.setVisibility(View.VISIBLE);
                    }
                    View doneView = teachingView.doneView;
                    if (doneView != null) {
                        doneView.setVisibility(View.GONE);
                    }
                    TextView textView = teachingView.tipView;
                    if (textView != null) {
                        textView.setText(R.string.action_pull_down_recent_apps_label);
                    }
                    teachingView.animating = false;
                    return;
                }
                return;
            case 3:
                ((Workspace) this.target).exitOverviewMode(-1, true);
                return;
            // The target is a TaggedHolder whose target field holds the activity.
            case 4:
                ((ThemeApplyActivity) ((TaggedHolder) this.target).target).finishApply();
                return;
            case 5:
                // Blocks the calling thread until the decoder thread exits.
                releaseTiles();
                return;
            case 6:
                ((Toolbar) this.target).showOverflowMenu();
                return;
            case 7:
                // AppCompat's toolbar action bar (its copy ToolbarBackedActionBar is kept out) is
                // package-private: its public ActionBar rebuilds the options menu the same way
                ((ActionBar) this.target).invalidateOptionsMenu();
                return;
            case 8:
                ViewPager viewPager = (ViewPager) this.target;
                // the pager's end-of-scroll state and populate are package-private: its public layout
                // request populates it again
                viewPager.requestLayout();
                return;
            case 9:
                // Reuses mThemes, or creates it if null, fills it from five package-manager
                // queries, then copies each theme's wallpaper drawable to its wallpaperPath.
                WallpaperLocalView wallpaperLocalView = (WallpaperLocalView) this.target;
                Context context = wallpaperLocalView.mContext;
                ArrayList<ThemeItem> arrayList = wallpaperLocalView.mThemes;
                if (arrayList != null) {
                    arrayList.clear();
                } else {
                    wallpaperLocalView.mThemes = new ArrayList<>();
                }
                // A failure or OutOfMemoryError in any query skips the remaining queries, and the
                // copy loop still runs on mThemes as it then stands.
                try {
                    PackageManager packageManager = context.getPackageManager();
                    wallpaperLocalView.addThemePackages(packageManager, packageManager.queryIntentActivities(new Intent("com.gau.go.launcherex.theme"), 0));
                    wallpaperLocalView.addThemePackages(packageManager, packageManager.queryIntentActivities(new Intent("org.adw.launcher.THEMES"), 0));
                    wallpaperLocalView.addThemePackages(packageManager, packageManager.queryIntentActivities(new Intent("com.oplus.launcher.themes"), 0));
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.addCategory("com.fede.launcher.THEME_ICONPACK");
                    wallpaperLocalView.addThemePackages(packageManager, packageManager.queryIntentActivities(intent, 0));
                    Intent intent2 = new Intent("android.intent.action.MAIN");
                    intent2.addCategory("com.anddoes.launcher.THEME");
                    wallpaperLocalView.addThemePackages(packageManager, packageManager.queryIntentActivities(intent2, 0));
                } catch (Exception | OutOfMemoryError unused) {
                }
                Iterator<ThemeItem> it = wallpaperLocalView.mThemes.iterator();
                while (it.hasNext()) {
                    ThemeItem next = it.next();
                    FileOutputStream fileOutputStream = null;
                    BufferedOutputStream bufferedOutputStream = null;
                    InputStream inputStream = null;
                    try {
                        // Flag 2 is Context.CONTEXT_IGNORE_SECURITY, which lets the theme
                        // package's resources be loaded from this process.
                        Resources resources = context.createPackageContext(next.packageName, 2).getResources();
                        // Two-step lookup: the string resource theme_wallpaper names a drawable,
                        // which is then resolved in the same package. An identifier of 0 at either
                        // step means not found, and nothing is written for that theme.
                        int identifier = resources.getIdentifier("theme_wallpaper", "string", next.packageName);
                        if (identifier > 0) {
                            int identifier2 = resources.getIdentifier(resources.getString(identifier), "drawable", next.packageName);
                            if (identifier2 > 0) {
                                inputStream = resources.openRawResource(identifier2);
                                fileOutputStream = new FileOutputStream(new File(next.wallpaperPath));
                                bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
                                // Both loops copy one byte per read: the first while at least 1024
                                // bytes are reported available, the second until read returns -1.
                                while (inputStream.available() >= 1024) {
                                    bufferedOutputStream.write(inputStream.read());
                                }
                                while (true) {
                                    int read = inputStream.read();
                                    if (read == -1) {
                                        break;
                                    }
                                    bufferedOutputStream.write(read);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    } catch (Throwable t) {
                        DefaultFlags.closeInput(inputStream);
                        DefaultFlags.closeOutput(bufferedOutputStream);
                        DefaultFlags.closeOutput(fileOutputStream);
                        throw t;
                    }
                    DefaultFlags.closeInput(inputStream);
                    DefaultFlags.closeOutput(bufferedOutputStream);
                    DefaultFlags.closeOutput(fileOutputStream);
                }
                return;
            case 10:
                // Fetches weather for mLocation on the calling thread. A non-empty mCityInfo city
                // replaces the fetched city and country. Message 105 carries the result, which may
                // be null, to mHandler.
                WidgetWeatherActivity widgetWeatherActivity = (WidgetWeatherActivity) this.target;
                try {
                    weatherData = WeatherService.getWeather(WidgetWeatherActivity.buildQuery(widgetWeatherActivity.mLocation));
                    if (!(weatherData == null || TextUtils.isEmpty(widgetWeatherActivity.mCityInfo.city))) {
                        weatherData.city = widgetWeatherActivity.mCityInfo.city;
                        weatherData.country = widgetWeatherActivity.mCityInfo.country;
                    }
                    Message obtain = Message.obtain();
                    obtain.what = 105;
                    obtain.obj = weatherData;
                    widgetWeatherActivity.mHandler.sendMessage(obtain);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 11:
                // Same steps as type 10, with the activity reached through a WeatherHolder.
                WidgetWeatherActivity widgetWeatherActivity2 = ((WeatherHolder) this.target).activity;
                try {
                    weatherData = WeatherService.getWeather(WidgetWeatherActivity.buildQuery(widgetWeatherActivity2.mLocation));
                    if (!(weatherData == null || TextUtils.isEmpty(widgetWeatherActivity2.mCityInfo.city))) {
                        weatherData.city = widgetWeatherActivity2.mCityInfo.city;
                        weatherData.country = widgetWeatherActivity2.mCityInfo.country;
                    }
                    Message obtain2 = Message.obtain();
                    obtain2.what = 105;
                    obtain2.obj = weatherData;
                    widgetWeatherActivity2.mHandler.sendMessage(obtain2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            case 12:
                // Field c of the target is cast to BillingConnection. Any Throwable from the
                // release is logged as a warning under the BillingClient tag instead of
                // propagating.
                do3 billingTask = (do3) this.target;
                try {
                    ((BillingConnection) billingTask.c).serviceConnection.release();
                    return;
                } catch (Throwable unused2) {
                    BillingResultUtil.logWarning("BillingClient");
                    return;
                }
            default:
                // Every type outside 0–12 lands here. perform on the delegate runs while holding
                // syncLock.lock, so it cannot overlap other code synchronized on the same lock
                // object.
                SyncLock syncLock = (SyncLock) this.target;
                synchronized (syncLock.lock) {
                    ((SyncLock) syncLock.delegate).perform();
                }
                return;
        }
    }
}
