/*
 * Wraps one `target` object behind many callback interfaces, with the integer `kind` recording
 * which role a holder was built for. Each callback casts `target` to the type it needs and
 * forwards to it, so a callback must be invoked on a holder whose target has that type, or it
 * throws `ClassCastException`. Only `back`, `onMenuItemClick` and `onMenuPrepared` branch on
 * `kind`. The static part drives the shared `IconLogger`: `setThreadTag` stores a tag in the
 * `ThreadLocal` targets of `IconLogger.holders`, and the `dispatch*` helpers write one debug
 * record per listed holder. `inflate` builds the kind-17 holder around an inflated `TextView`.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.os.UserManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuHostHelper;
import androidx.webkit.WebViewStartUpConfig;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.model.creative.slidingmenu.ActivityMenuListener;
import com.model.creative.slidingmenu.lib.SidebarLayoutCustom;
import com.model.creative.slidingmenu.lib.SlidingMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Set;
import java.util.concurrent.Executor;

import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface;

public class TaggedHolder implements BackListener, Listener1, Listener2, Listener3, Listener4, Listener5, Listener6, Listener7, WebViewStartUpConfigBoundaryInterface, Listener8, Listener9, ErrorCallback {
    /**
     * Fixed at construction; the constructors taking a context, view group or listener holder set
     * it to 10, 13 and 18.
     */
    public final int kind;
    /**
     * Untyped on purpose of the callbacks: its runtime class must match whatever the called method
     * casts it to.
     */
    public Object target;

    public TaggedHolder(int i) {
        this.kind = i;
        // Kind 9 leaves `target` null, kind 12 gets a 4-byte buffer used by `updateDigest`, and
        // every other kind gets a fresh `ThreadLocal`, which `setThreadTag` relies on.
        switch (i) {
            case 9:
                return;
            case 12:
                this.target = ByteBuffer.allocate(4);
                return;
            default:
                this.target = new ThreadLocal<>();
                return;
        }
    }

    public TaggedHolder(int i, Object o) {
        this.kind = i;
        this.target = o;
    }

    public TaggedHolder(Context context) {
        this.kind = 10;
        // Fetches the platform `UserManager` through the "user" system service name.
        this.target = (UserManager) context.getSystemService("user");
    }

    public TaggedHolder(ViewGroup viewGroup) {
        this.kind = 13;
        this.target = viewGroup.getOverlay();
    }

    public TaggedHolder(ListenerHolder holder) {
        this.kind = 18;
        this.target = holder;
    }

    /** Makes the folder (and those above it) when it is missing. */
    public static void ensureDirectory(String path) {
        new java.io.File(path).mkdirs();
    }

    /** Writes the font about to be applied to the debug log. */
    public static void recordFontName(String fontName) {
        Log.d("FontPreview", "apply " + fontName);
    }

    /** The shared logger whose tag the records below are written under. */
    public static final IconLogger logger = IconLogger.logger;

    /**
     * Each writes a debug record under the tag last set on this thread (IconLogger.record); the
     * arguments are not written.
     */
    public static void flush() {
        IconLogger.record();
    }

    public static void refresh() {
        IconLogger.record();
    }

    public static void update() {
        IconLogger.record();
    }

    public static void init() {
        IconLogger.record();
    }

    public static void log(Object... args) {
        IconLogger.record();
    }

    public static void logArgs(Object[] args) {
        IconLogger.record();
    }

    public static void dispatchCreate(Object... objs) {
        // For each registered holder, the arguments are copied and a single record is written;
        // with three holders, three records are written and the arguments themselves never appear
        // in them.
        for (TaggedHolder h : IconLogger.holders) {
            Object[] copy = Arrays.copyOf(objs, objs.length);
            // `getClass()` here only forces a `NullPointerException` if the list holds a null
            // entry.
            h.getClass();
            log(copy);
        }
    }

    public static void dispatchDestroy(Object... objs) {
        for (TaggedHolder h : IconLogger.holders) {
            Object[] copy = Arrays.copyOf(objs, objs.length);
            h.getClass();
            log(copy);
        }
    }

    public static void dispatchPause(Object... objs) {
        for (TaggedHolder h : IconLogger.holders) {
            Object[] copy = Arrays.copyOf(objs, objs.length);
            h.getClass();
            log(copy);
        }
    }

    public static void dispatchResume(Object... objs) {
        for (TaggedHolder h : IconLogger.holders) {
            Object[] copy = Arrays.copyOf(objs, objs.length);
            h.getClass();
            log(copy);
        }
    }

    public static TaggedHolder inflate(LayoutInflater layoutInflater, ComposeWidgetView composeWidgetView) {
        // Inflates without attaching to the parent, so the caller decides when the view is added;
        // the view must be a `TextView`, or the cast throws.
        TextView tv = (TextView) layoutInflater.inflate(2131559327, composeWidgetView, false);
        if (tv != null) {
            return new TaggedHolder(17, tv);
        }
        // A null root is reported and null is returned instead of a holder.
        BindingLog.reportNull("rootView");
        return null;
    }

    public static void dispatchUpdate(Object... objs) {
        for (TaggedHolder h : IconLogger.holders) {
            Object[] copy = Arrays.copyOf(objs, objs.length);
            h.getClass();
            log(copy);
        }
    }

    public static void dispatchStart(Object... objs) {
        for (TaggedHolder h : IconLogger.holders) {
            Object[] copy = Arrays.copyOf(objs, objs.length);
            h.getClass();
            log(copy);
        }
    }

    public static void dispatchStop(Object... objs) {
        for (TaggedHolder c : IconLogger.holders) {
            Object[] copyOf = Arrays.copyOf(objs, objs.length);
            c.getClass();
            log(copyOf);
        }
    }

    @Override
    public void back(String msg) {
        // Kind 1 posts a task to the sidebar after 500 ms; any other kind assumes the target is
        // the theme-apply activity and queues its task on the UI thread. The message argument is
        // not used.
        switch (this.kind) {
            case 1: {
                ((SidebarLayoutCustom) this.target).postDelayed(new DelayedStopTask(7, this), 500L);
                return;
            }
            default: {
                ((ThemeApplyActivity) this.target).runOnUiThread(new UiTaskRunnable2(4, this));
                return;
            }
        }
    }

    @Override
    public void onActivityResult(Object o) {
        // Relays an external-offer result back to the billing caller and then finishes the proxy
        // activity in every case.
        ProxyBillingActivityV2 act = (ProxyBillingActivityV2) this.target;
        ActivityResult result = (ActivityResult) o;
        Intent data = result.getData();
        int resultCode = result.getResultCode();
        Bundle bundle;
        if (data == null) {
            bundle = null;
        } else {
            bundle = data.getExtras();
        }
        // -1 is `Activity.RESULT_OK`; on any other code the extras are created if absent and
        // tagged with error reason 134 plus the numeric code, e.g. a cancel (0) adds "...error
        // resultCode: 0".
        if (resultCode != -1) {
            if (bundle == null) {
                bundle = new Bundle();
            }
            int logLevel = BillingResultUtil.logLevel;
            Log.isLoggable("ProxyBillingActivityV2", 5);
            bundle.putInt("INTERNAL_LOG_ERROR_REASON", 134);
            bundle.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "External offer flow finished with error resultCode: " + resultCode);
        }
        // The response code sent to the receiver comes from the intent's data, not from
        // `resultCode`.
        int responseCode = BillingResultUtil.fromIntent(data, "ProxyBillingActivityV2").a;
        ResultReceiver resultReceiver = act.j;
        // With no result receiver on the activity the bundle is dropped, but the activity is still
        // finished.
        if (resultReceiver != null) {
            resultReceiver.send(responseCode, bundle);
        } else {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        if (responseCode != 0) {
            Log.isLoggable("ProxyBillingActivityV2", 5);
        }
        act.finish();
    }

    @Override
    public void updateDigest(byte[] bytes, Object obj, MessageDigest messageDigest) {
        Integer num = (Integer) obj;
        // A null value adds nothing to the digest, not even `bytes`.
        if (num == null) {
            return;
        }
        messageDigest.update(bytes);
        // The 4-byte buffer is shared by every call on this holder, so it is locked while rewound
        // and refilled; otherwise two threads could interleave writes.
        synchronized ((ByteBuffer) this.target) {
            ((Buffer) (ByteBuffer) this.target).position(0);
            // `ByteBuffer` defaults to big-endian order, so the value 1 contributes bytes 00 00 00
            // 01 after `bytes`.
            messageDigest.update(((ByteBuffer) this.target).putInt(num.intValue()).array());
            return;
        }
    }

    @Override
    public void onGranted() {
        WallpaperSetActivity activity = (WallpaperSetActivity) this.target;
        activity.applyWallpaper();
    }

    @Override
    public Executor getBackgroundExecutor() {
        return ((WebViewStartUpConfig) this.target).getBackgroundExecutor();
    }

    @Override
    public RequestItem get(int i) {
        // The index is ignored; the single stored item is returned for any position.
        return (RequestItem) this.target;
    }

    @Override
    public void onConnectionFailed(ConnectionResult result) {
        ((com.google.android.gms.common.api.internal.OnConnectionFailedListener) this.target).onConnectionFailed(result);
    }

    @Override
    public void scheduleRefresh() {
        SlidingMenu menu = (SlidingMenu) this.target;
        // Debounces refreshes: any pending run of the menu's refresh task is removed before
        // reposting it 200 ms out, so calls closer together than that produce one run.
        SlidingMenuRunnable c = menu.refreshTask;
        // A no-argument `Handler` binds to the calling thread's `Looper`, so the first call must
        // come from a thread that has one.
        if (menu.handler == null)
            menu.handler = new Handler();

        menu.handler.removeCallbacks(c);
        menu.handler.postDelayed(c, 200L);
    }

    @Override
    public void onPageSelected(int n) {
        SlidingMenu slidingMenu = (SlidingMenu) this.target;
        // Page 0 notifies the primary menu listener and page 2 the secondary one; other pages, or
        // a missing listener, notify nothing.
        if (n == 0) {
            MenuHolder c = slidingMenu.menuListener;
            if (c != null) {
                ((ActivityMenuListener) c).onMenuOpened();
                return;
            }
        }
        if (n == 2) {
            MenuHolder d = slidingMenu.secondaryMenuListener;
            if (d != null) {
                ((ActivityMenuListener) d).onMenuOpened();
            }
        }
    }

    public void onItemSwipe(SwipeMenuHolder swipeMenuHolder, SwipeMenuHolder swipeMenuHolder2, int n) {
        SwipeMenuRecyclerView swipeMenuRecyclerView = (SwipeMenuRecyclerView) this.target;
        // Forwards the swipe only when the recycler view has a swipe listener set, which must
        // itself be a `TaggedHolder`.
        if (SwipeMenuRecyclerView.o(swipeMenuRecyclerView) != null) {
            ((TaggedHolder) SwipeMenuRecyclerView.o(swipeMenuRecyclerView)).onItemSwipe(swipeMenuHolder, swipeMenuHolder2, n);
        }
    }

    @Override
    public void setShapeAttribute(String s, float f) {
        ShapeLayer shape = (ShapeLayer) this.target;
        // Throws `NullPointerException` for a null attribute name before any comparison.
        s.getClass();
        if (s.equals("width")) {
            // Width arrives scaled by 100, so 250 becomes 2.5; opacity is passed through as is,
            // and any other name is ignored.
            shape.getShapeInfo().setWidth((f / 100.0f));
            return;
        }
        if (s.equals("opacity")) {
            shape.getShapeInfo().getFill().setOpacity(f);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuBuilder menu, MenuItem menuItem) {
        // Returns false for every kind, so the click is never consumed here.
        switch (this.kind) {
            case 7: {
                return false;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public Set getProfileNamesToLoad() {
        return ((WebViewStartUpConfig) this.target).getProfilesToLoadDuringStartup();
    }

    public void setThreadTag(String str) {
        // A null tag throws here, before any holder is changed.
        str.getClass();
        // Sets the tag only for the current thread, and every listed holder must hold a
        // `ThreadLocal` target or the cast fails.
        for (TaggedHolder taggedHolder : IconLogger.holders) {
            ((ThreadLocal) taggedHolder.target).set(str);
        }
    }

    @Override
    public boolean shouldRunUiThreadStartUpTasks() {
        return ((WebViewStartUpConfig) this.target).shouldRunUiThreadStartUpTasks();
    }

    @Override
    public void onMenuPrepared(MenuBuilder menu) {
        switch (this.kind) {
            case 7: {
                // The toolbar's own menu callback: its menu providers prepare the menu unless the
                // overflow shows, then the menu callback set on the toolbar (package-private in
                // AppCompat) is told.
                Toolbar toolbar = (Toolbar) this.target;
                try {
                    if (!toolbar.isOverflowMenuShowing()) {
                        Field hostField = Toolbar.class.getDeclaredField("mMenuHostHelper");
                        hostField.setAccessible(true);
                        ((MenuHostHelper) hostField.get(toolbar)).onPrepareMenu(menu);
                    }
                    Field callbackField = Toolbar.class.getDeclaredField("mMenuBuilderCallback");
                    callbackField.setAccessible(true);
                    MenuBuilder.Callback callback = (MenuBuilder.Callback) callbackField.get(toolbar);
                    if (callback != null) {
                        callback.onMenuModeChange(menu);
                    }
                } catch (ReflectiveOperationException e) {
                    // Reflection failures are rethrown unchecked, so a missing field fails loudly
                    // instead of skipping the menu update.
                    throw new IllegalStateException(e);
                }
                return;
            }
            default: {
                // AppCompat's ToolbarActionBar (package-private) does this for the toolbar it
                // wraps: the window callback it is given is the activity window's.
                Toolbar toolbar = (Toolbar) this.target;
                boolean overflowShowing = toolbar.isOverflowMenuShowing();
                Window.Callback windowCallback = ((Activity) toolbar.getContext()).getWindow().getCallback();
                // When the overflow is open the panel is reported closed; otherwise the window
                // callback must accept `onPreparePanel` before it is told the menu opened.
                if (overflowShowing) {
                    windowCallback.onPanelClosed(108, menu);
                } else if (windowCallback.onPreparePanel(0, null, menu)) {
                    windowCallback.onMenuOpened(108, menu);
                }
                return;
            }
        }
    }
}
