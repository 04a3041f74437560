/*
 * Runnable that carries a type code, a target and an argument, and on run performs one of many
 * unrelated actions chosen by the code. Each case casts target and argument to the types it
 * expects. Codes 0 to 28 each have a case and any other code falls to the default, so a wrong
 * pairing of code and objects shows up only as a ClassCastException when run executes. Several
 * cases hand work on by posting further runnables to the main looper, a view or the UI thread.
 * Case 13 first runs another DispatchTask2 synchronously.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.material.R;
import com.google.android.material.textfield.TextInputLayout;
import com.welrovan.live2dndk.pet.PetsSurfaceView;
import com.welrovan.theme.store.MineThemeView;
import com.welrovan.theme.store.util.WallpaperUtils;
import com.model.creative.launcher.DragLayer;
import com.model.creative.launcher.Folder;
import com.model.creative.launcher.FolderInfo;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.LauncherModel;
import com.model.creative.launcher.ShortcutInfo;
import com.model.creative.launcher.alive.AliveJobService;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherRequest;
import com.weather.widget.WeatherService;
import com.weather.widget.WidgetWeatherActivity;
import com.dalnorio.lib.framewidget.AddImageView;
import com.dalnorio.lib.framewidget.FrameEditActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.chromium.net.UrlResponseInfo;
import org.chromium.net.impl.VersionSafeCallbacks;

public final class DispatchTask2 implements Runnable {

    public final int taskType;
    public final Object target;
    public final Object argument;

    /**
     * Nothing is checked here. The type alone decides in run how target and argument are cast, so
     * callers must pass objects of the types that case expects.
     */
    public DispatchTask2(int type, Object target, Object argument) {
        this.taskType = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        // Fields are copied into locals once, and each case then casts them on its own.
        int type = taskType;
        Object target = this.target;
        Object argument = this.argument;

        switch (type) {

            // Hands the result to its host directly, on whatever thread runs this task.
            case 0:
                ((TaskHost) target).deliverResult((TaskResult) argument);
                break;

            case 14:
                ((ResultHandler2) target).handleResult((HandledResult) argument);
                break;

            case 5:
                WallpaperPickerFragment fragment = (WallpaperPickerFragment) target;
                Bundle stateBundle = (Bundle) argument;
                // Restores the saved vertical scroll position. Bundle.getInt returns 0 when the
                // key is absent, so a bundle without it scrolls to the top.
                fragment.scrollView.setScrollY(stateBundle.getInt("SCROLL_POSITION_Y"));
                break;

            case 6:
                com.google.android.material.datepicker.g helper =
                        (com.google.android.material.datepicker.g) target;
                String inputText = (String) argument;

                TextInputLayout inputLayout = helper.a;
                DateFormat dateFormat = helper.c;
                Context context = inputLayout.getContext();

                // Builds two lines: the format the input must follow, and an example made from
                // today's date. Spaces become non-breaking spaces, so neither the pattern nor the
                // example date is split across lines when the error text wraps.
                String prompt = String.format(
                        context.getString(R.string.mtrl_picker_invalid_format_use),
                        inputText.replace(' ', '\u00A0')
                ) + "\n" + String.format(
                        context.getString(R.string.mtrl_picker_invalid_format_example),
                        dateFormat.format(new Date(CalendarUtils.todayCalendar().getTimeInMillis())).replace(' ', '\u00A0')
                );

                // The final error text has three lines: the generic invalid-format message first,
                // then the two lines built above.
                inputLayout.setError(context.getString(R.string.mtrl_picker_invalid_format) + "\n" + prompt);
                helper.a();
                break;

            case 7:
                ((BitmapCallback) target).onError((OutOfMemoryError) argument);
                break;

            case 8:
                androidx.fragment.app.SpecialEffectsController.Operation operation = (androidx.fragment.app.SpecialEffectsController.Operation) target;
                androidx.fragment.app.SpecialEffectsController.Effect state = (androidx.fragment.app.SpecialEffectsController.Effect) argument;

                // The completion message is logged only when FragmentManager logging is enabled at
                // level 2. The effect is marked complete either way.
                if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
                    Log.v("FragmentManager",
                            "Transition for operation " + operation + " has completed");
                }
                operation.completeEffect(state);
                break;

            case 9:
                androidx.fragment.app.h controller = (androidx.fragment.app.h) target;
                ViewGroup container = (ViewGroup) argument;

                // getClass() acts as a null check, throwing NullPointerException for a null
                // container before any operation is touched.
                container.getClass();

                // Each collected operation gets its final state applied to its fragment's view
                // inside the container. A fragment without a view is skipped.
                Iterator iterator = controller.c.iterator();
                while (iterator.hasNext()) {
                    androidx.fragment.app.SpecialEffectsController.Operation op = ((androidx.fragment.app.DefaultSpecialEffectsController.SpecialEffectsInfo) iterator.next()).getOperation();
                    View view = op.getFragment().getView();
                    if (view != null) {
                        op.getFinalState().applyState(view, container);
                    }
                }
                break;

            case 10:
                Folder folder = (Folder) target;
                final DragLayer launcher = (DragLayer) argument;

                boolean isIosFolder = Folder.IS_IOS_FOLDER;
                // Detaches the folder view from the drag layer; nothing else about the folder
                // changes here.
                launcher.removeView(folder);
                break;

            case 12:
                FrameEditActivity activity = (FrameEditActivity) target;
                androidx.recyclerview.widget.RecyclerView.Adapter adapter = (FrameItemAdapter) argument;

                // Once the activity is destroyed, neither the loading view nor the adapter is
                // touched.
                if (!activity.isDestroyed()) {
                    activity.getBinding().loadingView.setVisibility(View.GONE);
                    adapter.notifyDataSetChanged();
                }
                break;

            case 15:
                IconDecoratorLoader loader = (IconDecoratorLoader) target;
                ListConsumer loadListener = (ListConsumer) argument;

                IconBackLoader delegate = loader.backLoader;
                ArrayList list = delegate.decorators;
                IconBackConfig settings = delegate.config;
                // Stays null when no decorator provider is configured
                ArrayList result = null;

                // Without an authority nothing is queried and the listener gets null. With an
                // authority, it gets the shared decorators list itself, not a copy.
                if (settings.authority != null) {
                    // Clearing first means that a query which throws, returns no cursor or returns
                    // no rows leaves the list empty. The listener then receives an empty list,
                    // which differs from the null sent when no authority exists.
                    list.clear();
                    Cursor cursor = null;
                    try {
                        cursor = delegate.context.getContentResolver().query(
                                settings.buildUri("icon_decorator_name"),
                                null, null, null, null
                        );

                        // Only the first column of the first row is read, as a JSON string handed
                        // to parseDecorators.
                        if (cursor != null && cursor.getCount() > 0) {
                            cursor.moveToFirst();
                            String json = cursor.getString(0);

                            list.addAll(IconBackLoader.parseDecorators(json));
                        }
                    } catch (Exception ignored) {
                    } finally {
                        // The cursor is closed on every path, including after a swallowed
                        // exception.
                        if (cursor != null) {
                            cursor.close();
                        }
                    }
                    result = list;
                }

                // The result is always delivered through the main looper as DispatchRunnable type
                // 18, never directly from this task's thread.
                new Handler(Looper.getMainLooper()).post(
                        new DispatchRunnable(18, loadListener, result)
                );
                break;

            case 22:
                LiuDigtalClock.applyColorInfo((LiuDigtalClock) target, (WeatherColorInfo[]) argument);
                break;

            case 23:
                ClockWrapper wrapper = (ClockWrapper) target;
                WeatherColorInfo[] outInfos = (WeatherColorInfo[]) argument;
                // argument works as an out-parameter: slot 0 of the caller's array receives the
                // color info for the clock's key, so the array needs at least one element.
                outInfos[0] = ThemeManager.getInstance().resolveColorInfo(LiuDigtalClock.colorKeyOf(wrapper.clock));
                break;

            case 16:
                LoadErrorCallback wrapper2 = (LoadErrorCallback) target;
                wrapper2.onError((Exception) argument);
                break;

            case 17:
                IconPackLoader manager = (IconPackLoader) target;
                IconPackCallback callback = (IconPackCallback) argument;

                Handler handler = manager.mainHandler;

                try {
                    // An empty or null default package posts ScrollRunnable 23 instead of loading.
                    // Any exception from the lookup or the load is logged under IconPackManager
                    // and posted as DispatchRunnable 22 carrying the exception. Only loadPackage
                    // gets the callback directly rather than through mainHandler.
                    String pkg = manager.getDefaultPackage();
                    if (!TextUtils.isEmpty(pkg)) {
                        manager.loadPackage(pkg, callback);
                    } else {
                        handler.post(new ScrollRunnable(23, callback));
                    }
                } catch (Exception e) {
                    Log.e("IconPackManager", "Error loading default data", e);
                    handler.post(new DispatchRunnable(22, callback, e));
                }
                break;

            case 20:
                Launcher.handleComponent((Launcher) target, (ComponentName) argument);
                break;

            case 21:
                FolderInfo folderInfo = (FolderInfo) target;
                ShortcutInfo item = (ShortcutInfo) argument;

                HandlerThread TAG2 = LauncherModel.sWorkerThread;
                // Removes the shortcut from the folder model, passing false as the second
                // argument.
                folderInfo.remove(item, false);
                break;

            case 24:
                String imagePath = (String) target;
                MineThemeView themeView = (MineThemeView) argument;

                Context ctx = themeView.context;
                int DEFAULT_POSITION = MineThemeView.DEFAULT_POSITION;

                Bitmap bitmap = null;
                try {
                    // Any decode failure, OutOfMemoryError included, is swallowed and leaves
                    // bitmap null; the steps below run either way.
                    bitmap = BitmapFactory.decodeFile(imagePath);
                } catch (OutOfMemoryError | Exception ignored) {
                }

                // The suggested wallpaper size comes from the resources and the window manager. It
                // then drives cropping, setting the wallpaper and saving the dimension, in that
                // order.
                PointF size = WallpaperUtils.getWallpaperSuggest(
                        ctx.getResources(),
                        (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE)
                );

                bitmap = WallpaperUtils.cropWallpaperBitmap(bitmap, size, null);
                WallpaperUtils.realSetWallpaper(ctx, bitmap, size);
                WallpaperUtils.saveSuggestWallpaperDimension(ctx);
                // After the wallpaper is set, TaskRunnable3 type 22 is posted to the view, so the
                // follow-up runs on the UI thread.
                themeView.post(new TaskRunnable3(22, themeView));
                break;
            case 1:
                JobScheduler jobScheduler = (JobScheduler) target;
                JobInfo jobInfo = (JobInfo) argument;
                int jobId = AliveJobService.JOB_ID;

                try {
                    // Scheduling errors are swallowed and the scheduler's return code is ignored,
                    // so a failed schedule leaves no trace.
                    jobScheduler.schedule(jobInfo);
                } catch (Exception ignored) {
                }
                break;

            case 2:
                // Cronet's request-finished listener, under its own (version-safe wrapper) name.
                VersionSafeCallbacks.RequestFinishedInfoListener observer = (VersionSafeCallbacks.RequestFinishedInfoListener) target;
                CronetRequestStats stats = (CronetRequestStats) argument;
                try {
                    // An exception from the listener is logged under HttpEngineWrapper and does
                    // not leave run.
                    observer.onRequestFinished(stats);
                } catch (Exception exception) {
                    Log.e("HttpEngineWrapper",
                            "Exception thrown from observation task",
                            exception);
                }
                break;

            case 3:
                Context context2 = (Context) target;
                Bitmap bitmapToSave = (Bitmap) argument;
                FileOutputStream out = null;
                File file;
                try {
                    // Writes the bitmap as JPEG at quality 80 to a file named blur in the
                    // app-private image directory. FileOutputStream truncates the file, so each
                    // run replaces the previous one.
                    file = new File(new ContextWrapper(context2).getDir("image", Context.MODE_PRIVATE), "blur");
                    out = new FileOutputStream(file);
                    bitmapToSave.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    out.close();
                } catch (Throwable throwable) {
                    // ignore
                }

                // This second close covers a failure in compress after the stream opened. Closing
                // an already-closed FileOutputStream does nothing.
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (Exception ignored) {
                }
                break;
            case 4:
                List<ItemListener> listeners = (List<ItemListener>) target;
                ItemUpdate outUpdate = (ItemUpdate) argument;

                // Every listener receives the same value, in list order, and one throwing listener
                // stops the rest.
                for (ItemListener l : listeners) {
                    l.onUpdate(outUpdate.value);
                }
                break;

            case 11:
                FrameEditActivity act = (FrameEditActivity) target;
                String frameId = (String) argument;

                int NO_REQUEST = FrameEditActivity.NO_REQUEST;

                // Re-dispatches to the UI thread as DispatchRunnable type 12, with the frame id as
                // its argument.
                act.runOnUiThread(new DispatchRunnable(12, act, frameId));
                break;

            case 13:
                DispatchTask2 self = (DispatchTask2) target;
                ArrayList<AddImageView> addViews = (ArrayList<AddImageView>) argument;

                // The wrapped task runs to completion before setDrawAdd(true) and invalidate are
                // applied to each view in the list.
                self.run();

                for (int i = 0; i < addViews.size(); i++) {
                    addViews.get(i).setDrawAdd(true);
                    addViews.get(i).invalidate();
                }
                break;
            case 18:
                RedirectHandler redirect = (RedirectHandler) target;
                UrlResponseInfo info = (UrlResponseInfo) argument;

                ResponseStream response = redirect.request;

                try {
                    // A throwing onSucceeded is reported with the label "onSucceded" rather than
                    // propagated. finishRequest and the decrement of the engine's active request
                    // count therefore always follow.
                    redirect.callback.onSucceeded(response, info);
                } catch (Exception e) {
                    ResponseStream.reportCallbackError(response, "onSucceded", e);
                }

                redirect.finishRequest();
                response.engine.activeRequests.decrementAndGet();
                break;

            case 19:
                JobInfoSchedulerService jobService = (JobInfoSchedulerService) target;
                JobParameters jobParams = (JobParameters) argument;

                // Passing false tells JobScheduler not to reschedule this job.
                jobService.jobFinished(jobParams, false);
                break;

            case 25:
                OSWeatherView4x2 widget4x2 = (OSWeatherView4x2) target;
                WeatherRequest req4x2 = (WeatherRequest) argument;

                Context wContext = widget4x2.getContext();
                // If no city code is selected, the task ends silently. Otherwise the weather is
                // fetched here, synchronously, and only non-null data is posted to the widget as a
                // WeatherLoadTask with code 12.
                String cityCode = WidgetWeatherActivity.getCityCode(WidgetWeatherActivity.getSelectedCity(wContext));

                if (TextUtils.isEmpty(cityCode)) {
                    break;
                }

                WeatherData data = WeatherService.fetchWeather(cityCode, req4x2);
                if (data != null) {
                    widget4x2.post(new WeatherLoadTask(widget4x2, data, req4x2, 12));
                }
                break;

            case 26:
                ((ItemSink) target).accept((SinkItem) argument, g56.a);
                break;

            case 27:
                ((PetsSurfaceView) target).setSpatialTargets((ArrayList) argument);
                break;

            case 28:
                OSWeatherView4x1 widget4x1 = (OSWeatherView4x1) target;
                WeatherRequest req4x1 = (WeatherRequest) argument;

                Context context14 = widget4x1.getContext();
                // Same flow as type 25 but for the 4x1 widget, posting its WeatherLoadTask with
                // code 14.
                String cityCode14 = WidgetWeatherActivity.getCityCode(WidgetWeatherActivity.getSelectedCity(context14));

                if (TextUtils.isEmpty(cityCode14)) {
                    break;
                }

                WeatherData data14 = WeatherService.fetchWeather(cityCode14, req4x1);
                if (data14 != null) {
                    widget4x1.post(new WeatherLoadTask(widget4x1, data14, req4x1, 14));
                }
                break;

            default:
                ((ImageCallback) target).onPoint((Point) argument);
                break;
        }
    }
}
