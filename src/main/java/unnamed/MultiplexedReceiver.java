/*
 * Routes every broadcast it receives to one of twenty-five branches picked by the kind tag fixed
 * at construction: kinds 0 to 23 each have their own branch, and any other value falls to the
 * saved-state branch. Each branch casts target to the type it expects. That object supplies the
 * managers, lists and preferences the branch reads, and it receives the resulting icon, list, flag
 * and bitmap updates. Most branches also filter on the intent action and read extras or system
 * services such as connectivity, Bluetooth, Wi-Fi and audio. The only state kept here is kind and
 * target, so the caller must pair them correctly and set target before registering the receiver.
 */
package unnamed;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.android.wallpaper.picker.CustomizationPickerActivity;
import com.example.feedback_client.GetFeedBackService;
import com.example.feedback_client.MainActivity;
import com.welrovan.theme.AppConstants;
import com.welrovan.theme.store.MineThemeTabView;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.ThemeEachCategoryActivity;
import com.welrovan.theme.store.ThemeTabActivity;
import com.welrovan.theme.store.WallpaperTabActivity;
import com.tortadex.blooba.WaterDropItem;
import com.tortadex.wallpaper.LiveWallpaperServices;
import com.bumptech.glide.manager.RequestTracker;
import com.model.creative.launcher.Utilities;
import com.model.creative.slidingmenu.BaseActivity;
import com.model.creative.switchwidget.util.RingtoneSeekBar;
import com.model.creative.widget.clock.ClockView;
import com.weather.widget.BatteryClockWeather4x2;
import com.weather.widget.LiuDigtalClock;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A unified {@link BroadcastReceiver} covering several of the app's event
 * broadcasts, dispatching on a small int tag and operating on a typed
 * target reference.
 */
public final class MultiplexedReceiver extends BroadcastReceiver {
    /**
     * Chosen once and never changed; it alone selects the branch in onReceive, and values outside
     * 0 to 23 reach the default branch.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, for example a BatteryClockWeather4x2 for kind 4 or a
     * WeakReference for kind 0; a mismatch fails only when a broadcast arrives, as a
     * ClassCastException from the cast in that branch.
     */
    public Object target;

    /**
     * The no-argument form fixes kind at 0, which expects target to be a WeakReference to a
     * MobileDataTile. Set target before registering.
     */
    public MultiplexedReceiver() {
        // target stays null here, so a broadcast delivered before it is assigned makes the cast
        // yield null and the get() call throw a NullPointerException.
        kind = 0;
    }

    /**
     * No type check happens here; the pairing of kind and target is only tested by the casts
     * inside onReceive.
     */
    public MultiplexedReceiver(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The branch depends on kind alone, not on the action. Several branches then check the
        // action themselves, while others react to any broadcast they are registered for.
        switch (kind) {
            case 0: {
                // (kind 0 — connectivity update for the control center's MobileDataTile via WeakReference)
                MobileDataTile holder = ((WeakReference<MobileDataTile>) target).get();
                // The weak reference lets the tile be collected; once it is cleared, broadcasts
                // are ignored instead of keeping the tile alive.
                if (holder != null) {
                    boolean connected;
                    try {
                        // Network type 0 is ConnectivityManager.TYPE_MOBILE. A null NetworkInfo,
                        // or any other failure, lands in the catch, and the tile then shows its
                        // disconnected icon.
                        connected = holder.connectivityManager.getNetworkInfo(0).isConnected();
                    } catch (Exception e) {
                        e.printStackTrace();
                        connected = false;
                    }
                    // iconIds needs at least two entries: index 0 is the disconnected icon and
                    // index 1 the connected one.
                    holder.switchView.setImageResource(holder.iconIds[connected ? 1 : 0]);
                }
                break;
            }
            // (kind 1 — ResourceToggleHolder icon refresh based on toggle state)
            case 1: {
                ResourceToggleHolder holder = (ResourceToggleHolder) target;
                int[] iconIds = holder.iconIds;
                // Only states 0 and 1 map to icons; any other state leaves the current image
                // unchanged.
                switch (holder.getState()) {
                    case 0:
                        holder.iconView.setImageResource(iconIds[0]);
                        break;
                    case 1:
                        holder.iconView.setImageResource(iconIds[1]);
                        break;
                }
                break;
            }
            // (kind 2 — simple trigger of the reload task)
            case 2:
                // An AsyncTask runs at most once, and calling execute on a running or finished
                // task throws IllegalStateException. The PENDING check turns every broadcast after
                // the first into a no-op.
                if (((AsyncTask) target).getStatus() == AsyncTask.Status.PENDING) {
                    ((AsyncTask) target).execute();
                }
                break;
            // (kind 3 — finishes the activity on launcher exit action)
            case 3:
                // A null intent or any other action is ignored, so only the exit action finishes
                // the activity.
                if (intent != null && TextUtils.equals(intent.getAction(), "com.model.creative.launcher.broadcast.action_exit_launcher")) {
                    BaseActivity activity = (BaseActivity) target;
                    activity.finish();
                }
                break;
            // (kind 4 — battery status update for the clock weather widget)
            case 4:
                // Unlike kind 3, this branch does not guard against a null intent before reading
                // the action.
                if (TextUtils.equals(intent.getAction(), "android.intent.action.BATTERY_CHANGED")) {
                    // A missing level extra defaults to 100, so the widget shows a full battery
                    // rather than an empty one.
                    int level = intent.getIntExtra("level", 100);
                    // Despite its name, this holds the status extra. Status 2 is
                    // BatteryManager.BATTERY_STATUS_CHARGING, so only that status counts as
                    // charging; a missing extra also defaults to 2 and therefore reads as
                    // charging.
                    int plugged = intent.getIntExtra("status", 2);
                    ((BatteryClockWeather4x2) target).updateBattery(level, plugged == 2);
                }
                break;
            // (kind 5 — blooba path / border path change handling)
            case 5: {
                // One settings object serves two actions: change_blooba swaps the bubble bitmap,
                // and change_border_path rewrites the drop item's effect parameters.
                BloobaSettings settings = (BloobaSettings) target;
                String action = intent.getAction();
                if (TextUtils.equals(action, "change_blooba")) {
                    String path = intent.getStringExtra("blooba_path");
                    // Without a path extra, nothing changes and the previous bitmap stays.
                    if (path != null) {
                        // Tinting happens only when a drop item with bubble colours exists;
                        // otherwise the file is used as decoded.
                        if (settings.dropItem != null && settings.dropItem.bubbleColors != null) {
                            Bitmap source = BitmapFactory.decodeFile(intent.getStringExtra("blooba_path"));
                            // decodeFile returns null for a missing or unreadable file, and the
                            // early break keeps the old bitmapHolder instead of storing null.
                            if (source == null) {
                                break;
                            }
                            // The tinted copy has the source's size and an alpha channel, so
                            // transparent bubble edges survive the tint.
                            Bitmap tinted = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(tinted);
                            Paint paint = new Paint();
                            int[] colors = settings.dropItem.bubbleColors;
                            // With one colour, the source is drawn through a multiply colour
                            // filter. With two or more, colors[0] to colors[1] are laid down as a
                            // horizontal gradient, and the source is then multiplied over it.
                            // Entries past the second are not used.
                            if (colors.length == 1) {
                                paint.setColorFilter(new PorterDuffColorFilter(colors[0], PorterDuff.Mode.MULTIPLY));
                            } else {
                                // The gradient runs from x 0 to the bitmap width at constant y, so
                                // the colour changes left to right; CLAMP holds the end colours
                                // beyond that span.
                                paint.setShader(new LinearGradient(0.0f, 0.0f, source.getWidth(), 0.0f, colors[0], colors[1], Shader.TileMode.CLAMP));
                                canvas.drawRect(0.0f, 0.0f, source.getWidth(), source.getHeight(), paint);
                                // The shader is cleared so that drawBitmap paints the source
                                // pixels, and the multiply mode combines them with the gradient
                                // already on the canvas.
                                paint.setShader(null);
                                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
                            }
                            // In the single-colour case the canvas is still empty here, so the
                            // colour filter alone produces the tint.
                            canvas.drawBitmap(source, 0.0f, 0.0f, paint);
                            settings.bitmapHolder = new BitmapHolder(27, tinted);
                        } else {
                            // This reads the same extra as path, which has already been checked to
                            // be non-null.
                            Bitmap decoded = BitmapFactory.decodeFile(intent.getStringExtra("blooba_path"));
                            if (decoded == null) {
                                break;
                            }
                            settings.bitmapHolder = new BitmapHolder(27, decoded);
                        }
                        // Scaling needs the drop item's size factor, so without a drop item the
                        // bitmap keeps its decoded size.
                        if (settings.dropItem != null) {
                            // A size of 0 would yield a zero-sized bitmap, which
                            // createScaledBitmap rejects, so 0 is replaced by the default factor
                            // 0.4 and stored back.
                            if (settings.dropItem.bubbleSize == 0.0d) {
                                settings.dropItem.bubbleSize = 0.4d;
                            }
                            // The factor applies to the shorter side, and the int cast truncates.
                            // For example, a width of 1080 and a height of 1920 with factor 0.4
                            // gives 1080 × 0.4 = 432, a 432 × 432 bubble.
                            int dim = (int) (Math.min(settings.width, settings.height) * settings.dropItem.bubbleSize);
                            // The bitmap is forced to a square regardless of its aspect ratio, and
                            // filtering is off, so scaling uses nearest-neighbour sampling.
                            settings.bitmapHolder.bitmap = Bitmap.createScaledBitmap((Bitmap) settings.bitmapHolder.bitmap, dim, dim, false);
                        }
                    }
                } else if (TextUtils.equals(action, "change_border_path")) {
                    // A missing extra, malformed JSON, a missing key, a non-numeric colour or a
                    // null drop item all end in this catch. Effects applied earlier in the loop
                    // stay applied.
                    try {
                        JSONObject root = new JSONObject(intent.getStringExtra("edit_config"));
                        JSONArray effects = root.getJSONArray("effects");
                        // Every entry overwrites the same drop item, so only the last entry's
                        // values remain after the loop, while a toast is shown for each entry.
                        for (int i = 0; i < effects.length(); i++) {
                            JSONObject effect = effects.getJSONObject(i);
                            String quality = effect.getString("quality");
                            // borderPath is split on semicolons; orientation, compareType and
                            // bubbleColor are split on commas.
                            String[] borderPath = effect.getString("borderPath").split(";");
                            int dividePoint = effect.getInt("dividePoint");
                            String divideType = effect.getString("divideType");
                            int bgWidth = effect.getInt("bgWidth");
                            int bgHeight = effect.getInt("bgHeight");
                            String[] orientation = effect.getString("orientation").split(",");
                            String[] compareType = effect.getString("compareType").split(",");
                            String[] colorStrings = effect.getString("bubbleColor").split(",");
                            int[] colors = new int[colorStrings.length];
                            // An empty bubbleColor splits to a single empty string and becomes
                            // null, which makes change_blooba skip tinting. A value such as
                            // "-65536,-16711936" yields two colours that are used as gradient
                            // ends.
                            if (colorStrings.length == 1) {
                                if (!TextUtils.equals(colorStrings[0], "")) {
                                    colors[0] = Integer.parseInt(colorStrings[0]);
                                } else {
                                    colors = null;
                                }
                            } else if (colorStrings.length == 2) {
                                colors[0] = Integer.parseInt(colorStrings[0]);
                                colors[1] = Integer.parseInt(colorStrings[1]);
                            }
                            double bubbleSize = effect.getDouble("bubbleSize");
                            double bubbleSpeed = effect.getDouble("bubbleSpeed");
                            // All fields are written only after every value has been parsed, so a
                            // failed parse leaves that entry's fields untouched.
                            WaterDropItem dropItem = settings.dropItem;
                            dropItem.quality = quality;
                            dropItem.borderPath = borderPath;
                            dropItem.dividePoint = dividePoint;
                            dropItem.divideType = divideType;
                            dropItem.bgWidth = bgWidth;
                            dropItem.bgHeight = bgHeight;
                            dropItem.orientation = orientation;
                            dropItem.compareType = compareType;
                            dropItem.bubbleColors = colors;
                            dropItem.bubbleSize = bubbleSize;
                            dropItem.bubbleSpeed = bubbleSpeed;
                            // A duration of 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(settings.context, "设置成功", 0).show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            // (kind 6 — Bluetooth state → bluetooth icon)
            case 6: {
                BluetoothIconHolder holder = (BluetoothIconHolder) target;
                // getDefaultAdapter returns null on hardware without Bluetooth, which the next
                // line treats as off.
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                // (no adapter → treat as off; otherwise read adapter state)
                boolean on = adapter != null && adapter.isEnabled();
                holder.iconView.setImageResource(holder.iconIds[on ? 1 : 0]);
                break;
            }
            // (kind 7 — re-post the clock runnable)
            case 7: {
                ClockView clock = (ClockView) target;
                ClockTicker task = clock.themeRunnable;
                Handler handler = clock.handler;
                // Removing before posting leaves exactly one pending copy and runs it right away.
                // Without the removal, every broadcast would queue another copy.
                if (handler != null && task != null) {
                    handler.removeCallbacks(task);
                    handler.post(task);
                }
                break;
            }
            // (kind 8 — network availability changed → restart pending requests)
            case 8: {
                ConnectivityMonitor monitor = (ConnectivityMonitor) target;
                // The previous value is kept so that only a real change in availability, not every
                // broadcast, leads to a restart.
                boolean wasConnected = monitor.connected;
                monitor.connected = FlagsHolder.isNetworkAvailable(context);
                // target is the same object as monitor, so this compares the old flag with the
                // value just stored.
                if (wasConnected != ((ConnectivityMonitor) target).connected) {
                    Log.isLoggable("ConnectivityMonitor", 3);
                    ConnectivityMonitor monitor2 = (ConnectivityMonitor) target;
                    boolean isConnected = monitor2.connected;
                    if (isConnected) {
                        // Glide's request tracker restarts the requests that are neither finished
                        // nor cancelled (or queues them while it is paused), under the lock its
                        // request manager holds.
                        synchronized (monitor2.lock) {
                            ((RequestTracker) monitor2.tracker).restartRequests();
                        }
                    }
                    // (disconnected branch: nothing to do)
                }
                break;
            }
            // (kind 9 — connectivity changed → update all customization pickers)
            case 9: {
                ConnectivityState dispatcher = (ConnectivityState) target;
                ConnectivityManager cm = (ConnectivityManager) dispatcher.connectivityManager;
                ArrayList<ConnectivityObserver> pickers = (ArrayList<ConnectivityObserver>) dispatcher.observers;
                // getActiveNetworkInfo returns null when there is no default network, which counts
                // as disconnected.
                NetworkInfo info = cm.getActiveNetworkInfo();
                // Kept as an int (1 or 0) to match the type of the activity's isConnected field.
                int connected = info != null && info.isConnected() ? 1 : 0;
                for (int i = 0; i < pickers.size(); i++) {
                    CustomizationPickerActivity activity = pickers.get(i).activity;
                    // Every registered observer's activity is updated, and the field is written
                    // only when it differs.
                    if (connected != activity.isConnected) {
                        activity.isConnected = connected;
                    }
                }
                break;
            }
            // (kind 10 — rahmen update broadcast → show update)
            case 10: {
                RahmenUpdater updater = (RahmenUpdater) target;
                // A null intent is ignored, and so is any action other than the update event.
                if (intent != null) {
                    String action = intent.getAction();
                    int NOTIFY_ID = RahmenUpdater.NOTIFY_ID;
                    if (TextUtils.equals(action, "com.xmodel.rahmen.ACTION_SHOW_RAHMEN_UPDATE_EVENT")) {
                        // The stored entry under updateKey is looked up; if there is none, nothing
                        // is shown.
                        RahmenUpdate update = updater.checker.loadEntry(updater.updateKey);
                        if (update != null) {
                            updater.showUpdate(update);
                        }
                    }
                }
                break;
            }
            // (kind 11 — live wallpaper items changed / parallax sensitivity changed)
            case 11: {
                LiveWallpaperServices.EffectEngine holder = (LiveWallpaperServices.EffectEngine) target;
                String action = intent.getAction();
                // The items-changed action reloads the wallpaper items, reapplies both
                // sensitivities, swaps the items in and refreshes. The sensitivity action only
                // reapplies the sensitivities, with no reload or refresh.
                if (TextUtils.equals(action, "action_changed_live_wallpaper_items")) {
                    // A null engine is not created yet, and the broadcast is dropped.
                    if (holder.effects != null) {
                        // Missing preferences fall back to a null name, type 0 and sensitivities
                        // of 0.5.
                        String prefsName = FloatFormatter.getPrefs(context).getString("pref_live_wallpaper_name", null);
                        int mode = FloatFormatter.getPrefs(context).getInt("pref_live_wallpaper_type", 0);
                        ArrayList items = LiveWallpaperLoader.load(context, mode, prefsName);
                        float sensitivityX = FloatFormatter.getPrefs(context).getFloat("parallax_wallpaper_sensitivity_x", 0.5f);
                        float sensitivityY = FloatFormatter.getPrefs(context).getFloat("parallax_wallpaper_sensitivity_y", 0.5f);
                        ParallaxWallpaperEngine engine = holder.effects;
                        // The engine keeps the sensitivity even when it has no tilt renderer to
                        // pass it to.
                        engine.sensitivityX = sensitivityX;
                        TiltParallaxRenderer effectX = null;
                        if (engine.effects != null) {
                            TiltParallaxRenderer found = null;
                            // Only the first TiltParallaxRenderer in the effect list gets the new scale.
                            // Wrappers holding other effect types are skipped.
                            for (EffectWrapper effect : (ArrayList<EffectWrapper>) engine.effects) {
                                // found is reset on each wrapper, and the loop stops at the first
                                // match. For example, with [other, tilt A, tilt B], only A gets
                                // the new scale.
                                found = effect.renderer instanceof TiltParallaxRenderer ? (TiltParallaxRenderer) effect.renderer : null;
                                if (found != null) {
                                    break;
                                }
                            }
                            effectX = found;
                        }
                        if (effectX != null) {
                            effectX.scaleX = sensitivityX;
                        }
                        // This repeats the lookup on the same list, so the same renderer receives
                        // scaleY.
                        ParallaxWallpaperEngine engine2 = holder.effects;
                        engine2.sensitivityY = sensitivityY;
                        TiltParallaxRenderer effectY = null;
                        if (engine2.effects != null) {
                            TiltParallaxRenderer found = null;
                            for (EffectWrapper effect2 : (ArrayList<EffectWrapper>) engine2.effects) {
                                found = effect2.renderer instanceof TiltParallaxRenderer ? (TiltParallaxRenderer) effect2.renderer : null;
                                if (found != null) {
                                    break;
                                }
                            }
                            effectY = found;
                        }
                        if (effectY != null) {
                            effectY.scaleY = sensitivityY;
                        }
                        ParallaxWallpaperEngine engine3 = holder.effects;
                        // The items are replaced after both sensitivities are set, so refresh sees
                        // the new items and the new scales together.
                        engine3.items = items;
                        engine3.refresh();
                    }
                } else if (TextUtils.equals(action, "action_parallax_sensitivity_change") && holder.effects != null) {
                    // This path reads the same preferences as above but leaves the items and the
                    // refresh alone.
                    float sensitivityX2 = FloatFormatter.getPrefs(context).getFloat("parallax_wallpaper_sensitivity_x", 0.5f);
                    float sensitivityY2 = FloatFormatter.getPrefs(context).getFloat("parallax_wallpaper_sensitivity_y", 0.5f);
                    ParallaxWallpaperEngine engine4 = holder.effects;
                    engine4.sensitivityX = sensitivityX2;
                    TiltParallaxRenderer effectX2 = null;
                    if (engine4.effects != null) {
                        TiltParallaxRenderer found = null;
                        for (EffectWrapper effect3 : (ArrayList<EffectWrapper>) engine4.effects) {
                            found = effect3.renderer instanceof TiltParallaxRenderer ? (TiltParallaxRenderer) effect3.renderer : null;
                            if (found != null) {
                                break;
                            }
                        }
                        effectX2 = found;
                    }
                    if (effectX2 != null) {
                        effectX2.scaleX = sensitivityX2;
                    }
                    ParallaxWallpaperEngine engine5 = holder.effects;
                    engine5.sensitivityY = sensitivityY2;
                    TiltParallaxRenderer effectY2 = null;
                    if (engine5.effects != null) {
                        TiltParallaxRenderer found = null;
                        for (EffectWrapper effect4 : (ArrayList<EffectWrapper>) engine5.effects) {
                            found = effect4.renderer instanceof TiltParallaxRenderer ? (TiltParallaxRenderer) effect4.renderer : null;
                            if (found != null) {
                                break;
                            }
                        }
                        effectY2 = found;
                    }
                    if (effectY2 != null) {
                        effectY2.scaleY = sensitivityY2;
                    }
                }
                break;
            }
            // (kind 12 — package installed/removed/changed → notify package listeners)
            case 12: {
                PackageListener listener = (PackageListener) target;
                String action = intent.getAction();
                android.os.Process.myUserHandle();
                if ("android.intent.action.PACKAGE_CHANGED".equals(action)
                        || "android.intent.action.PACKAGE_REMOVED".equals(action)
                        || "android.intent.action.PACKAGE_ADDED".equals(action)) {
                    // Package broadcasts carry a package: URI, whose scheme-specific part is the
                    // package name; for example, package:x.y yields x.y.
                    String packageName = intent.getData().getSchemeSpecificPart();
                    // EXTRA_REPLACING is true when the removal or addition is part of an app
                    // update.
                    boolean replacing = intent.getBooleanExtra("android.intent.extra.REPLACING", false);
                    // A null or empty package name skips all handling.
                    if (packageName != null && packageName.length() != 0) {
                        if ("android.intent.action.PACKAGE_CHANGED".equals(action)) {
                            // When the listener has any packages, the exception built by
                            // ExceptionUtils.fail from the iterator is thrown; an empty set
                            // returns normally.
                            Iterator iterator = listener.getPackages().iterator();
                            if (iterator.hasNext()) {
                                throw ExceptionUtils.fail(iterator);
                            }
                        } else if ("android.intent.action.PACKAGE_REMOVED".equals(action)) {
                            // A removal that is part of an update is skipped, because the matching
                            // add follows it.
                            if (!replacing) {
                                Iterator iterator = listener.getPackages().iterator();
                                if (iterator.hasNext()) {
                                    throw ExceptionUtils.fail(iterator);
                                }
                            }
                        } else if ("android.intent.action.PACKAGE_ADDED".equals(action)) {
                            // New installs and replacing adds run the same check.
                            if (!replacing) {
                                Iterator iterator = listener.getPackages().iterator();
                                if (iterator.hasNext()) {
                                    throw ExceptionUtils.fail(iterator);
                                }
                            } else {
                                Iterator iterator = listener.getPackages().iterator();
                                if (iterator.hasNext()) {
                                    throw ExceptionUtils.fail(iterator);
                                }
                            }
                        }
                    }
                } else if ("android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE".equals(action)) {
                    // The extras are read but not kept; the same listener check follows.
                    intent.getBooleanExtra("android.intent.extra.REPLACING", !Utilities.ATLEAST_KITKAT);
                    intent.getStringArrayExtra("android.intent.extra.changed_package_list");
                    Iterator iterator = listener.getPackages().iterator();
                    if (iterator.hasNext()) {
                        throw ExceptionUtils.fail(iterator);
                    }
                } else if ("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE".equals(action)) {
                    intent.getBooleanExtra("android.intent.extra.REPLACING", false);
                    intent.getStringArrayExtra("android.intent.extra.changed_package_list");
                    Iterator iterator = listener.getPackages().iterator();
                    if (iterator.hasNext()) {
                        throw ExceptionUtils.fail(iterator);
                    }
                }
                break;
            }
            // (kind 13 — user present → refresh weather if stale)
            case 13: {
                LiuDigtalClock clock = (LiuDigtalClock) target;
                // The string "connectivity" is the Context.CONNECTIVITY_SERVICE name.
                NetworkInfo info = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                String action = intent.getAction();
                // The refresh needs an available network and the USER_PRESENT action, which is
                // sent when the user unlocks the device.
                if (info != null && info.isAvailable() && "android.intent.action.USER_PRESENT".equals(action)) {
                    long now = System.currentTimeMillis();
                    long lastSyncTime;
                    try {
                        // getLong throws if the key was stored under another type. The catch then
                        // removes the key and treats the time as never synced.
                        lastSyncTime = LiuDigtalClock.getPrefs(clock).getLong("time_stamp", 0L);
                    } catch (Exception ignored) {
                        LiuDigtalClock.getPrefs(clock).edit().remove("time_stamp").commit();
                        lastSyncTime = 0L;
                    }
                    // A stored 0 means there was never a sync, so no automatic update runs.
                    // Integer division counts only full hours: 17,999,999 ms gives 4 and no
                    // update, while 18,000,000 ms gives 5 and triggers one, so the real threshold
                    // is five full hours.
                    if (lastSyncTime != 0
                            && (now - lastSyncTime) / 3600000L > 4L) {
                        // Time passed is greater than 4 hours, update weather info
                        LiuDigtalClock.automaticUpdateWeather(context, clock);
                    }
                }
                break;
            }
            // (kind 14 — feedback broadcast from service → parse & store)
            case 14: {
                MainActivity activity = (MainActivity) target;
                String action = intent.getAction();
                if (TextUtils.equals(action, GetFeedBackService.FEEDBACK_ACTION)) {
                    String data = intent.getStringExtra("data");
                    // Null or empty data is ignored, and the adapter is not notified.
                    if (!TextUtils.isEmpty(data)) {
                        // Parsed items go to the front of the queue in their parsed order, ahead
                        // of the existing ones.
                        activity.sendQueue.addAll(0, FeedParser.parse(data));
                        if (!activity.sendQueue.isEmpty()) {
                            // The maximum is taken over the whole queue, not just the new items.
                            // For example, times 100, 250 and 180 store 250; starting at 0 means
                            // only positive times are stored.
                            long max = 0;
                            for (FeedItem item : (ArrayList<FeedItem>) activity.sendQueue) {
                                if (max < item.time) {
                                    max = item.time;
                                }
                            }
                            // commit writes synchronously, so the timestamp is on disk before the
                            // list is redrawn.
                            activity.cacheEditor.putLong("time", max).commit();
                        }
                        activity.adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            // (kind 15 — mine theme changes: uninstalled pkg / apply broadcast)
            case 15: {
                MineThemeTabView view = (MineThemeTabView) target;
                String action = intent.getAction();
                if (TextUtils.equals(action, "uninstall_theme")) {
                    // A missing position extra defaults to row 0.
                    int position = intent.getIntExtra("uninstall_position", 0);
                    String pkg = intent.getStringExtra("uninstall_pkg");
                    intent.getStringExtra("uninstall_name");
                    Context ctx = view.context;
                    // Uninstalling the theme in use first switches back to theme 1. The page holds
                    // an applied store theme by its file name (ACTION_APPLY_THEME) or its package.
                    if (view.isCurrentTheme(pkg)) {
                        view.applyTheme(1);
                    }
                    boolean flag = FlagsHolder.isEnabled();
                    try {
                        // Flag 1 is PackageManager.GET_ACTIVITIES. The call throws when the
                        // package is not installed, which sends control to the catch; an installed
                        // package instead gets the system uninstall screen through ACTION_DELETE.
                        ctx.getPackageManager().getPackageInfo(pkg, 1);
                        try {
                            Uri uri = Uri.parse("package:" + pkg);
                            Intent localIntent2 = new Intent("android.intent.action.DELETE", uri);
                            // A failure to open the uninstall screen is swallowed.
                            ctx.startActivity(localIntent2);
                        } catch (Exception e2) {
                        }
                    } catch (Exception e3) {
                        // (pkg not installed: if a selected theme row exists, delete its files)
                        if (position >= 0 && position < view.themes.size()) {
                            String str = ((ThemeItem) view.themes.get(position)).packageName;
                            // Built-in theme names and names of 22 characters or fewer have no
                            // files to delete and skip straight to the reload.
                            if (!TextUtils.equals("native", str)
                                    && !TextUtils.equals("com.model.creative.launcher.androidL", str)
                                    && !TextUtils.equals("com.model.creative.launcher.s8", str)
                                    && !TextUtils.equals("com.model.creative.launcher.s8.unity", str)
                                    && !TextUtils.equals("com.model.creative.launcher.colortheme", str) && str.length() > 22) {
                                // strip package prefix
                                String substring = str.substring(19);
                                // The parts passed are the row's savePath, the name without its
                                // first 19 characters and a suffix: empty for the theme directory
                                // and ".zip" for the archive.
                                StringBuilder sbLocal = new StringBuilder();
                                File file = new File(ZipPathBuilder.concat(sbLocal, ((ThemeItem) view.themes.get(position)).savePath, substring, ""));
                                StringBuilder zipBuilder = new StringBuilder();
                                File zipFile = new File(ZipPathBuilder.concat(zipBuilder, ((ThemeItem) view.themes.get(position)).savePath, substring, ".zip"));
                                // If either the directory or the archive exists, both deletions
                                // run and the broadcast goes out.
                                if (file.exists() || zipFile.exists()) {
                                    // remove the theme directory
                                    FileUtils.delete(file.getPath());
                                    // remove the theme zip
                                    String zipPath = zipFile.getPath();
                                    try {
                                        // File.delete reports failure by returning false, so the
                                        // catch only covers exceptions such as a
                                        // SecurityException.
                                        new File(zipPath).delete();
                                    } catch (Exception e4) {
                                    }
                                    // Kinds 16, 20 and 21 of this receiver act on this action, and
                                    // setPackage limits delivery to the package named below.
                                    Intent intentLoc = new Intent();
                                    intentLoc.setAction("com.welrovan.themeaction_uninstalled_theme");
                                    intentLoc.setPackage("com.model.creative.launcher");
                                    ctx.sendBroadcast(intentLoc);
                                }
                            }
                        }
                        // The list is reloaded in the not-installed path whether or not any files
                        // were found.
                        view.reload();
                    }
                    // The uninstall event is logged on both the installed and the not-installed
                    // paths.
                    MobclickThemeReceiver.logEvent(ctx, "uninstall");
                } else if (TextUtils.equals(action, view.getContext().getPackageName() + ".ACTION_APPLY_THEME")) {
                    String applyFileName = intent.getStringExtra("EXTRA_THEME_FILE_NAME");
                    // The file name takes precedence, and the package extra is the fallback.
                    if (TextUtils.isEmpty(applyFileName)) {
                        applyFileName = intent.getStringExtra("EXTRA_THEME_PKG");
                    }
                    if (!TextUtils.isEmpty(applyFileName)) {
                        view.setApply(applyFileName);
                    }
                    if (view.themes != null) {
                        for (ThemeItem item : (ArrayList<ThemeItem>) view.themes) {
                            // A row is marked applied when its theme name or its package name
                            // equals applyPackage. If no name arrived, the flags are recomputed
                            // against the current value.
                            item.applied = TextUtils.equals(item.themeName, view.applyPackage)
                                    || TextUtils.equals(item.packageName, view.applyPackage);
                        }
                    }
                    if (view.adapter != null) {
                        view.adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            // (kind 16 — new theme tab: label download / uninstalled → reload)
            case 16: {
                String action = intent.getAction();
                NewThemeTabActivity activity = (NewThemeTabActivity) target;
                String str = activity.getPackageName();
                int RES_RAHMEN_LABEL = NewThemeTabActivity.D;
                // Both actions trigger the same update, reloading themes before labels and then
                // redrawing.
                if (TextUtils.equals(action, str + ".action_theme_download_label")) {
                    activity.reloadThemes();
                    activity.reloadLabels();
                    if (activity.adapter != null) {
                        activity.adapter.notifyDataSetChanged();
                    }
                } else if (TextUtils.equals(action, "com.welrovan.themeaction_uninstalled_theme")) {
                    activity.reloadThemes();
                    activity.reloadLabels();
                    if (activity.adapter != null) {
                        activity.adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            // (kind 17 — RingtoneSeekBar — ringer mode changed → sync slider progress)
            case 17: {
                RingtoneSeekBar bar = (RingtoneSeekBar) target;
                // A null intent is ignored.
                if (intent != null) {
                    int mode = bar.audioManager.getRingerMode();
                    // Ringer modes 0, 1 and 2 are silent, vibrate and normal. All three sync the
                    // slider to stream 2, the ring stream, and any other mode leaves it as it is.
                    if (mode == 1 || mode == 0) {
                        bar.volumeSeekBar.setProgress(bar.audioManager.getStreamVolume(2));
                    } else if (mode == 2) {
                        bar.volumeSeekBar.setProgress(bar.audioManager.getStreamVolume(2));
                    }
                }
                break;
            }
            // (kind 18 — selector holder icon switch by current index)
            case 18: {
                SelectorHolder holder = (SelectorHolder) target;
                // currentIndex must be a valid index into images, otherwise the array access
                // throws.
                int current = holder.currentIndex();
                holder.imageView.setImageResource(holder.images[current]);
                break;
            }
            // (kind 19 — ThemeDownloadActivity: package check only)
            case 19: {
                ThemeDownloadActivity activity = (ThemeDownloadActivity) target;
                // getPackage is null for broadcasts sent without setPackage, so only broadcasts
                // addressed to this app's package pass.
                if (TextUtils.equals(intent.getPackage(), activity.getPackageName())) {
                    int DOWNLOAD_STATE = ThemeDownloadActivity.DEFAULT_STATE;
                }
                break;
            }
            // (kind 20 — ThemeEachCategoryActivity uninstall/install → reload themes)
            case 20: {
                ThemeEachCategoryActivity activity = (ThemeEachCategoryActivity) target;
                intent.getDataString();
                String action = intent.getAction();
                // The uninstalled and installed actions run identical handling.
                if (TextUtils.equals(action, "com.welrovan.themeaction_uninstalled_theme")) {
                    int DOWNLOAD_STATE = ThemeEachCategoryActivity.DEFAULT_STATE;
                    // This is first-load state: no dialog, no config and no themes. Offline, only
                    // a toast appears. Online, a loading dialog opens and a DispatchTask with tag
                    // 17 is posted 10,000 ms later.
                    if (activity.progressDialog == null && activity.configJson == null && activity.themes.size() == 0) {
                        if (!FlagsHolder.isNetworkAvailable(activity)) {
                            Toast.makeText(activity, "Network is not available, please check", 0).show();
                        } else {
                            activity.progressDialog = new ProgressDialog(activity);
                            activity.progressDialog.setMessage("Loading...");
                            activity.progressDialog.show();
                            activity.handler.postDelayed(new DispatchTask(17, activity), 10000);
                        }
                    }
                    // Themes are reloaded in every case, even when offline or while the dialog is
                    // open.
                    activity.loadThemes();
                    if (activity.adapter != null) {
                        activity.adapter.notifyDataSetChanged();
                    }
                    // The dialog is dismissed only once the config has arrived and the dialog is
                    // still showing.
                    if (activity.progressDialog != null && activity.progressDialog.isShowing() && activity.configJson != null && activity.progressDialog != null) {
                        // (data arrived: hide the progress dialog)
                        activity.progressDialog.dismiss();
                    }
                } else if (TextUtils.equals(action, "com.welrovan.themeaction_installed_theme")) {
                    int DOWNLOAD_STATE2 = ThemeEachCategoryActivity.DEFAULT_STATE;
                    if (activity.progressDialog == null && activity.configJson == null && activity.themes.size() == 0) {
                        if (!FlagsHolder.isNetworkAvailable(activity)) {
                            Toast.makeText(activity, "Network is not available, please check", 0).show();
                        } else {
                            activity.progressDialog = new ProgressDialog(activity);
                            activity.progressDialog.setMessage("Loading...");
                            activity.progressDialog.show();
                            activity.handler.postDelayed(new DispatchTask(17, activity), 10000);
                        }
                    }
                    activity.loadThemes();
                    if (activity.adapter != null) {
                        activity.adapter.notifyDataSetChanged();
                    }
                    if (activity.progressDialog != null && activity.progressDialog.isShowing() && activity.configJson != null && activity.progressDialog != null) {
                        activity.progressDialog.dismiss();
                    }
                }
                break;
            }
            // (kind 21 — tab activity install/uninstall → refresh views)
            case 21: {
                ThemeTabActivity activity = (ThemeTabActivity) target;
                String action = intent.getAction();
                if (TextUtils.equals(action, "com.welrovan.themeaction_uninstalled_theme")) {
                    // needsRefresh stays true while both views reload, latest first and then
                    // category, and is reset afterwards.
                    activity.needsRefresh = true;
                    activity.latestView.reload();
                    activity.categoryView.reload();
                    activity.needsRefresh = false;
                } else if (TextUtils.equals(action, "com.welrovan.themeaction_installed_theme")) {
                    activity.needsRefresh = true;
                    activity.latestView.reload();
                    activity.categoryView.reload();
                    activity.needsRefresh = false;
                }
                break;
            }
            // (kind 22 — wallpaper tab online action → refresh category/latest views)
            case 22: {
                WallpaperTabActivity tabActivity = (WallpaperTabActivity) target;
                String action = intent.getAction();
                if (TextUtils.equals(action, "com.welrovan.theme_WALLPAPER_ONLINE_ACTION")) {
                    // pendingRefresh is raised around the reloads, and a view that does not exist
                    // yet is skipped.
                    tabActivity.pendingRefresh = true;
                    if (tabActivity.categoryView != null) {
                        tabActivity.categoryView.reload();
                    }
                    if (tabActivity.latestView != null) {
                        tabActivity.latestView.reload();
                    }
                    tabActivity.pendingRefresh = false;
                }
                break;
            }
            // (kind 23 — Wi-Fi state broadcast → wifi icon)
            case 23: {
                WifiIconHolder holder = (WifiIconHolder) target;
                int[] iconIds = holder.iconIds;
                if (intent != null && TextUtils.equals(intent.getAction(), "android.net.wifi.WIFI_STATE_CHANGED")) {
                    // The state comes from the WifiManager, not the intent extra. State 3 is
                    // WifiManager.WIFI_STATE_ENABLED, so intermediate states such as enabling show
                    // the off icon.
                    int state = holder.wifiManager.getWifiState();
                    boolean enabled = state == 3;
                    switch (enabled ? 1 : 0) {
                        case 0:
                            holder.iconView.setImageResource(iconIds[0]);
                            break;
                        case 1:
                            holder.iconView.setImageResource(iconIds[1]);
                            break;
                    }
                }
                break;
            }
            // (kind default — workspace update immediately broadcast)
            default: {
                // Any kind outside 0 to 23 ends up here.
                SavedStateHelper helper = (SavedStateHelper) target;
                String action = intent.getAction();
                if ("workspace_update_immediately".equals(action)) {
                    // The view is looked up in the static map by the helper's key. If none is
                    // registered, nothing happens; otherwise its state is restored before the
                    // dirty flag is cleared.
                    View view = (View) SavedStateHelper.views.get(helper.key);
                    if (view != null) {
                        helper.restoreView(view);
                        helper.setDirty(false);
                    }
                }
                break;
            }
        }
    }
}
