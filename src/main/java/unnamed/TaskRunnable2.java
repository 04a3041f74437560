/*
 * A single Runnable that carries out one of many unrelated deferred jobs, picked by the integer
 * kind and fed by two untyped fields, target and payload, whose real types depend on the kind.
 * Callers build it with the objects a kind expects and post it to an executor, handler or view;
 * run switches on kind and casts each field, so a mismatched pair fails with ClassCastException.
 * Some kinds repost this same instance (theme wallpaper, drag settling, scroll fling), so their
 * progress lives in the target objects. Only kind 0 changes toString.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.OverScroller;

import androidx.customview.widget.ViewDragHelper;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;

import com.android.wallpaperpicker.WallpaperCropActivity;
import com.da.config.activity.AppRecommendActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.entry.Image;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.welrovan.theme.store.MineThemeView;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.welrovan.theme.store.util.WallpaperUtils;
import com.welrovan.theme.store.view.WallpaperDetailScrollBehavior;
import com.model.creative.notificationtoolbar.NotificationCenterView;

import java.util.Collections;
import java.util.Objects;

import java.lang.reflect.Method;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.function.Consumer;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.common.base.MoreObjects;
import com.google.common.base.Strings;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class TaskRunnable2 implements Runnable {
    /**
     * Selects the branch in run; kinds 0 to 27 have cases and any other value takes the default
     * branch.
     */
    public final int kind;
    /**
     * Meaning depends on kind, e.g. a future for kind 0, a view for kind 19, a preference value
     * for kind 14.
     */
    public final Object payload;
    /**
     * Meaning depends on kind, usually the object the job acts on or reports to.
     */
    public final Object target;

    /**
     * Note the argument order: target comes before payload here, the reverse of the three-argument
     * constructor; the boolean only tells the two signatures apart.
     */
    public TaskRunnable2(int kind, Object target, Object payload, boolean unused) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Payload first, then target, the order the switch cases read them in.
     */
    public TaskRunnable2(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Builds the kind-19 settling task: target is the behavior whose drag helper is read, payload
     * the view it reposts on.
     */
    public TaskRunnable2(SwipeDismissBehavior behavior, View view, boolean unused) {
        kind = 19;
        target = behavior;
        payload = view;
    }

    /**
     * Builds the kind-14 commit task; the value goes into payload and the tag is not stored.
     */
    public TaskRunnable2(SharedPreferences.Editor editor, Object value, String tag) {
        kind = 14;
        this.payload = value;
        target = editor;
    }

    /**
     * Kind 8: waits on the stream's waiter, then takes the stream lock and then the state's
     * monitor, in that order, sends pendingData with code 5 only while the registry still lists
     * the stream as ACTIVE, and clears the state; a send failure is rethrown wrapped and skips the
     * clear.
     */
    private void flushPending() {
        StreamTarget stream = (StreamTarget) this.payload;
        stream.waiter.await();
        synchronized (stream.lock) {
            synchronized ((StreamState) this.target) {
                Registry registry = ((StreamState) this.target).registry;
                if (registry.entries.contains(new Entry(stream, EntryKind.ACTIVE))) {
                    StreamState state = (StreamState) this.target;
                    try {
                        stream.send(state.pendingData, 5);
                    } catch (Throwable e) {
                        throw new WrappedException(e);
                    }
                }
                ((StreamState) this.target).clear();
            }
        }
    }

    /**
     * Kind 17: runs the wrapped task and, even if it throws, asks the serial executor under its
     * lock to start the next queued task, so a throwing task still lets the queue move on.
     */
    private void runAndRelease() {
        try {
            ((Runnable) target).run();
        } finally {
            synchronized (((SerialExecutor) payload).lock) {
                ((SerialExecutor) payload).scheduleNext();
            }
        }
    }

    /**
     * Dispatches on kind; each case casts target and payload to the types that kind was built
     * with.
     */
    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Reports a license tester override value, otherwise continues normally
                ResultCompleter resultCompleter = (ResultCompleter) this.target;
                Future task = (ListenableFuture) this.payload;
                // Fast path: a future exposing internal failure access reports its failure without
                // going through get().
                if (task instanceof InternalFutureFailureAccess) {
                    Throwable failure = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess) task);
                    if (failure != null) {
                        resultCompleter.onFailure(failure);
                        return;
                    }
                }
                Object value;
                try {
                    // An unfinished future is reported as a failure, since the
                    // IllegalStateException is caught by the Throwable handler below.
                    if (!task.isDone()) {
                        String message = Strings.lenientFormat("Future was expected to be done: %s", task);
                        throw new IllegalStateException(message);
                    }
                    boolean interrupted = false;
                    try {
                        // get is retried on interrupt rather than given up; the interrupt flag is
                        // restored afterwards so the thread still reports it.
                        while (true) {
                            try {
                                value = task.get();
                                break;
                            } catch (InterruptedException e) {
                                interrupted = true;
                            }
                        }
                    } finally {
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                } catch (ExecutionException e) {
                    // Unwraps the cause so the completer sees the future's own failure rather than
                    // the wrapper.
                    resultCompleter.onFailure(e.getCause());
                    return;
                } catch (Throwable e) {
                    resultCompleter.onFailure(e);
                    return;
                }
                Integer overrideValue = (Integer) value;
                int intValue = overrideValue;
                BillingClientCore billingClient = (BillingClientCore) resultCompleter.billingClient;
                // Example: a value of 3 builds a result from 3 with the license-tester message,
                // logs it as event 93 with the stored response code, and hands it to the listener;
                // a value of 0 or less runs the stored continuation instead.
                if (intValue > 0) {
                    int responseCode = resultCompleter.responseCode;
                    BillingOutcome billingResult = BillingResults.create(overrideValue,
                            "Billing override value was set by a license tester.");
                    billingClient.reportResult(93, responseCode, billingResult);
                    ((ResultConsumer) resultCompleter.listener).accept(billingResult);
                } else {
                    ((Runnable) resultCompleter.continuation).run();
                }
                break;
            }
            case 1:
                ((ValueHolder) this.payload).value = this.target;
                break;
            case 2: {
                Object token = this.target;
                Object activityThread = this.payload;
                try {
                    // Prefers performStopWithReason when the reflective lookup found it, else the
                    // two-argument performStop; both pass false as the second argument.
                    Method stopWithReason = RecreateHelper.performStopWithReason;
                    if (stopWithReason != null) {
                        stopWithReason.invoke(activityThread, token, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        RecreateHelper.performStop.invoke(activityThread, token, Boolean.FALSE);
                    }
                } catch (RuntimeException runtimeException) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown; subclasses and other messages are swallowed, and any other
                    // throwable is logged.
                    if (runtimeException.getClass() == RuntimeException.class && runtimeException.getMessage() != null
                            && runtimeException.getMessage().startsWith("Unable to stop")) {
                        throw runtimeException;
                    }
                } catch (Throwable th) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", th);
                }
                break;
            }
            case 3: {
                Context context2 = (Context) this.payload;
                RecommendItem imageModel = ((AppRecommendActivity) this.target).recommendItem;
                // Opens the recommended item's package and parsed link, tagged "big_resource".
                RecommendLauncher.open(context2, imageModel.packageName, Uri.parse(imageModel.link), "big_resource");
                break;
            }
            case 4: {
                ((Runnable) this.payload).run();
                BackListener callback = (BackListener) this.target;
                if (callback != null) {
                    callback.back("");
                }
                break;
            }
            case 5: {
                // Dispatches a finished diff to the list's update callback
                DiffResultTask mrVar = (DiffResultTask) this.target;
                ListDiffer differ = mrVar.differ;
                // The result applies only if no newer diff was scheduled since it started; a stale
                // generation is dropped without touching the list.
                if (differ.maxScheduledGeneration == mrVar.generation) {
                    List list = mrVar.newList;
                    DiffData diffResultData = (DiffData) this.payload;
                    // The new list and its read-only view are installed before any update event is
                    // dispatched.
                    differ.list = list;
                    differ.readOnlyList = Collections.unmodifiableList(list);
                    ListUpdateCallback updateCallback = differ.updateCallback;
                    int[] oldItemStatuses = diffResultData.oldItemStatuses;
                    ArrayList diffResultSnakes = diffResultData.diagonals;
                    int currentListSize = diffResultData.oldListSize;
                    androidx.recyclerview.widget.DiffUtil.Callback updateOpsConverter = diffResultData.callback;
                    // All events go through this wrapper; dispatchLastEvent is called after the
                    // walk so whatever it still holds is sent.
                    BatchingCallback batchingListUpdateCallback = new BatchingCallback(updateCallback);
                    ArrayDeque postponedUpdates = new ArrayDeque<>();
                    int posY = diffResultData.newListSize;
                    // Walks diagonals from last to first so events only touch positions at or
                    // after the current point; posX and posY start at the old and new list ends.
                    int snakeIndex = diffResultSnakes.size() - 1;
                    int posX = currentListSize;
                    while (snakeIndex >= 0) {
                        DiagonalRun diagonal = (DiagonalRun) diffResultSnakes.get(snakeIndex);
                        int startX = diagonal.x;
                        int size = diagonal.size;
                        int endX = startX + size;
                        int startY = diagonal.y;
                        int endY = startY + size;
                        // Old items after this diagonal: each is removed, or, if flagged as moved
                        // (bits 4 or 8, mask 0xc), matched to a postponed insert or itself
                        // postponed.
                        while (posX > endX) {
                            posX--;
                            int status = oldItemStatuses[posX];
                            if ((status & 0xc) != 0) {
                                // The upper bits hold the item's position in the other list; e.g.
                                // status 0x35 gives position 3 with flag bits 0x5, so 0x4 counts
                                // as moved.
                                int newPos = status >> 4;
                                PostponedUpdate update = DiffData.getPostponedUpdate(postponedUpdates, newPos, false);
                                if (update != null) {
                                    // Postponed entries store a distance from the list end, so
                                    // currentListSize - currentPos - 1 turns it back into an
                                    // index; e.g. size 10 and stored 2 give 7.
                                    int updatedNewPos = currentListSize - update.currentPos - 1;
                                    batchingListUpdateCallback.onMoved(posX, updatedNewPos);
                                    if ((status & 4) != 0) {
                                        updateOpsConverter.getChangePayload(posX, newPos);
                                        batchingListUpdateCallback.onChanged(updatedNewPos, 1);
                                    }
                                } else {
                                    // No matching insert seen yet, so this item's distance from
                                    // the end is remembered for a later insert to move it.
                                    postponedUpdates.add(new PostponedUpdate(posX, currentListSize - posX - 1, true));
                                }
                            } else {
                                batchingListUpdateCallback.onRemoved(posX, 1);
                                // A removal shrinks the running size that later position
                                // conversions rely on.
                                currentListSize--;
                            }
                        }
                        // New items after this diagonal, handled the other way round: unmatched
                        // ones are inserted at posX, matched ones move the postponed old item to
                        // posX.
                        while (posY > endY) {
                            posY--;
                            int status = diffResultData.newItemStatuses[posY];
                            if ((status & 0xc) != 0) {
                                int oldPos = status >> 4;
                                PostponedUpdate update = DiffData.getPostponedUpdate(postponedUpdates, oldPos, true);
                                if (update == null) {
                                    postponedUpdates.add(new PostponedUpdate(posY, currentListSize - posX, false));
                                } else {
                                    batchingListUpdateCallback.onMoved(currentListSize - update.currentPos - 1, posX);
                                    if ((status & 4) != 0) {
                                        updateOpsConverter.getChangePayload(oldPos, posY);
                                        batchingListUpdateCallback.onChanged(posX, 1);
                                    }
                                }
                            } else {
                                // Inserting grows the running size, keeping later end-relative
                                // positions consistent.
                                batchingListUpdateCallback.onInserted(posX, 1);
                                currentListSize++;
                            }
                        }
                        int newPos = startY;
                        int oldPos = startX;
                        // Items on the diagonal keep their place; a low-nibble status of 2 marks
                        // changed content, reported as one onChanged at the old position.
                        for (int i = 0; i < size; i++) {
                            if ((oldItemStatuses[oldPos] & 0xf) == 2) {
                                updateOpsConverter.getChangePayload(oldPos, newPos);
                                batchingListUpdateCallback.onChanged(oldPos, 1);
                            }
                            oldPos++;
                            newPos++;
                        }
                        snakeIndex--;
                        // The next diagonal's trailing range ends where this diagonal starts.
                        posY = startY;
                        posX = startX;
                    }
                    batchingListUpdateCallback.dispatchLastEvent();
                    // Listeners are told of the list change only after every update event has been
                    // flushed.
                    differ.notifyListChanged();
                }
                break;
            }
            case 6: {
                DefaultAnimator itemAnimator = (DefaultAnimator) this.target;
                ArrayList arrayList = (ArrayList) this.payload;
                // For each pending change, the old view moves toward the new spot while fading out
                // and the new view slides back to zero translation while fading in; either side
                // may be absent.
                for (ChangeInfo changeInfo : (ArrayList<ChangeInfo>) arrayList) {
                    ArrayList changeAnimations = itemAnimator.changeAnimations;
                    RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
                    View view;
                    if (oldHolder == null) {
                        view = null;
                    } else {
                        view = oldHolder.itemView;
                    }
                    RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
                    View newView;
                    if (newHolder != null) {
                        newView = newHolder.itemView;
                    } else {
                        newView = null;
                    }
                    if (view != null) {
                        ViewPropertyAnimator animate = view.animate().setDuration(itemAnimator.changeDuration);
                        // The holder is recorded in changeAnimations before starting; each
                        // listener gets mode 0 for the old view and 1 for the new one.
                        changeAnimations.add(changeInfo.oldHolder);
                        // Translation is the delta between positions; e.g. fromX 10 and toX 40
                        // shift the old view by 30.
                        animate.translationX(changeInfo.toX - changeInfo.fromX);
                        animate.translationY(changeInfo.toY - changeInfo.fromY);
                        animate.alpha(0.0f).setListener(new ChangeAnimListener(itemAnimator, changeInfo, animate, view, 0))
                                .start();
                    }
                    if (newView != null) {
                        ViewPropertyAnimator animate2 = newView.animate();
                        changeAnimations.add(changeInfo.newHolder);
                        animate2.translationX(0.0f).translationY(0.0f).setDuration(itemAnimator.changeDuration)
                                .alpha(1.0f)
                                .setListener(new ChangeAnimListener(itemAnimator, changeInfo, animate2, newView, 1))
                                .start();
                    }
                }
                // The batch is emptied and taken off the animator's pending list, so the animator
                // no longer holds it.
                arrayList.clear();
                itemAnimator.pendingChanges.remove(arrayList);
                break;
            }
            case 7: {
                androidx.work.Logger.get();
                androidx.work.impl.model.WorkSpec job = (androidx.work.impl.model.WorkSpec) this.payload;
                // WorkManager's delayed-work tracker: its immediate scheduler is package-private, read by reflection
                try {
                    java.lang.reflect.Field schedulerField = androidx.work.impl.background.greedy.DelayedWorkTracker.class.getDeclaredField("mImmediateScheduler");
                    schedulerField.setAccessible(true);
                    ((androidx.work.impl.Scheduler) schedulerField.get(this.target)).schedule(job);
                } catch (ReflectiveOperationException e) {
                    // A missing or inaccessible field becomes an unchecked IllegalStateException.
                    throw new IllegalStateException(e);
                }
                break;
            }
            case 8:
                flushPending();
                break;
            case 9:
                ((WidgetHolder) this.target).update((RahmenUpdate) this.payload);
                break;
            case 10: {
                // Loads all external images ordered by date_added ascending; the list is reversed
                // below so the newest come first.
                Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                ImageSelectorActivity activity = (ImageSelectorActivity) this.payload;
                ContentResolver contentResolver = activity.getContentResolver();
                Cursor query = null;
                try {
                    // A failing query leaves query null, which yields an empty list instead of an
                    // error.
                    query = contentResolver.query(uri, new String[]{"_data", "_display_name", "date_added", "_id"},
                            null, null, "date_added");
                } catch (Exception unused) {
                }
                ArrayList arrayList2 = new ArrayList<>();
                if (query != null) {
                    while (query.moveToNext()) {
                        // A bad row is printed and skipped; the remaining rows still load.
                        try {
                            String imagePath = query.getString(query.getColumnIndex("_data"));
                            String fileName = query.getString(query.getColumnIndex("_display_name"));
                            long dateTime = query.getLong(query.getColumnIndex("date_added"));
                            int colIndexId = query.getColumnIndex("_id");
                            long id = query.getLong(colIndexId);
                            // Each image carries a content URI built from its row id, e.g. id 42
                            // appends the segment 42 to the external images URI.
                            Uri withAppendedId = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                    id);
                            Image image = new Image(imagePath, dateTime, fileName, 1L, withAppendedId);
                            arrayList2.add(image);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    query.close();
                }
                Collections.reverse(arrayList2);
                ImageLoadCallback callback = (ImageLoadCallback) this.target;
                // GIF filtering runs on this thread before the list is published.
                ArrayList filterGifFile = ImageFilterUtils.filterGifFile(activity, arrayList2, false);
                ImageSelectorActivity selector = callback.activity;
                selector.imageList = filterGifFile;
                // imageList is set here and the UI-side work is posted as a kind-27 UiTask on the
                // activity's UI thread.
                selector.runOnUiThread(new UiTask(27, callback));
                break;
            }
            case 11: {
                MineThemeView mineThemeView = (MineThemeView) this.payload;
                ThemeItem themeItem = (ThemeItem) this.target;
                String packageName = themeItem.packageName;
                Context context = mineThemeView.context;
                // Apply the theme's wallpaper first, then run again to apply the theme itself
                applyWallpaper: {
                    try {
                        // Flag 2 is Context.CONTEXT_IGNORE_SECURITY; the theme package's
                        // theme_wallpaper string names a drawable in that package.
                        Resources resources = context.createPackageContext(packageName, 2).getResources();
                        int identifier = resources.getIdentifier("theme_wallpaper", "string", packageName);
                        // A missing string, a missing drawable or any exception skips the
                        // wallpaper and goes straight to applying the theme.
                        if (identifier <= 0) {
                            break applyWallpaper;
                        }
                        String wallpaperName = resources.getString(identifier);
                        int drawableId = resources.getIdentifier(wallpaperName, "drawable", packageName);
                        // With loaded already true the wallpaper was set on the earlier run, so
                        // the reposted run goes on to the theme.
                        if (drawableId <= 0 || mineThemeView.loaded) {
                            break applyWallpaper;
                        }
                        FlagsHolder.applyWallpaper(context, resources, drawableId);
                    } catch (Exception e) {
                        break applyWallpaper;
                    }
                    mineThemeView.loaded = true;
                    // Reposts this same task after 500 ms; that run sees loaded as true.
                    mineThemeView.postDelayed(this, 500L);
                    return;
                }
                // Reset so the next apply request begins with the wallpaper step again.
                mineThemeView.loaded = false;
                try {
                    if (mineThemeView.currentPackage == null) {
                        MobclickThemeReceiver.logEvent(context, "applyTheme_mApplyThemePkg_is_null");
                    }
                    String currentPackage = mineThemeView.currentPackage;
                    // A null current package is only logged: no broadcast is sent and no applied
                    // flags change.
                    if (currentPackage != null) {
                        // The apply broadcast goes out only when the theme differs, and is
                        // restricted to this app's own package.
                        if (!currentPackage.equals(themeItem.packageName)) {
                            String action = context.getPackageName() + ".ACTION_APPLY_THEME";
                            Intent intent = new Intent(action);
                            intent.putExtra("EXTRA_THEME_PKG", themeItem.packageName);
                            intent.putExtra("EXTRA_THEME_NAME", themeItem.themeName);
                            intent.setPackage(context.getPackageName());
                            context.sendBroadcast(intent);
                        }
                        // Clears applied on the previously current theme, falling back to index 0
                        // when its position is not recorded.
                        Integer position = (Integer) mineThemeView.themePositions.get(mineThemeView.currentPackage);
                        ThemeItem previous = (ThemeItem) CollectionUtils.getOrNull(
                                position != null ? position.intValue() : 0, mineThemeView.themes);
                        if (previous != null) {
                            previous.applied = false;
                        }
                        mineThemeView.currentPackage = themeItem.packageName;
                        themeItem.applied = true;
                    }
                } catch (Exception e) {
                    MobclickThemeReceiver.logEvent(context, "applyTheme_run_ex");
                }
                // Reached on every path except the wallpaper repost, including after exceptions.
                mineThemeView.onThemeApplied();
                break;
            }
            case 12: {
                // Target is the kind-13 task that posted this one, whose own target is the view.
                NotificationCenterView view = (NotificationCenterView) ((TaskRunnable2) this.target).target;
                view.notifications.clear();
                // Replaces the whole list with the deduplicated copy and redraws every row.
                view.notifications.addAll((ArrayList) this.payload);
                view.adapter.notifyDataSetChanged();
                break;
            }
            case 13: {
                NotificationCenterView view = (NotificationCenterView) this.target;
                Object item = this.payload;
                if (item instanceof StatusBarNotification) {
                    StatusBarNotification statusBarNotification = (StatusBarNotification) item;
                    try {
                        // A nonzero filter status drops the notification.
                        if (NotificationCenterView.filterStatus(view.getContext(), statusBarNotification) != 0) {
                            return;
                        }
                        // Only a visible view is updated here; a hidden one starts a
                        // BackgroundThread of kind 3 instead, and a failure to start it is
                        // ignored.
                        if (view.getVisibility() == View.VISIBLE) {
                            // Works on a copy; the view's own list is replaced later by the posted
                            // task on the view's thread.
                            ArrayList buf = new ArrayList<>(view.notifications);
                            int index = 0;
                            boolean found = false;
                            // Drop any older copy of the same notification before putting it on top
                            while (index < buf.size()) {
                                StatusBarNotification existing = (StatusBarNotification) buf.get(index);
                                if (TextUtils.equals(existing.getTag(), statusBarNotification.getTag())
                                        && existing.getId() == statusBarNotification.getId()
                                        && existing.getPackageName().equals(statusBarNotification.getPackageName())) {
                                    buf.remove(index);
                                    found = true;
                                    // Index is not advanced, since removal shifts the next element
                                    // into this slot.
                                    continue;
                                }
                                index++;
                            }
                            buf.add(0, statusBarNotification);
                            // A replaced notification needs a full refresh through a kind-12 task;
                            // a new one goes to a kind-15 TaskRunnable6 with the notification.
                            if (found) {
                                view.post(new TaskRunnable2(12, this, buf, false));
                                return;
                            }
                            view.post(new TaskRunnable6(15, this, statusBarNotification, false));
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    try {
                        new BackgroundThread(3, view).start();
                    } catch (Throwable th) {
                    }
                }
                break;
            }
            case 14:
                Objects.toString(this.payload);
                // commit writes synchronously on whatever thread runs this task; failures are only
                // printed.
                try {
                    ((SharedPreferences.Editor) this.target).commit();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 15:
                ((Consumer) this.payload).accept(this.target);
                break;
            case 16: {
                ClickGuard guard = (ClickGuard) this.target;
                // Clears the guard's pending flag, then delivers the deferred click; with a null
                // listener only the flag is cleared.
                guard.pending = false;
                View view = (View) this.payload;
                View.OnClickListener listener = guard.listener;
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            }
            case 17:
                runAndRelease();
                break;
            case 18: {
                PreviewPanel panel = (PreviewPanel) this.target;
                View headerView = panel.headerView;
                ImageView imageView = panel.arrowView;
                View expandView = panel.expandView;
                ArrayList items = panel.items;
                AppGridAdapter2 primaryAdapter = panel.primaryAdapter;
                Integer count = (Integer) this.payload;
                // More than 8 items shows both grids and the expand view while hiding arrow and
                // header; 8 or fewer, or a null count, shows only the primary grid and removes the
                // other three views from layout.
                if (count != null && count.intValue() > 8) {
                    primaryAdapter.items = items;
                    primaryAdapter.notifyDataSetChanged();
                    AppGridAdapter2 secondaryAdapter = panel.secondaryAdapter;
                    secondaryAdapter.items = panel.moreItems;
                    secondaryAdapter.notifyDataSetChanged();
                    expandView.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.INVISIBLE);
                    headerView.setVisibility(View.INVISIBLE);
                } else {
                    primaryAdapter.items = items;
                    primaryAdapter.notifyDataSetChanged();
                    expandView.setVisibility(View.GONE);
                    imageView.setVisibility(View.GONE);
                    headerView.setVisibility(View.GONE);
                }
                // loaded is set on both paths once the adapters hold their items.
                panel.loaded = true;
                break;
            }
            case 19: {
                // The behaviour's drag helper is package-private: read by reflection.
                // The task advances the settling and reposts itself on each animation frame until
                // the drag helper has finished settling.
                ViewDragHelper dragHelper;
                try {
                    java.lang.reflect.Field helperField = SwipeDismissBehavior.class.getDeclaredField("viewDragHelper");
                    helperField.setAccessible(true);
                    dragHelper = (ViewDragHelper) helperField.get(this.target);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
                // A null helper, or one that has finished settling, ends the loop without
                // reposting.
                if (dragHelper != null && dragHelper.continueSettling(true)) {
                    View view = (View) this.payload;
                    view.postOnAnimation(this);
                }
                break;
            }
            case 20: {
                ThemeApplyActivity themeApplyActivity = (ThemeApplyActivity) this.target;
                String imagePath = (String) this.payload;
                Bitmap bitmap = null;
                try {
                    // A decode failure, including OutOfMemoryError, leaves bitmap null and nothing
                    // is applied.
                    bitmap = BitmapFactory.decodeFile(imagePath);
                } catch (OutOfMemoryError | Exception e) {
                }
                if (bitmap != null) {
                    // The bitmap is cropped to the size suggested for this display; that size is
                    // saved both for this image path and as the general suggestion.
                    PointF wallpaperSuggest = WallpaperUtils.getWallpaperSuggest(themeApplyActivity.getResources(),
                            (WindowManager) themeApplyActivity.getSystemService("window"));
                    WallpaperUtils.realSetWallpaper(themeApplyActivity,
                            WallpaperUtils.cropWallpaperBitmap(bitmap, wallpaperSuggest, null), wallpaperSuggest);
                    WallpaperUtils.saveSpecialSuggestWallpaperDimension(themeApplyActivity, imagePath, wallpaperSuggest);
                    WallpaperUtils.saveSuggestWallpaperDimension(themeApplyActivity);
                }
                break;
            }
            case 21: {
                Future future = (Future) this.payload;
                // A cancelled future cancels the continuation with no cause; otherwise its value
                // or unwrapped failure resumes it.
                boolean cancelled = future.isCancelled();
                CancellableContinuation continuation = (CancellableContinuation) this.target;
                if (!cancelled) {
                    try {
                        Object result;
                        boolean interrupted = false;
                        try {
                            // As in kind 0, get is retried on interrupt and the interrupt flag
                            // restored afterwards.
                            while (true) {
                                try {
                                    result = future.get();
                                    break;
                                } catch (InterruptedException e) {
                                    interrupted = true;
                                }
                            }
                        } finally {
                            if (interrupted) {
                                Thread.currentThread().interrupt();
                            }
                        }
                        continuation.resumeWith(result);
                    } catch (ExecutionException e) {
                        Throwable cause = e.getCause();
                        // The cause of an ExecutionException is passed as a failure result so the
                        // continuation resumes with that exception.
                        continuation.resumeWith(ResultKt.createFailure(cause));
                    }
                    return;
                }
                continuation.cancel(null);
                break;
            }
            case 22: {
                WallpaperCropActivity activity = (WallpaperCropActivity) this.target;
                // Compared by reference: the progress view appears only while this request is
                // still the activity's current one.
                if (activity.currentLoadRequest == (LoadRequest) this.payload) {
                    activity.progressView.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 23: {
                View view = (RecyclerView) this.payload;
                OverScroller scroller = ((WallpaperDetailScrollBehavior) this.target).scroller;
                // Each step advances the fling and copies its y position into the view's
                // translation; the loop ends once computeScrollOffset returns false.
                if (scroller.computeScrollOffset()) {
                    view.setTranslationY(scroller.getCurrY());
                    // Reposts on the next animation frame when the flag allows, otherwise as a
                    // plain posted message.
                    if (FlagsHolder.postOnAnimationEnabled) {
                        view.postOnAnimation(this);
                    } else {
                        view.post(this);
                    }
                }
                break;
            }
            case 24: {
                ConnectionResult connectionResult = (ConnectionResult) this.payload;
                ConnectionHelper helper = (ConnectionHelper) this.target;
                Api.Client client = helper.client;
                ApiConnection connection = (ApiConnection) helper.manager.connections.get(helper.apiKey);
                // A connection no longer in the manager's map is ignored.
                if (connection != null) {
                    // Error code 0 is ConnectionResult.SUCCESS; any other code is reported as a
                    // connection failure.
                    if (connectionResult.getErrorCode() == 0) {
                        helper.serviceReady = true;
                        if (client.requiresSignIn()) {
                            // Sign-in clients fetch the service only when an account accessor is
                            // present; otherwise nothing more happens here.
                            if (helper.serviceReady) {
                                IAccountAccessor accessor = helper.accountAccessor;
                                if (accessor != null) {
                                    client.getRemoteService(accessor, helper.scopes);
                                }
                            }
                        } else {
                            try {
                                client.getRemoteService(null, client.getScopesForConnectionlessNonSignIn());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                client.disconnect("Failed to get service from broker.");
                                connection.onConnectionFailed(new ConnectionResult(10, null, null), null);
                            }
                        }
                    } else {
                        connection.onConnectionFailed(connectionResult, null);
                    }
                }
                break;
            }
            case 25: {
                BillingClientBase billingClient = (BillingClientBase) this.payload;
                QueryResultCallback listener = (QueryResultCallback) this.target;
                BillingOutcome errorResult = BillingResults.ERROR_RESULT;
                // Logs the failure with codes 24 and 9, then answers with the shared error result
                // and an empty list.
                billingClient.logFailure(24, 9, errorResult);
                listener.onQueryResult(errorResult, CompactList.EMPTY);
                break;
            }
            case 26: {
                BillingClientBase billingClient = (BillingClientBase) this.payload;
                ProductDetailsListener listener = (ProductDetailsListener) this.target;
                BillingOutcome errorResult = BillingResults.ERROR_RESULT;
                // Same as kind 25 but logged with codes 24 and 7, answering with empty product
                // details.
                billingClient.logFailure(24, 7, errorResult);
                listener.onProductDetailsResponse(errorResult, new ProductDetailsResult(CompactList.EMPTY));
                break;
            }
            case 27: {
                ContinuationTask continuationTask = (ContinuationTask) this.target;
                TaskImpl resultTask = (TaskImpl) continuationTask.delegate;
                Task next;
                try {
                    // Runs the continuation on the finished task; a RuntimeExecutionException is
                    // unwrapped when its cause is an Exception, otherwise set as is.
                    next = (Task) ((Continuation) continuationTask.handler).then((Task) this.payload);
                } catch (RuntimeExecutionException e) {
                    if (e.getCause() instanceof Exception) {
                        resultTask.setException((Exception) e.getCause());
                        return;
                    }
                    resultTask.setException(e);
                    return;
                } catch (Exception e) {
                    resultTask.setException(e);
                    return;
                }
                // A continuation that returns no task fails the result task with a
                // NullPointerException.
                if (next == null) {
                    resultTask.setException(new NullPointerException("Continuation returned null"));
                } else {
                    // Attaches three listeners to the returned task, all on the direct executor,
                    // calling flushIfComplete after each add.
                    DirectExecutor executor = TaskExecutors.DIRECT;
                    TaskImpl nextTask = (TaskImpl) next;
                    ListenerQueue listeners = nextTask.listeners;
                    listeners.add(new TaskListener(executor, continuationTask, 1));
                    nextTask.flushIfComplete();
                    listeners.add(new TaskListener(executor, continuationTask, 0));
                    nextTask.flushIfComplete();
                    listeners.add(new ContinuationTask(executor, continuationTask));
                    nextTask.flushIfComplete();
                }
                break;
            }
            default:
                // Any other kind delivers the task to the OnCompleteListener while holding the
                // continuation task's handler object as a lock.
                synchronized (((ContinuationTask) this.target).handler) {
                    ((OnCompleteListener) ((ContinuationTask) this.target).delegate).onComplete((Task) this.payload);
                }
                break;
        }
    }

    /**
     * Only kind 0 gets a custom form naming the class and its completer; every other kind uses
     * Object.toString.
     */
    @Override
    public final String toString() {
        if (kind != 0) {
            return super.toString();
        }
        MoreObjects.ToStringHelper helper = MoreObjects.toStringHelper(TaskRunnable2.class.getSimpleName());
        ResultCompleter resultCompleter = (ResultCompleter) this.target;
        helper.addValue(resultCompleter);
        return helper.toString();
    }
}
