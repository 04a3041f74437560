/*
 * Serves many unrelated callback roles from one class: each constructor picks a role, storing its
 * collaborator in delegate and a role number in kind. Each role's method casts delegate to the
 * type it expects, so an instance only works for the interface methods of the role it was built
 * for. kind is read only by the first constructor, onSuccess and onError to choose between their
 * branches. Two static caches exist: getInstance lazily creates one shared instance under the
 * class lock, and fromContext keeps an instance tied to the current application context under
 * lock.
 */
package unnamed;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.emoji2.viewsintegration.EmojiEditTextHelper;
import androidx.recyclerview.widget.ListAdapter;

import com.android.colorpicker.ColorPickHueView;
import com.android.colorpicker.ColorPickSatView;
import com.bumptech.glide.request.transition.DrawableCrossFadeTransition;
import com.bumptech.glide.request.transition.NoTransition;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.internal.CollapsingTextHelper;
import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.time.UptimeClock;
import com.google.android.datatransport.runtime.time.WallTimeClock;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.crypto.tink.subtle.EngineWrapper;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.tortadex.rgbLight.BreathLightSettingActivity;

import java.util.Objects;

import java.io.IOException;
import java.io.InputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

public class LegacyAdapter implements ErrorCallback, ColorListener, ConnectionReportCallback, StatusListener, InstanceFactory, ListConsumer, QueryResultCallback, CodeListener, Supplier, FloatValueSetter, TypefaceCallback, ByteReader, OnColorSelectedListener, ProviderSelector, ImagePickListener, EngineLookup, SuccessCallback, ResultSupplier, FlipWidgetSelectListener {
    /**
     * Holds the role's collaborator; its runtime type must match the cast in whichever method is
     * called, and getProvider may replace it.
     */
    public Object delegate;
    /**
     * Role number set by every constructor; the two-argument int constructors take it from the
     * caller.
     */
    public final int kind;

    public static final RootTelemetryConfiguration telemetryConfig = new RootTelemetryConfiguration(0, false, false, 0, 0);

    /**
     * Created on the first getInstance call; null before that.
     */
    public static LegacyAdapter instance;
    /**
     * Kind 1 with a null delegate, built eagerly when the class is initialised.
     */
    public static final LegacyAdapter defaultInstance = new LegacyAdapter(1, false);
    /**
     * Guards reads and writes of fallbackInstance in fromContext.
     */
    public static final Object lock = new Object();

    public static LegacyAdapter fallbackInstance;

    /**
     * Kind 29 leaves delegate null; every other kind gets a helper chosen by API level and given
     * this adapter, ApiLevel26Helper from API 26 and LegacyHelper below.
     */
    public LegacyAdapter(int kind) {
        this.kind = kind;

        switch (kind) {
            case 29:
                this.delegate = null;
                break;
            default:
                if (Build.VERSION.SDK_INT >= 26) {
                    this.delegate = new ApiLevel26Helper(this);
                } else {
                    this.delegate = new LegacyHelper(this);
                }
        }
    }

    public LegacyAdapter(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * The flag is not stored; delegate stays null.
     */
    public LegacyAdapter(int kind, boolean flag) {
        this.kind = kind;
    }

    private void ignoreError(Throwable error) {

    }

    /**
     * Synchronized on the class, so concurrent first callers share a single kind 0 instance.
     */
    public static synchronized LegacyAdapter getInstance() {
        if (instance == null) {
            instance = new LegacyAdapter(0, false);
        }
        return instance;
    }

    /**
     * The cached adapter is replaced when absent, when it is not a ModernWallpaperAdapter, or when
     * its appContext is a different object from this context's application context; on API levels
     * below 24 the cached adapter is a plain LegacyAdapter, so each call there builds a new one.
     */
    public static LegacyAdapter fromContext(Context context) {
        synchronized (lock) {
            // The shared instance follows the current application (a test makes a new one).
            if (fallbackInstance == null || !(fallbackInstance instanceof ModernWallpaperAdapter && ((ModernWallpaperAdapter) fallbackInstance).appContext == context.getApplicationContext())) {
                if (Build.VERSION.SDK_INT >= 24) {
                    Context applicationContext = context.getApplicationContext();
                    ModernWallpaperAdapter adapter = new ModernWallpaperAdapter(applicationContext);
                    // The reuse check above reads this field, so it must hold the same application
                    // context object.
                    adapter.appContext = applicationContext;
                    fallbackInstance = adapter;
                } else {
                    fallbackInstance = new LegacyAdapter(context.getApplicationContext());
                }
            }
            return fallbackInstance;
        }
    }

    public LegacyAdapter(ServiceConnectionClient client) {
        this.kind = 8;
        // A null client throws NullPointerException before delegate is assigned.
        Objects.requireNonNull(client);
        delegate = client;
    }

    public LegacyAdapter(Context context) {
        this.kind = 2;
        // "wallpaper" is the Context.WALLPAPER_SERVICE name, so delegate is the platform
        // WallpaperManager.
        this.delegate = (WallpaperManager) context.getSystemService("wallpaper");
    }

    @Override
    public void onStatus(int i) {

    }

    public AccessibilityNodeInfoCompat createNodeInfo(int i) {
        return null;
    }

    public AccessibilityNodeInfoCompat findFocus(int i) {
        return null;
    }

    @Override
    public short readUnsignedByte() throws EndOfStreamException {
        ByteBuffer buffer = (ByteBuffer) delegate;
        // An exhausted buffer throws instead of returning a sentinel value.
        if (buffer.remaining() < 1) {
            throw new EndOfStreamException();
        }
        // Masking with 255 turns the signed byte into 0 to 255, e.g. byte -1 reads as 255.
        return (short) (buffer.get() & 255);
    }

    @Override
    public void applyColor(int i) {
        ColorHolder holder = (ColorHolder) delegate;
        ((ImageView) holder.preview).setImageDrawable(new ColorDrawable(i));
        // The value is written into the holder's own array, and that same array is then pushed to
        // the preview's breath light when one exists.
        int[] colors = (int[]) holder.colors;
        colors[holder.index] = i;
        BreathLightSettingActivity activity = (BreathLightSettingActivity) holder.activity;
        if (activity.previewView.getBreathLight() != null) {
            activity.previewView.getBreathLight().setColors(colors);
        }
    }

    @Override
    public void onColorSelected(int i) {
        // colorToHSV fills hue, saturation and value; for opaque red 0xFFFF0000 the array becomes
        // {0, 1, 1}.
        float[] hsv = {0, 0, 0};
        Color.colorToHSV(i, hsv);

        ColorPickerViews views = (ColorPickerViews) delegate;

        ColorPickHueView hueView = views.hubView;
        if (hueView == null) {
            BindingErrors.throwUninitialized("colorHubView");
            throw null;
        }
        // The hue view receives only the saturation component, while the saturation view below
        // receives all three.
        hueView.setSat(hsv[1]);

        ColorPickSatView satPicker = views.satView;
        if (satPicker == null) {
            BindingErrors.throwUninitialized("colorSatView");
            throw null;
        }
        satPicker.setHsv(hsv);

        View hubView = views.hubView;
        if (hubView == null) {
            BindingErrors.throwUninitialized("colorHubView");
            throw null;
        }
        // Both views are invalidated after their state changes so they redraw with the new values.
        hubView.invalidate();

        View satView = views.satView;
        if (satView == null) {
            BindingErrors.throwUninitialized("colorSatView");
            throw null;
        }
        satView.invalidate();

        com.android.customization.model.color.c listener = views.listener;
        if (listener != null) {
            // The listener is optional and is called last, after both views have been updated.
            listener.onColorSelected(i);
        }
    }

    @Override
    public Object create() {
        ArgumentBundle holder = (ArgumentBundle) delegate;
        // The bundle's seven slots map to the graph's arguments in order: four dependency
        // providers, two value sources, then one provider delegate.
        return new ComponentGraph((DependencyProvider) holder.first, (DependencyProvider) holder.second, (DependencyProvider) holder.third, (DependencyProvider) holder.fourth, (ValueSource) holder.fifth, (ValueSource) holder.sixth, (ProviderDelegate) holder.seventh);
    }

    @Override
    public void deliverList(Object o) {
        List items = (List) o;
        ((ListAdapter) delegate).submitList(items);
    }

    @Override
    public void onQueryResult(BillingOutcome result, List list) {
        // Forwards the result and list unchanged to the handler object held by the HandlerRef
        // delegate.
        BillingManager.handleResult((BillingManager) ((HandlerRef) delegate).handler, result, list);
    }

    public ParcelFileDescriptor getFileDescriptor(int i) {
        return null;
    }

    @Override
    public Transition getProvider(int i, boolean b) {
        // Type 5 always uses the shared defaults. Any other type lazily creates one transition
        // and then reuses it (Glide's DrawableCrossFadeFactory: none from the memory cache, else
        // its cross-fade transition, at Glide's default 300 ms without cross-fading).
        if (i == 5) {
            return NoTransition.get();
        }

        if (((DrawableCrossFadeTransition) delegate) == null) {
            // Storing the new transition replaces whatever delegate held, so later calls return
            // the same instance.
            delegate = new DrawableCrossFadeTransition(300, false);
        }
        return (DrawableCrossFadeTransition) delegate;
    }

    public int getSlot(int i) {
        return -1;
    }

    @Override
    public void applyTypeface(Typeface typeface) {
        // Material's collapsing text helper: its public setter sets the collapsed typeface and,
        // when that changed it, lays the text out again (its internal setter is private)
        ((CollapsingTextHelper) delegate).setCollapsedTypeface(typeface);
    }

    @Override
    public void handleConnectionFailure(ConnectionResult connectionResult) {
        int i = 1;
        // Error code 0 is ConnectionResult.SUCCESS; only then does the client fetch the remote
        // service with its scopes and return.
        if (connectionResult.getErrorCode() != 0) {
            i = 0;
        }
        ServiceConnectionClient client = (ServiceConnectionClient) delegate;
        if (i != 0) {
            client.getRemoteService(null, client.getScopes());
            return;
        }
        // Any other code is passed to zzl()'s onConnectionFailed, and dropped when zzl() returns
        // null.
        if (client.zzl() != null) {
            client.zzl().onConnectionFailed(connectionResult);
        }
    }

    @Override
    public void onSuccess() {
        com.android.customization.model.color.d colorOption;
        switch (kind) {
            case 15:
                // Kind 15 reads a color option out of the MultiTypeHolder and announces a string
                // resource on its x view when that view is present.
                colorOption = (com.android.customization.model.color.d) ((MultiTypeHolder) delegate).value;
                View anchorView = colorOption.x;
                if (anchorView != null) {
                    anchorView.announceForAccessibility(anchorView.getContext().getString(2131951940));
                }

                if (colorOption.C != null) {
                    boolean enabled = ListUtils.getDefault().forContext(colorOption.m.getContext()).isEnabled();
                    // The task is posted to m's message queue, so it runs later on that view's
                    // thread with the enabled state read here.
                    colorOption.m.post(new ColorAccessibilityTask(this, enabled, 1));
                }
                break;
            default:
                try {
                    // Every other kind finishes the fragment's activity when the fragment is
                    // attached; getActivity returns null otherwise, and any exception is
                    // discarded.
                    Activity activity = ((WallpaperPickerFragment) delegate).getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                } catch (Exception e) {
                }
        }
    }

    @Override
    public void onCodeReceived(int i) {
    }

    @Override
    public Object get() {
        // datatransport's generated provider of its creation context factory (the factory's
        // constructor is package-private): the app context and the wall and uptime clocks
        Context context = (Context) ((com.google.android.datatransport.runtime.dagger.internal.InstanceFactory) delegate).get();
        // Each call makes a new factory with new clock instances.
        return CreationContextFactory_Factory.newInstance(context, new WallTimeClock(), new UptimeClock());
    }

    public void notifyEvent(int i, AccessibilityNodeInfoCompat node, String str, Bundle bundle) {
    }

    @Override
    public Object getProviderFor(String str) {
        try {
            // Providers are tried in this fixed order, and names not installed on the device are
            // skipped.
            String[] strArr = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
            ArrayList arrayList = new ArrayList();
            int i = 0;
            Provider provider;
            while (i < 3) {
                String str2 = strArr[i];
                provider = Security.getProvider(str2);
                if (provider != null) {
                    arrayList.add(provider);
                }
                i++;
            }
            Iterator it = arrayList.iterator();
            Exception exception = null;
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                try {
                    // The first provider whose lookup succeeds wins; the first failure is kept as
                    // the cause.
                    return ((EngineWrapper) delegate).getInstance(str, (Provider) it.next());
                } catch (Exception e) {
                    if (exception == null) {
                        exception = e;
                    }
                }
            }
            // Reached when no listed provider is installed (cause null) or all failed, e.g. only
            // AndroidOpenSSL present and its lookup throws gives that exception as cause.
            throw new GeneralSecurityException("No good Provider found.", exception);
        } catch (Throwable th) {
            // rethrow lets checked exceptions such as GeneralSecurityException leave this method
            // unchanged even though it declares none.
            throw rethrow(th);
        }
    }

    @Override
    public void onImagePicked(Uri uri) {
        ComposeWidgetView cameraContext = (ComposeWidgetView) delegate;
        String tag = cameraContext.TAG;
        // A null uri or no current photo view ends the call without loading anything.
        if (uri == null) {
            return;
        }
        PhotoBackgroundView photoView = cameraContext.currentPhotoView;
        if (photoView == null) {
            return;
        }
        // Loading runs on the background executor, not on the caller's thread.
        BackgroundExecutor.execute(new PhotoLoadTask(photoView, uri, photoView.widgetView, 0));
    }

    public boolean onPageEvent(int i, int i2, Bundle bundle) {
        return false;
    }

    public int setWallpaperBitmap(Bitmap bitmap, int wallpaperType, boolean notifyColors) throws IOException {
        ((WallpaperManager) delegate).setBitmap(bitmap);
        return 1;
    }

    public int setWallpaperStream(InputStream inputStream, boolean notifyColors, int wallpaperType) throws IOException {
        ((WallpaperManager) delegate).setStream(inputStream);
        return 1;
    }

    @Override
    public void onError(Throwable error) {
        switch (kind) {
            case 15:
                Objects.toString(error);
                break;
            default:
                break;
        }
    }

    @Override
    public void setValue(int i, float v) {
    }

    @Override
    public Object apply() {
        // Returns the delegate itself; it must already be a ValueHolder.
        return (ValueHolder) delegate;
    }

    // Rethrows any throwable without declaring it, so checked exceptions pass through unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        // The unchecked cast to T erases at runtime, so the original throwable is thrown as is;
        // the declared RuntimeException return lets callers write throw rethrow(th).
        throw (T) th;
    }

    @Override
    public int readUnsignedShort() throws EndOfStreamException {
        // Java evaluates the left operand first, so the first byte is the high one: bytes 0x12,
        // 0x34 give 0x1234 (4660). With one byte left, that byte is consumed and the second read
        // throws.
        return readUnsignedByte() << 8 | readUnsignedByte();
    }

    @Override
    public long skip(long byteCount) {
        ByteBuffer buffer = (ByteBuffer) this.delegate;
        // The skip is capped at the bytes remaining, e.g. 10 remaining and byteCount 25 moves 10
        // and returns 10; the cap keeps the int cast in range.
        int maxSkip = (int) Math.min(buffer.remaining(), byteCount);
        ((Buffer) buffer).position(buffer.position() + maxSkip);
        return (long) maxSkip;
    }

    public LegacyAdapter(ByteBuffer buffer) {
        this.kind = 20;
        this.delegate = buffer;
        // Sets big-endian order on the caller's buffer itself, so it also affects any other reads
        // the caller makes through it.
        buffer.order(ByteOrder.BIG_ENDIAN);
    }

    public LegacyAdapter(EditText editText) {
        this.kind = 24;
        // emoji2's helper adds its text watcher to the editor and sets its editable factory
        delegate = new EmojiEditTextHelper(editText);
    }

    public LegacyAdapter(int count, long keepAlive) {
        this.kind = 17;
        // OkHttp's connection pool: count idle connections, each kept keepAlive minutes
        okhttp3.ConnectionPool pool = new okhttp3.ConnectionPool(count, keepAlive, java.util.concurrent.TimeUnit.MINUTES);
        this.delegate = pool;
    }

    /** Kind 27: the widget picked in the flip widget sheet's list becomes its new slot. */
    @Override
    public void onFlipWidgetSelect(com.model.creative.launcher.mode.WidgetItem item) {
        ((com.model.creative.widget.flip.FlipWidgetConfigBottomSheet) delegate).addSelectedWidget(item);
    }
}
