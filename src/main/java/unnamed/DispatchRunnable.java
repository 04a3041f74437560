/*
 * Bundles one deferred action into a single Runnable whose kind number picks a branch in run().
 * Each branch casts the shared target and payload fields to its own types. The branches update
 * views, hand results to listeners, persist settings, load icon data and wrap network callbacks.
 * Some branches post further tasks (DispatchTask2, BackgroundTask, EventStoreTask, UploadTask)
 * onto handlers or executors. The caller must pair each kind with objects of the types that branch
 * expects.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.cmnwidgetsdk.view.SmoothImageView;
import com.lib.request.Request;
import com.liblauncher.freestyle.FreeStyleSelectStyleActivity;
import com.liblauncher.freestyle.FreeStyleSettingActivity;
import com.liblauncher.freestyle.bean.FreeStyleItemBean;
import com.model.creative.launcher.R;
import com.model.creative.launcher.IconCache;
import com.model.creative.launcher.LauncherModel;
import com.model.creative.launcher.folder.FolderSuperLayout;
import com.model.creative.launcher.folder.SuperFolderBgItem;
import com.model.creative.widget.flip.FlipWidgetConfigBottomSheet;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherRequest;
import com.weather.widget.WidgetWeatherActivity;
import com.dalnorio.lib.framewidget.FrameEditActivity;

import java.io.File;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.chromium.net.UrlResponseInfo;
import org.chromium.net.impl.CallbackExceptionImpl;

/**
 * Runnable that performs one of several deferred actions, selected by {@link #kind}.
 */
public final class DispatchRunnable implements Runnable {
	/**
	 * Selects the branch in run(): values 0 to 28 each have their own case, and any other value
	 * reaches the default branch, which expects a WeatherColorInfo[] payload.
	 */
	public final int kind;
	public final Object target;
	public final Object payload;

	/**
	 * Always builds kind 9, which applies the rect to the view through ViewLayoutHelper.applyRect.
	 */
	public DispatchRunnable(ViewLayoutHelper layoutHelper, View view, Rect insets) {
		kind = 9;
		target = view;
		payload = insets;
	}

	public DispatchRunnable(int kind, Object target, Object payload) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
	}

	/**
	 * Always builds kind 15, which installs a shape template built from the item on the callback's
	 * settings activity.
	 */
	public DispatchRunnable(CropPhotoCallback callback, int i, FreeStyleItemBean freeStyleItemBean) {
		kind = 15;
		this.target = callback;
		payload = freeStyleItemBean;

	}

	@Override
	public final void run() {
		// Casts here are unchecked until run time, so a wrong kind/object pairing surfaces as
		// ClassCastException when the task runs.
		switch (kind) {
			case 0:
				// Compose's content-capture translation helper is internal: the view's public translation-response callback
				((View) target).onVirtualViewTranslationResponses((LongSparseArray) payload);
				return;
			case 1:
				SerialExecutor palette = (SerialExecutor) target;
				Runnable runnable = (Runnable) payload;
				// The next queued task is scheduled in finally, under the executor's lock, so a
				// task that throws does not stall the serial queue.
				try {
					runnable.run();
				} finally {
					synchronized (palette.lock) { palette.scheduleNext(); }
				}
				return;
			case 2:
				((BitmapConsumer) target).onBitmapLoaded(
						(Bitmap) payload);
				return;
			case 3:
				// the activity's back-invoker observer is private: the dispatcher's public setter of the window's back dispatcher
				((OnBackPressedDispatcher) payload).setOnBackInvokedDispatcher(((ComponentActivity) target).getOnBackInvokedDispatcher());
				return;
			case 4:
				PhotoBackgroundView obj = (PhotoBackgroundView) target;
				Bitmap cachedBitmap = (Bitmap) payload;
				// Wrapping with the view's resources lets the drawable take its density from them.
				Resources resources = obj.getResources();
				obj.setPhotoBackground(new BitmapDrawable(resources, cachedBitmap));
				return;
			case 5:
				ComposeWidgetView widgetView = (ComposeWidgetView) target;
				ImageView imageView = (ImageView) payload;
				Collection<Bitmap> objList = (Collection<Bitmap>) widgetView.getChangeBgs();
				kotlin.random.Random config = kotlin.random.Random.Default;
				// randomOrNull gives null for an empty collection, so with no change backgrounds
				// the view is left as it was.
				Bitmap callback = (Bitmap) kotlin.collections.CollectionsKt.randomOrNull(objList, config);
				if (callback != null) {
					// A SmoothImageView receives the bitmap as its background; any other ImageView
					// gets it as image content.
					if (imageView instanceof SmoothImageView) {
						SmoothImageView smoothImageView = (SmoothImageView) imageView;
						smoothImageView.setBackground(new BitmapDrawable(callback));
						return;
					}

					imageView.setImageBitmap(callback);
				}

				return;
			case 6:
				WallpaperPickerFragment pickerFragment = (WallpaperPickerFragment) target;
				Bundle bundle = (Bundle) payload;
				// A null bundle means nothing to restore; otherwise the kind-5 task is queued on
				// the scroll view and runs later, not inside this call.
				if (bundle != null) {
					pickerFragment.scrollView.post(new DispatchTask2(5, pickerFragment, bundle));
				}

				return;
			case 7:
				((BitmapCallback) target).onBitmapReady(
						(Bitmap) payload);
				return;
			case 8:
				androidx.fragment.app.SpecialEffectsController.Operation operation = (androidx.fragment.app.SpecialEffectsController.Operation) target;
				androidx.fragment.app.SpecialEffectsController.Effect effect = (androidx.fragment.app.SpecialEffectsController.Effect) payload;
				// Logs only when FragmentManager logging is enabled at this level; the effect is
				// completed either way.
				if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
					Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
				}

				operation.completeEffect(effect);
				return;
			case 9:
				View view = (View) target;
				Rect rect = (Rect) payload;
				ViewLayoutHelper.applyRect(rect, view);
				return;

			case 10:
				FlipWidgetConfigBottomSheet configBottomSheet = (FlipWidgetConfigBottomSheet) target;
				LauncherModel launcherModel = (LauncherModel) payload;

				FlipWidgetConfigBottomSheet.onWidgetModelLoaded(configBottomSheet, launcherModel);
				return;

			case 11:
				FolderSuperLayout folderSuperLayout = (FolderSuperLayout) target;
				SuperFolderBgItem superFolderBgItem = (SuperFolderBgItem) payload;

				int layoutMode = FolderSuperLayout.layoutMode;

				folderSuperLayout.updateBgFilePath(superFolderBgItem);
				return;

			case 12:
				FrameEditActivity frameEditActivity = (FrameEditActivity) target;
				String clikedTab = (String) payload;
				int NO_REQUEST = FrameEditActivity.NO_REQUEST;
				// Preferences are saved before any files are deleted; the keys carry the widget
				// id, and mode 0 keeps the file private to the app.
				SharedPreferences.Editor edit = frameEditActivity.getSharedPreferences("widget_box_pref", 0).edit();
				edit.putString("frame_widget_" + frameEditActivity.widgetId + "_widget_id", clikedTab);
				edit.putString(StringConcat.surround(frameEditActivity.widgetId, "frame_widget_", "_frame_name"), frameEditActivity.getFrameWidgetBean().getFrame_name());
				edit.putString(StringConcat.surround(frameEditActivity.widgetId, "frame_widget_", "_photo_path"), frameEditActivity.getWidget().path);
				edit.apply();

				// An empty photoPath skips deletion; a failed delete is ignored so the cleanup
				// that follows still runs.
				if (frameEditActivity.photoPath.length() > 0) {
					String str = frameEditActivity.photoPath;

					try {
						frameEditActivity.deleteFile(str);
					} catch (Exception ignored) {
					}
				}

				ArrayList uris = frameEditActivity.selectedUris;
				Iterator uriIterator = uris.iterator();

				while (uriIterator.hasNext()) {
					Uri uri = (Uri) uriIterator.next();

					// Each Uri is handled on its own: a conversion or delete failure skips only
					// that file.
					try {
						File file = FileUriUtils.toFile(uri);
						if (file.exists()) {
							file.delete();
						}
					} catch (Throwable ignored) {
					}
				}

				// The loading view is hidden and the activity closed only after all cleanup has
				// been attempted.
				frameEditActivity.getBinding().loadingView.setVisibility(View.GONE);
				frameEditActivity.finish();

				return;

			case 13:

				ContextHolder contextHolder = (ContextHolder) target;
				ArrayList newStyles = (ArrayList) payload;
				((FreeStyleSelectStyleActivity) contextHolder.payload).loadingView.setVisibility(View.GONE);
				// Clearing, refilling and notifying under the list's own lock means code that
				// locks styleList never sees it half filled.
				synchronized (((FreeStyleSelectStyleActivity) contextHolder.payload).styleList) {
					((FreeStyleSelectStyleActivity) contextHolder.payload).styleList.clear();
					((FreeStyleSelectStyleActivity) contextHolder.payload).styleList.addAll(newStyles);
					if (((FreeStyleSelectStyleActivity) contextHolder.payload).recyclerView != null
							&& ((FreeStyleSelectStyleActivity) contextHolder.payload).recyclerView.getAdapter() != null) {
						((FreeStyleSelectStyleActivity) contextHolder.payload).recyclerView.getAdapter().notifyDataSetChanged();
					}
				}

				return;
			case 14:
				// Same list swap as kind 13, but for the settings activity, and there the loading
				// view is hidden only after the list is updated.
				refreshStyleList();
				return;

			case 15:
				CropPhotoCallback cropPhotoCallback = (CropPhotoCallback) target;
				FreeStyleItemBean freeStyleItemBean = (FreeStyleItemBean) payload;
				int styleMode = FreeStyleSettingActivity.styleMode;
				FreeStyleSettingActivity settingActivity = (FreeStyleSettingActivity) cropPhotoCallback.activity;
				// The new template starts unselected, takes the activity's current shape style and
				// icon scale, and is then handed to the preview with that same scale.
				settingActivity.shapeTemplate = new ShapeTemplate(settingActivity, freeStyleItemBean);
				settingActivity.shapeTemplate.setSelected(false);
				settingActivity.shapeTemplate.setShapeStyle(settingActivity.shapeStyle);

				AppPickerBase picker = (AppPickerBase) settingActivity.shapeTemplate;
				if (picker != null) {
					picker.setScale(settingActivity.iconScale);
				}

				settingActivity.previewView.setIconSizeScale(settingActivity.iconScale);
				settingActivity.previewView.setShapeTempalte(settingActivity.shapeTemplate);
				return;

			case 16:
				IconBackHolder iconBackHolder = (IconBackHolder) target;
				SwitchingHandler switchingHandler = (SwitchingHandler) payload;
				IconBackLoader iconBackLoader = iconBackHolder.loader;
				ArrayList iconBacks = null;
				// With no package name, nothing is queried and a null list is posted.
				if (iconBackLoader.config.packageName != null) {
					try {
						Context loaderContext = iconBackLoader.context;
						ContentResolver resolver = loaderContext.getContentResolver();
						Uri identifierUri = iconBackLoader.config.buildUri("icon_back_name");
						Cursor cursor = resolver.query(identifierUri, null, null, null, null);
						// Reads column 0 of the first row; a null or empty cursor leaves the
						// loader's previous iconBacks in place, and the cursor is closed either
						// way.
						if (cursor != null) {
							try {
								if (cursor.getCount() > 0) {
									cursor.moveToFirst();
									iconBackLoader.iconBacks = IconBackLoader.parseIconBacks(cursor.getString(0));
								}
							} finally {
								cursor.close();
							}
						}
					} catch (Exception ignored) {
					}

					iconBacks = iconBackLoader.iconBacks;
				}

				// The result is handed to a kind-8 BackgroundTask that runs on the main looper,
				// whatever thread this branch ran on.
				Handler mainHandler = new Handler(Looper.getMainLooper());
				BackgroundTask resultTask = new BackgroundTask(iconBackHolder, switchingHandler, iconBacks, 8);
				mainHandler.post(resultTask);
				return;
			case 17:
				IconCache cache = (IconCache) target;
				Context context = (Context) payload;
				IconCache.initialize(context, cache);
				return;
			case 18:
				ListConsumer listListener = (ListConsumer) target;
				List list = (List) payload;
				// A null or empty list is dropped, so the listener only ever sees non-empty lists.
				if (list != null && !list.isEmpty()) {
					listListener.deliverList(list);
				}
				return;
			case 19:
				OptionsListener listener = (OptionsListener) target;
				ArrayList arrayList = (ArrayList) payload;
				// Unlike kind 18, the list is delivered as is, even if null or empty.
				listener.onLoaded(arrayList);
				return;
			case 20:
				IconPackLoader loader = (IconPackLoader) target;
				OptionsListener callback2 = (OptionsListener) payload;
				// A null optionsKey makes checkNotNull throw NullPointerException, which the catch
				// below turns into the local-options fallback.
				try {
					IconLogger.instance.log("IconPackManager");
					kotlin.jvm.internal.Intrinsics.checkNotNull(IconPackLoader.optionsKey);
					// The key "s_s" reads options locally; any other key fetches them through
					// Request with a callback bound to this loader and listener.
					if (TextUtils.equals(IconPackLoader.optionsKey, "s_s")) {
						loader.loadLocalOptions(callback2);
					} else {
						HashMap requests = Request.requestMap;
						Context requestContext = loader.context;
						String optionsKey = IconPackLoader.optionsKey;
						OptionsCallbackImpl optionsCallback = new OptionsCallbackImpl(loader, callback2);
						Request.Companion.fetchOptions(requestContext, optionsKey, optionsCallback);
					}
				} catch (Exception e) {
					Log.e("IconPackManager", "Error fetching options", e);
					loader.loadLocalOptions(callback2);
				}

				return;

			case 21:
				IconPackCallback creator = (IconPackCallback) target;
				ArrayList list2 = (ArrayList) payload;

				// A null callback makes kinds 21 and 22 do nothing.
				if (creator != null) {
					creator.onSuccess(list2);
				}

				return;
			case 22:
				creator = (IconPackCallback) target;
				Exception error = (Exception) payload;

				if (creator != null) {
					creator.onError(error);
				}

				return;
			case 23:
				String taskName = (String) target;
				UploadTask uploadTask = (UploadTask) payload;
				Trace.beginSection("JavaUploadDataSinkBase#executeOnExecutor " + taskName + " running callback");

				// The trace section is ended whether or not the callback throws.
				try {
					uploadTask.run();
				} catch (Throwable throwable) {
					try {
						Trace.endSection();
					} catch (Throwable suppressed) {
						// If closing the section also fails, that failure is attached as
						// suppressed, so the callback's own exception is the one rethrown.
						throwable.addSuppressed(suppressed);
					}

					throw throwable;
				}
				Trace.endSection();

				return;
			case 24:
				ResponseStream stream = (ResponseStream) target;
				ResponseListener responseListener = (ResponseListener) payload;

				// Any throwable from the redirect step is wrapped in a CallbackExceptionImpl and
				// fails the stream instead of escaping run().
				try {
					responseListener.runRedirect();
				} catch (Throwable e) {
					CallbackExceptionImpl uploadException = new CallbackExceptionImpl("Exception received from UploadDataProvider", e);
					stream.failWith(uploadException);
				}

				return;
			case 25:

				stream = (ResponseStream) target;
				UrlResponseInfo redirectInfo = (UrlResponseInfo) payload;
				// Builds a kind-2 EventStoreTask from the handler, the redirect info and the
				// stream's pending target, and runs it on the handler labelled
				// "onRedirectReceived".
				RedirectHandler redirectHandler = stream.callbackHandler;
				String requestHeaders = stream.pendingTarget;

				EventStoreTask eventStoreTask = new EventStoreTask(redirectHandler, redirectInfo, requestHeaders, 2);
				redirectHandler.execute(eventStoreTask, "onRedirectReceived");
				return;

			case 26:
				ResponseStream eventDispatcher = (ResponseStream) target;
				ByteBuffer readBuffer = (ByteBuffer) payload;

				// The buffer is wrapped in a kind-1 UploadTask and run through the stream's
				// executor under the label "read".
				UploadTask callbackWrapper = new UploadTask(eventDispatcher, readBuffer, 1);
				eventDispatcher.execute(callbackWrapper, "read");

				return;
			case 27:

				RedirectHandler handler1 = (RedirectHandler) target;
				UrlResponseInfo responseInfo2 = (UrlResponseInfo) payload;

				ResponseStream responseStream = handler1.request;


				// An exception from onCanceled is reported rather than thrown, so finishing the
				// request and decrementing the engine's active-request count still happen.
				try {
					handler1.callback.onCanceled(responseStream, responseInfo2);
				} catch (Exception e) {
					ResponseStream.reportCallbackError(responseStream, "onCanceled", e);
				}

				handler1.finishRequest();
				responseStream.engine.activeRequests.decrementAndGet();

				return;
			case 28:
				TaggedHolder2 holder2 = (TaggedHolder2) target;
				WeatherColorInfo weatherColor = (WeatherColorInfo) payload;
				LiuDigtalClock clock = (LiuDigtalClock) holder2.secondary;

				// Auto colour needs colour info and picks dark or light text via ThemeManager; a
				// fixed dark or light setting is applied directly; otherwise the text colour stays
				// unchanged.
				if (LiuDigtalClock.isAutoTextColor(clock) && weatherColor != null) {
					if (ThemeManager.getInstance().prefersDarkText(weatherColor)) {
						clock.updateTextColor(clock.mDarkColor);
					} else {
						clock.updateTextColor(clock.mLightColor);
					}
				} else if (LiuDigtalClock.isDarkTextColor(clock) || LiuDigtalClock.isLightTextColor(clock)) {
					clock.updateTextColor(LiuDigtalClock.isDarkTextColor(clock) ? clock.mDarkColor : clock.mLightColor);
				}

				int icon;
				// Icon source order: the clock's weather info, then weather parsed from the cache,
				// then wave_null.
				if (LiuDigtalClock.getWeatherInfo(clock) != null) {
					icon = LiuDigtalClock.getWeatherInfo(clock).getIconRes();
				} else {
					WeatherRequest request = WidgetWeatherActivity.parseWeather(
							WidgetWeatherActivity.readWeatherCache(LiuDigtalClock.getClockContext(clock)), null);
					if (request != null) {
						icon = request.getIconRes();
					} else {
						icon = R.drawable.wave_null;
					}
				}

				// With live icons enabled and weather info present, the icon comes from the
				// live-weather table at the condition index; otherwise the icon chosen above is
				// used.
				clock.updateImageColor(clock.userLiveWeatherIcon && LiuDigtalClock.getWeatherInfo(clock) != null
						? WeatherData.getLiveWeatherForForecast()[LiuDigtalClock.getWeatherInfo(clock).conditionIndex]
						: icon);
				return;
			default:
				// Only the first array element is read; if it is null the text colour is left
				// unchanged. The holder's secondary object here is a ClockWrapper, not a clock.
				WeatherColorInfo[] weatherColors = (WeatherColorInfo[]) payload;
				holder2 = (TaggedHolder2) target;
				if (weatherColors[0] != null) {
					ClockWrapper clockWrapper = (ClockWrapper) holder2.secondary;
					clock = clockWrapper.clock;
					if (ThemeManager.getInstance().prefersDarkText(weatherColors[0])) {
						clock.updateTextColor(clock.mDarkColor);
					} else {
						clock.updateTextColor(clock.mLightColor);
					}
				}
		}
	}

	/**
	 * Replaces the settings activity's style list under its lock and notifies any attached
	 * adapter. Only then does it hide the loading view and call onStylesLoaded, so that hook sees
	 * the new list.
	 */
	private final void refreshStyleList() {
		ContextHolder holder = (ContextHolder) target;
		ArrayList styles = (ArrayList) payload;
		synchronized (((FreeStyleSettingActivity) holder.payload).styleList) {
			((FreeStyleSettingActivity) holder.payload).styleList.clear();
			((FreeStyleSettingActivity) holder.payload).styleList.addAll(styles);
			RecyclerView recyclerView = ((FreeStyleSettingActivity) holder.payload).recyclerView;
			if (recyclerView != null && recyclerView.getAdapter() != null) {
				((FreeStyleSettingActivity) holder.payload).recyclerView.getAdapter().notifyDataSetChanged();
			}
		}

		((FreeStyleSettingActivity) holder.payload).loadingView.setVisibility(View.GONE);
		((FreeStyleSettingActivity) holder.payload).onStylesLoaded();
	}
}
