/*
 * MultiTypeHolder is one object that plays many unrelated roles: `type` records which role it has,
 * and `value` holds the object that role works on, such as a WallpaperManager, a content provider
 * client, a stream, a buffer pool, a list of hue breakpoints, gradient stops or a UI screen. Most
 * interface methods cast `value` to the single class they need, so a method only works on an
 * instance built for its role. A few methods (onError, onItemMove, onItemDismiss, onSuccess)
 * switch on `type` to choose the branch. The two static accessors lazily create process-wide
 * instances: one holds a SparseArray, and the other wraps the application's WallpaperManager. The
 * constructors are the only places that pair a type with a value, apart from getSharedInstance,
 * which fills `value` after construction.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ContentProviderClient;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.ViewUtils;
import androidx.core.content.ContextCompat;
import androidx.core.os.HandlerCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.color.ColorOption;
import com.android.customization.model.color.ColorOptionsModel;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.color.utilities.Hct;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.iconlib.edit.studio.bean.Background;
import com.liblauncher.freestyle.FreeStyleSelectStyleActivity;
import com.liblauncher.freestyle.bean.FreeStyleItemBean;
import com.tortadex.LiveEffectItem;
import com.tortadex.rgbLight.BreathLightItem;
import com.tortadex.rgbLight.BreathLightSettingActivity;
import com.model.creative.widget.flip.FlipWidgetConfigBottomSheet;
import com.model.creative.widget.flip.FlipWidgetView;

import java.util.Objects;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.crypto.NoSuchPaddingException;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import settings.ControlCenterCustomControlsSetting;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.util.InlineClassHelperKt;
import com.model.creative.launcher.util.AppUtil;

public class MultiTypeHolder implements Listener4, AdCallback, Listener2, Observer, Transformer, ProviderQueryWrapper, QueryResultCallback, ColorMeasure, ObjectCreator, Reader, Sink, EffectSelectedListener, TypefaceCallback, Binder, Handler2, Updater, ItemMoveListener, OnApplyWindowInsetsListener {
    /**
     * Read and written through double-checked locking in getSharedInstance. The volatile field
     * lets a thread that sees a non-null reference also see the SparseArray stored in it.
     */
    public static volatile MultiTypeHolder sSharedInstance;
    /**
     * Guarded by sLock rather than volatile, so it is only read or written inside the synchronized
     * block of getContextInstance.
     */
    public static MultiTypeHolder sContextInstance;
    /**
     * Fallback factory for the type 1 constructor, used when the descriptor-based factory cannot
     * be loaded by reflection.
     */
    public static final FactoryHolder sDefaultFactory;
    public static final Object sLock;
    /**
     * Fixed at construction and selects the role; the branches in onError, onItemMove,
     * onItemDismiss and onSuccess depend on it.
     */
    public final int type;
    /**
     * Not final, because getSharedInstance assigns it after calling the int constructor. Its
     * runtime class must match what the called method casts it to, or a ClassCastException
     * follows.
     */
    public Object value;

    static {
        sDefaultFactory = new FactoryHolder(1);
        sLock = new Object();
    }

    /**
     * Double-checked locking: the unsynchronized null test skips the lock after the first
     * creation. The second test inside the lock stops two racing threads from both creating
     * instances. The SparseArray is stored before the volatile write, so no thread can get the
     * instance while its value is still null.
     */
    public static MultiTypeHolder getSharedInstance() {
        if (sSharedInstance == null) {
            synchronized (MultiTypeHolder.class) {
                if (sSharedInstance == null) {
                    MultiTypeHolder instance = new MultiTypeHolder(0);
                    instance.value = new SparseArray();
                    sSharedInstance = instance;
                }
            }
        }
        return sSharedInstance;
    }

    /**
     * Created once under sLock from the application context, so the instance never holds on to an
     * Activity. FlagsHolder.isEnabled() is checked only on the first call: that call decides
     * between FrameReceiverHolder and a plain type 2 holder, and later calls return the same
     * object whatever the flag says then.
     */
    public static MultiTypeHolder getContextInstance(Context context) {
        MultiTypeHolder contextInstance;
        synchronized (sLock) {
            if (sContextInstance == null) {
                if (FlagsHolder.isEnabled()) {
                    sContextInstance = new FrameReceiverHolder(context.getApplicationContext());
                } else {
                    sContextInstance = new MultiTypeHolder(context.getApplicationContext());
                }
            }
            contextInstance = sContextInstance;
        }
        return contextInstance;
    }

    /**
     * Type 2 role: wraps the WallpaperManager used by setWallpaperStream.
     */
    public MultiTypeHolder(Context context) {
        this.type = 2;
        this.value = WallpaperManager.getInstance(context.getApplicationContext());
    }

    /**
     * Scales about the pivot packed in `j` (first float x, second y): move the origin to the
     * pivot, scale, then move it back. Example: pivot (10,20) and scale 2 keep (10,20) fixed and
     * map (11,20) to (12,20), since x' = 10 + 2·(x − 10).
     */
    public void applyTransform(float f, float f2, long j) {
        Canvas scope = ((ComposeDrawContext) this.value).getScope();
        scope.translate(InlineClassHelperKt.unpackFloat1(j), InlineClassHelperKt.unpackFloat2(j));
        scope.scale(f, f2);
        scope.translate(-InlineClassHelperKt.unpackFloat1(j), -InlineClassHelperKt.unpackFloat2(j));
    }

    /**
     * The int argument is not used. The stream is handed to WallpaperManager.setStream, and any
     * IOException it throws reaches the caller.
     */
    public void setWallpaperStream(ByteArrayInputStream byteArrayInputStream, int i) throws IOException {
        ((WallpaperManager) this.value).setStream(byteArrayInputStream);
    }

    /**
     * Shifts the drawing origin of the scope canvas; later drawing through the same scope is
     * offset by (f, f2).
     */
    public void translateCanvas(float f, float f2) {
        ((ComposeDrawContext) this.value).getScope().translate(f, f2);
    }

    private void onRecycled(RecyclerView.ViewHolder viewHolder) {
    }

    /**
     * Centers the icon vertically in the collapsed button. For example, a collapsed size of 56 and
     * an icon of 24 give 16. Integer division drops the odd pixel (57 − 24 = 33 gives 16).
     */
    @Override
    public int getCollapsedPaddingTop() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.value;
        return (extendedFloatingActionButton.getCollapsedSize() - extendedFloatingActionButton.getIconSize()) / 2;
    }

    /**
     * Same formula as the top padding, so top and bottom always match and an odd leftover pixel
     * goes to neither side.
     */
    @Override
    public int getCollapsedPaddingBottom() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.value;
        return (extendedFloatingActionButton.getCollapsedSize() - extendedFloatingActionButton.getIconSize()) / 2;
    }

    /**
     * Does not average anything itself: it evaluates the piecewise function in `value` (the type
     * 26 list of hue/value pairs) at the color's hue.
     */
    @Override
    public double computeAverage(Hct hctColor) {
        return PiecewiseFunction.valueAt(hctColor.getHue(), (List) this.value);
    }

    /**
     * update(false) runs only when setTypeface reports that the typeface was accepted; otherwise
     * the holder is left untouched.
     */
    @Override
    public void applyTypeface(Typeface typeface) {
        TypefaceHolder typefaceHolder = (TypefaceHolder) this.value;
        if (typefaceHolder.setTypeface(typeface)) {
            typefaceHolder.update(false);
        }
    }

    /**
     * Height and width both return the collapsed size, so the collapsed button is square.
     */
    @Override
    public int getHeight() {
        return ((ExtendedFloatingActionButton) this.value).getCollapsedSize();
    }

    @Override
    public int getWidth() {
        return ((ExtendedFloatingActionButton) this.value).getCollapsedSize();
    }

    @Override
    public boolean onMenuItemClick(MenuBuilder menu, MenuItem item) {
        // This is the action menu view's menu callback: the item goes to the item click listener
        // set on the view (package-private in AppCompat), the toolbar's when the view is a
        // toolbar's.
        try {
            // Looks up the field by its AppCompat name. If that name is not present,
            // getDeclaredField throws, and the exception comes back out wrapped in
            // IllegalStateException.
            Field listenerField = ActionMenuView.class.getDeclaredField("mOnMenuItemClickListener");
            listenerField.setAccessible(true);
            ActionMenuView.OnMenuItemClickListener listener = (ActionMenuView.OnMenuItemClickListener) listenerField.get(this.value);
            // With no listener set, the click counts as not handled and false is returned.
            return listener != null && listener.onMenuItemClick(item);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * `value` is null when acquireUnstableContentProviderClient found no provider for the uri, so
     * closing is then a no-op. The client must not be used after release.
     */
    @Override
    public void close() {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        if (contentProviderClient != null) {
            contentProviderClient.release();
        }
    }

    /**
     * Builds square layout params of the collapsed size, matching getWidth and getHeight.
     */
    @Override
    public ViewGroup.LayoutParams createLayoutParams() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.value;
        return new ViewGroup.LayoutParams(extendedFloatingActionButton.getCollapsedSize(), extendedFloatingActionButton.getCollapsedSize());
    }

    /**
     * strArr is the projection, and strArr2 supplies the argument bound to the single `?` in the
     * fixed selection, so it should carry exactly one value. Sort order and cancellation signal
     * are null.
     */
    @Override
    public Cursor queryProvider(Uri uri, String[] strArr, String[] strArr2) {
        ContentProviderClient contentProviderClient = (ContentProviderClient) this.value;
        if (contentProviderClient == null) {
            // Without a client, null is returned instead of a cursor, the same as on a remote
            // failure, so callers must check for null.
            return null;
        }
        try {
            return contentProviderClient.query(uri, strArr, "query = ?", strArr2, null, null);
        } catch (RemoteException e) {
            return null;
        }
    }

    @Override
    public void onDetached() {
    }

    @Override
    public short readByte() throws IOException {
        // InputStream.read gives 0–255, or −1 at end; the end case becomes StreamEndException, so
        // a returned short is always a real byte value.
        int read = ((InputStream) this.value).read();
        if (read != -1) {
            return (short) read;
        }
        throw new StreamEndException();
    }

    @Override
    public int readUnsignedShort() throws IOException {
        // Big-endian: Java evaluates the left operand first, so the first byte read is the high
        // byte. For example, bytes 0x01 then 0x02 give 258. If either read hits the end of the
        // stream, StreamEndException is thrown and no partial value is returned.
        return readByte() << 8 | readByte();
    }

    @Override
    public Object getCipherInstance(String str) throws NoSuchAlgorithmException, NoSuchPaddingException {
        // Passes the algorithm string to the ProviderFactory with a null second argument; its
        // checked exceptions reach the caller unchanged.
        return ((ProviderFactory) this.value).create(str, null);
    }

    /**
     * Moves the anchor view below the fitted system insets through its margins, and keeps a
     * separate bar view sized to the top margin. It can then report a top inset of 0 to the
     * default handling, so the area the bar covers is not padded a second time.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsHolder) {
        // The incoming top inset is kept so the end of the method can tell whether passedTop was
        // changed and new insets are needed.
        int top = insetsHolder.getSystemWindowInsetTop();
        InsetsTarget insetsTarget = (InsetsTarget) this.value;
        Context context = insetsTarget.context;
        int passedTop = insetsHolder.getSystemWindowInsetTop();
        int visibility = View.GONE;
        boolean showStatusBar;
        // With no anchor, or an anchor whose params carry no margins, no layout changes and any
        // existing bar view is hidden further down.
        if (insetsTarget.anchorView == null || !(insetsTarget.anchorView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            showStatusBar = false;
        } else {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) insetsTarget.anchorView.getLayoutParams();
            boolean changed;
            // Only a shown anchor takes the inset margins; a hidden one just has its top margin
            // reset to 0.
            if (insetsTarget.anchorView.isShown()) {
                boolean marginsChanged = false;
                // Both rects are allocated on the first pass and then reused on every later insets
                // dispatch.
                if (insetsTarget.contentRect == null) {
                    insetsTarget.contentRect = new Rect();
                    insetsTarget.tmpRect = new Rect();
                }
                Rect rect = insetsTarget.contentRect;
                Rect rect2 = insetsTarget.tmpRect;
                // `rect` starts as the raw system window insets and is then adjusted in place by
                // the fitting call.
                rect.set(insetsHolder.getSystemWindowInsetLeft(), insetsHolder.getSystemWindowInsetTop(), insetsHolder.getSystemWindowInsetRight(), insetsHolder.getSystemWindowInsetBottom());
                ViewGroup viewGroup = insetsTarget.contentGroup;
                // AppCompat's ViewUtils fits the insets (API 29 helper, or the hidden View method
                // before it); `rect` keeps the raw insets if that fails.
                ViewUtils.computeFitSystemWindows(viewGroup, rect, rect2);
                int insetTop = rect.top;
                int insetLeft = rect.left;
                int insetRight = rect.right;
                WindowInsetsCompat rootInsets = ViewCompat.getRootWindowInsets(insetsTarget.contentGroup);
                // Root insets are null while the content group has none to report, and then the
                // bar's side margins fall back to 0.
                int left = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetLeft();
                int right = rootInsets == null ? 0 : rootInsets.getSystemWindowInsetRight();
                // Margins are reassigned only when a value differs, so setLayoutParams (and the
                // layout pass it requests) runs only on a real change.
                if (marginLayoutParams.topMargin != insetTop || marginLayoutParams.leftMargin != insetLeft || marginLayoutParams.rightMargin != insetRight) {
                    marginLayoutParams.topMargin = insetTop;
                    marginLayoutParams.leftMargin = insetLeft;
                    marginLayoutParams.rightMargin = insetRight;
                    marginsChanged = true;
                }
                // A bar view is created once, on the first pass with a positive top inset; later
                // passes only resize the existing one.
                if (insetTop <= 0 || insetsTarget.statusBarView != null) {
                    View statusBar = insetsTarget.statusBarView;
                    if (statusBar != null) {
                        ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) statusBar.getLayoutParams();
                        // The bar's height follows the anchor's top margin, and its side margins
                        // follow the root insets; params are set again only when one of them
                        // differs.
                        if (!(marginLayoutParams2.height == marginLayoutParams.topMargin && marginLayoutParams2.leftMargin == left && marginLayoutParams2.rightMargin == right)) {
                            marginLayoutParams2.height = marginLayoutParams.topMargin;
                            marginLayoutParams2.leftMargin = left;
                            marginLayoutParams2.rightMargin = right;
                            insetsTarget.statusBarView.setLayoutParams(marginLayoutParams2);
                        }
                    }
                } else {
                    // Starts hidden; its final visibility is decided at the end of the method
                    // together with every other path.
                    insetsTarget.statusBarView = new View(context);
                    insetsTarget.statusBarView.setVisibility(View.GONE);
                    // Gravity 51 and the anchor's top margin as height. Index −1 appends the bar
                    // as the last child of the content group.
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = left;
                    layoutParams.rightMargin = right;
                    insetsTarget.contentGroup.addView(insetsTarget.statusBarView, -1, layoutParams);
                }
                View statusBar = insetsTarget.statusBarView;
                boolean hasStatusBar = statusBar != null;
                // The background is chosen only while the bar is not yet visible (first creation
                // or after being hidden). Bit 8192 of the window's system UI visibility picks
                // between the two color resources.
                if (hasStatusBar && statusBar.getVisibility() != View.VISIBLE) {
                    View barView = insetsTarget.statusBarView;
                    barView.setBackgroundColor((barView.getWindowSystemUiVisibility() & 8192) != 0 ? ContextCompat.getColor(context, 2131099654) : ContextCompat.getColor(context, 2131099653));
                }
                // If consumeTop is false and a bar exists, the top inset passed on becomes 0.
                if (!insetsTarget.consumeTop && hasStatusBar) {
                    passedTop = 0;
                }
                showStatusBar = hasStatusBar;
                changed = marginsChanged;
            } else if (marginLayoutParams.topMargin != 0) {
                marginLayoutParams.topMargin = 0;
                showStatusBar = false;
                changed = true;
            } else {
                showStatusBar = false;
                changed = false;
            }
            if (changed) {
                // Applying the params requests a new layout of the anchor.
                insetsTarget.anchorView.setLayoutParams(marginLayoutParams);
            }
        }
        // Runs on every path: the bar becomes VISIBLE only when a shown anchor produced one, and
        // is otherwise set to GONE.
        View statusBar = insetsTarget.statusBarView;
        if (statusBar != null) {
            if (showStatusBar) {
                visibility = View.VISIBLE;
            }
            statusBar.setVisibility(visibility);
        }
        // New insets are built only when the top value changed; left, right and bottom are carried
        // over unchanged.
        if (top != passedTop) {
            insetsHolder = insetsHolder.replaceSystemWindowInsets(insetsHolder.getSystemWindowInsetLeft(), passedTop, insetsHolder.getSystemWindowInsetRight(), insetsHolder.getSystemWindowInsetBottom());
        }
        // The default handling gets the possibly changed insets, and its result is returned to the
        // framework.
        return ViewCompat.onApplyWindowInsets(view, insetsHolder);
    }

    /**
     * Only types 1, 18, 19 and 26 fill `value` here; every other type leaves it null until a
     * caller assigns it (as getSharedInstance does for type 0).
     */
    public MultiTypeHolder(int i) {
        this.type = i;
        switch (i) {
            case 1: {
                // Prefer the descriptor-based factory when it is available at runtime.
                InfoFactory factory;
                try {
                    // Any failure in this lookup, whether the class is missing, the method is
                    // missing or the call fails, falls back to sDefaultFactory.
                    factory = (InfoFactory) Class.forName("com.google.protobuf.DescriptorMessageInfoFactory").getDeclaredMethod("getInstance").invoke(null);
                } catch (Exception e) {
                    factory = sDefaultFactory;
                }
                // The shared factory is placed first and the chosen one second in the composite.
                InfoFactory[] factories = {FactoryHolder.sharedFactory, factory};
                CompositeInfoFactory composite = new CompositeInfoFactory();
                composite.factories = factories;
                Charset charset = CharsetHolder.charset;
                this.value = composite;
                return;
            }
            case 18:
                // Type 18: a handler on the main looper whose messages are asynchronous.
                this.value = HandlerCompat.createAsync(Looper.getMainLooper());
                return;
            case 19:
                // Type 19: the pool behind obtainBuffer and recycleBuffer, locked on the deque
                // itself.
                this.value = new ArrayDeque();
                return;
            case 26: {
                // Type 26: (hue, value) breakpoints in ascending hue order from 0 to 360, read by
                // computeAverage. The values at hue 0 and hue 360 differ (35 and 25).
                Pair target0 = new Pair(0, 35);
                Pair target1 = new Pair(41, 30);
                Pair target2 = new Pair(61, 20);
                Pair target3 = new Pair(101, 25);
                Pair target4 = new Pair(131, 30);
                Pair target5 = new Pair(181, 35);
                Pair target6 = new Pair(251, 30);
                Pair target7 = new Pair(301, 25);
                this.value = CollectionsKt.listOf(new Pair[]{target0, target1, target2, target3, target4, target5, target6, target7, new Pair(360, 25)});
                return;
            }
            default:
                return;
        }
    }

    /**
     * Generic form: the caller picks both the role and its object, and must keep them consistent
     * with the methods that will be called.
     */
    public MultiTypeHolder(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    /**
     * Type 20: wraps the TextView in a TextViewHelper.
     */
    public MultiTypeHolder(TextView textView) {
        this.type = 20;
        this.value = new TextViewHelper(textView);
    }

    /**
     * Type 24: the unstable client may be null, and close and queryProvider both check for that.
     */
    public MultiTypeHolder(Context context, Uri uri) {
        this.type = 24;
        this.value = context.getContentResolver().acquireUnstableContentProviderClient(uri);
    }

    /**
     * One segment is built per gap in `positions`, so n positions give n-1 segments. `rows` needs a
     * row for each position, because segment i reads rows i and i+1. Codes map to a mode: 0 gives
     * 3, 1 gives 1, 2 gives 2, 4 gives 4 and 5 gives 5. Code 3 flips between 1 and 2 relative to
     * the previous 1/2 choice. Any other code keeps the previous mode.
     */
    public MultiTypeHolder(int[] codes, float[] positions, float[][] rows) {
        this.type = 6;
        int mode = 1;
        int pairMode = 1;
        // The segment count is one less than the number of positions; an empty positions array
        // makes it −1 and throws NegativeArraySizeException.
        GradientStop[][] stops = new GradientStop[positions.length - 1][];
        for (int segment = 0; segment < stops.length; segment++) {
            // `codes` needs at least as many entries as there are segments.
            int code = codes[segment];
            if (code != 0) {
                if (code != 1) {
                    if (code != 2) {
                        if (code != 3) {
                            if (code != 4) {
                                if (code == 5) {
                                    mode = 5;
                                }
                            } else {
                                mode = 4;
                            }
                        } else {
                            // Example: codes [3, 3, 1, 3] give modes 2, 1, 1, 2. pairMode starts
                            // at 1, flips to 2, flips back to 1, is set to 1, then flips to 2.
                            pairMode = pairMode == 1 ? 2 : 1;
                            mode = pairMode;
                        }
                    } else {
                        pairMode = 2;
                        mode = 2;
                    }
                } else {
                    pairMode = 1;
                    mode = 1;
                }
            } else {
                // Code 0 leaves pairMode alone, so a later code 3 flips relative to the last 1 or
                // 2 choice, not relative to 3.
                mode = 3;
            }
            float[] row = rows[segment];
            int length = row.length / 2;
            // The stop count is the row length divided by 2, rounded up. For example, a row of 4
            // floats gives 2 stops, reading pairs (0,1) and (2,3).
            GradientStop[] segmentStops = new GradientStop[(row.length % 2) + length];
            for (int stop = 0; stop < segmentStops.length; stop++) {
                int offset = stop * 2;
                // Each stop joins the pair at the same offset in this row and in the next row,
                // spanning from this segment's start position to its end position.
                segmentStops[stop] = new GradientStop(mode, positions[segment], positions[segment + 1], rows[segment][offset], rows[segment][offset + 1], rows[segment + 1][offset], rows[segment + 1][offset + 1]);
            }
            stops[segment] = segmentStops;
        }
        this.value = stops;
    }

    @Override
    public void onAdFailed(AdError adError) {
        AdState adState = (AdState) this.value;
        // Marks the ad state as failed, then records the no-fill event through PrimeManager with
        // the app context.
        adState.status = "fail";
        Objects.toString(adError.getErrorInfo());
        adState.toString();
        HashMap events = AdStats.events;
        PrimeManager.logEvent(PrimeManager.appContext, "daily_req_ad_no_filled");
    }

    @Override
    public void onAdLoaded(Object obj) {
        AdState adState = (AdState) this.value;
        ads_mobile_sdk.ft2 ad = (ads_mobile_sdk.ft2) obj;
        // The event callback is attached before notifyLoaded, so anything reacting to the load
        // sees the ad already wired to adState's callback.
        adState.loadedAd = ad;
        ad.setAdEventCallback(adState.adEventCallback);
        adState.notifyLoaded();
    }

    @Override
    public void onError(Throwable th) {
        // Only type 15 logs, and only for a non-null throwable; every other type ignores the
        // error.
        switch (this.type) {
            case 15:
                if (th != null) {
                    Log.e("ColorSectionController", "Error loading theme bundles", th);
                    return;
                }
                return;
            default:
                return;
        }
    }

    private void logErrorPrimary(Throwable th) {
    }

    private void logErrorSecondary(Throwable th) {
    }

    private void logErrorTertiary(Throwable th) {
    }

    @Override
    public boolean onItemMove(RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder viewHolder2) {
        boolean z = true;
        int i = this.type;
        boolean z2;
        int i2;
        switch (i) {
            case 16:
                // Type 16: the two positions are swapped without a range check, so both must be
                // valid indexes into controlItems.
                i = viewHolder.getBindingAdapterPosition();
                i2 = viewHolder2.getBindingAdapterPosition();
                ControlCenterCustomControlsSetting controlCenterControlsSetting = (ControlCenterCustomControlsSetting) this.value;
                ArrayList arrayList = controlCenterControlsSetting.controlItems;
                Collections.swap(arrayList, i, i2);
                controlCenterControlsSetting.adapter.notifyItemMoved(i, i2);
                // The new order is saved as each item's component followed by ";". For example,
                // two items A and B are stored as "A;B;".
                StringBuilder stringBuilder = new StringBuilder();
                for (int index = 0; index < arrayList.size(); index++) {
                    stringBuilder.append(((AppInfo2) arrayList.get(index)).intent.getComponent());
                    stringBuilder.append(";");
                }
                PreferenceStore.setShortcutList(controlCenterControlsSetting, new String(stringBuilder));
                z2 = true;
                break;
            default:
                FlipWidgetConfigBottomSheet flipWidgetConfigBottomSheet = (FlipWidgetConfigBottomSheet) this.value;
                // Items of view type 1 cannot be moved or swapped onto; the move is refused with
                // false.
                if (viewHolder.getItemViewType() == 1 || viewHolder2.getItemViewType() == 1) {
                    z = false;
                } else {
                    i2 = viewHolder.getBindingAdapterPosition();
                    i = viewHolder2.getBindingAdapterPosition();
                    // The five lists are parallel, so they are swapped together to keep every
                    // index pointing at the same widget. The swap is skipped when either position
                    // lies beyond the widget list.
                    if (i2 < FlipWidgetConfigBottomSheet.getWidgetItemList(flipWidgetConfigBottomSheet).size() && i < FlipWidgetConfigBottomSheet.getWidgetItemList(flipWidgetConfigBottomSheet).size()) {
                        Collections.swap(FlipWidgetConfigBottomSheet.getWidgetItemList(flipWidgetConfigBottomSheet), i2, i);
                        Collections.swap(FlipWidgetConfigBottomSheet.getAppWidgetIds(flipWidgetConfigBottomSheet), i2, i);
                        Collections.swap(FlipWidgetConfigBottomSheet.getCustomWidgetIds(flipWidgetConfigBottomSheet), i2, i);
                        Collections.swap(FlipWidgetConfigBottomSheet.getCustomProviders(flipWidgetConfigBottomSheet), i2, i);
                        Collections.swap(FlipWidgetConfigBottomSheet.getViews(flipWidgetConfigBottomSheet), i2, i);
                    }
                    // The adapter is notified and the widget refreshed whenever neither item is of
                    // view type 1, whether or not the swap ran.
                    FlipWidgetConfigBottomSheet.getFlipWidgetAdapter(flipWidgetConfigBottomSheet).notifyItemMoved(i2, i);
                    FlipWidgetView.refresh(FlipWidgetConfigBottomSheet.getHostContext(flipWidgetConfigBottomSheet), FlipWidgetConfigBottomSheet.getCustomWidgetIds(flipWidgetConfigBottomSheet), FlipWidgetConfigBottomSheet.getAppWidgetIds(flipWidgetConfigBottomSheet), FlipWidgetConfigBottomSheet.getCustomProviders(flipWidgetConfigBottomSheet), FlipWidgetConfigBottomSheet.getFlipWidgetId(flipWidgetConfigBottomSheet));
                }
                if (!z) {
                    z2 = false;
                    break;
                }
                z2 = true;
                break;
        }
        return z2;
    }

    @Override
    public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {
        // Type 16 ignores swipe dismissal; the other role removes the widget at the swiped
        // position.
        switch (this.type) {
            case 16:
                break;
            default:
                int bindingAdapterPosition = viewHolder.getBindingAdapterPosition();
                FlipWidgetConfigBottomSheet.removeWidgetAt((FlipWidgetConfigBottomSheet) this.value, bindingAdapterPosition);
                break;
        }
    }

    @Override
    public void onSuccess() {
        switch (this.type) {
            case 27: {
                // The three branches share one pattern: do nothing without a listener, read the
                // user's prime status, then post a StateUpdateTask to the root view so the update
                // runs on its thread. Only the holder class and the task's last argument differ.
                GatedViewHolder holder = (GatedViewHolder) this.value;
                if (holder.listener != null) {
                    boolean active = AppUtil.isPrimeUser(holder.rootView.getContext());
                    holder.rootView.post(new StateUpdateTask(this, active, 0));
                }
                return;
            }
            case 28: {
                MaskTask holder = (MaskTask) this.value;
                if (holder.listener != null) {
                    boolean active = AppUtil.isPrimeUser(holder.rootView.getContext());
                    holder.rootView.post(new StateUpdateTask(this, active, 4));
                }
                return;
            }
            default: {
                GatedPanelHolder holder = (GatedPanelHolder) this.value;
                if (holder.listener != null) {
                    boolean active = AppUtil.isPrimeUser(holder.rootView.getContext());
                    holder.rootView.post(new StateUpdateTask(this, active, 5));
                }
                return;
            }
        }
    }

    @Override
    public void onQueryResult(BillingOutcome result, List list) {
        // Forwards the outcome and list to the BillingManager stored in the HandlerRef.
        BillingManager.handleResult((BillingManager) ((HandlerRef) this.value).handler, result, list);
    }

    @Override
    public void updateColorOptions(List list) {
        Objects.toString(list);
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        ColorOptionsModel colorOptionsModel = (ColorOptionsModel) this.value;
        ArrayList arrayList4 = colorOptionsModel.options;
        HashMap hashMap = colorOptionsModel.optionsByTag;
        DefaultColorOption colorOption = colorOptionsModel.defaultOption;
        boolean z = colorOptionsModel.hasTags;
        // The default option goes into the custom group when the resource flag is set or the model
        // uses tags, and into the primary group otherwise.
        if (colorOptionsModel.context.getResources().getBoolean(2131034147) || z) {
            arrayList3.add(colorOption);
        } else {
            arrayList.add(colorOption);
        }
        HashMap hashMap2 = new HashMap();
        List arrayList5 = new ArrayList();
        // Options are sorted by class: wallpaper options go to primary, preset options to
        // secondary and custom options to custom; any other class is dropped.
        for (ColorOption colorOption2 : (List<ColorOption>) list) {
            if (colorOption2 instanceof WallpaperColorOption) {
                arrayList.add(colorOption2);
            } else if (colorOption2 instanceof PresetColorOption) {
                arrayList2.add(colorOption2);
            } else if (colorOption2 instanceof ColorCustomOption) {
                arrayList3.add(colorOption2);
                // With tags, custom options are also grouped per tag. arrayList5 keeps the order
                // in which tags are first seen, which the HashMap does not.
                if (z) {
                    String tag = ((ColorCustomOption) colorOption2).getTag();
                    if (arrayList5.contains(tag)) {
                        ((ArrayList) hashMap2.get(tag)).add(colorOption2);
                    } else {
                        List arrayList6 = new ArrayList();
                        hashMap2.put(tag, arrayList6);
                        arrayList6.add(colorOption2);
                        arrayList5.add(tag);
                    }
                }
            }
        }
        if (z) {
            for (int index = 0; index < arrayList5.size(); index++) {
                // A tag's index is its first-seen position, so tagNames and tagIndexes line up
                // entry by entry.
                colorOptionsModel.tagNames.add((String) arrayList5.get(index));
                colorOptionsModel.tagIndexes.add(Integer.valueOf(index));
            }
            hashMap.putAll(hashMap2);
            ((ArrayList) hashMap.get(arrayList5.get(0))).add(0, colorOption);
        }
        colorOptionsModel.primaryOptions = arrayList;
        colorOptionsModel.secondaryOptions = arrayList2;
        colorOptionsModel.customOptions = arrayList3;
        colorOptionsModel.customOptions.size();
        arrayList4.clear();
        // The old flag is read before it is set, so rebuild can tell a first load from a later
        // refresh.
        boolean wasInitialized = colorOptionsModel.initialized;
        colorOptionsModel.initialized = true;
        arrayList4.addAll(colorOptionsModel.rebuild(colorOptionsModel.primaryOptions, colorOptionsModel.secondaryOptions, colorOptionsModel.customOptions, wasInitialized));
        // Queued on the model's handler only after the options list has been rebuilt, so the
        // posted task sees the final list.
        colorOptionsModel.handler.post(new PostedTask(11, this));
    }

    @Override
    public void setShapeAttribute(String str, float f) {
        BackgroundEditor backgroundEditor = (BackgroundEditor) this.value;
        switch (str) {
            case "vertical_dist":
                // Values are centered on 50 and scaled by 1/100; for example, f = 50 gives offset
                // 0 and f = 100 gives 0.5 (the same for horizon_dist).
                backgroundEditor.getBackground().getOffset().setDy((f - 50.0f) / 100.0f);
                break;
            case "angle":
                // Shifted by 180; for example, f = 0 gives −180 and f = 360 gives 180.
                backgroundEditor.getBackground().setRotation(f - 180.0f);
                break;
            case "scale": {
                Background background = backgroundEditor.getBackground();
                float size = f / 100.0f;
                // Percent to fraction with a floor of 0.1: f = 5 gives 0.1, and f = 150 gives 1.5.
                // Unknown keys change nothing.
                background.setSize(size < 0.1f ? 0.1f : size);
                break;
            }
            case "horizon_dist":
                backgroundEditor.getBackground().getOffset().setDx((f - 50.0f) / 100.0f);
                break;
            default:
                break;
        }
        backgroundEditor.getBackground().toString();
    }

    @Override
    public Transition wrapAdapter(int i, boolean z) {
        // Wraps the adapter's provider for (i, z) in a Dispatcher that also holds this instance.
        return new Dispatcher(this, ((LegacyAdapter) this.value).getProvider(i, z));
    }

    @Override
    public void onMenuPrepared(MenuBuilder menu) {
        // The action menu view passes a mode change of its menu on to the menu callback set on it
        // (package-private in AppCompat), the toolbar's when the view is a toolbar's.
        try {
            Field callbackField = ActionMenuView.class.getDeclaredField("mMenuBuilderCallback");
            callbackField.setAccessible(true);
            MenuBuilder.Callback callback = (MenuBuilder.Callback) callbackField.get(this.value);
            if (callback != null) {
                callback.onMenuModeChange(menu);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void onEffectChanged(LiveEffectItem liveEffectItem) {
        applyLiveEffect(liveEffectItem);
    }

    /**
     * The item and its type always replace the activity's current ones and reach the preview.
     * Colors, speed and style are copied only from a BreathLightItem; other effects keep the
     * earlier values.
     */
    public void applyLiveEffect(LiveEffectItem liveEffectItem) {
        BreathLightSettingActivity activity = (BreathLightSettingActivity) this.value;
        activity.liveEffectItem = liveEffectItem;
        activity.effectType = liveEffectItem.getType();
        activity.previewView.setLiveEffectItem(activity.liveEffectItem);
        LiveEffectItem current = activity.liveEffectItem;
        if (current instanceof BreathLightItem) {
            BreathLightItem item = (BreathLightItem) current;
            activity.colors = item.colors;
            activity.speed = item.speed;
            activity.lightStyle = item.lightStyle;
            // The preview's breath light can be null, so it gets the colors only when present;
            // applyColors runs regardless.
            if (activity.previewView.getBreathLight() != null) {
                activity.previewView.getBreathLight().setColors(activity.colors);
            }
            activity.applyColors(activity.colors);
        }
    }

    @Override
    public void returnSelectedItem(int i, FreeStyleItemBean freeStyleItemBean) {
        // Returns the chosen position and item to the calling activity with result code −1, then
        // finishes the picker.
        Intent intent = new Intent();
        intent.putExtra("extra_select_position", i);
        intent.putExtra("item_name", freeStyleItemBean);
        Activity activity = (FreeStyleSelectStyleActivity) this.value;
        activity.setResult(-1, intent);
        activity.finish();
    }

    /**
     * Insets the drawing area by left f, top f2, right f3 and bottom f4. For example, a 100×80
     * size with (10, 5, 20, 15) becomes 70×60 with the origin moved to (10, 5).
     */
    public void setBounds(float f, float f2, float f3, float f4) {
        ComposeDrawContext glRenderer = (ComposeDrawContext) this.value;
        Canvas scope = glRenderer.getScope();
        long c = InlineClassHelperKt.packFloats(InlineClassHelperKt.unpackFloat1(glRenderer.getSize()) - (f3 + f), InlineClassHelperKt.unpackFloat2(glRenderer.getSize()) - (f4 + f2));
        if (InlineClassHelperKt.unpackFloat1(c) >= 0.0f && InlineClassHelperKt.unpackFloat2(c) >= 0.0f) {
            glRenderer.setSize(c);
            scope.translate(f, f2);
            return;
        }
        // If either dimension would go negative, neither the size nor the origin is changed before
        // the error is raised.
        ErrorHandler.illegalArgument("Width and height must be greater than or equal to zero");
    }

    /**
     * Keeps going until `count` bytes are consumed or the stream ends. When skip() makes no progress,
     * one byte is read instead. That read both advances the stream and tells a stall apart from
     * end of stream. Returns how many bytes were actually passed over, and 0 for a negative
     * request.
     */
    @Override
    public long skip(long count) throws IOException {
        InputStream inputStream = (InputStream) this.value;
        if (count < 0) {
            return 0;
        }
        long remaining = count;
        long skip;
        while (remaining > 0) {
            skip = inputStream.skip(remaining);
            if (skip <= 0) {
                // Example: count 10, skip returns 4, then 0; the read gets a byte (5 left), then
                // skip returns 5, and 10 is returned. A −1 from read stops early with the partial
                // total.
                if (inputStream.read() == -1) {
                    break;
                }
                skip = 1;
            }
            remaining -= skip;
        }
        return count - remaining;
    }

    /**
     * Only the poll holds the deque's lock; a new buffer is created outside it when the pool is
     * empty.
     */
    public RecycledBuffer obtainBuffer() {
        RecycledBuffer recycledBuffer;
        synchronized (((ArrayDeque) this.value)) {
            recycledBuffer = (RecycledBuffer) ((ArrayDeque) this.value).poll();
        }
        if (recycledBuffer == null) {
            return new RecycledBuffer();
        }
        return recycledBuffer;
    }

    /**
     * The pool keeps at most 10 buffers; any buffer offered beyond that is simply not stored.
     */
    public void recycleBuffer(RecycledBuffer recycledBuffer) {
        synchronized (((ArrayDeque) this.value)) {
            if (((ArrayDeque) this.value).size() < 10) {
                ((ArrayDeque) this.value).offer(recycledBuffer);
            }
        }
    }

    @Override
    public Object rewindBuffer() {
        // Only the position goes back to 0; the limit and contents stay, so the same buffer can be
        // read again from the start.
        ByteBuffer byteBuffer = (ByteBuffer) this.value;
        ((Buffer) byteBuffer).position(0);
        return byteBuffer;
    }
}
