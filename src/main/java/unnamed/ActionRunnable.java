/*
 * Pairs an integer action code with a target object and a payload, and runs the matching branch of
 * one switch when run() or perform() is called, so a single Runnable class can be posted to
 * threads and handlers for many unrelated jobs. Each branch casts target and payload to the types
 * it expects, so the constructor's arguments must match the code or run() throws
 * ClassCastException. Some branches do blocking work, such as decoding a file, fetching weather,
 * loading a Glide bitmap or copying content URIs, and then post a follow-up task to the main
 * looper or UI thread. Other branches only touch views, so they must already be running on the UI
 * thread.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerView;
import androidx.work.impl.StartStopToken;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.stream.HttpGlideUrlLoader;
import com.bumptech.glide.request.RequestFutureTarget;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Executors;

import com.iconlib.edit.studio.MainActivity;
import com.welrovan.theme.store.MineThemeTabView;
import com.welrovan.theme.store.util.WallpaperUtils;
import com.liblauncher.wallpaperwall.WallpaperWallGuideActivity;
import com.model.creative.launcher.OSAppLibraryOuterFolder;
import com.model.creative.slidingmenu.lib.SidebarLayoutCustom;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherRequest;
import com.weather.widget.WeatherService;
import com.weather.widget.WidgetWeatherActivity;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(): codes 0 to 16 have their own case, and every other value,
     * negative ones included, takes the default branch.
     */
    public final int type;
    /**
     * Receiver of the action, whose runtime type must be the one the chosen case casts it to.
     */
    public final Object target;
    public final Object payload;

    public ActionRunnable(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /** Runs the action now, as a tap (ClickDispatcher kind 0). */
    public final void perform() {
        run();
    }

    @Override
    public final void run() {
        switch (type) {
            case 0: {
                Context context = (Context) target;
                String name = (String) payload;
                int i = MainActivity.REQUEST_CODE;
                // Duration 0 is Toast.LENGTH_SHORT; the text is the fixed prefix followed by the
                // payload name.
                Toast.makeText(context, "已创建 " + name, 0).show();
                return;
            }
            case 1: {
                MainActivity activity = (MainActivity) target;
                Bitmap bitmap = (Bitmap) payload;
                // Sets the bitmap directly on the preview ImageView of the activity's binding, so
                // this case must run on the UI thread.
                activity.getBinding().previewImage.setImageBitmap(bitmap);
                return;
            }
            case 2: {
                MineThemeTabView view = (MineThemeTabView) target;
                String path = (String) payload;

                Bitmap bitmap = null;
                // Decoding errors, OutOfMemoryError included, are caught here and leave bitmap
                // null.
                try {
                    bitmap = BitmapFactory.decodeFile(path);
                } catch (OutOfMemoryError | Exception e) {
                }
                Context context = view.context;
                // The suggested wallpaper size comes from the screen's resources and window
                // manager, and the same value drives both the crop and the set call below.
                PointF suggested =
                        WallpaperUtils.getWallpaperSuggest(
                                context.getResources(),
                                (WindowManager) context.getSystemService("window"));
                Bitmap cropped = WallpaperUtils.cropWallpaperBitmap(bitmap, suggested, null);

                WallpaperUtils.realSetWallpaper(context, cropped, suggested);
                WallpaperUtils.saveSuggestWallpaperDimension(context);
                // UiTaskRunnable code 4 is posted through the view, so the follow-up runs on its
                // UI thread once the wallpaper calls have returned.
                view.post(new UiTaskRunnable(4, view));
                return;
            }
            case 3:
                // Hands the folder and the new app list to the folder's static updater; the
                // payload must be an ArrayList.
                OSAppLibraryOuterFolder.updateAppList((OSAppLibraryOuterFolder) target, (ArrayList) payload);
                return;
            case 4: {
                ImageHolder holder = (ImageHolder) target;
                Bitmap bitmap = (Bitmap) payload;

                ImageView imageView = holder.imageView;
                // Clearing the color filter before the new bitmap stops a tint set earlier on this
                // view from carrying over onto it.
                imageView.setColorFilter(null);
                imageView.setImageBitmap(bitmap);
                return;
            }
            case 5:
                ((ImageView) target).setImageBitmap(((BitmapResult) payload).bitmap);
                return;
            case 6:
                // The player view's image output is private (Media3): its public default artwork shows the bitmap
                ((PlayerView) target).setDefaultArtwork(new BitmapDrawable(((PlayerView) target).getResources(), (Bitmap) payload));
                return;
            case 7: {
                PreviewCallback holder = (PreviewCallback) target;
                Bundle bundle = (Bundle) payload;

                // The delegate is the saved-state helper; its pending flag is cleared before any
                // check, so it resets even when the bundle is null or the helper has no container.
                SavedStateHelper helper = (SavedStateHelper) holder.delegate;
                helper.pending.set(false);
                if (bundle != null && helper.container != null) {
                    // Reads the stored callback Message, then reattaches the view cached under
                    // this helper's key in the static views map, if one is there.
                    helper.callbackMessage = (Message) bundle.getParcelable("callback");
                    View restoredView = (View) SavedStateHelper.views.get(helper.key);
                    if (restoredView != null) {
                        helper.attach(restoredView);
                    }
                    // flush runs only while pendingFlush is set, and only after any attach above.
                    if (helper.pendingFlush) {
                        helper.flush();
                    }
                }
                return;
            }
            case 8: {
                ListenerRegistry registry = (ListenerRegistry) target;
                androidx.work.impl.model.WorkGenerationalId state = (androidx.work.impl.model.WorkGenerationalId) payload;

                // The whole loop holds the registry lock, so other code that synchronizes on the
                // same lock cannot change the list mid-iteration; each listener gets the id with
                // false as its second argument.
                synchronized (registry.lock) {
                    Iterator<ResultCallback> it = ((ArrayList<ResultCallback>) registry.listeners).iterator();
                    while (it.hasNext()) {
                        it.next().onResult(state, false);
                    }
                }
                return;
            }
            case 9:
                ((TypefaceCallback) target).applyTypeface((Typeface) payload);
                return;
            case 10: {
                View view = (SidebarLayoutCustom) target;
                WeatherRequest request = (WeatherRequest) payload;
                // Builds a location key from the location stored for this view's context; an empty
                // key ends the case with no request.
                String openString =
                        WidgetWeatherActivity.toLocationKey(WidgetWeatherActivity.loadLocation(view.getContext()));
                if (!TextUtils.isEmpty(openString)) {
                    // Weather is loaded synchronously on the current thread, and a null result
                    // ends the case with no UI update.
                    WeatherData data =
                            WeatherService.loadWeather(openString, request);
                    if (data == null) return;
                    // On the main looper: the view may be attaching now, and View.post from a worker can lose it then.
                    new Handler(Looper.getMainLooper()).post(new BackgroundTask(view, data, request, 14));
                }
                return;
            }
            case 11: {
                SphericalGLSurfaceView view = (SphericalGLSurfaceView) target;
                SurfaceTexture newTexture = (SurfaceTexture) payload;

                // The view keeps its texture, surface and listeners private (Media3) and swaps and releases them itself
                SurfaceTexture oldTexture = null;
                Surface oldSurface = null;
                // Wraps the payload texture in a new Surface, which is released before the case
                // returns.
                Surface newSurface = new Surface(newTexture);

                // Any registered listener ends the call here; no listener can be notified.
                Iterator it = java.util.Collections.emptyIterator();
                if (it.hasNext()) {
                    it.next();
                    throw null;
                }

                if (oldTexture != null) {
                    oldTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
                newSurface.release();
                return;
            }
            case 12: {
                BitmapSource source = (BitmapSource) target;
                ImageCallback callback = (ImageCallback) payload;

                // Only a GlideBitmapSource with no cached bitmap triggers a load; other sources,
                // or one already loaded, go straight to reporting their size.
                if (source instanceof GlideBitmapSource) {
                    GlideBitmapSource bitmapSource = (GlideBitmapSource) source;
                    if (bitmapSource.bitmap == null) {
                        try {
                            RequestBuilder<Bitmap> request =
                                    Glide.with(bitmapSource.context)
                                            .applyDefaultRequestOptions((RequestOptions) new RequestOptions().set(HttpGlideUrlLoader.TIMEOUT, 30000))
                                            .asBitmap()
                                            .load(bitmapSource.model)
                                            .error(bitmapSource.drawableLoader.error(new ColorDrawable(-1)));

                            // A future target at original size, fed through the direct executor,
                            // makes get() block this thread until Glide delivers the bitmap or
                            // fails, so this case cannot run on the main thread.
                            RequestFutureTarget<Bitmap> target1 = new RequestFutureTarget<>(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL);
                            request.into(target1, target1, Executors.directExecutor());
                            Bitmap readyBitmap = (Bitmap) target1.get();

                            // Caching the bitmap on the source lets later runs skip the load; a
                            // failed load throws from get(), is printed, and leaves the field
                            // null.
                            bitmapSource.bitmap = readyBitmap;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The size is read and reported whether or not the load succeeded, through
                // DispatchTask2 code 29 posted to the main looper.
                Point size = source.getSize();
                new Handler(Looper.getMainLooper())
                        .post(
                                new DispatchTask2(
                                        29, callback, size));
                return;
            }
            case 13: {
                // WorkManager's time limiter keeps its launcher private: the target is the launcher itself
                TaggedHolder2 state = (TaggedHolder2) target;
                StartStopToken event = (StartStopToken) payload;

                // Forwards the start/stop token with flag value 3.
                state.executeWithFlag(event, 3);
                return;
            }
            case 14: {
                WallpaperWallGuideActivity activity = (WallpaperWallGuideActivity) target;
                List dataList = (List) payload;

                // Each non-null URI is copied into the app's external files under wallpaper_wall,
                // and only copies that finish are added to imagePaths.
                for (Uri uri : (List<Uri>) dataList) {
                    if (uri != null) {
                        String pathx = uri.getPath();
                        // Images already stored by this screen are skipped.
                        if (!TextUtils.isEmpty(pathx) && pathx.contains("wallpaper_image_")) {
                            continue;
                        }
                        String destPath = "";

                        // This is null when external storage is unavailable; destPath then stays
                        // empty and the URI is skipped.
                        File externalFilesDir = activity.getExternalFilesDir(null);

                        if (externalFilesDir != null) {
                            // The name is the prefix plus a timestamp down to milliseconds and a
                            // .png suffix; the bytes are copied as they are, whatever their real
                            // format.
                            String name =
                                    new SimpleDateFormat("yyyy_MM_dd_HH_mm_ssSSS").format(new Date())
                                            + ".png";
                            File dir = new File(externalFilesDir, "wallpaper_wall");
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                            File destFile = new File(dir, "wallpaper_image_" + name);
                            BufferedOutputStream bos = null;
                            FileOutputStream fos = null;
                            InputStream is = null;
                            try {
                                // createNewFile returns false when the name already exists, which
                                // two URIs handled in the same millisecond would cause, and that
                                // URI is then skipped.
                                if (destFile.createNewFile()) {
                                    is = activity.getContentResolver().openInputStream(uri);
                                    if (is != null) {
                                        fos = new FileOutputStream(destFile);
                                        bos = new BufferedOutputStream(fos);
                                        BufferedInputStream bis = new BufferedInputStream(is);
                                        byte[] bytes = new byte[8192];
                                        while (true) {
                                            // Copies in 8192-byte chunks until read returns no
                                            // bytes at the end of the stream.
                                            int read = bis.read(bytes, 0, 8192);
                                            if (read <= 0) {
                                                break;
                                            }
                                            bos.write(bytes, 0, read);
                                        }
                                        bos.flush();
                                        bis.close();
                                        is.close();
                                        fos.close();
                                        bos.close();
                                        // Set only after every stream is flushed and closed, so a
                                        // copy interrupted by an IOException is never recorded,
                                        // since the catch empties destPath again.
                                        destPath = destFile.getAbsolutePath();
                                    }
                                }
                            } catch (IOException e2) {
                                destPath = "";
                            } catch (Throwable th) {
                                throw th;
                            } finally {
                                // The DefaultFlags helpers close the streams on every path,
                                // including when an IOException skips the explicit closes above.
                                DefaultFlags.closeOutput(bos);
                                DefaultFlags.closeOutput(fos);
                                DefaultFlags.closeInput(is);
                            }
                        }
                        if (!TextUtils.isEmpty(destPath)) {
                            activity.imagePaths.add(destPath);
                        }
                    }
                }
                // UiTaskRunnable code 23 runs on the activity's UI thread only after imagePaths
                // holds every new copy.
                activity.runOnUiThread(new UiTaskRunnable(23, activity));
                return;
            }
            case 15: {
                WeatherWidgetWrap2x2View holder = (WeatherWidgetWrap2x2View) target;
                Drawable drawable = (Drawable) payload;

                // Sets the drawable directly on the widget's icon view, so this case must run on
                // the UI thread.
                holder.iconView.setImageDrawable(drawable);
                return;
            }
            case 16:
                // Passes the target and string payload to ads_mobile_sdk.jt1.a.
                ads_mobile_sdk.jt1.a((ads_mobile_sdk.jt1) target, (String) payload);
                return;
            default:
                ads_mobile_sdk.vb3.a((Integer) target, (Runnable) payload);
                return;
        }
    }
}
