/*
 * Runs ten small coroutine jobs in one SuspendLambda class, with the integer kind choosing which
 * body runs. They delete an icon config folder, list a directory's files, launch five activity
 * tasks, run a block to completion on the caller's dispatcher, compare two pane items, set a
 * wallpaper, pick related wallpapers, store a preview bitmap, and load the widget list from cache
 * and network. The coroutine machinery calls invoke, which calls create to make a fresh task of
 * the same kind and then runs invokeSuspend on it. receiver and argument carry each kind's inputs:
 * argument is fixed at construction, while receiver is either copied or filled by create.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.iconlib.edit.studio.MainActivity;
import com.iconlib.edit.studio.bean.IconConfig;
import com.welrovan.theme.store.ThemePreviewActivity;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.welrovan.theme.store.util.WallpaperUtils;
import com.welrovan.theme.store.view.WallpaperPreviewItemView;
import com.welrovan.theme.widget.model.WidgetListPayload;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.GlobalScope;

public final class CoroutineTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public Object receiver;
    public final Object argument;

    /**
     * Used by kinds whose receiver is known when the task is built (0, 1, 6, 7, 8). create passes
     * the same receiver and argument on to the copy.
     */
    public CoroutineTask(Object receiver, Object argument, Continuation step, int kind) {
        super(2, step);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object value, Continuation step) {
        int kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                return new CoroutineTask((Context) this.receiver, (IconConfig) argument, step, 0);
            case 1:
                return new CoroutineTask((DirectoryLister) this.receiver, (String) argument, step, 1);
            case 2:
                {
                    CoroutineTask task = new CoroutineTask((MainActivity) argument, step, 2);
                    task.receiver = value;
                    return task;
                }
            case 3:
                {
                    CoroutineTask task = new CoroutineTask((TaskOwner) argument, step, 3);
                    task.receiver = value;
                    return task;
                }
            case 4:
                {
                    CoroutineTask task = new CoroutineTask((Function2) argument, step, 4);
                    task.receiver = value;
                    return task;
                }
            case 5:
                {
                    CoroutineTask task = new CoroutineTask((PaneItem) argument, step, 5);
                    task.receiver = value;
                    return task;
                }
            case 6:
                return new CoroutineTask((ThemePreviewActivity) this.receiver, (String) argument, step, 6);
            case 7:
                return new CoroutineTask((ThemeCatalog) this.receiver, (ThemeCatalog) argument, step, 7);
            case 8:
                return new CoroutineTask((Drawable) this.receiver, (WallpaperPreviewItemView) argument, step, 8);
            default:
                {
                    CoroutineTask task = new CoroutineTask((ConnectivityState) argument, step, 9);
                    task.receiver = value;
                    return task;
                }
        }
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Each kind builds a new task through create so that this instance's fields are never
        // changed by a run. Kinds 0, 1, 2 and 8 drop the body's result and return Unit. Kinds 4,
        // 5, 6, 7 and 9 return what invokeSuspend produced.
        switch (this.kind) {
            case 0: {
                ((CoroutineTask) this.create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                ((CoroutineTask) this.create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 2: {
                ((CoroutineTask) this.create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 3: {
                ((CoroutineTask) this.create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
                throw null;
            }
            case 4: {
                return ((CoroutineTask) this.create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            }
            case 5: {
                // Kind 5 is the only kind whose first argument is a PaneItem rather than a
                // CoroutineScope. create then stores it as receiver for the comparison.
                return ((CoroutineTask) this.create((PaneItem) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            }
            case 6: {
                return ((CoroutineTask) this.create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            }
            case 7: {
                return ((CoroutineTask) this.create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            }
            case 8: {
                ((CoroutineTask) this.create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                return ((CoroutineTask) this.create((CoroutineScope) first, (Continuation) second)).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        boolean matches = true;
        Unit unit = Unit.INSTANCE;
        String path = null;
        WidgetListPayload cached = null;
        Object value = null;
        int index = 0;
        Object argument = this.argument;
        switch (kind) {
            case 0: {
                ResultKt.throwOnFailure(result);
                // getExternalFilesDir can return null when external storage is unavailable, and
                // path then stays null when joined.
                File externalFilesDir = ((Context) this.receiver).getExternalFilesDir(null);
                if (externalFilesDir != null) {
                    path = externalFilesDir.getAbsolutePath();
                    value = path;
                }
                String configsDir = StringFormatter.join(path, "/icon_studio/configs");
                String title = ((IconConfig) argument).getTitle();
                // The config's title is the folder name, so the whole folder for that config is
                // removed recursively.
                File file = new File(configsDir, title);
                if (file.exists()) {
                    FilesKt.deleteRecursively(file);
                }
                return unit;
            }
            case 1: {
                ResultKt.throwOnFailure(result);
                DirectoryLister lister = (DirectoryLister) this.receiver;
                lister.dispatcher.getClass();
                File directory = new File((String) argument);
                boolean exists = directory.exists();
                // entries stays an empty list when the path is missing, is not a directory, or
                // listFiles returns null. The callback is therefore always called, even for bad
                // paths.
                Object entries = CollectionsKt.emptyList();
                if (exists && directory.isDirectory()) {
                    // Only files accepted by the filter are listed. Each one becomes a FileEntry
                    // of its name and absolute path, in the order listFiles returns them.
                    File[] files = directory.listFiles(new VisibleFileFilter(0));
                    if (files != null) {
                        int length = files.length;
                        ArrayList list = new ArrayList<>(length);
                        entries = list;
                        int count = files.length;
                        for (; index < count; index++) {
                            File child = files[index];
                            String name = child.getName();
                            name.getClass();
                            String absolutePath = child.getAbsolutePath();
                            absolutePath.getClass();
                            list.add(new FileEntry(name, absolutePath));
                        }
                    }
                }
                lister.callback.accept(entries);
                return unit;
            }
            case 2: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(result);
                MainActivity activity = (MainActivity) argument;
                // Starts five independent ActivityTask kinds, 0 to 4, as children of the same
                // scope. The body returns at once without waiting for any of them.
                CoroutineLauncher.launch(scope, null, null, new ActivityTask(activity, null, 0), 3);
                CoroutineLauncher.launch(scope, null, null, new ActivityTask(activity, null, 1), 3);
                CoroutineLauncher.launch(scope, null, null, new ActivityTask(activity, null, 2), 3);
                CoroutineLauncher.launch(scope, null, null, new ActivityTask(activity, null, 3), 3);
                CoroutineLauncher.launch(scope, null, null, new ActivityTask(activity, null, 4), 3);
                return unit;
            }
            case 3: {
                ResultKt.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                throw null;
            }
            case 4: {
                ResultKt.throwOnFailure(result);
                // The dispatcher comes from the calling scope's context. The block below therefore
                // runs on the same dispatcher as the caller, and element.getClass() fails fast if
                // the context has none.
                CoroutineContext.Element element = ((CoroutineScope) this.receiver).getCoroutineContext().get(ContinuationInterceptor.Key);
                element.getClass();
                CoroutineDispatcher dispatcher = (CoroutineDispatcher) element;
                Object outcome = dispatcher;
                CompletableDeferred job = CompletableDeferredKt.CompletableDeferred(null);
                Function2 block = (Function2) argument;
                ExecutionBlock execution = new ExecutionBlock(job, block, null, 6);
                // With CoroutineStart.UNDISPATCHED the block starts on the current thread right
                // away. If it finishes without suspending, the job is already complete, the loop
                // is skipped, and getCompleted returns its value at once.
                BuildersKt.launch(GlobalScope.INSTANCE, dispatcher, CoroutineStart.UNDISPATCHED, execution);
                // keep blocking until the job completes, retrying when interrupted
                while (!job.isCompleted()) {
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // runBlocking waits on the dispatcher for AwaitBlock, which waits for the
                        // job, and its result becomes this task's return value.
                        outcome = BuildersKt.runBlocking(dispatcher, new AwaitBlock(job, null, 5));
                    } catch (InterruptedException e) {
                        continue;
                    }
                    return outcome;
                }
                outcome = job.getCompleted();
                return outcome;
            }
            case 5: {
                ResultKt.throwOnFailure(result);
                PaneItem current = (PaneItem) this.receiver;
                PaneItem other = (PaneItem) argument;
                // Returns true only when other is neither a ChildPane nor a GroupPane and is the
                // same instance as current. For example, a plain item compared with itself gives
                // true, while a GroupPane compared with itself gives false.
                return other instanceof ChildPane || other instanceof GroupPane || current != other ? false : matches;
            }
            case 6: {
                String wallpaperPath = (String) argument;
                ResultKt.throwOnFailure(result);
                ThemePreviewActivity activity = (ThemePreviewActivity) this.receiver;
                Bitmap bitmap;
                // The file is decoded only if both the activity's wallpaper file and the given
                // path exist. An OutOfMemoryError or any exception while decoding counts as no
                // bitmap, rather than crashing the coroutine.
                if (activity.getWallpaperFile().exists() && ActionNameBuilder.fileExists(wallpaperPath)) {
                    try {
                        bitmap = BitmapFactory.decodeFile(wallpaperPath);
                    } catch (OutOfMemoryError | Exception e) {
                        bitmap = null;
                    }
                } else {
                    bitmap = null;
                }
                // The activity's fallbackBitmap stands in when decoding gave nothing. When it is
                // also null, no wallpaper is set and the task returns null instead of Unit.
                if (bitmap == null) {
                    Bitmap fallback = activity.fallbackBitmap;
                    if (fallback != null) {
                        bitmap = fallback;
                    }
                }
                if (bitmap != null) {
                    Resources resources = activity.getResources();
                    Object systemService = activity.getSystemService("window");
                    systemService.getClass();
                    // The suggested size comes from the resources and the window manager. The
                    // bitmap is cropped to it, and the same cropped bitmap is set as wallpaper,
                    // recorded with its dimensions and passed to WeatherUtils.
                    PointF wallpaperSuggest = WallpaperUtils.getWallpaperSuggest(resources,
                            (WindowManager) systemService);
                    Bitmap cropped = WallpaperUtils.cropWallpaperBitmap(bitmap, wallpaperSuggest, null);
                    WallpaperUtils.realSetWallpaper(activity, cropped, wallpaperSuggest);
                    WallpaperUtils.saveSpecialSuggestWallpaperDimension(activity, wallpaperPath, wallpaperSuggest);
                    WallpaperUtils.saveSuggestWallpaperDimension(activity);
                    WeatherUtils.getInstance(activity).setBitmap(cropped);
                } else {
                    unit = null;
                }
                return unit;
            }
            case 7: {
                ResultKt.throwOnFailure(result);
                // receiver and argument are both ThemeCatalog: items are read from the receiver,
                // while the current item's tags and the results list come from argument.
                Iterable items = (Iterable) ((ThemeCatalog) this.receiver).items;
                ThemeCatalog catalog = (ThemeCatalog) argument;
                // keep the items sharing a tag with the current one, then add up to 10 of them at random
                ArrayList matched = new ArrayList<>();
                for (Object item : items) {
                    WallpaperItem2 wallpaper = (WallpaperItem2) item;
                    Iterator iterator = catalog.getCurrentItem().tags.iterator();
                    iterator.getClass();
                    while (iterator.hasNext()) {
                        String tag = (String) iterator.next();
                        if (wallpaper.tags.contains(tag)) {
                            matched.add(item);
                            break;
                        }
                    }
                }
                ArrayList results = catalog.results;
                List shuffled = CollectionsKt.toMutableList((Collection) matched);
                Collections.shuffle(shuffled);
                // With 3 matches, all 3 are added in random order. With 25 matches, only 10 of the
                // shuffled items are added. The task returns addAll's boolean.
                int count = Math.min(10, matched.size());
                return results.addAll((Collection) ((ArrayList) shuffled).subList(0, count));
            }
            case 8: {
                ResultKt.throwOnFailure(result);
                // The receiver must be a BitmapDrawable, or the cast throws ClassCastException.
                // The bitmap is stored under the bean's cacheKey for the wallpaper set screen.
                Bitmap bitmap = ((BitmapDrawable) (Drawable) this.receiver).getBitmap();
                WallpaperItem2 bean = ((WallpaperPreviewItemView) argument).getBean();
                bean.getClass();
                WallpaperSetActivity.setPreviewBitmap(bitmap, bean.cacheKey);
                return unit;
            }
            default: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(result);
                IconLogger.INSTANCE.info("WidgetTab.Repo");
                ConnectivityState repository = (ConnectivityState) argument;
                // The cache lives at widget_list/cool_widgets.json under the app's external files
                // directory. The cache directory named by the repository is created first.
                TaggedHolder.ensureDirectory((String) repository.cacheDirName);
                File externalFilesDir = ((Context) repository.appContext).getExternalFilesDir(null);
                File listDir = new File(externalFilesDir, "widget_list");
                File cacheFile = new File(listDir, "cool_widgets.json");
                if (cacheFile.exists()) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        String json = FilesKt.readText(cacheFile, Charsets.UTF_8);
                        Gson gson = (Gson) repository.gson;
                        gson.getClass();
                        WidgetListPayload payload = (WidgetListPayload) gson.fromJson(json,
                                new TypeToken<WidgetListPayload>() {
                                });
                        // A cached payload counts only when it parses and has a non-empty version.
                        // A read error or malformed JSON leaves value null, so the remote result
                        // decides the outcome.
                        if (payload != null && payload.getVersion().length() > 0) {
                            cached = payload;
                            value = cached;
                        }
                    } catch (IOException | JsonSyntaxException e) {
                    }
                }
                Object fetched;
                // Any failure from fetchRemote is caught and wrapped in an ErrorResult, so every
                // branch below sees either a payload or an ErrorResult.
                try {
                    fetched = repository.fetchRemote();
                } catch (Throwable e) {
                    fetched = new ErrorResult(e);
                }
                // No cache and a failed fetch gives an ErrorResult carrying the fetch's exception,
                // or IllegalStateException("unknown") when none is attached.
                if (value == null && fetched instanceof ErrorResult) {
                    Throwable error = Outcome.exceptionOrNull(fetched);
                    Throwable failure = error == null ? new IllegalStateException("unknown") : error;
                    value = new ErrorResult(failure);
                } else if (value == null && !(fetched instanceof ErrorResult)) {
                    ResultKt.throwOnFailure(fetched);
                    cached = (WidgetListPayload) fetched;
                    value = cached;
                    repository.saveCache(cached);
                } else if (value == null || !(fetched instanceof ErrorResult)) {
                    ResultKt.throwOnFailure(fetched);
                    WidgetListPayload remote = (WidgetListPayload) fetched;
                    String version = remote.getVersion();
                    value.getClass();
                    if (!BindingErrors.areEqual(version, cached.getVersion())) {
                        repository.saveCache(remote);
                        value = remote;
                    }
                }
                return new Outcome(value);
            }
        }
    }

    /**
     * Leaves receiver null. create fills it right after building the task, before invokeSuspend
     * reads it.
     */
    public CoroutineTask(Object argument, Continuation step, int kind) {
        super(2, step);
        this.kind = kind;
        this.argument = argument;
    }
}
