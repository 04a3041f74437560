/*
 * A two-slot holder whose kind tag and two untyped fields, primary and secondary, take on meanings
 * fixed by the constructor that built it, and each method casts those fields to the types it
 * expects. Its roles include work-token bookkeeping over a StartStopTokens registry, billing event
 * logging into a LogSink, window-inset handling for a ViewPager or a wallpaper screen,
 * performance-tier detection, Glide registries and bitmap-pool cleanup, view range scanning and
 * transport backend lookup. The interface callbacks back, onApplyWindowInsets and toString switch
 * on kind to pick a role, but the other methods never check kind. Those methods must only run on
 * an instance built by the matching constructor, or a cast throws ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.os.BaseBundle;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.collection.ArrayMap;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;
import androidx.work.WorkerParameters;
import androidx.work.impl.Processor;
import androidx.work.impl.StartStopToken;
import androidx.work.impl.StartStopTokens;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.utils.StopWorkRunnable;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;
import com.bumptech.glide.util.MultiClassKey;
import com.example.search.SearchActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.backends.BackendFactory;
import com.google.android.datatransport.runtime.backends.TransportBackendDiscovery;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.weather.widget.LiuDigtalClock;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implementing several callback interfaces lets one instance be passed wherever any of them is
 * expected. Which callback does meaningful work depends on the constructor used.
 */
public final class TaggedHolder2 implements IteratorPruner, BackListener, KeyEquality, OnApplyWindowInsetsListener, OnCompleteListener {
    public static TaggedHolder2 cachedInstance = null;
    /**
     * Set by getInstance on its first call to a kind 15 holder whose two slots stay null.
     */
    public static TaggedHolder2 singleton = null;
    /**
     * Tag written by every constructor. Only back, onApplyWindowInsets and toString branch on it;
     * every other method relies on the caller having built the right kind.
     */
    public int kind;
    /**
     * Role depends on kind, for example a LogContext, a token registry, a Context, a scratch Rect
     * or Point, or a layout callback.
     */
    public Object primary;
    /**
     * Role depends on kind, for example a LogSink, a lock object, a cached PerformanceTier, a
     * backend map or a shared ViewHelperState.
     */
    public Object secondary;

    /**
     * Fills both slots with fresh containers. Kind 8 gets a false observable flag. Kind 10 gets
     * two HashMaps. Kind 13 gets the name list and name-to-list map used by getOrCreateList and
     * findRegisteredTypes. Kind 17 gets the provider list and a listener. Kind 27 gets a
     * SparseIntArray with IndexDefaults.d. Any other kind gets an AtomicReference and the ArrayMap
     * that putListenerList locks on.
     */
    public TaggedHolder2(int i) {
        this.kind = i;
        switch (i) {
            case 8:
                this.primary = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                return;
            case 10:
                this.primary = new HashMap();
                this.secondary = new HashMap();
                return;
            case 13:
                this.primary = new ArrayList();
                this.secondary = new HashMap();
                return;
            case 17:
                this.primary = new ArrayList();
                // The listener receives this holder, so registerAnimationListener attaches this
                // one listener to every animator it is given.
                this.secondary = new PanelSlideListener(3, this);
                return;
            case 27:
                IndexDefaults defaults = IndexDefaults.d;
                this.primary = new SparseIntArray();
                this.secondary = defaults;
                return;
            default:
                this.primary = new AtomicReference();
                this.secondary = new ArrayMap(0);
                return;
        }
    }

    /**
     * Sets only kind and leaves both slots null. getRealScreenSize depends on that to allocate its
     * Point objects lazily, and the kind 5 constructor uses it for its inner holder.
     */
    public TaggedHolder2(int i, boolean z) {
        this.kind = i;
    }

    /**
     * Stores both objects in the order given, with no checks.
     */
    public TaggedHolder2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Same as the three-argument form but swapped: the first object goes to secondary and the
     * second to primary.
     */
    public TaggedHolder2(int i, Object obj, Object obj2, boolean z) {
        this.kind = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    /**
     * Kind 5 pairs a kind 4 inner holder, which pairWith refills on each call, with the color
     * filter that pairWith returns.
     */
    public TaggedHolder2(PorterDuffColorFilter colorFilter) {
        this.kind = 5;
        this.primary = new TaggedHolder2(4, false);
        this.secondary = colorFilter;
    }

    /**
     * Kind 28 is the billing logger. primary holds the current LogContext that each send method
     * attaches, and secondary holds the LogSink that receives the entries.
     */
    public TaggedHolder2(Context context, LogContext logContext) {
        this.kind = 28;
        LogSink sink = new LogSink();
        try {
            // TransportHost.b must run with the context before TransportHost.a() is used to fetch
            // the triple for BackendDestination.e.
            TransportHost.b(context);
            ObjectTriple c = TransportHost.a().c(BackendDestination.e);
            Encoding wn = Encoding.of("proto");
            new EncodingTransformer(15);
            // The triple's first element is the set of encodings the destination supports, and the
            // proto encoding must be among them.
            Set set = (Set) c.a;
            if (!set.contains(wn)) {
                throw new IllegalArgumentException(String.format("%s is not supported byt this factory. Supported encodings are: %s.", new Object[]{wn, set}));
            }
            TransportScope transportScope = (TransportScope) c.b;
            TransportHost host = (TransportHost) c.c;
            // The sink's factory triple records the scope, the chosen encoding and the host, taken
            // from the fetched triple.
            ObjectTriple factory = new ObjectTriple();
            factory.a = transportScope;
            factory.b = wn;
            factory.c = host;
            sink.b = factory;
        } catch (Throwable unused) {
            sink.a = true;
        }
        this.secondary = sink;
        this.primary = logContext;
    }

    /**
     * Creates the shared kind 15 instance on the first call and returns that same object on later
     * calls.
     */
    public static TaggedHolder2 getInstance() {
        if (singleton == null) {
            singleton = new TaggedHolder2(15, false);
        }
        return singleton;
    }

    /**
     * Builds a kind 8 holder through the int constructor, so primary is a false observable flag.
     * It then puts into secondary an observable state seeded with stateSeed, using structural
     * equality.
     */
    public TaggedHolder2(StateSeed stateSeed) {
        this(8);
        this.secondary = SnapshotStateKt.mutableStateOf(stateSeed, SnapshotStateKt.structuralEqualityPolicy());
        SnapshotStateKt.mutableStateOf(stateSeed, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Makes its own HashMap copies of both glyphStore maps, so adding or removing keys here does
     * not change glyphStore's maps.
     */
    public TaggedHolder2(GlyphStore glyphStore) {
        this.kind = 10;
        this.primary = new HashMap(glyphStore.a);
        this.secondary = new HashMap(glyphStore.b);
    }

    /**
     * Kind 25 pairs a work Processor with the TaskExecutor whose task thread runs executeWithFlag
     * and executeAsync. A null for either argument throws NullPointerException before anything is
     * stored.
     */
    public TaggedHolder2(Processor controllerBuilder, TaskExecutor processor) {
        this.kind = 25;
        Objects.requireNonNull(controllerBuilder);
        Objects.requireNonNull(processor);
        this.primary = controllerBuilder;
        this.secondary = processor;
    }

    /**
     * Kind 14 moves a saved wallpaper database found in the cache directory to the app's database
     * path before opening it. The helper below then opens the file at the database path.
     */
    public TaggedHolder2(WallpaperPickerActivity wallpaperPickerActivity) {
        this.kind = 14;
        int i = SavedWallpaperDbHelper.a;
        File file = new File(wallpaperPickerActivity.getCacheDir(), "saved_wallpaper_images.db");
        File databasePath = wallpaperPickerActivity.getDatabasePath("saved_wallpaper_images.db");
        if (file.exists()) {
            file.renameTo(databasePath);
        }
        this.primary = new SavedWallpaperDbHelper(wallpaperPickerActivity, wallpaperPickerActivity.getDatabasePath("saved_wallpaper_images.db").getPath(), null, 1);
        this.secondary = wallpaperPickerActivity;
    }

    /**
     * Kind 19 guards the token registry with a private lock object in secondary, and hasToken,
     * lookupValue and fetchToken all synchronize on it.
     */
    public TaggedHolder2(StartStopTokens registry) {
        this.kind = 19;
        this.primary = registry;
        this.secondary = new Object();
    }

    /**
     * Kind 9 holds a context and starts with MEDIUM in secondary, which getPerformanceTier may
     * later replace; context.getClass() makes a null context throw here. Every other kind keeps
     * only the context, with secondary null.
     */
    public TaggedHolder2(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 9:
                context.getClass();
                this.primary = context;
                this.secondary = PerformanceTier.MEDIUM;
                return;
            default:
                this.secondary = null;
                this.primary = context;
                return;
        }
    }

    /**
     * Kind 1 backs prune and isSameKey. Items are compared by the key that comparator.b derives,
     * and secondary is the per-key count table that prune rebuilds on each call.
     */
    public TaggedHolder2(KeyComparator comparator) {
        this.kind = 1;
        this.primary = comparator;
        this.secondary = new LinkedHashMap();
    }

    /**
     * Kind 11 stores the source in secondary and leaves primary null.
     */
    public TaggedHolder2(LinkedSource source) {
        this.kind = 11;
        this.secondary = source;
    }

    /**
     * Kind 22 holds the layout callback and one ViewHelperState. isViewFullyVisible and
     * findViewInRange overwrite that state on every check, so it is shared by all calls on this
     * instance.
     */
    public TaggedHolder2(ViewHelperState.Callback viewHelper) {
        this.kind = 22;
        this.primary = viewHelper;
        ViewHelperState state = new ViewHelperState();
        state.a = 0;
        this.secondary = state;
    }

    /**
     * Kind 23 keeps the pager and a scratch Rect that onApplyWindowInsets overwrites on each pass.
     */
    public TaggedHolder2(ViewPager viewPager) {
        this.kind = 23;
        this.secondary = viewPager;
        this.primary = new Rect();
    }

    @Override
    public void back(String str) {
        switch (this.kind) {
            // Kind 2 reads primary as an array and takes only its first entry. That entry is
            // posted to the clock view's queue, so the DispatchRunnable runs later on the UI
            // thread instead of inside this callback.
            case 2:
                WeatherColorInfo themeInfo = ((WeatherColorInfo[]) this.primary)[0];
                ((LiuDigtalClock) this.secondary).post(new DispatchRunnable(28, this, themeInfo));
                return;
            // Kind 3 posts the whole array through the wrapped clock view.
            case 3:
                View view = ((ClockWrapper) this.secondary).clock;
                WeatherColorInfo[] themeInfos = (WeatherColorInfo[]) this.primary;
                view.post(new DispatchRunnable(29, this, themeInfos));
                return;
            // Any other kind reads secondary as a SearchActivity and primary as a Context. A
            // non-empty str stores the current time under hotwords_time and is handed to
            // BrowserLauncher.i together with the HotWord.txt name.
            default:
                Activity searchActivity = (SearchActivity) this.secondary;
                if (!TextUtils.isEmpty(str)) {
                    String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(System.currentTimeMillis()));
                    // commit() writes synchronously, so the timestamp is saved before
                    // BrowserLauncher.i is called.
                    PreferenceManager.getDefaultSharedPreferences(searchActivity).edit().putString("hotwords_time", format).commit();
                    BrowserLauncher.i((Context) this.primary, str, "HotWord.txt");
                }
                // Runs on the UI thread whether or not str was empty, so the activity is notified
                // even when nothing was received.
                searchActivity.runOnUiThread(new TaskRunnable(26, this));
                return;
        }
    }

    /**
     * Keeps at most seven items per derived key, in iteration order. Each key's count starts at
     * zero, and any item whose key has already reached seven is removed from the set. For example,
     * ten items that share one key keep the first seven and lose the last three. The table is
     * cleared first, so counts never carry over between calls.
     */
    @Override
    public void prune(BitmapPruneSet bitmapPruneSet) {
        LinkedHashMap linkedHashMap = (LinkedHashMap) this.secondary;
        linkedHashMap.clear();
        Iterator it = bitmapPruneSet.a.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            KeyComparator comparator = (KeyComparator) this.primary;
            Object key = comparator.b(next);
            Integer num = (Integer) linkedHashMap.get(key);
            if ((num != null ? num.intValue() : 0) == 7) {
                it.remove();
            } else {
                linkedHashMap.put(key, Integer.valueOf((num != null ? num.intValue() : 0) + 1));
            }
        }
    }

    /**
     * Maps the three-class key to the list while holding the ArrayMap's lock, because ArrayMap
     * does not synchronize itself. A second call with the same three classes replaces the earlier
     * list.
     */
    public void putListenerList(Class cls, Class cls2, Class cls3, List list) {
        synchronized ((ArrayMap) this.secondary) {
            ((ArrayMap) this.secondary).put(new MultiClassKey(cls, cls2, cls3), list);
        }
    }

    /**
     * Keys each constructor by its key class and primitive class. Registering the very same object
     * again changes nothing. A different object under an existing key goes to ErrorBuilder.s with
     * a message and the first entry stays. A null argument is reported through
     * BindingLog.reportNull.
     */
    public void registerConstructor(PrimitiveConstructor primitiveConstructor) {
        HashMap hashMap = (HashMap) this.primary;
        if (primitiveConstructor != null) {
            ConstructorKey key = new ConstructorKey(primitiveConstructor.getKeyClass(), primitiveConstructor.getPrimitiveClass());
            if (hashMap.containsKey(key)) {
                PrimitiveConstructor primitiveConstructor2 = (PrimitiveConstructor) hashMap.get(key);
                if (primitiveConstructor2.equals(primitiveConstructor) && primitiveConstructor == primitiveConstructor2) {
                    return;
                }
                ErrorBuilder.s(key, "Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ");
                return;
            }
            hashMap.put(key, primitiveConstructor);
            return;
        }
        BindingLog.reportNull("primitive constructor must be non-null");
    }

    /**
     * Reads the registry under the kind 19 lock, so the check cannot interleave with fetchToken or
     * lookupValue.
     */
    public boolean hasToken(WorkGenerationalId id) {
        boolean containsKey;
        synchronized (this.secondary) {
            containsKey = ((StartStopTokens) this.primary).contains(id);
        }
        return containsKey;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (this.kind) {
            // Kind 23 lets the pager handle the insets first, then sends them to every child and
            // keeps, per side, the smallest inset any child left. For example, a pager top inset
            // of 80 with children returning 80 and 0 reports a top of 0.
            case 23:
                ViewGroup viewPager = (ViewPager) this.secondary;
                WindowInsetsCompat n = ViewCompat.onApplyWindowInsets(view, insets);
                // Consumed insets are returned unchanged and no child is visited.
                if (!n.isConsumed()) {
                    Rect rect = (Rect) this.primary;
                    rect.left = n.getSystemWindowInsetLeft();
                    rect.top = n.getSystemWindowInsetTop();
                    rect.right = n.getSystemWindowInsetRight();
                    rect.bottom = n.getSystemWindowInsetBottom();
                    int childCount = viewPager.getChildCount();
                    // Every child receives the same insets n rather than what the previous child
                    // returned, so one child consuming space does not shrink what the next child
                    // sees.
                    for (int i = 0; i < childCount; i++) {
                        WindowInsetsCompat childInsets = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(i), n);
                        rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left);
                        rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top);
                        rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right);
                        rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom);
                    }
                    return n.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom);
                }
                return n;
            // Any other kind reads primary as the toolbar and secondary as the wallpaper screen.
            // It only adjusts margins and passes the insets on unchanged.
            default:
                Toolbar toolbar = (Toolbar) this.primary;
                ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) toolbar.getLayoutParams();
                Insets statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                Insets cutoutInsets = insets.getInsets(WindowInsetsCompat.Type.displayCutout());
                Insets navBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                // The top margin is the larger of the status bar and display cutout insets, so the toolbar
                // clears whichever one is taller.
                marginLayoutParams.topMargin = Math.max(statusBarInsets.top, cutoutInsets.top);
                WallpaperSetActivity wallpaperSetActivity = (WallpaperSetActivity) this.secondary;
                // The button bar is the parent view of setButton, and it is skipped when setButton
                // is null.
                View buttonBar = wallpaperSetActivity.setButton == null ? null : (View) wallpaperSetActivity.setButton.getParent();
                if (buttonBar != null) {
                    // The bottom margin is the navigation bar inset plus 20dp converted with the
                    // system density. For example, a 48-pixel bar at density 2.75 gives 48 + 55 =
                    // 103 pixels.
                    float density = Resources.getSystem().getDisplayMetrics().density;
                    ((ViewGroup.MarginLayoutParams) buttonBar.getLayoutParams()).bottomMargin = navBarInsets.bottom + ((int) (20.0f * density));
                }
                return insets;
        }
    }

    /**
     * Drops the pending entry for primary's key once the task finishes, whether it succeeded or
     * failed, since the result is never inspected.
     */
    @Override
    public void onComplete(Task result) {
        ((Map) ((PendingRequests) this.secondary).c).remove((RequestKey) this.primary);
    }

    /**
     * Only valid on a kind 5 holder. It stores the two values in the inner holder, replacing any
     * earlier pair, and returns the color filter, which is the same object on every call.
     */
    public Object pairWith(Object obj, Object obj2) {
        TaggedHolder2 coloredDrawable = (TaggedHolder2) this.primary;
        coloredDrawable.primary = obj;
        coloredDrawable.secondary = obj2;
        return (PorterDuffColorFilter) this.secondary;
    }

    /**
     * Two items match when comparator.b yields equal keys, and Objects.equals also treats two null
     * keys as equal. This is the same grouping prune uses.
     */
    @Override
    public boolean isSameKey(Object obj, Object obj2) {
        KeyComparator comparator = (KeyComparator) this.primary;
        return Objects.equals(comparator.b(obj), comparator.b(obj2));
    }

    /**
     * Removes the token for id from the registry under the kind 19 lock and returns it, so a
     * second call for the same id no longer finds it there.
     */
    public StartStopToken lookupValue(WorkGenerationalId id) {
        StartStopToken token;
        synchronized (this.secondary) {
            token = ((StartStopTokens) this.primary).remove(id);
        }
        return token;
    }

    /**
     * Reads only the cached tier. It reflects detection only after getPerformanceTier has run in
     * auto mode; otherwise it keeps the MEDIUM set by the kind 9 constructor.
     */
    public boolean isLowPerformance() {
        return ((PerformanceTier) this.secondary) == PerformanceTier.LOW;
    }

    /**
     * Loads the parent's start and end and the child's start and end into the shared state, then
     * tests them with the fixed flag set 24579. The answer comes from ViewHelperState.a.
     */
    public boolean isViewFullyVisible(View view) {
        ViewHelperState state = (ViewHelperState) this.secondary;
        ViewHelperState.Callback helper = (ViewHelperState.Callback) this.primary;
        int start = helper.b();
        int end = helper.c();
        int childStart = helper.a(view);
        int childEnd = helper.e(view);
        state.b = start;
        state.c = end;
        state.d = childStart;
        state.e = childEnd;
        state.a = 24579;
        return state.a();
    }

    /**
     * Returns the registry's token for id under the kind 19 lock. A null id throws
     * NullPointerException before the lock is taken.
     */
    public StartStopToken fetchToken(WorkGenerationalId id) {
        id.getClass();
        StartStopToken token;
        synchronized (this.secondary) {
            token = ((StartStopTokens) this.primary).tokenFor(id);
        }
        return token;
    }

    /**
     * Queues a StopWorkRunnable on the task thread instead of stopping work on the caller's
     * thread, passing false and i through. A null token throws before anything is queued.
     */
    public void executeWithFlag(StartStopToken token, int i) {
        token.getClass();
        TaskExecutor processor = (TaskExecutor) this.secondary;
        StopWorkRunnable runnable = new StopWorkRunnable((Processor) this.primary, token, false, i);
        processor.executeOnTaskThread(runnable);
    }

    /**
     * Resolves the tier, then checks str against the feature set chosen by tier ordinal: 0 uses
     * PerformanceFeatures.a, 1 uses b and 2 uses c. Any other ordinal calls Unreachable.k() and
     * returns false.
     */
    public boolean isSupportedFeature(String str) {
        PerformanceTier tier = getPerformanceTier();
        Set set = PerformanceFeatures.a;
        Logs channel = Logs.logger;
        tier.toString();
        Object[] args = new Object[0];
        channel.getClass();
        DebugLog.info();
        int ordinal = tier.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return PerformanceFeatures.c.contains(str);
                }
                Unreachable.k();
                return false;
            }
            return PerformanceFeatures.b.contains(str);
        }
        return PerformanceFeatures.a.contains(str);
    }

    /**
     * Starts the work with the given extras on the task thread. A null token throws here, before
     * the lambda is queued.
     */
    public void executeAsync(StartStopToken token, WorkerParameters.RuntimeExtras extras) {
        token.getClass();
        TaskExecutor processor = (TaskExecutor) this.secondary;
        Runnable runnable = () -> ((Processor) this.primary).startWork(token, extras);
        processor.executeOnTaskThread(runnable);
    }

    /**
     * The first call builds a name-to-class map from the TransportBackendDiscovery service
     * metadata and caches it in secondary, and later calls reuse it. A String value under a key
     * beginning with backend: adds one mapping per comma-separated, trimmed, non-empty name, each
     * pointing at the key text after the prefix. For example, key backend:pkg.Factory with value "
     * cct, other " maps both cct and other to pkg.Factory.
     */
    public BackendFactory loadBackendFactory(String str) {
        if (((Map) this.secondary) == null) {
            Context context = (Context) this.primary;
            BaseBundle baseBundle = null;
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    // Flag 128 is PackageManager.GET_META_DATA, which is required for
                    // serviceInfo.metaData to be filled.
                    ServiceInfo serviceInfo = packageManager.getServiceInfo(new ComponentName(context, TransportBackendDiscovery.class), 128);
                    if (serviceInfo != null) {
                        baseBundle = serviceInfo.metaData;
                    }
                }
            } catch (PackageManager.NameNotFoundException unused) {
                baseBundle = null;
            }
            Map backends;
            if (baseBundle == null) {
                // A missing service or empty metadata caches an empty map, so later lookups return
                // null without querying PackageManager again.
                backends = Collections.EMPTY_MAP;
            } else {
                HashMap hashMap = new HashMap();
                for (String key : baseBundle.keySet()) {
                    Object obj = baseBundle.get(key);
                    if ((obj instanceof String) && key.startsWith("backend:")) {
                        // A split limit of -1 keeps trailing empty pieces, and the isEmpty check
                        // below discards them.
                        for (String part : ((String) obj).split(",", -1)) {
                            String trim = part.trim();
                            if (!trim.isEmpty()) {
                                // A name listed under several keys ends up mapped to whichever key
                                // the loop visits last.
                                hashMap.put(trim, key.substring(8));
                            }
                        }
                    }
                }
                backends = hashMap;
            }
            this.secondary = backends;
        }
        String className = (String) ((Map) this.secondary).get(str);
        // A name with no entry returns null without attempting reflection.
        if (className == null) {
            return null;
        }
        try {
            // The class must extend BackendFactory and declare a no-argument constructor. Every
            // reflection failure caught below falls through to return null.
            return (BackendFactory) Class.forName(className).asSubclass(BackendFactory.class).getDeclaredConstructor(null).newInstance(null);
        } catch (ClassNotFoundException unused2) {
            new StringBuilder("Class ").append(className).append(" is not found.");
        } catch (IllegalAccessException unused3) {
            new StringBuilder("Could not instantiate ").append(className).append(".");
        } catch (InstantiationException unused4) {
            new StringBuilder("Could not instantiate ").append(className).append(".");
        } catch (NoSuchMethodException unused5) {
            "Could not instantiate ".concat(className);
        } catch (InvocationTargetException unused6) {
            "Could not instantiate ".concat(className);
        }
        return null;
    }

    /**
     * Sets the count back to the full array length while holding the array's own lock.
     */
    @Override
    public void resetCount() {
        CountedArray counted = (CountedArray) this.primary;
        synchronized (counted) {
            counted.c = counted.a.length;
        }
    }

    /**
     * Keeps one scratch Point per orientation: portrait (1) fills primary, landscape (2) fills
     * secondary, and any other value logs an error and reuses primary. It returns a new copy, so
     * callers can keep or change it without affecting the cached point.
     */
    public Point getRealScreenSize(Display display) {
        int i = Resources.getSystem().getConfiguration().orientation;
        if (i == 1) {
            if (((Point) this.primary) == null) {
                this.primary = new Point();
            }
            display.getRealSize((Point) this.primary);
            return new Point((Point) this.primary);
        } else if (i == 2) {
            if (((Point) this.secondary) == null) {
                this.secondary = new Point();
            }
            display.getRealSize((Point) this.secondary);
            return new Point((Point) this.secondary);
        } else {
            Log.e("ScreenSizeCalculator", "Unknown device orientation: " + Resources.getSystem().getConfiguration().orientation);
            if (((Point) this.primary) == null) {
                this.primary = new Point();
            }
            display.getRealSize((Point) this.primary);
            return new Point((Point) this.primary);
        }
    }

    /**
     * Logs the record with the current context. Any Throwable is passed to BillingResultUtil.h
     * instead of reaching the caller.
     */
    public void sendPurchase(CallRecord record) {
        try {
            sendPurchaseEvent(record, (LogContext) this.primary);
        } catch (Throwable unused) {
            BillingResultUtil.h("BillingLogger");
        }
    }

    /**
     * Rebuilds the stored context with i and saves it back to primary, so every later send also
     * carries i. The j value, set through builder.e, applies only to the copy sent now, and j of 0
     * leaves it unset.
     */
    public void sendPurchaseQuantity(CallRecord record, int i, long j) {
        try {
            MessageBuilder builder = (LogContextBuilder) ((LogContext) this.primary).l();
            builder.b();
            LogContext.D((LogContext) builder.b, i);
            LogContext logContext = (LogContext) builder.a();
            this.primary = logContext;
            if (j != 0L) {
                LogContextBuilder timedBuilder = (LogContextBuilder) logContext.l();
                timedBuilder.e(j);
                logContext = (LogContext) timedBuilder.a();
            }
            sendPurchaseEvent(record, logContext);
        } catch (Throwable unused) {
            BillingResultUtil.h("BillingLogger");
        }
    }

    /**
     * Rebuilds the record with its flags message set to z. Unlike sendPurchaseQuantity, it leaves
     * primary as it is.
     */
    public void sendPurchaseWithFlag(CallRecord record, long j, boolean z) {
        CallRecord updatedRecord;
        try {
            MessageBuilder builder = (CallRecordBuilder) record.l();
            MessageBuilder flagsBuilder = (CallFlagsBuilder) record.v().l();
            flagsBuilder.b();
            CallFlags.r((CallFlags) flagsBuilder.b, z);
            builder.b();
            CallRecord.q((CallRecord) builder.b, (CallFlags) flagsBuilder.a());
            updatedRecord = (CallRecord) builder.a();
        } catch (Throwable unused) {
            // If building the record fails, nothing is sent.
            BillingResultUtil.h("BillingLogger");
            return;
        }
        LogContext logContext = (LogContext) this.primary;
        try {
            if (j != 0L) {
                LogContextBuilder timedBuilder = (LogContextBuilder) logContext.l();
                timedBuilder.e(j);
                logContext = (LogContext) timedBuilder.a();
            }
            sendPurchaseEvent(updatedRecord, logContext);
        } catch (Throwable unused) {
            BillingResultUtil.h("BillingLogger");
        }
    }

    /**
     * Combines the two methods above: primary gains i for later sends and the record gets flag z.
     * A failure in either build step sends nothing, but a context update already saved in primary
     * stays.
     */
    public void sendPurchaseQuantityAndFlag(CallRecord record, int i, long j, boolean z) {
        CallRecord updatedRecord;
        try {
            MessageBuilder builder = (LogContextBuilder) ((LogContext) this.primary).l();
            builder.b();
            LogContext.D((LogContext) builder.b, i);
            this.primary = (LogContext) builder.a();
            MessageBuilder recordBuilder = (CallRecordBuilder) record.l();
            MessageBuilder flagsBuilder = (CallFlagsBuilder) record.v().l();
            flagsBuilder.b();
            CallFlags.r((CallFlags) flagsBuilder.b, z);
            recordBuilder.b();
            CallRecord.q((CallRecord) recordBuilder.b, (CallFlags) flagsBuilder.a());
            updatedRecord = (CallRecord) recordBuilder.a();
        } catch (Throwable unused) {
            BillingResultUtil.h("BillingLogger");
            return;
        }
        // Read after the update at the top, so the context sent here includes i.
        LogContext logContext = (LogContext) this.primary;
        try {
            if (j != 0L) {
                LogContextBuilder timedBuilder = (LogContextBuilder) logContext.l();
                timedBuilder.e(j);
                logContext = (LogContext) timedBuilder.a();
            }
            sendPurchaseEvent(updatedRecord, logContext);
        } catch (Throwable unused) {
            BillingResultUtil.h("BillingLogger");
        }
    }

    /**
     * Builds an action record with value 4 and type IN_APP_BILLING_RESULT_UPDATE_ACTION, adds the
     * outcome's code and debug message, and writes it under the current context. That context is
     * adjusted by j only when j is non-zero.
     */
    public void sendBillingResultUpdate(BillingOutcome outcome, long j) {
        MessageBuilder q;
        LogEntryBuilder s;
        try {
            q = ActionRecord.q();
            q.b();
            ActionRecord.v((ActionRecord) q.b, 4);
            ActionType actionType = ActionType.IN_APP_BILLING_RESULT_UPDATE_ACTION;
            q.b();
            ActionRecord.r((ActionRecord) q.b, actionType);
            // A null outcome still logs the action, only without result info.
            if (outcome != null) {
                ResultInfoBuilder r = ResultInfo.r();
                r.d(outcome.a);
                String debugMessage = outcome.c;
                r.b();
                ResultInfo.t((ResultInfo) r.b, debugMessage);
                q.b();
                ActionRecord.s((ActionRecord) q.b, (ResultInfo) r.a());
            }
            s = LogEntry.s();
        } catch (Throwable unused) {
            BillingResultUtil.h("BillingLogger");
            return;
        }
        LogContext logContext = (LogContext) this.primary;
        try {
            if (j != 0L) {
                LogContextBuilder timedBuilder = (LogContextBuilder) logContext.l();
                timedBuilder.e(j);
                logContext = (LogContext) timedBuilder.a();
            }
            s.c(logContext);
            s.b();
            LogEntry.w((LogEntry) s.b, (ActionRecord) q.a());
            ((LogSink) this.secondary).b((LogEntry) s.a());
        } catch (Throwable unused) {
            BillingResultUtil.h("BillingLogger");
        }
    }

    /**
     * Logs an action record with value 2 and the given detail under the stored context. Unlike the
     * methods that take j, it never adjusts the context.
     */
    public void sendPurchaseState(ActionDetail detail) {
        try {
            LogEntryBuilder s = LogEntry.s();
            s.c((LogContext) this.primary);
            MessageBuilder q = ActionRecord.q();
            q.b();
            ActionRecord.t((ActionRecord) q.b);
            q.b();
            ActionRecord.v((ActionRecord) q.b, 2);
            q.b();
            ActionRecord.u((ActionRecord) q.b, detail);
            s.b();
            LogEntry.w((LogEntry) s.b, (ActionRecord) q.a());
            ((LogSink) this.secondary).b((LogEntry) s.a());
        } catch (Throwable unused) {
            BillingResultUtil.h("BillingLogger");
        }
    }

    /**
     * Attaches statusRecord to an entry under the stored context and writes that entry to the
     * sink.
     */
    public void sendPurchaseRecord(StatusRecord statusRecord) {
        try {
            LogSink sink = (LogSink) this.secondary;
            LogEntryBuilder s = LogEntry.s();
            s.c((LogContext) this.primary);
            s.b();
            LogEntry.q((LogEntry) s.b, statusRecord);
            sink.b((LogEntry) s.a());
        } catch (Throwable unused) {
            BillingResultUtil.h("BillingLogger");
        }
    }

    /**
     * Shared by the record-sending methods. A null record is dropped silently; otherwise the entry
     * pairs record with the given context, which may differ from primary.
     */
    public void sendPurchaseEvent(CallRecord record, LogContext logContext) {
        if (record == null) {
            return;
        }
        try {
            LogEntryBuilder s = LogEntry.s();
            s.c(logContext);
            s.b();
            LogEntry.t((LogEntry) s.b, record);
            ((LogSink) this.secondary).b((LogEntry) s.a());
        } catch (Throwable unused) {
            BillingResultUtil.h("BillingLogger");
        }
    }

    /**
     * Same shape as sendPurchaseEvent but for a result record, and a null one is dropped.
     */
    public void sendPurchaseDetails(ResultRecord resultRecord, LogContext logContext) {
        if (resultRecord == null) {
            return;
        }
        try {
            LogEntryBuilder s = LogEntry.s();
            s.c(logContext);
            s.b();
            LogEntry.u((LogEntry) s.b, resultRecord);
            ((LogSink) this.secondary).b((LogEntry) s.a());
        } catch (Throwable unused) {
            BillingResultUtil.h("BillingLogger");
        }
    }

    /**
     * Attaches the listener built by the kind 17 constructor and appends a new SdkConfigProvider
     * to primary. The list grows by one on every call, even for the same animator.
     */
    public void registerAnimationListener(ValueAnimator valueAnimator) {
        SdkConfigProvider provider = new SdkConfigProvider(10);
        valueAnimator.addListener((PanelSlideListener) this.secondary);
        ((ArrayList) this.primary).add(provider);
    }

    /**
     * Caches its decision in DeviceInfo.o, with DeviceInfo.p as the done flag, so the memory check
     * runs once per process and later calls get the same tier. A null context skips detection and
     * returns whatever DeviceInfo.o already holds.
     */
    public PerformanceTier detectPerformanceTier() {
        Context context = (Context) this.primary;
        if (context == null) {
            boolean unusedFlag = DeviceInfo.a;
        } else if (!DeviceInfo.p) {
            try {
                ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
                // A missing ActivityManager leaves DeviceInfo.o untouched, though the finally
                // block still marks detection done.
                if (activityManager != null) {
                    ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
                    activityManager.getMemoryInfo(info);
                    // When DeviceInfo.m is false, the device counts as low-end without any memory
                    // check.
                    if (DeviceInfo.m) {
                        // totalMem is in bytes, and dividing by 1024 cubed gives gigabytes:
                        // 4294967296 bytes gives 4.0.
                        double totalGb = info.totalMem / 1.073741824E09;
                        boolean lowMemory = info.lowMemory;
                        String hardware = Build.HARDWARE.toLowerCase();
                        boolean matchedChipset;
                        try {
                            String platform = DeviceInfo.g().toLowerCase();
                            matchedChipset = hardware.contains("spreadtrum") || hardware.contains("sp9863a")
                                    || platform.contains("ums9230") || platform.contains("sp9863a");
                        } catch (Exception e) {
                            // If reading the platform throws, only the plain RAM thresholds below
                            // apply.
                            matchedChipset = false;
                        }
                        // Low RAM, or certain chipsets below a RAM threshold, count as low-end
                        boolean lowEnd = (matchedChipset && totalGb < 6.2) || totalGb < 4.2;
                        // Hardware names starting with mt use a 4.5 GB threshold. For example, 4.3
                        // GB is low-end on mt hardware but not elsewhere unless the chipset
                        // matched. 6.0 GB is low-end only for a matched chipset.
                        lowEnd = (hardware.startsWith("mt") && totalGb < 4.5) || lowEnd;
                        // The system lowMemory flag on its own is also enough to count as low-end.
                        DeviceInfo.o = lowMemory || lowEnd;
                    } else {
                        DeviceInfo.o = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Marked done even after an exception, so detection is not retried and
                // DeviceInfo.o keeps its prior value.
                DeviceInfo.p = true;
            }
        }
        return DeviceInfo.o ? PerformanceTier.LOW : PerformanceTier.MEDIUM;
    }

    @Override
    public void finishLoad(BitmapPool pool, Bitmap bitmap) throws IOException {
        // When the wrapped stream recorded an IOException while decoding, any decoded bitmap goes
        // back to the pool for reuse before the exception is rethrown. With no exception, nothing
        // happens.
        IOException iOException = ((ExceptionPassthroughInputStream) this.secondary).getException();
        if (iOException != null) {
            if (bitmap != null) {
                pool.put(bitmap);
            }
            throw iOException;
        }
    }

    public float getScreenAspectRatio(Context context) {
        // Height over width of the real display size, so portrait 2400 by 1080 gives about 2.22
        // and landscape gives about 0.45. A zero width gives infinity or NaN under float division.
        Point point = getRealScreenSize(((WindowManager) context.getSystemService("window")).getDefaultDisplay());
        return ((float) point.y) / point.x;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            // Kind 11 prints the nine entries of h inside brackets, followed by the matrix's own
            // string. A null matrix skips the loop.
            case 11:
                Matrix3x3 matrix = (Matrix3x3) this.primary;
                String str = "[ ";
                if (matrix != null) {
                    for (int i = 0; i < 9; i++) {
                        str = TextConcat.r(TextConcat.s(str), ((Matrix3x3) this.primary).h[i], " ");
                    }
                }
                return TextBuilders.t(str, "] ").append((Matrix3x3) this.primary).toString();
            default:
                return super.toString();
        }
    }

    /**
     * The pref_performance_mode setting picks the tier. 0, also the default when unset,
     * auto-detects and caches the result in secondary. 1 forces HIGH, 2 forces MEDIUM and 3 forces
     * LOW. Any other value auto-detects without caching.
     */
    public PerformanceTier getPerformanceTier() {
        Context context = (Context) this.primary;
        Set set = PerformanceFeatures.a;
        int i = PreferenceManager.getDefaultSharedPreferences(context).getInt("pref_performance_mode", 0);
        if (i == 0) {
            PerformanceTier tier = detectPerformanceTier();
            Logs channel = Logs.logger;
            tier.toString();
            Object[] args = new Object[0];
            channel.getClass();
            DebugLog.info();
            this.secondary = tier;
            return tier;
        } else if (i == 1) {
            return PerformanceTier.HIGH;
        } else {
            if (i == 2) {
                return PerformanceTier.MEDIUM;
            }
            if (i == 3) {
                return PerformanceTier.LOW;
            }
            return detectPerformanceTier();
        }
    }

    /**
     * Records the name once in primary, keeping first-use order, and returns the list stored for
     * it, creating an empty one on first use. Callers add entries to that returned list directly.
     */
    public synchronized List getOrCreateList(String str) {
        List list;
        if (!((ArrayList) this.primary).contains(str)) {
            ((ArrayList) this.primary).add(str);
        }
        list = (List) ((HashMap) this.secondary).get(str);
        if (list == null) {
            list = new ArrayList();
            ((HashMap) this.secondary).put(str, list);
        }
        return list;
    }

    /**
     * Scans names in their first-registered order and collects each entry's b class when a can
     * accept cls and b is assignable to cls2. Duplicates are skipped, so the result keeps
     * first-found order.
     */
    public synchronized ArrayList findRegisteredTypes(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        for (String str : (ArrayList<String>) this.primary) {
            List list = (List) ((HashMap) this.secondary).get(str);
            if (list != null) {
                for (TypedEntry entry : (List<TypedEntry>) list) {
                    if (entry.a.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.b) && !arrayList.contains(entry.b)) {
                        arrayList.add(entry.b);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Walks indices from fromIndex toward toIndex, excluding toIndex, in the direction of toIndex. A
     * match for preferredFlags returns at once. A match for acceptableFlags is only remembered, and
     * the last one found is returned. A flag of 0 disables its check, and fromIndex == toIndex
     * returns null.
     */
    public View findViewInRange(int fromIndex, int toIndex, int preferredFlags, int acceptableFlags) {
        ViewHelperState state = (ViewHelperState) this.secondary;
        ViewHelperState.Callback helper = (ViewHelperState.Callback) this.primary;
        // The parent bounds are read once, before the loop, and reused for every child.
        int start = helper.b();
        int end = helper.c();
        // For example, fromIndex 5 and toIndex 2 visit indices 5, 4 and 3.
        int step = toIndex > fromIndex ? 1 : -1;
        View view = null;
        while (true) {
            if (fromIndex == toIndex) {
                return view;
            }
            View child = helper.d(fromIndex);
            int childStart = helper.a(child);
            int childEnd = helper.e(child);
            // Each child's bounds are loaded into the shared state before either flag test.
            state.b = start;
            state.c = end;
            state.d = childStart;
            state.e = childEnd;
            if (preferredFlags != 0) {
                state.a = preferredFlags;
                if (state.a()) {
                    return child;
                }
            }
            // Checked even after a preferred miss, and a later acceptable match replaces an
            // earlier one.
            if (acceptableFlags != 0) {
                state.a = acceptableFlags;
                if (state.a()) {
                    view = child;
                }
            }
            fromIndex += step;
        }
    }
}
