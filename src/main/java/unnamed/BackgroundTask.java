/*
 * A single Runnable type that carries up to three untyped operands and chooses its work by the
 * kind code set at construction. The jobs it covers include applying color options, refreshing a
 * widget list, cropping, scaling and masking bitmaps, scheduling transport events, fragment
 * transition callbacks, fetching provider previews, resolving redirects, updating weather widgets
 * and completing a future. Each case in run() casts first, second and third to fixed types, so the
 * argument order a caller uses for a kind must match that case's casts, or run() throws
 * ClassCastException. Several cases return their result by posting to the main Looper or to a
 * view, or by calling a callback. Kind 5 also reports through scheduleCallback, which only the
 * transport constructor assigns.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.collection.ArrayMap;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpecKt;

import com.google.common.util.concurrent.ListenableFuture;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;

import com.android.customization.model.color.ColorCustomOption;
import com.android.customization.model.color.ColorOption;
import com.model.creative.launcher.compat.LauncherActivityInfoCompat;
import com.model.creative.launcher.compat.LauncherAppsCompat;
import com.model.creative.launcher.util.ComponentKey;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.widget.ComposeWidgetBottomDialogFragment$onCreateView$callback$1;
import com.model.creative.launcher.widget.ComposeWidgetReqUtil;
import com.model.creative.slidingmenu.lib.SidebarLayoutCustom;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherRequest;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class BackgroundTask
implements Runnable {

    /**
     * Selects the branch in run(). Any value without its own case, such as 15 or -1, runs the
     * default future-completion branch.
     */
    public final int kind;
    /**
     * The operand types depend on kind. For example, kind 4 expects a source Bitmap, a target Rect
     * and a BitmapCallback, in that order.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Only the transport constructor assigns this field, and only case 5 reads it.
     */
    private TransportScheduleCallback scheduleCallback;

    /**
     * Builds a kind 5 job that decorates the event through its backend, stores it through the
     * runtime, and reports the outcome to scheduleCallback.
     */
    public BackgroundTask(TransportRuntime transportRuntime, TransportContext transportContext, TransportScheduleCallback scheduleCallback, EventInternal event) {
        this.kind = 5;
        this.first = transportRuntime;
        this.second = transportContext;
        this.third = event;
        this.scheduleCallback = scheduleCallback;
    }

    /**
     * Builds a kind 2 job: run() cuts rect out of bitmap and hands the new bitmap to consumer.
     */
    public BackgroundTask(Dispatcher cropSource, BitmapConsumer consumer, Bitmap bitmap, Rect rect) {
        this.kind = 2;
        this.first = consumer;
        this.second = bitmap;
        this.third = rect;
    }

    /**
     * Generic constructor: n becomes the kind and the objects are stored in order, so they must
     * match the casts of the case for n.
     */
    public BackgroundTask(Object object, Object object2, Object object3, int n) {
        this.kind = n;
        this.first = object;
        this.second = object2;
        this.third = object3;
    }

    /**
     * Builds a kind 1 job. The recycler view goes into first and the list into second, the reverse
     * of the parameter order, and case 1 reads them that way.
     */
    public BackgroundTask(ArrayList list, ComposeWidgetBottomDialogFragment$onCreateView$callback$1 callback, RecyclerView recyclerView, View view) {
        this.kind = 1;
        this.second = list;
        this.first = recyclerView;
        this.third = view;
    }

    /**
     * Reads the Boolean from the future, keeping true when get() is interrupted or fails. Then,
     * under the registry lock, it drops the registry entry for the work spec id and passes the
     * generational id and the result to each listener. For example, a failed future still notifies
     * listeners with (id, true).
     */
    private final void processResult() {
        ListenerRegistry listenerRegistry = (ListenerRegistry) this.first;
        ListenableFuture viewStateHolder = (ListenableFuture) this.second;
        WorkerWrapper providerRequest = (WorkerWrapper) this.third;
        // getClass() on a null registry throws NullPointerException before the future is read.
        listenerRegistry.getClass();
        boolean bl = true;
        try {
            bl = (Boolean) viewStateHolder.get();
        }
        catch (InterruptedException interruptedException) {
        }
        catch (ExecutionException executionException) {
        }
        // Holding the lock makes the removal and the listener calls a single step for any other
        // code that takes the same lock. The callbacks therefore run while the lock is held.
        synchronized (listenerRegistry.lock) {
            WorkGenerationalId layoutState = WorkSpecKt.generationalId(providerRequest.getWorkSpec());
            String string = layoutState.getWorkSpecId();
            // This is an identity check, so the entry is removed only when it still maps to this
            // same wrapper. A different wrapper registered under the same id stays.
            if (listenerRegistry.get(string) == providerRequest) {
                listenerRegistry.remove(string);
            }
            androidx.work.Logger.get().getClass();
            for (ResultCallback resultCallback : (ArrayList<ResultCallback>) listenerRegistry.listeners) {
                resultCallback.onResult(layoutState, bl);
            }
        }
    }

    @Override
    public void run() {
        int n = this.kind;
        Bitmap bitmap = null;
        boolean bl = true;
        switch (n) {
            // When the shared flag is not yet set, it invokes the supplier and completes the
            // future with the value, or with any Throwable the supplier throws. When the flag is
            // set, the completer is left untouched.
            default: {
                AtomicBoolean cancelled = (AtomicBoolean) this.first;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.second;
                kotlin.jvm.functions.Function0 supplier = (kotlin.jvm.functions.Function0) this.third;
                if (!cancelled.get()) {
                    try {
                        completer.set(supplier.invoke());
                    }
                    catch (Throwable throwable) {
                        completer.setException(throwable);
                    }
                }
                return;
            }
            // Pushes the weather data into the sidebar's widget. Any exception from update is
            // dropped, so a failed refresh leaves the widget showing its previous state.
            case 14: {
                SidebarLayoutCustom sidebar = (SidebarLayoutCustom) this.first;
                WeatherData weatherData = (WeatherData) this.second;
                WeatherRequest weatherRequest = (WeatherRequest) this.third;
                boolean pendingRebuild = SidebarLayoutCustom.pendingRebuild;
                try {
                    sidebar.weatherOs14Widget.update(weatherData, weatherRequest);
                }
                catch (Exception exception) {
                }
                return;
            }
            // Same as case 14, but the widget view is passed in directly.
            case 13: {
                WeatherOs14WidgetView widgetView = (WeatherOs14WidgetView) this.first;
                WeatherData weatherData = (WeatherData) this.second;
                WeatherRequest weatherRequest = (WeatherRequest) this.third;
                try {
                    widgetView.update(weatherData, weatherRequest);
                }
                catch (Exception exception) {
                }
                return;
            }
            case 12: {
                this.processResult();
                return;
            }
            // The provider call runs on the current thread. Its Bundle, which may be null, is then
            // posted to previewCallback on the main thread through ActionRunnable kind 7.
            case 11: {
                IconBackConfig iconBackConfig = (IconBackConfig) this.first;
                Bundle extras = (Bundle) this.second;
                PreviewCallback previewCallback = (PreviewCallback) this.third;
                Bundle bundle = iconBackConfig.context.getContentResolver().call(iconBackConfig.buildUri("preview"), "get_preview", null, extras);
                new Handler(Looper.getMainLooper()).post(new ActionRunnable(7, previewCallback, bundle));
                return;
            }
            // Publishes a layered background when the first background image loads and there are
            // layer names. Otherwise, or on any exception, it publishes the fallback drawable if
            // one exists.
            case 10: {
                PathThemeStyleHelper helper = (PathThemeStyleHelper) this.first;
                AssetManager assetManager = (AssetManager) this.second;
                String string2 = (String) this.third;
                ArrayList arrayList = helper.layerNames;
                MutableStateFlow background = helper.background;
                try {
                    if (helper.loadAsset(assetManager, "love/" + string2 + "/pathBackground_1.png") != null && !arrayList.isEmpty()) {
                        PathThemeScenes renderer = PathThemeScenes.getInstance();
                        List list = (List) ((MutableStateFlow) renderer.entries).getValue();
                        Collection collection = (Collection) list;
                        if (collection != null && !collection.isEmpty()) {
                            // Picks a random index in [0, size) and stores it in the shared
                            // selected index.
                            int nextInt = ((Random) renderer.random).nextInt(list.size());
                            ((AtomicInteger) renderer.selectedIndex).set(nextInt);
                            list.size();
                            if (list.get(nextInt) != null) {
                                throw new ClassCastException();
                            }
                        }
                        // Every layer name is mapped to -1 before the layers are composed.
                        HashMap map = new HashMap();
                        for (String layerName : (ArrayList<String>) arrayList) {
                            map.put(layerName, -1);
                        }
                        BitmapDrawable drawable = helper.composeLayers(assetManager, string2, map);
                        // A null composition leaves the flow's previous value in place.
                        if (drawable != null) {
                            background.setValue(drawable);
                        }
                    } else {
                        BitmapDrawable fallback = helper.fallbackBackground;
                        if (fallback != null) {
                            background.setValue(fallback);
                        }
                    }
                }
                catch (Exception exception) {
                    Log.e("PathThemeStyleHelper", "Failed to load layered background", exception);
                    BitmapDrawable fallback = helper.fallbackBackground;
                    if (fallback != null) {
                        background.setValue(fallback);
                    }
                }
                return;
            }
            // Resolves the redirect location against the current target with java.net.URI rules.
            // For example, a current target "/b/c" and location "d" give "/b/d", which becomes the
            // pending target and is appended to the URL chain.
            case 9: {
                ResponseStream stream = (ResponseStream) this.first;
                String location = (String) this.second;
                org.chromium.net.UrlResponseInfo redirectInfo = (org.chromium.net.UrlResponseInfo) this.third;
                String resolved = stream.pendingTarget = URI.create(stream.currentTarget).resolve(location).toString();
                stream.urlChain.add(resolved);
                // Moves the stream from state 2 to state 3, passing DispatchRunnable kind 25 with
                // the redirect info for that transition.
                stream.transitionState(2, 3, new DispatchRunnable(25, stream, redirectInfo));
                return;
            }
            // A null or empty list leaves both the holder and the handler unchanged. Otherwise the
            // holder keeps its own copy and the handler receives the original list.
            case 8: {
                IconBackHolder holder = (IconBackHolder) this.first;
                SwitchingHandler switchingHandler = (SwitchingHandler) this.second;
                List list = (List) this.third;
                holder.getClass();
                if (list != null && !list.isEmpty()) {
                    holder.items = new ArrayList(list);
                    switchingHandler.setOptions(list);
                }
                return;
            }
            case 7: {
                androidx.fragment.app.SpecialEffectsController.Operation operation = (androidx.fragment.app.SpecialEffectsController.Operation) this.first;
                androidx.fragment.app.SpecialEffectsController.Operation operation2 = (androidx.fragment.app.SpecialEffectsController.Operation) this.second;
                androidx.fragment.app.h transitionInfo = (androidx.fragment.app.h) this.third;
                androidx.fragment.app.Fragment fragment = operation.getFragment();
                androidx.fragment.app.Fragment fragment2 = operation2.getFragment();
                // This flag is passed on as the third argument. Both branches hand over a new,
                // empty ArrayMap.
                boolean bl2 = transitionInfo.o;
                androidx.fragment.app.FragmentTransitionImpl transitionImpl = androidx.fragment.app.FragmentTransition.PLATFORM_IMPL;
                fragment.getClass();
                fragment2.getClass();
                // The fragments' shared element callbacks are package-private: FragmentTransition's public start/end call picks the same one
                if (bl2) {
                    androidx.fragment.app.FragmentTransition.callSharedElementStartEnd(fragment, fragment2, true, new ArrayMap(), false);
                } else {
                    androidx.fragment.app.FragmentTransition.callSharedElementStartEnd(fragment, fragment2, false, new ArrayMap(), false);
                }
                return;
            }
            // Ends the container's transition for the view first, then reports the animation
            // effect complete to its operation.
            case 6: {
                ViewGroup container = (ViewGroup) this.first;
                View view = (View) this.second;
                androidx.fragment.app.d animationInfo = (androidx.fragment.app.d) this.third;
                container.getClass();
                container.endViewTransition(view);
                animationInfo.c.getOperation().completeEffect(animationInfo);
                return;
            }
            // The backend is looked up by the context's backend name. When it is found, the
            // decorated event is stored inside the runtime's guarded critical section through
            // EventStoreTask kind 1, and null is reported as success. Any exception along the way
            // is logged and passed to the callback.
            case 5: {
                TransportRuntime transportRuntime = (TransportRuntime) this.first;
                TransportContext transportContext = (TransportContext) this.second;
                String backendName = transportContext.getBackendName();
                EventInternal event = (EventInternal) this.third;
                transportRuntime.getClass();
                Logger logger = TransportRuntime.LOGGER;
                try {
                    TransportBackend backend = transportRuntime.backendRegistry.get(backendName);
                    // An unknown backend is logged and reported to the callback; the event is
                    // dropped and nothing is thrown.
                    if (backend == null) {
                        String message = "Transport backend '" + backendName + "' is not registered";
                        logger.warning(message);
                        this.scheduleCallback.onSchedule(new IllegalArgumentException(message));
                    } else {
                        EventInternal decorated = backend.decorate(event);
                        transportRuntime.guard.runCriticalSection(new EventStoreTask(transportRuntime, transportContext, decorated, 1));
                        this.scheduleCallback.onSchedule(null);
                    }
                }
                catch (Exception exception) {
                    logger.warning("Error scheduling event " + exception.getMessage());
                    this.scheduleCallback.onSchedule(exception);
                }
                return;
            }
            // Scales with filtering to the rect's width and height and posts the result to the
            // callback on the main thread. An OutOfMemoryError is caught and posted through
            // DispatchTask2 instead.
            case 4: {
                Bitmap source = (Bitmap) this.first;
                Rect rect = (Rect) this.second;
                BitmapCallback bitmapCallback = (BitmapCallback) this.third;
                try {
                    Bitmap scaled = Bitmap.createScaledBitmap(source, rect.width(), rect.height(), true);
                    new Handler(Looper.getMainLooper()).post(new DispatchRunnable(7, bitmapCallback, scaled));
                }
                catch (OutOfMemoryError outOfMemoryError) {
                    new Handler(Looper.getMainLooper()).post(new DispatchTask2(7, bitmapCallback, outOfMemoryError));
                }
                return;
            }
            // Resolves the MAIN activity for the component and user and renders its icon at
            // density 480. It then reshapes the icon against a shared mask and posts the result to
            // the ImageView. If there is no activity, no icon bitmap, or any exception, the view
            // is left unchanged.
            case 3: {
                ComponentKey componentKey = (ComponentKey) this.first;
                Context context = (Context) this.second;
                ImageView imageView = (ImageView) this.third;
                try {
                    Intent intent = new Intent("android.intent.action.MAIN");
                    intent.setComponent(componentKey.componentName);
                    LauncherActivityInfoCompat activity = LauncherAppsCompat.getInstance(context).resolveActivity(intent, componentKey.user);
                    if (activity != null) {
                        bitmap = Utilities.createIconBitmap(activity.getIcon(context, 480), context);
                    }
                    if (bitmap != null) {
                        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
                        // Index 0 of the analysis picks the branch and index 1 gives the scale for
                        // larger icons.
                        float[] arrf = FreeStyleSettings.analyze(bitmap);
                        Canvas canvas = FreeStyleSettings.canvas;
                        Bitmap result;
                        // The canvas and the mask are static and shared between tasks, so drawing
                        // is serialized on the canvas.
                        synchronized (canvas) {
                            // Small icons are shrunk and backed by the mask, larger ones are clipped to it
                            if (arrf[0] < 0.83f) {
                                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                                drawable.setBounds(rect);
                                result = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
                                canvas.setBitmap(result);
                                canvas.save();
                                // Scales by 0.75 around the integer center. For example, a 192x192
                                // icon is drawn as 144x144, centered at (96, 96).
                                canvas.scale(0.75f, 0.75f, rect.width() / 2, rect.height() / 2);
                                drawable.draw(canvas);
                                canvas.restore();
                                // The mask is loaded once and scaled to the size of the first icon
                                // that needs it. Later icons reuse that bitmap, stretched to their
                                // own bounds by setBounds.
                                if (FreeStyleSettings.mask == null) {
                                    Bitmap scaledMask = Bitmap.createScaledBitmap((FreeStyleSettings.mask = (BitmapDrawable) context.getResources()
                                            .getDrawable(2131231550)).getBitmap(), bitmap.getWidth(),
                                            bitmap.getHeight(), false);
                                    FreeStyleSettings.mask = new BitmapDrawable(scaledMask);
                                }
                                FreeStyleSettings.mask.setBounds(rect);
                                // SRC_ATOP with color -1 (opaque white as an ARGB int) paints the
                                // mask's visible pixels white. DST_OVER then draws that shape
                                // behind the shrunken icon.
                                FreeStyleSettings.mask.setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
                                FreeStyleSettings.mask.getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
                                FreeStyleSettings.mask.draw(canvas);
                            } else {
                                float f = arrf[1];
                                BitmapDrawable drawable = new BitmapDrawable(bitmap);
                                drawable.setBounds(rect);
                                result = Bitmap.createBitmap(rect.width(), rect.height(), Bitmap.Config.ARGB_8888);
                                canvas.setBitmap(result);
                                canvas.save();
                                canvas.scale(f, f, rect.width() / 2, rect.height() / 2);
                                drawable.draw(canvas);
                                canvas.restore();
                                if (FreeStyleSettings.mask == null) {
                                    Bitmap scaledMask = Bitmap.createScaledBitmap((FreeStyleSettings.mask = (BitmapDrawable) context.getResources()
                                            .getDrawable(2131231550)).getBitmap(), bitmap.getWidth(),
                                            bitmap.getHeight(), false);
                                    FreeStyleSettings.mask = new BitmapDrawable(scaledMask);
                                }
                                FreeStyleSettings.mask.setBounds(rect);
                                // DST_IN keeps the icon's pixels only where the mask has alpha,
                                // which clips the scaled icon to the mask's shape.
                                FreeStyleSettings.mask.getPaint().setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                                FreeStyleSettings.mask.draw(canvas);
                            }
                        }
                        // Posting hands the bitmap to the view's thread, because this code runs
                        // off it.
                        imageView.post(new ImageSetter(imageView, result, 1));
                    }
                }
                catch (Exception exception) {}
                return;
            }
            case 2: {
                // Bitmap.createBitmap throws IllegalArgumentException when the rect reaches past
                // the source bitmap's edges, and then nothing is delivered.
                BitmapConsumers.deliver((BitmapConsumer) this.first, Bitmap.createBitmap((Bitmap) this.second, ((Rect) this.third).left, ((Rect) this.third).top, ((Rect) this.third).width(), ((Rect) this.third).height()));
                return;
            }
            case 1: {
                ArrayList arrayList = (ArrayList) this.second;
                RecyclerView recyclerView = (RecyclerView) this.first;
                View view = (View) this.third;
                // The list is refilled in place, so holders of the same list instance, such as the
                // adapter, see the new beans.
                arrayList.clear();
                boolean bl2 = Utilities.ATLEAST_U;
                arrayList.addAll(ComposeWidgetReqUtil.getXmodelComposeInternalBeans());
                // When the recycler is not attached, only the list changes: the placeholder view
                // stays visible and the adapter is not notified.
                if (recyclerView.isAttachedToWindow()) {
                    view.setVisibility(View.GONE);
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 0: {
                ColorApplyRequest colorApplyRequest = (ColorApplyRequest) this.first;
                ArrayList options = (ArrayList) this.second;
                ErrorCallback applyCallback = (ErrorCallback) this.third;
                Context context = colorApplyRequest.context;
                // A list holding a single ResetColorOption is a reset. In preview mode the state
                // is applied synchronously and its result decides which callback runs. Otherwise a
                // StateTask is submitted to the dispatcher's executor and success is reported
                // without waiting, because bl is still true.
                if (options.size() == 1 && options.get(0) instanceof ResetColorOption) {
                    if (colorApplyRequest.preview) {
                        bl = Dispatcher.getInstance(context).applyState(false);
                    } else {
                        Dispatcher dispatcher = Dispatcher.getInstance(context);
                        ((ExecutorService) dispatcher.executor).submit(new StateTask(dispatcher, false, 4));
                    }
                    if (bl) {
                        applyCallback.onSuccess();
                    } else {
                        applyCallback.onError(null);
                    }
                } else {
                    // Any other list first enables the state, then serializes each option and
                    // writes the whole array to the provider.
                    if (colorApplyRequest.preview) {
                        Dispatcher.getInstance(context).applyState(true);
                    } else {
                        Dispatcher dispatcher = Dispatcher.getInstance(context);
                        ((ExecutorService) dispatcher.executor).submit(new StateTask(dispatcher, true, 4));
                    }
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < options.size(); i++) {
                        ColorOption option = (ColorOption) options.get(i);
                        try {
                            JSONObject jsonObject = new JSONObject();
                            // Copies the option's package keys, then adds its source, index and
                            // style. Every source except "preset" adds color_both "1"; for
                            // "preset" that key is removed if present.
                            JSONObject jsonPackages = option.getJsonPackages(true);
                            Iterator<String> iterator = jsonPackages.keys();
                            while (iterator.hasNext()) {
                                String key = iterator.next();
                                jsonObject.put(key, jsonPackages.get(key));
                            }
                            jsonObject.put("android.theme.customization.color_source", option.getSource());
                            jsonObject.put("android.theme.customization.color_index", String.valueOf(option.getIndex()));
                            jsonObject.put("android.theme.customization.theme_style", option.getStyle().toString());
                            if (!"preset".equals(option.getSource())) {
                                jsonObject.put("android.theme.customization.color_both", "1");
                            } else {
                                jsonObject.remove("android.theme.customization.color_both");
                            }
                            jsonObject.toString(2);
                            jsonArray.put(jsonObject);
                        }
                        catch (JSONException jSONException) {
                            jSONException.printStackTrace();
                        }
                        // Only a custom option at index 0 stores its icon pack name in
                        // preferences.
                        if (option instanceof ColorCustomOption && i == 0) {
                            String iconpackName = ((ColorCustomOption) option).getIconpack_name();
                            context.getClass();
                            iconpackName.getClass();
                            PaletteSet.getInstance(context).putString("icon_pack_prefs", "icon_pack_name", iconpackName);
                        }
                    }
                    ColorConfigRecord record = (ColorConfigRecord) Dispatcher.getInstance(context).config;
                    // Without a config record that has an authority, nothing is written and
                    // neither callback runs.
                    if (record != null && record.authority != null) {
                        ContentValues values = new ContentValues();
                        values.put("string_value", jsonArray.toString());
                        // The preview flag chooses between the preview row and the live row. Only
                        // an update that changes exactly one row clears the cache and reports
                        // success; any other count reports an error.
                        if (colorApplyRequest.resolver.update(record.getUri(colorApplyRequest.preview ? "color_cfg_preview" : "color_cfg"), values, null, null) == 1) {
                            colorApplyRequest.cache.clear();
                            applyCallback.onSuccess();
                        } else {
                            applyCallback.onError(null);
                        }
                    }
                }
                return;
            }
        }
    }
}
