/*
 * Bundles many unrelated callbacks behind one class: each instance stores an int kind and an
 * Object target, and most callbacks cast target to the type they need, so a caller must pair each
 * kind with a matching target or the call fails with ClassCastException. Callbacks shared by
 * several uses (activity results, insets, completion, transfer functions, object construction,
 * back) switch on kind to pick a branch, while the rest ignore it. The paths include a gzip JSON
 * upload over HTTP, Gson-style object construction, picker and crop results, window-inset handling
 * and mapping named properties onto a text target.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.compose.ui.graphics.colorspace.Rgb;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

import com.android.customization.model.iconback.IconBackOption;
import com.gallery.imageselector.VideoSelectorActivity;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.LogResponse;
import com.google.android.datatransport.runtime.logging.Logging;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.material.search.SearchBar;
import com.google.android.material.search.SearchView;
import com.google.firebase.encoders.EncodingException;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.reflect.ReflectionHelper;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.editlib.EditInfoActivity;
import com.welrovan.theme.store.SimpleStoreActivity;
import com.welrovan.theme.store.WallpaperSetActivity;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.locker.ChooseLockPattern;
import com.model.creative.launcher.locker.LinearLayoutWithDefaultTouchRecepient;
import com.dalnorio.lib.framewidget.FrameEditActivity;
import com.dalnorio.lib.framewidget.FrameWidgetBean;
import com.dalnorio.lib.framewidget.NewCropPhotoActivity;

import java.util.Objects;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class SwitchingHandler implements Resettable, CompletionCallback, ErrorCallback, ObjectConstructor, ObjectCreator, ResponseListener, WindowInsetsListener, BackListener, TouchListener2, Listener2, ResultListener, ActivityResultCallback, OnApplyWindowInsetsListener {

    /**
     * Selects the branch in the switching callbacks; a value not listed in a switch falls to its
     * default branch and its default cast.
     */
    public final int kind;
    /**
     * Set once at construction and cast afresh in each callback that uses it.
     */
    public final Object target;

    /**
     * Fixes kind to 6 so construct() delegates to the given InstanceCreator; the Type argument is
     * not stored.
     */
    public SwitchingHandler(InstanceCreator instanceCreator, Type type) {
        this.kind = 6;
        this.target = instanceCreator;
    }

    public SwitchingHandler(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public Object loadDroppedEvents() {
        // The transport runtime's own read (SQLiteEventStore keeps its database and cursor helper
        // package-private): the dropped-event counts by log source, with the time window and
        // storage figures.
        return ((SQLiteEventStore) this.target).loadClientMetrics();
    }

    /**
     * Uploads one batched event payload as gzip-compressed JSON by POST and reduces the outcome to
     * a UrlRecord of status code, redirect target and next-request wait in milliseconds. Failures
     * while connecting or writing the body become records rather than exceptions, but an
     * IOException while reading the status or the response body propagates to the caller.
     */
    public UrlRecord sendRequest(TransportConfig.Request httpRequest) throws IOException {
        TransportConfig transportConfig = (TransportConfig) this.target;
        URL url = (URL) httpRequest.url;
        // The transport's tag maker is private: its tag for this backend
        if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // Connect timeout is a fixed 30 seconds, while the read timeout comes from the transport
        // configuration.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(transportConfig.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here, so a 301, 302 or 307 reaches the status check below and
        // is returned with its Location URL for the caller to act on.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.1.8 android/");
        // The declared gzip encoding matches the GZIPOutputStream the body is written through
        // below.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String str = (String) httpRequest.apiKey;
        // The API key header is sent only when the request carries a key.
        if (str != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", str);
        }
        // Resources close in reverse order, so the gzip stream is closed first, writing its
        // trailer, before the connection's output stream.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream gZIPOutputStream = new GZIPOutputStream(outputStream)) {
            TransportConfig.Encoder cropPhotoCallback = transportConfig.callback;
            BatchedLogRequest eventPayload = (BatchedLogRequest) httpRequest.payload;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gZIPOutputStream));
            EncodingSettings encodingSettings = (EncodingSettings) cropPhotoCallback.settings;
            JsonEventWriter jsonEventWriter = new JsonEventWriter(bufferedWriter, encodingSettings.objectEncoders, encodingSettings.valueEncoders, encodingSettings.fallbackEncoder, encodingSettings.ignoreNullValues);
            jsonEventWriter.writeObject(eventPayload);
            jsonEventWriter.finish();
            // The BufferedWriter is never closed, so this flush is what pushes the buffered JSON
            // into the gzip stream before the resource block closes it; without it the body could
            // be cut short.
            jsonEventWriter.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            // These two IOException subclasses must be caught before the broader IOException
            // clause; they yield status 500 with no redirect and a zero wait.
            Logging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new UrlRecord(500, null, 0L);
        } catch (EncodingException | IOException e2) {
            // Any other failure while encoding or sending the body yields status 400 with no
            // redirect and a zero wait.
            Logging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e2);
            return new UrlRecord(400, null, 0L);
        }
        int responseCode = httpURLConnection.getResponseCode();
        // The transport's tag maker is private: its tag for this backend
        if (Log.isLoggable("TRuntime.CctTransportBackend", 4)) {
            String.format("Status Code: %d", responseCode);
        }
        Logging.d("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        Logging.d("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        // The Location header is parsed as it stands into the record's URL; for example a 307
        // returns (307, that URL, 0).
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String headerField = httpURLConnection.getHeaderField("Location");
            return new UrlRecord(responseCode, new URL(headerField), 0L);
        }
        // Any other non-200 status returns without reading the body, with a zero wait.
        if (responseCode != 200) {
            return new UrlRecord(responseCode, null, 0L);
        }
        // The body is unzipped only when the response declares gzip Content-Encoding; otherwise
        // the raw stream is parsed.
        try (InputStream inputStream = httpURLConnection.getInputStream();
             InputStream gZIPInputStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(gZIPInputStream));
            // Only the server's next-request wait is taken from the parsed LogResponse; it becomes
            // the record's third field.
            long j = LogResponse.fromJson(bufferedReader).getNextRequestWaitMillis();
            return new UrlRecord(responseCode, null, j);
        }
    }

    @Override
    public void back(String str) {
        // Kind 15 posts a ViewUpdateRunnable to the target view so the update runs from that
        // view's message queue; every other kind clears the target ClipItemStore.
        switch (this.kind) {
            case 15:
                PostingView postingView = (PostingView) this.target;
                postingView.post(new ViewUpdateRunnable(postingView, 1));
                return;
            default:
                ClipItemStore.clear((ClipItemStore) this.target);
                return;
        }
    }

    /**
     * Delivers content committed by an input method to the target edit text through the
     * receive-content path, returning true only when the view consumed all of it, that is when
     * performReceiveContent returned null.
     */
    public boolean commitContent(ContextHolder contextHolder, int i, Bundle bundle) {
        AppCompatEditText appCompatEditText = (AppCompatEditText) this.target;
        // On API 25 and above with flag bit 1 set, read permission on the content URI is requested
        // first; if that throws, nothing is delivered and false is returned.
        if (Build.VERSION.SDK_INT >= 25 && (i & 1) != 0) {
            try {
                ((InputContentInfoCompat) contextHolder.payload).requestPermission();
            } catch (Exception e) {
                return false;
            }
            Parcelable parcelable = (Parcelable) ((InputContentInfoCompat) contextHolder.payload).unwrap();
            // The caller's bundle is copied rather than changed before the wrapped platform
            // InputContentInfo is added to the extras.
            if (bundle == null) {
                bundle = new Bundle();
            } else {
                bundle = new Bundle(bundle);
            }
            bundle.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable);
        }
        InputContentInfoCompat inputContentInfoHolder = (InputContentInfoCompat) contextHolder.payload;
        // The ClipData holds the content URI with its description; the link URI and extras travel
        // separately on the builder.
        ClipData clipData = new ClipData(inputContentInfoHolder.getDescription(), new ClipData.Item(inputContentInfoHolder.getContentUri()));
        // Source 2 is ContentInfoCompat.SOURCE_INPUT_METHOD; the builder picks its form by API level.
        ContentInfoCompat.Builder clipDataBuilder = new ContentInfoCompat.Builder(clipData, 2);
        clipDataBuilder.setLinkUri(inputContentInfoHolder.getLinkUri());
        clipDataBuilder.setExtras(bundle);
        return ViewCompat.performReceiveContent(appCompatEditText, clipDataBuilder.build()) == null;
    }

    @Override
    public void onActivityResult(Object obj) {
        // Kinds 3 and 8 hand the ActivityResult to the target's static handler; kinds 9, 20 and
        // the default treat the result as one picked Uri, and kind 13 as a list of Uris.
        int i = this.kind;
        switch (i) {
            case 3:
                ComposeWidgetView.onCropResult((ComposeWidgetView) this.target, (ActivityResult) obj);
                return;
            case 8:
                EditInfoActivity.onActivityResult((EditInfoActivity) this.target, (ActivityResult) obj);
                return;
            case 9:
                FrameEditActivity frameEditActivity = (FrameEditActivity) this.target;
                Uri uri = (Uri) obj;
                int noRequest = FrameEditActivity.NO_REQUEST;
                FrameWidgetBean frameWidgetBean = frameEditActivity.getFrameWidgetBean();
                // A picked image opens the crop screen with the image, a mask file and, for
                // single-size widgets, a background file, using request code 24317.
                if (uri != null) {
                    uri.toString();
                    Intent intent = new Intent(frameEditActivity, (Class<?>) NewCropPhotoActivity.class);
                    intent.putParcelableArrayListExtra("is_select_images_uri", MathUtils.arrayListOf(new Uri[]{uri}));
                    String download_url = frameWidgetBean.getDownload_url();
                    // The widget folder name is the substring of download_url after the '/'
                    // position and before the '.' position that StringUtils.indexOf reports;
                    // assets are looked up under res/frame_widget/<name> in the app's external
                    // files directory.
                    int indexOf = StringUtils.indexOf(6, download_url, "/");
                    int indexOf2 = StringUtils.indexOf(6, download_url, ".");
                    String widgetName = download_url.substring(indexOf + 1, indexOf2);
                    String join = StringFormatter.join(new File(frameEditActivity.getExternalFilesDir(null), "res").getAbsolutePath(), "/frame_widget/", widgetName);
                    File file = new File(join);
                    // The mask defaults to the first entry of frame_mask.
                    String absolutePath = new File(file, String.valueOf(frameWidgetBean.getFrame_mask().get(0)) + ".png").getAbsolutePath();
                    HashMap frame_item_crop = frameWidgetBean.getFrame_item_crop();
                    // Each crop slot whose value is the shared Uri.EMPTY instance, compared by
                    // reference, overrides the mask with that slot's frame_mask entry; if several
                    // slots match, the one iterated last wins, and HashMap order decides which
                    // that is.
                    Iterator it = frame_item_crop.keySet().iterator();
                    while (it.hasNext()) {
                        int intValue = ((Number) it.next()).intValue();
                        // get boxes the int to Integer, so a slot matches only when its key is an
                        // Integer.
                        if (frame_item_crop.get(intValue) == Uri.EMPTY) {
                            absolutePath = new File(file, String.valueOf(frameWidgetBean.getFrame_mask().get(intValue)) + ".png").getAbsolutePath();
                        }
                    }
                    intent.putExtra("mask_file", absolutePath);
                    // A back file is added only when getSize() has at most one entry.
                    if (frameWidgetBean.getSize().size() <= 1) {
                        intent.putExtra("back_file", new File(file, StringFormatter.join(frameWidgetBean.getFrame_back(), ".png")).getAbsolutePath());
                    }
                    frameEditActivity.startActivityForResult(intent, 24317);
                    return;
                }
                // A null Uri means nothing was picked: every placeholder slot is removed from
                // frame_item_crop, and any Throwable raised while doing so is swallowed.
                HashMap frame_item_crop2 = frameWidgetBean.getFrame_item_crop();
                try {
                    Iterator it2 = frame_item_crop2.keySet().iterator();
                    while (it2.hasNext()) {
                        int intValue2 = ((Number) it2.next()).intValue();
                        if (frame_item_crop2.get(intValue2) == Uri.EMPTY) {
                            // Removing through the iterator keeps the key-set iteration valid,
                            // so every placeholder is dropped.
                            it2.remove();
                        }
                    }
                    return;
                } catch (Throwable unused) {
                    return;
                }
            case 13:
                Launcher launcher = (Launcher) this.target;
                List<Uri> list = (List) obj;
                BitmapDrawable bitmapDrawable = Launcher.sBackgroundIconBelow;
                // When ListUtils.isNotEmpty rejects the list, nothing happens.
                if (!ListUtils.isNotEmpty(list)) {
                    return;
                }
                Objects.toString(list);
                GalleryWidget galleryWidget = launcher.osPhotoWidget;
                // The picked Uris go to the photo widget waiting for them, and the reference is
                // cleared so a later result cannot reach the same widget; with no waiting widget
                // the result is dropped.
                if (galleryWidget != null) {
                    galleryWidget.setmImageUris(list);
                    launcher.osPhotoWidget = null;
                    return;
                }
                return;
            case 20:
                SimpleStoreActivity simpleStoreActivity = (SimpleStoreActivity) this.target;
                Uri uri3 = (Uri) obj;
                Bitmap bitmap = SimpleStoreActivity.cachedBitmap;
                // A picked Uri opens the wallpaper-setting screen with it as the intent data,
                // request code 1; a null Uri does nothing.
                if (uri3 != null) {
                    uri3.toString();
                    Intent intent2 = new Intent(simpleStoreActivity, (Class<?>) WallpaperSetActivity.class);
                    intent2.setData(uri3);
                    simpleStoreActivity.startActivityForResult(intent2, 1);
                    return;
                }
                return;
            default:
                VideoSelectorActivity videoSelectorActivity = (VideoSelectorActivity) this.target;
                Uri uri2 = (Uri) obj;
                // A single picked video is passed on as a one-element list; a null Uri closes the
                // selector.
                if (uri2 != null) {
                    uri2.toString();
                    ArrayList arrayList = new ArrayList<>();
                    arrayList.add(uri2);
                    videoSelectorActivity.onItemsSelected(arrayList);
                    return;
                }
                videoSelectorActivity.finish();
                return;
        }
    }

    /**
     * Cancels the controller's pending task, with argument false, on any selection change other
     * than 3, unless the controller is locked or has no pending task.
     */
    public void onSelectionChanged(int i) {
        SelectionController selectionController = (SelectionController) this.target;
        if (i != 3 && !selectionController.locked && selectionController.pendingTask != null) {
            selectionController.cancelPending(false);
        }
    }

    @Override
    public Object construct() {
        switch (this.kind) {
            case 4:
                // UnsafeAllocator creates the object without running a constructor, so fields keep
                // JVM defaults instead of their initializers; any failure is rethrown with advice
                // on registering a creator or adapter.
                Class cls = (Class) this.target;
                try {
                    return UnsafeAllocator.INSTANCE.newInstance(cls);
                } catch (Exception e4) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e4);
                }
            case 5:
                Type type = (Type) this.target;
                // The element class comes from the first type argument: EnumSet<Color> gives
                // EnumSet.noneOf(Color.class), an empty set, while a raw EnumSet or a non-Class
                // argument goes to EnumSetErrors.fail, and null is returned if fail returns.
                if (type instanceof ParameterizedType) {
                    Type type2 = ((ParameterizedType) type).getActualTypeArguments()[0];
                    if (type2 instanceof Class) {
                        return EnumSet.noneOf((Class) type2);
                    }
                    EnumSetErrors.fail(type, "Invalid EnumSet type: ");
                    return null;
                }
                EnumSetErrors.fail(type, "Invalid EnumSet type: ");
                return null;
            case 6:
                // The registered creator is called with null as its type argument, because the
                // Type given to the constructor is not kept.
                return ((InstanceCreator) this.target).createInstance(null);
            // A constructor that itself throws propagates as a RuntimeException.
            default:
                Constructor constructor = (Constructor) this.target;
                try {
                    // Passing null as the varargs array calls the no-argument constructor.
                    return constructor.newInstance(null);
                } catch (InstantiationException e) {
                    // InstantiationException, raised for example for an abstract class, is wrapped
                    // with the constructor's description.
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e2) {
                    throw new RuntimeException("Failed to invoke constructor '" + ReflectionHelper.constructorToString(constructor) + "' with no args", e2.getCause());
                } catch (IllegalAccessException e3) {
                    // Gson's record helper is private: its public maker of the same unexpected-access error
                    RuntimeException unexpected = ReflectionHelper.createExceptionForUnexpectedIllegalAccess(e3);
                    // The access failure is logged before the helper's exception is thrown.
                    BindingLog.log("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
                    throw unexpected;
                }
        }
    }

    @Override
    public double transform(double d) {
        // Maps one component through the target colour space's opto-electronic transfer function;
        // kind 2 uses a framework ColorSpace.Rgb, any other kind a Compose Rgb.
        int i = this.kind;
        switch (i) {
            case 2:
                // The framework colour space's own transfer function (Compose wraps it so)
                return ((ColorSpace.Rgb) this.target).getOetf().applyAsDouble(d);
            default:
                // The curve output is clamped to [min, max].
                // Compose's Rgb keeps its curve and range private: its public oetf, the curve clamped to the range
                Rgb curveHolder = (Rgb) this.target;
                return (Double) curveHolder.getOetf().invoke(d);
        }
    }

    @Override
    public void setOptions(List list) {
        // Replaces the options in place, so the adapter keeps the same list object, and preselects
        // the first option; an empty list leaves selected unchanged. The adapter is notified only
        // once one is attached.
        OptionsAdapterHolder optionsAdapterHolder = (OptionsAdapterHolder) this.target;
        ArrayList arrayList = optionsAdapterHolder.options;
        arrayList.clear();
        arrayList.addAll(list);
        if (arrayList.size() > 0) {
            optionsAdapterHolder.selected = (IconBackOption) arrayList.get(0);
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = optionsAdapterHolder.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsHolder) {
        // Both branches return the insets unchanged, so they are not consumed here.
        int i = this.kind;
        switch (i) {
            case 1:
                LinearLayoutWithDefaultTouchRecepient linearLayoutWithDefaultTouchRecepient = (LinearLayoutWithDefaultTouchRecepient) this.target;
                int state = ChooseLockPattern.sState;
                // Kind 1 moves the top system-window inset from the given view onto the layout:
                // the view's padding is zeroed and the layout gets only a top padding equal to
                // that inset.
                view.setPadding(0, 0, 0, 0);
                linearLayoutWithDefaultTouchRecepient.setPadding(0, insetsHolder.getSystemWindowInsets().top, 0, 0);
                break;
            default:
                // SearchView's own status bar spacer listener is private: its public switch of the spacer
                ((SearchView) this.target).setStatusBarSpacerEnabled(insetsHolder.getSystemWindowInsetTop() > 0);
                break;
        }
        return insetsHolder;
    }

    @Override
    public void onComplete() {
        // Kind 14 switches the fragment's pager to page 1, kind 22 the page controller to page 0,
        // and any other kind the other controller to page 1.
        switch (this.kind) {
            case 14:
                ThemeTabPagerBinding binding = ((ThemeTabFragment) this.target).binding;
                // A missing binding is reported through throwUninitialized; the following throw
                // null raises a NullPointerException if that helper ever returns.
                if (binding == null) {
                    BindingErrors.throwUninitialized("binding");
                    throw null;
                }
                binding.viewPager.setCurrentItem(1);
                return;
            case 22:
                ((PageController) this.target).setCurrentPage(0);
                return;
            default:
                ((PagerController2) this.target).setCurrentPage(1);
                return;
        }
    }

    @Override
    public void onError(Throwable th) {
        // Only non-null errors are logged; a null throwable is ignored.
        if (th != null) {
            Log.e("OptionsFecthedListener", "Error loading options", th);
        }
    }

    /**
     * Makes the search bar focusable in touch mode exactly while touch exploration is on.
     */
    @Override
    public void onTouchExplorationStateChanged(boolean z) {
        ((SearchBar) this.target).setFocusableInTouchMode(z);
    }

    @Override
    public void setShapeAttribute(String name, float value) {
        // Shape attributes share the text property mapping, so the same names and conversions
        // apply.
        setProperty(name, value);
    }

    @Override
    public void setProperty(String str, float f) {
        TextDecorator textDecorator = (TextDecorator) this.target;
        // Switching on hashCode picks a candidate name and equals confirms it, so an unknown name
        // or a colliding hash falls through with no change.
        switch (str.hashCode()) {
            case -1267206133:
                if (str.equals("opacity")) {
                    // Opacity is passed through unchanged.
                    textDecorator.getTarget().getFill().setOpacity(f);
                    return;
                }
                return;
            case 92960979:
                if (str.equals("angle")) {
                    // The angle is shifted by 180: 180 gives rotation 0, 90 gives -90 and 0 gives
                    // -180.
                    textDecorator.getTarget().setRotation(f - 180.0f);
                    return;
                }
                return;
            case 109250890:
                if (str.equals("scale")) {
                    // Scale is centred on 50 in steps of 100: 150 gives 1.0, 100 gives 0.5 and 50
                    // gives 0.
                    textDecorator.getTarget().setScale((f - 50.0f) / 100.0f);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public void runRedirect() throws Exception {
        // compareAndSet lets only a stream still in state 1 move to 4 and fire onResponseStarted,
        // so repeated or concurrent calls report the start at most once.
        RedirectHandler redirectHandler = (RedirectHandler) this.target;
        ResponseStream responseStream = redirectHandler.request;
        if (responseStream.state.compareAndSet(1, 4)) {
            redirectHandler.callback.onResponseStarted(responseStream, responseStream.response);
        }
    }
}
