/*
 * Static wrappers give callers one place to reach platform methods, several of them checked or
 * annotated for API 28 (P). A few add logic of their own: making a VideoClipActivity window
 * fullscreen, converting an androidx Slice tree into a platform Slice, building a NetworkRequest
 * without unrequested default capabilities, and reading a video's displayed size. The only shared
 * state is sIsolated, which holds the isolated-process answer after the first isIsolatedProcess
 * call. No method needs another to be called first.
 */
package unnamed;

import android.app.Application;
import android.app.Notification;
import android.app.RemoteInput;
import android.app.job.JobParameters;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.Icon;
import android.icu.text.DecimalFormatSymbols;
import android.media.MediaMetadataRetriever;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.PrecomputedText;
import android.text.TextUtils;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.collection.ArraySet;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.IconCompat;
import androidx.slice.SliceItem;
import androidx.slice.SliceSpec;
import androidx.work.impl.utils.NetworkRequestCompat;

import com.videoclip.VideoClipActivity;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class ApiCompat {

    /**
     * Cached result of isIsolatedProcess. Null means not yet computed, and any non-null value is
     * returned as it is without asking the platform again.
     */
    public static Boolean sIsolated;

    /**
     * Lays the activity out edge to edge behind the status and navigation bars, with both bars
     * hidden in sticky immersive mode.
     */
    public static void makeFullscreen(final VideoClipActivity activity) {
        Window w = activity.getWindow();
        WindowManager.LayoutParams attrs = w.getAttributes();
        // Cutout mode exists only from P. With SHORT_EDGES, content extends into a cutout on the
        // short edges instead of being kept below it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            attrs.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        // The LayoutParams object is changed in place, so it must be set back for the window to
        // apply the new cutout mode.
        w.setAttributes(attrs);
        // The flags are distinct single bits, so XOR combines them just as OR would.
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                ^ View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                ^ View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                ^ View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                ^ View.SYSTEM_UI_FLAG_FULLSCREEN
                ^ View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        // The window must draw the system bar backgrounds itself for the transparent status bar
        // color set next to take effect.
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setAmbientShadowColor(final View view, final int color) {
        view.setOutlineAmbientShadowColor(color);
    }
    public static void setSpotShadowColor(final View view, final int color) {
        view.setOutlineSpotShadowColor(color);
    }

    /**
     * 0 is Notification.Action.SEMANTIC_ACTION_NONE, so the action is marked as having no
     * particular meaning.
     */
    public static void setDefaultSemanticAction(final Notification.Action.Builder builder) {
        builder.setSemanticAction(0);
    }

    public static boolean shouldShowMenuShortcuts(final ViewConfiguration config) {
        return config.shouldShowMenuShortcutsWhenKeyboardPresent();
    }

    /**
     * Converts recursively. A null slice, or a Uri that parses to null, yields null, so nested
     * actions and sub-slices whose item.h() is null are added with a null platform slice. The spec
     * is copied from the two fields of compatSlice.a only when that is present; otherwise the
     * platform slice has no spec.
     */
    public static android.app.slice.Slice toPlatformSlice(final androidx.slice.Slice compatSlice) {
        if (compatSlice == null) {
            return null;
        }
        if (Uri.parse(compatSlice.d) == null) {
            return null;
        }
        Uri uri = Uri.parse(compatSlice.d);
        android.app.slice.SliceSpec spec = null;
        if (compatSlice.a != null) {
            SliceSpec compatSliceSpec = compatSlice.a;
            spec = new android.app.slice.SliceSpec(compatSliceSpec.a, compatSliceSpec.b);
        }
        android.app.slice.Slice.Builder builder = new android.app.slice.Slice.Builder(uri,spec);
        builder.addHints(Arrays.asList(compatSlice.c));
        for (SliceItem item : compatSlice.b) {
            // Items are dispatched on the format string in item.b. Action and slice items recurse
            // into toPlatformSlice, while the others pass the item's value with item.c as the
            // subtype and item.a as the hint list. Any other format is dropped.
            switch (item.b) {
                case "action":
                    builder.addAction(item.d(),
                            toPlatformSlice(item.h()), item.c);
                    break;
                case "slice":
                    builder.addSubSlice(
                            toPlatformSlice(item.h()), item.c);
                    break;
                case "int":
                    builder.addInt(item.e(),
                            item.c, Arrays.asList(item.a));
                    break;
                case "long":
                    builder.addLong(item.f(),
                            item.c, Arrays.asList(item.a));
                    break;
                case "text":
                    builder.addText((CharSequence) item.d,
                            item.c, Arrays.asList(item.a));
                    break;
                case "image":
                    builder.addIcon(
                            ((IconCompat) item.d).toIcon(null), item.c,
                            Arrays.asList(item.a));
                    break;
                case "input":
                    builder.addRemoteInput((RemoteInput) item.d,
                            item.c, Arrays.asList(item.a));
                    break;
                case "bundle":
                    builder.addBundle((Bundle) item.d,
                            item.c, Arrays.asList(item.a));
                    break;
                default:
                    break;
            }
        }
        return builder.build();
    }

    /**
     * Converts each framework spec into a compat SliceSpec that carries the same type and
     * revision. A null entry becomes a null element, and a null input set adds nothing.
     */
    public static void toCompatSliceSpecs(final Set<android.app.slice.SliceSpec> fwkSpecs) {
        ArraySet<SliceSpec> set = new ArraySet<>(0);
        if (fwkSpecs != null) {
            Iterator<android.app.slice.SliceSpec> it = fwkSpecs.iterator();
            while (it.hasNext()) {
                android.app.slice.SliceSpec spec = it.next();
                SliceSpec compatSpec;
                if (spec == null) {
                    compatSpec = null;
                } else {
                    String type = spec.getType();
                    int revision = spec.getRevision();
                    compatSpec = new SliceSpec();
                    compatSpec.a = type;
                    compatSpec.b = revision;
                }
                set.add(compatSpec);
            }
        }
    }

    /**
     * The first call asks the platform and stores the answer in sIsolated, and later calls return
     * the cached value. From P the public Process.isIsolated is used. Earlier releases reach the
     * same method by reflection, and any ReflectiveOperationException, including one thrown by the
     * method itself, caches false.
     */
    public static boolean isIsolatedProcess() {
        Boolean bool = sIsolated;
        if (bool == null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                bool = android.os.Process.isIsolated();
            } else {
                try {
                    Class[] objArr = new Class[0];
                    Object[] objArr2 = new Object[0];
                    Object invoke = android.os.Process.class.getDeclaredMethod("isIsolated",
                            objArr).invoke(null, objArr2);
                    Object[] objArr3 = new Object[0];
                    // A null reflective result throws VerifyException, which is not caught here,
                    // so nothing is cached and the next call tries again.
                    if (invoke == null) {
                        throw new com.google.common.base.VerifyException(com.google.common.base.Strings.lenientFormat(
                                "expected a non-null reference", objArr3));
                    }
                    bool = (Boolean) invoke;
                } catch (ReflectiveOperationException e) {
                    bool = Boolean.FALSE;
                }
            }

            sIsolated = bool;
        }
        return bool.booleanValue();
    }

    /**
     * Async handlers' messages are not held back by synchronization barriers in the looper's
     * queue. createMainHandler and createLooperHandler build the same kind of handler, and only
     * the looper passed in decides which thread runs the messages.
     */
    public static Handler createAsyncHandler(final Looper looper) {
        return Handler.createAsync(looper);
    }
    public static Handler createMainHandler(final Looper looper) {
        return Handler.createAsync(looper);
    }
    public static Handler createLooperHandler(final Looper looper) {
        return Handler.createAsync(looper);
    }

    /**
     * Adds each requested capability, removes the builder's default INTERNET, NOT_RESTRICTED and
     * TRUSTED capabilities unless the caller asked for them, then adds each transport. For
     * example, capabilities [NET_CAPABILITY_INTERNET] keeps INTERNET and removes the other two.
     * Capabilities the builder rejects with IllegalArgumentException are skipped, but a rejected
     * transport type is not caught.
     */
    public static NetworkRequestCompat buildNetworkRequest(final int[] capabilities, final int[] transports) {
        final NetworkRequest.Builder b = new NetworkRequest.Builder();
        for (int idx : capabilities) {
            try {
                b.addCapability(idx);
            } catch (IllegalArgumentException ex) {
                // unsupported capability is skipped
                androidx.work.Logger.get();
            }
        }
        final int[] typeCodes = {NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED, NetworkCapabilities.NET_CAPABILITY_TRUSTED};
        // drop the first three default capabilities unless they were requested
        outer: for (int k = 0; k < 3; k++) {
            int idx = typeCodes[k];
            for (int i : capabilities) {
                if (idx == i) {
                    continue outer;
                }
            }
            try {
                b.removeCapability(idx);
            } catch (IllegalArgumentException ex) {
                androidx.work.Logger.get();
            }
        }
        for (int idx : transports) {
            b.addTransportType(idx);
        }
        return new NetworkRequestCompat(Objects.requireNonNull(b.build()));
    }

    public static String[] getDigitStrings(final DecimalFormatSymbols format) {
        return format.getDigitStrings();
    }

    public static long getLongVersionCode(final PackageInfo pkg) {
        return pkg.getLongVersionCode();
    }

    public static Executor getMainExecutor(final Context context) {
        return context.getMainExecutor();
    }
    public static void getNetwork(final JobParameters params) {
        params.getNetwork();
    }

    /**
     * Throws NullPointerException instead of returning null, matching the NonNull annotation.
     */
    @NonNull
    @RequiresApi(Build.VERSION_CODES.P)
    public static String getProcessName() {
        String s = Application.getProcessName();
        Objects.requireNonNull(s);
        return s;
    }

    /**
     * The argument is typed Object but must be an android.graphics.drawable.Icon, or the cast
     * throws ClassCastException. The same holds for the other icon getters here.
     */
    public static int getIconResId(final Object iconDrawable) {
        return ((Icon) iconDrawable).getResId();
    }
    public static String getIconResPackage(final Object iconDrawable) {
        return ((Icon) iconDrawable).getResPackage();
    }

    /**
     * Safe insets are in pixels and give how far content must stay from each edge to avoid the
     * cutout.
     */
    public static int getCutoutBottomInset(final DisplayCutout cutout) {
        return cutout.getSafeInsetBottom();
    }
    public static int getCutoutLeftInset(final DisplayCutout cutout) {
        return cutout.getSafeInsetLeft();
    }
    public static int getCutoutRightInset(final DisplayCutout cutout) {
        return cutout.getSafeInsetRight();
    }
    public static int getCutoutTopInset(final DisplayCutout cutout) {
        return cutout.getSafeInsetTop();
    }

    public static int getHoverSlop(final ViewConfiguration config) {
        return config.getScaledHoverSlop();
    }

    @NonNull
    @RequiresApi(Build.VERSION_CODES.P)
    public static PrecomputedText.Params getTextMetricsParams(final AppCompatTextView textView) {
        PrecomputedText.Params params = textView.getTextMetricsParams();
        return params;
    }
    public static int getIconType(final Object iconDrawable) {
        return ((Icon) iconDrawable).getType();
    }
    public static Uri getIconUri(final Object iconDrawable) {
        return ((Icon) iconDrawable).getUri();
    }

    /**
     * Returns the size as displayed, and a uri, when given, takes priority over path. Width and
     * height are parsed from the metadata, so a source without them throws NumberFormatException,
     * because extractMetadata then returns null.
     */
    public static Point getVideoSize(@NonNull final Context context, @Nullable final Uri uri, @Nullable final String path) {
        final MediaMetadataRetriever med = new MediaMetadataRetriever();
        // The retriever is released also when the source can't be read or has no video size.
        try {
            if (uri != null) {
                med.setDataSource(context, uri);
            } else {
                med.setDataSource(path);
            }
            final int w = Integer.parseInt(med.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            final int h = Integer.parseInt(med.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
            final String rotation = med.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            // A rotation of 90 or 270 degrees swaps the axes, so a 1920x1080 stream tagged 90
            // comes back as Point(1080, 1920). Any other value, including null, keeps width first.
            final boolean o = TextUtils.equals("90", rotation) || TextUtils.equals("270", rotation);
            return o ? new Point(h, w) : new Point(w, h);
        } finally {
            // A failure in release is swallowed so it cannot replace the returned point or an
            // exception already propagating.
            try {
                med.release();
            } catch (Exception e) {
            }
        }
    }

    public static ClassLoader getWebViewClassLoader() {
        return WebView.getWebViewClassLoader();
    }
    public static Looper getWebViewLooper(final WebView webView) {
        return webView.getWebViewLooper();
    }

    /**
     * A null request fails fast with NullPointerException rather than returning false.
     */
    public static boolean hasNetworkCapability(final NetworkRequest req, final int cap) {
        Objects.requireNonNull(req);
        return req.hasCapability(cap);
    }
    public static boolean hasNetworkTransport(final NetworkRequest req, final int transport) {
        Objects.requireNonNull(req);
        return req.hasTransport(transport);
    }

    public static void resetViewPivot(final View view) {
        view.resetPivot();
    }

    public static void setFirstBaselineHeight(final TextView textView, final int height) {
        textView.setFirstBaselineToTopHeight(height);
    }
}
