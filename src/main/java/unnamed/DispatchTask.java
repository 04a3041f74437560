/*
 * A Runnable that performs one of many unrelated jobs (UI refresh, media setup, billing timeouts,
 * future timeouts, okhttp task draining, preference cleanup). The job is chosen by the fixed kind,
 * and target is the object each branch casts to its own type. Constructors fix kind: the
 * no-argument one gives 28, two give 25 and 26, and the last takes any caller-chosen value. Some
 * branches post this same instance again, so one object can run many times. These are the clock
 * widgets every second, the slice view every minute, data binding until its root is attached, and
 * the task drain onto the backend after a failure. Any kind outside 0 to 28 runs the default app
 * set ID expiry.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.cursoradapter.widget.CursorAdapter;
import androidx.cursoradapter.widget.ResourceCursorAdapter;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.slice.widget.SliceView;

import com.example.search.SearchActivity;
import com.gallery.imageselector.VideoSelectorActivity;
import com.gallery.imageselector.entry.Image;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.android.material.textfield.TextInputLayout;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.welrovan.theme.store.ThemeEachCategoryActivity;
import com.model.creative.notificationtoolbar.NotificationCenterView;
import com.model.creative.ripple.layout.RippleView;
import com.model.creative.widget.SamsungWeatherClockView;
import com.spx.egl.MPlayerView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Delayed;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;

import okhttp3.internal.concurrent.Task;
import okhttp3.internal.concurrent.TaskLoggerKt;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.concurrent.TaskRunner;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch in run. It is final, so one instance always does the same job.
     */
    public final int kind;
    /**
     * The object the branch works on, which must match the type the branch casts to, or run throws
     * ClassCastException. Kind 28 sets it to null once it starts handling a delegate.
     */
    public Object target;

    /**
     * Kind 28 with no target: run returns at once until target is set to a TimeoutFuture.
     */
    public DispatchTask() {
        this.kind = 28;
    }

    /**
     * The owner is not kept. Kind 25 always throws NullPointerException when run.
     */
    public DispatchTask(TaskOwner owner, ScrubberChangeListener scrubberChangeListener) {
        this.kind = 25;
        this.target = scrubberChangeListener;
    }

    @Override
    public final void run() {
        // Cases 0 to 28 are explicit. Every other value, including negatives, falls to default and
        // treats target as an AppSetIdStore.
        switch (kind) {
            case 0: {
                // The pending value is taken and reset to NOT_SET under dataLock, so a later post
                // delivers a fresh value. setValue runs outside the lock.
                SpanLiveData liveData = (SpanLiveData) target;
                Object obj;
                synchronized (liveData.dataLock) {
                    obj = liveData.pendingData;
                    liveData.pendingData = SpanLiveData.NOT_SET;
                }
                liveData.setValue(obj);
                return;
            }
            case 1: {
                MPlayerView mPlayerView = (MPlayerView) ((TaskRunnable6) target).target;
                // The player is built only when none exists, so repeated runs do not create a
                // second one. Stream type 3 is the music stream, and the view is the prepared
                // listener.
                if (mPlayerView.mediaPlayer == null) {
                    mPlayerView.mediaPlayer = new MediaPlayer();
                    mPlayerView.mediaPlayer.setAudioStreamType(3);
                    mPlayerView.mediaPlayer.setScreenOnWhilePlaying(true);
                    mPlayerView.mediaPlayer.setOnPreparedListener(mPlayerView);
                    mPlayerView.mediaPlayer.setLooping(true);
                    Surface surface = null;
                    // wait until the renderer has created its surface
                    while (true) {
                        surface = mPlayerView.renderer.surface;
                        if (surface != null) {
                            break;
                        } else {
                            try {
                                // Polling is every 30 ms, and the running thread is blocked the
                                // whole time. An interrupt is only printed, and polling continues.
                                Thread.sleep(30);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    try {
                        // A data source failure releases the player and clears the field, so a
                        // later run starts from scratch through the null check above.
                        mPlayerView.mediaPlayer.setDataSource(mPlayerView.videoPath);
                    } catch (IOException e) {
                        e.printStackTrace();
                        mPlayerView.mediaPlayer.release();
                        mPlayerView.mediaPlayer = null;
                        return;
                    }
                    // The surface must be attached before prepareAsync. The view's onPrepared then
                    // fires on completion, since it was set as the listener.
                    mPlayerView.mediaPlayer.setSurface(surface);
                    mPlayerView.mediaPlayer.prepareAsync();
                }
                return;
            }
            case 2:
                ((ViewGroup) target).setNestedScrollingEnabled(true);
                return;
            case 3: {
                NotificationCenterView notificationCenterView = (NotificationCenterView) target;
                try {
                    // A non-null wallpaper replaces the stored drawable. When it is null, any
                    // earlier drawable is reused, and with neither the fixed fallback resource is
                    // set. Any exception also ends on that resource.
                    Bitmap wallpaper = WeatherUtils.getCurrent(notificationCenterView.getContext());
                    if (wallpaper != null) {
                        notificationCenterView.backgroundDrawable = new BitmapDrawable(wallpaper);
                    }

                    if (notificationCenterView.backgroundDrawable != null) {
                        notificationCenterView.setBackgroundDrawable(notificationCenterView.backgroundDrawable);
                    } else {
                        notificationCenterView.setBackgroundResource(2131234358);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    notificationCenterView.setBackgroundResource(2131234358);
                }
                return;
            }
            case 4: {
                // Each run posts the clock's ticker to its handler and then posts itself again
                // 1000 ms later, giving a once-a-second loop. An exception from postDelayed is
                // swallowed, which ends the loop.
                ClockWidgetView clockView = (ClockWidgetView) target;
                ClockTicker ticker = clockView.clockRunnable;
                if (ticker != null) {
                    Handler handler = clockView.handler;
                    if (handler != null) {
                        handler.post(ticker);
                    }
                }
                try {
                    clockView.postDelayed(this, 1000L);
                } catch (Exception e) {
                }
                return;
            }
            case 5: {
                // This is the same once-a-second loop as kind 4, for the 4x4 clock widget.
                Ios4x4ClockWidget ios4x4ClockWidget = (Ios4x4ClockWidget) target;
                TaskRunnable ticker = ios4x4ClockWidget.clockRunnable;
                if (ticker != null) {
                    Handler handler2 = ios4x4ClockWidget.handler;
                    if (handler2 != null) {
                        handler2.post(ticker);
                    }
                }
                try {
                    ios4x4ClockWidget.postDelayed(this, 1000L);
                } catch (Exception e) {
                }
                return;
            }
            case 6:
                // Every editor held in the palette set's map is committed synchronously on the
                // running thread; commit results are ignored.
                for (SharedPreferences.Editor editor : (Collection<SharedPreferences.Editor>) ((HashMap) ((PaletteSet) target).editors)
                        .values()) {
                    editor.commit();
                }
                return;
            case 7: {
                // The entry is handed to the registry it carries.
                CallbackEntry entry = (CallbackEntry) target;
                entry.registry.notifyEntry(entry);
                return;
            }
            case 8:
                ((RippleView) target).invalidate();
                return;
            case 9:
                ((SamsungWeatherClockView) target).animator.end();
                return;
            case 10: {
                // TopSites.txt is read on the running thread. A missing file or empty text hides
                // the hot-site list. Otherwise the parsed list is stored on the activity, and the
                // adapter is given that same list before being told to redraw.
                SearchActivity searchActivity = ((ScrollViewListenerImpl) target).activity;
                String topSites = null;

                File file = BrowserLauncher.getFile(searchActivity, "TopSites.txt");

                if (file != null) {
                    topSites = BrowserLauncher.readFile(file);
                }
                if (TextUtils.isEmpty(topSites)) {
                    searchActivity.hotSiteBinding.hotSiteList.setVisibility(View.GONE);
                } else {
                    searchActivity.hotSiteBinding.hotSiteList.setVisibility(View.VISIBLE);
                    searchActivity.hotSites = AppUtils2.parseSiteIcons(topSites);
                    HotSiteAdapter hotSiteAdapter = searchActivity.hotSiteAdapter;
                    hotSiteAdapter.hotSiteList = searchActivity.hotSites;
                    hotSiteAdapter.notifyDataSetChanged();
                }
                return;
            }
            case 11: {
                // The search view's suggestions let go of their cursor (its own adapter, a
                // package-private ResourceCursorAdapter, is reached by its public getter).
                CursorAdapter adapter = ((SearchView) target).getSuggestionsAdapter();
                if (adapter instanceof ResourceCursorAdapter) {
                    adapter.changeCursor(null);
                }
                return;
            }
            case 12: {
                // When the slice metadata has expired, the last-updated label is shown and the
                // content is set again. The task posts itself on sliceView.d every 60000 ms (one
                // minute) whether or not it has expired.
                SliceView sliceView = (SliceView) target;
                SliceInfo metadata = sliceView.e;
                if (metadata != null && metadata.isExpired()) {
                    sliceView.b.setShowLastUpdated(true);
                    sliceView.b.setSliceContent(sliceView.a);
                }
                sliceView.d.postDelayed(this, 60000L);
                return;
            }
            case 13:
                // the layout manager's gap check (package-private), reached through its idle-scroll step
                ((StaggeredGridLayoutManager) target).onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
                return;
            case 14:
                runQueuedTasks();
                return;
            case 15: {
                // The end icon is clicked programmatically. jumpDrawablesToCurrentState then puts
                // its drawables straight into their final state without animating.
                View view = ((TextInputLayout) target).findViewById(com.google.android.material.R.id.text_input_end_icon);
                view.performClick();
                view.jumpDrawablesToCurrentState();
                return;
            }
            case 16:
                ((ThemeApplyActivity) target).isLaidOut = true;
                return;
            case 17: {
                // The progress dialog is dismissed if present. The timeout toast (duration 0, the
                // short length) shows only when the themes list exists and is empty; a null list
                // shows nothing.
                ThemeEachCategoryActivity themeEachCategoryActivity = ((ThemeEachCategoryActivity) target);
                int defaultState = ThemeEachCategoryActivity.DEFAULT_STATE;
                Dialog dialog = themeEachCategoryActivity.progressDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }

                ArrayList themes = themeEachCategoryActivity.themes;
                if (themes != null && themes.size() <= 0) {
                    Toast.makeText(themeEachCategoryActivity, "Time out, please check later", 0).show();
                }
                return;
            }
            case 18: {
                ObjectDispatcher objectDispatcher = (ObjectDispatcher) target;
                // The target is an ObjectDispatcher whose own target is the activity.
                VideoSelectorActivity videoSelectorActivity = (VideoSelectorActivity) objectDispatcher.target;
                ArrayList videos = videoSelectorActivity.videos;
                if (videos != null && !videos.isEmpty()) {
                    ArrayList currentVideos = videoSelectorActivity.videos;
                    if (currentVideos != null && !currentVideos.isEmpty()) {
                        // The list shows the videos' names; a tap hands on the video's content
                        // address, as the selector's own listing does.
                        ArrayList names = new ArrayList();
                        // currentVideos still refers to the old list while the field is refilled
                        // with each video's uri in the same order. This makes position n in the
                        // names list match position n in the field.
                        VideoSelectorActivity.videos = new ArrayList();
                        for (Object video : currentVideos) {
                            names.add(((Image) video).name);
                            VideoSelectorActivity.videos.add(((Image) video).uri);
                        }
                        videoSelectorActivity.listView.setAdapter(new ArrayAdapter<>(videoSelectorActivity, android.R.layout.simple_list_item_1, names));
                        return;
                    }
                    Image firstVideo = (Image) videoSelectorActivity.videos.get(0);
                }
                return;
            }
            case 19:
                bindWhenAttached();
                return;
            case 20:
                ((SelectionController) target).select(0);
                return;
            case 21: {
                // The listener is reached through the panel's controller; a null listener means
                // nothing happens.
                PanelListener listener = ((PanelController) ((PanelView) target).controller).listener;
                if (listener != null) {
                    listener.onUpdate();
                }
                return;
            }
            case 22:
                ((ClientConnection) target).reconnect();
                return;
            case 23: {
                // The reason text is built from the client's runtime class name, for example
                // "com.x.Client disconnecting because it was signed out.".
                Api.Client client = ((ClientConnection) ((SignOutTask) target).connection).client;
                client.disconnect(client.getClass().getName().concat(" disconnecting because it was signed out."));
                return;
            }
            // The tracker's listener gets a failure result with status code 4 and no resolution or
            // message.
            case 24:
                ((ConnectionTracker) target).listener.onConnectionFailed(new ConnectionResult(4, null, null));
                return;
            // Running kind 25 always throws NullPointerException.
            case 25:
                throw null;
            // The timeout result is logged as a failure with the fixed codes 24 and 3.
            case 26:
                ((BillingPresenter) target).logFailure(24, 3, BillingResults.TIMEOUT_RESULT);
                return;
            case 27: {
                // The presenter state is reset to 0, and the timeout is logged under the call's
                // request id before the call is completed with the same timeout result.
                BillingCall call = (BillingCall) target;
                BillingPresenter billingPresenter = call.presenter;
                billingPresenter.updateState(0);
                BillingOutcome result = BillingResults.TIMEOUT_RESULT;
                billingPresenter.logResponse(24, call.requestId, result);
                call.complete(result);
                return;
            }
            case 28: {
                // This handles a timeout-guarded future. A finished delegate has its outcome
                // copied into the future. An unfinished one means the timer fired: the future
                // fails with a timeout and the delegate is cancelled.
                TimeoutFuture future = (TimeoutFuture) target;
                if (future != null) {
                    ListenableFuture listenableTask = future.delegate;
                    if (listenableTask != null) {
                        // Clearing target makes any later run of this instance return at once.
                        this.target = null;
                        if (listenableTask.isDone()) {
                            Object value = future.value;
                            if (value == null) {
                                if (listenableTask.isDone()) {
                                    Object doneValue = TimeoutFuture.getDoneValue(listenableTask);
                                    // The compare-and-set succeeds only while the future's value
                                    // is still null, so a result set concurrently is kept, and
                                    // complete runs only for the winner.
                                    if (FailureAwareFuture.ATOMIC_HELPER.casValue(future, null, doneValue)) {
                                        TimeoutFuture.complete(future);
                                    }
                                    return;
                                }
                                SetFutureTask setFuture = new SetFutureTask(future, listenableTask);
                                // A SetFutureTask is installed as a placeholder value, and the
                                // delegate fills the future later through a direct-executor
                                // listener.
                                if (FailureAwareFuture.ATOMIC_HELPER.casValue(future, null, setFuture)) {
                                    try {
                                        listenableTask.addListener(setFuture, MoreExecutors.directExecutor());
                                    } catch (Throwable th) {
                                        // If addListener throws, the placeholder is swapped for a
                                        // Failure. Failure.FALLBACK is used when building the
                                        // Failure itself throws.
                                        Failure failure;
                                        try {
                                            failure = new Failure(th);
                                        } catch (Exception | Error unused) {
                                            failure = Failure.FALLBACK;
                                        }
                                        FailureAwareFuture.ATOMIC_HELPER.casValue(future, setFuture, failure);
                                    }
                                    return;
                                }
                                value = future.value;
                            }
                            // A future that was already cancelled passes the cancellation on to
                            // the delegate with the same interrupt flag.
                            if (value instanceof Cancellation) {
                                listenableTask.cancel(((Cancellation) value).wasInterrupted);
                            }
                        } else {
                            try {
                                Delayed delayed = future.timer;
                                future.timer = null;
                                String str2 = "Timed out";
                                String str3;
                                try {
                                    if (delayed != null) {
                                        // getDelay is negative once the scheduled time has passed,
                                        // so its absolute value is how late the timer ran. For
                                        // example, getDelay of -25 gives 25, which is above 10, so
                                        // the message reads "Timed out (timeout delayed by 25 ms
                                        // after scheduled time)".
                                        long abs = Math.abs(delayed.getDelay(TimeUnit.MILLISECONDS));
                                        if (abs > 10) {
                                            str2 = "Timed out (timeout delayed by " + abs + " ms after scheduled time)";
                                        }
                                    }
                                    // If the delegate's toString throws, the future still fails
                                    // with the shorter message, and the throwable is then
                                    // rethrown.
                                    str3 = str2 + ": " + listenableTask.toString();
                                } catch (Throwable th2) {
                                    TimeoutFailure timeoutFailure = new TimeoutFailure(str2);
                                    Failure failure = new Failure(timeoutFailure);
                                    if (FailureAwareFuture.ATOMIC_HELPER.casValue(future, null, failure)) {
                                        TimeoutFuture.complete(future);
                                    }
                                    throw th2;
                                }

                                TimeoutFailure timeoutFailure = new TimeoutFailure(str3);
                                Failure failure = new Failure(timeoutFailure);
                                // The compare-and-set from null means a future that has already
                                // completed keeps its result and is not completed twice.
                                if (FailureAwareFuture.ATOMIC_HELPER.casValue(future, null, failure)) {
                                    TimeoutFuture.complete(future);
                                }
                            } finally {
                                // The delegate is cancelled with interruption on every path out of
                                // the timeout branch, including a rethrow.
                                listenableTask.cancel(true);
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // A last-used time of -1 means none was stored, and nothing is removed.
                Context context = ((AppSetIdStore) target).context;
                long lastUsed = AppSetIdStore.getPreferences(context).getLong("app_set_id_last_used_time", -1L);
                long expiry;
                // The ID expires 33696000000 ms (390 days) after its last use.
                if (lastUsed != -1L) {
                    expiry = lastUsed + 33696000000L;
                } else {
                    expiry = -1L;
                }
                if (expiry != -1L && System.currentTimeMillis() > expiry) {
                    // The ID is removed from the store returned by getPreferences; a failed commit
                    // is only logged.
                    if (!AppSetIdStore.getPreferences(context).edit().remove("app_set_id").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        // String.valueOf turns a null package name into "null", so only a truly
                        // empty name drops the suffix.
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID generated for App ".concat(packageName) : new String("Failed to clear app set ID generated for App "));
                    }

                    // The last-used time is removed from the "app_set_id_storage" preferences by
                    // name; a failed commit is only logged.
                    if (!context.getSharedPreferences("app_set_id_storage", 0).edit().remove("app_set_id_last_used_time").commit()) {
                        String packageName = String.valueOf(context.getPackageName());
                        Log.e("AppSet", packageName.length() != 0 ? "Failed to clear app set ID last used time for App ".concat(packageName) : new String("Failed to clear app set ID last used time for App "));
                    }
                }
                return;
            }
        }
    }

    /**
     * Tasks are drained until awaitTaskToRun returns null, and then this returns.
     */
    private final void runQueuedTasks() {
        while (true) {
            TaskRunner taskRunner = (TaskRunner) target;
            Task task;
            synchronized (taskRunner) {
                // Waiting for the next task happens while holding the runner's lock; the task
                // itself runs after the lock is released.
                task = taskRunner.awaitTaskToRun();
            }
            if (task == null) {
                return;
            }
            TaskQueue queue = task.getQueue$okhttp();
            TaskRunner runner = (TaskRunner) target;
            // The logger level is checked once per task. nanoTime stays -1 when FINE is off and is
            // read only by the logging lambdas.
            boolean isLoggable = TaskRunner.Companion.getLogger().isLoggable(Level.FINE);
            long nanoTime;
            if (isLoggable) {
                nanoTime = System.nanoTime();
                TaskLoggerKt.taskLog(task, queue, () -> "starting");
            } else {
                nanoTime = -1L;
            }
            try {
                // the runner's own run step is private, reached by reflection: it runs the task, then
                // under the runner's lock frees its queue and schedules a repeating task again
                Method runTask = TaskRunner.class.getDeclaredMethod("runTask", Task.class);
                runTask.setAccessible(true);
                // invoke wraps anything the task throws in InvocationTargetException, and the
                // catch below unwraps it.
                runTask.invoke(runner, task);
            } catch (Throwable e) {
                try {
                    // keep draining the queue on another thread before the failure propagates
                    runner.getBackend().execute(this);
                    // Resubmitting this to the backend first lets the remaining queued tasks keep
                    // running after this thread fails. The thrown exception carries the task's own
                    // cause, and the failure duration is logged in the finally.
                    throw new RuntimeException(e instanceof InvocationTargetException ? e.getCause() : e);
                } finally {
                    if (isLoggable) {
                        TaskLoggerKt.taskLog(task, queue, () -> "failed a run in ".concat(TaskLoggerKt.formatDuration(System.nanoTime() - nanoTime)));
                    }
                }
            }
            if (isLoggable) {
                TaskLoggerKt.taskLog(task, queue, () -> "finished run in ".concat(TaskLoggerKt.formatDuration(System.nanoTime() - nanoTime)));
            }
        }
    }

    /**
     * Data binding's rebind, on the binding's public members (its pending flag and reattach
     * listener are its own): a detached root runs this again once attached (View.post waits).
     */
    private final void bindWhenAttached() {
        ViewDataBinding binding = (ViewDataBinding) target;
        // Posting this same task again repeats the attachment check on each run, so
        // executePendingBindings runs only once the root is attached.
        if (!binding.getRoot().isAttachedToWindow()) {
            binding.getRoot().post(this);
            return;
        }
        binding.executePendingBindings();
    }

    /**
     * The listener is not kept. Kind 26 logs a billing timeout failure against the presenter.
     */
    public DispatchTask(BillingPresenter billingPresenter, BillingListener listener) {
        this.kind = 26;
        this.target = billingPresenter;
    }

    /**
     * The caller must pair kind with a target of the type that branch casts to.
     */
    public DispatchTask(final int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

}
