/*
 * Runs one of many unrelated small jobs, chosen by kind, with payload and target cast to whatever
 * that job needs: billing and sign-in callbacks, future-to-callback and future-to-coroutine
 * bridges, media-store queries, a weather refresh, EGL playback setup, wallpaper and UI updates,
 * and app set ID storage. Any kind outside 0 to 28 falls to the app set ID job. Callers must pair
 * each kind with payload and target of the matching types, otherwise the casts throw
 * ClassCastException. Only kind 13 writes payload, so a re-dispatched instance resumes with the
 * next queued task.
 */
package unnamed;

import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.net.Uri;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.provider.FontsContractCompat;

import com.android.wallpaperpicker.WallpaperCropActivity;
import com.android.wallpaperpicker.WallpaperPickerActivity;
import com.da.config.activity.AppRecommendActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.gallery.imageselector.VideoSelectorActivity;
import com.gallery.imageselector.entry.Image;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.IAccountAccessor;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;
import com.welrovan.theme.store.SimpleStoreActivity;
import com.tortadex.edit.EditActivity;
import com.model.creative.blurfilter.TeachingView;
import com.model.creative.launcher.DragLayer;
import com.model.creative.launcher.Launcher;
import com.model.creative.notificationtoolbar.NotificationCenterView;
import com.model.creative.slidingmenu.lib.SidebarLayoutCustom;
import com.model.creative.widget.SamsungWeatherClockView;
import com.spx.egl.MPlayerView;
import com.weather.widget.WeatherData;
import com.weather.widget.WeatherRequest;
import com.weather.widget.WeatherService;
import com.weather.widget.WidgetWeatherActivity;

import java.util.Objects;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Uninterruptibles;
import com.google.common.base.MoreObjects;
import com.google.common.util.concurrent.internal.InternalFutureFailureAccess;
import com.google.common.util.concurrent.internal.InternalFutures;

import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

import pl.droidsonroids.gif.GifTextureView;

import android.util.Size;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.work.Constraints;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.constraints.WorkConstraintsTrackerKt;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import com.google.android.gms.tasks.TaskCompletionSource;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

public final class TaskRunnable6 implements Runnable
{
  /**
   * Selects the branch of run; fixed for the object's life.
   */
  public final int kind;
  /**
   * Input of the chosen job; not final because kind 13 replaces it with the next queued task
   * before re-dispatching itself.
   */
  public Object payload;
  /**
   * Receiver or callback of the chosen job; for kind 13 it is the queue being drained.
   */
  public final Object target;

  /**
   * Argument order here is kind, payload, target; the four-argument constructor takes target
   * before payload.
   */
  public TaskRunnable6(int kind, Object payload, Object target)
  {
    this.kind = kind;
    this.payload = payload;
    this.target = target;
  }
  
  /**
   * Used by kind 21, with payload holding the ID of a running work spec.
   */
  private void updateCache() {
    // WorkManager's foreground dispatcher: its spec and job maps and tracker are package-private, so the
    // running spec's constraints are tracked through the public listen, reporting to the dispatcher
    WorkManagerImpl localWorkManager = WorkManagerImpl.getInstance();
    WorkSpec localCacheEntry = localWorkManager.getProcessor().getRunningWorkSpec((String)payload);
    // Nothing is tracked when no spec with that ID is running, or when its constraints compare
    // equal to Constraints.NONE through BindingErrors.areEqual.
    if ((localCacheEntry == null) || (BindingErrors.areEqual(Constraints.NONE, localCacheEntry.constraints))) {
      return;
    }
    // Tracking runs on the task coroutine dispatcher, and constraint changes are reported to the
    // foreground dispatcher held in target.
    WorkConstraintsTrackerKt.listen(new WorkConstraintsTracker(localWorkManager.getTrackers()), localCacheEntry,
        localWorkManager.getWorkTaskExecutor().getTaskCoroutineDispatcher(), (SystemForegroundDispatcher)target);
  }

  @Override
  public final void run() {
    // Dispatches on kind; j counts tasks drained during this call and is used only by kind 13.
    int i = kind;
    int j = 0;
    switch (i)
    {
    // App set ID job for every kind not listed below, above 28 or negative: payload is the store,
    // and the request's TaskCompletionSource gets either an AppSetIdInfo or an AppSetIdException.
    default: {
      AppSetIdStore localAppSetIdStore = (AppSetIdStore)payload;
      TaskCompletionSource localResultHolder = ((AppSetIdRequest)target).result;
      Context localContext2 = localAppSetIdStore.context;
      String str9 = AppSetIdStore.getPreferences(localContext2).getString("app_set_id", null);
      long l8 = AppSetIdStore.getPreferences(localContext2).getLong("app_set_id_last_used_time", -1L);
      // a stored ID stays valid for 390 days after its last use
      long l9 = l8 != -1L ? 33696000000L + l8 : -1L;
      // Reusing a stored ID refreshes its last-used time; if that write fails the task fails and
      // the ID is not returned.
      if ((str9 != null) && (System.currentTimeMillis() <= l9))
      {
        try
        {
          AppSetIdStore.updateLastUsedTime(localContext2);
        }
        catch (AppSetIdException localAppSetIdException1)
        {
          localResultHolder.setException(localAppSetIdException1);
          return;
        }
      }
      else
      {
        // New ID path: the ID, then the last-used time, then the creation time are written in that
        // order with synchronous commits; the first failing write ends the job with an exception
        // and leaves earlier writes in place.
        str9 = UUID.randomUUID().toString();
        try
        {
          if (!localContext2.getSharedPreferences("app_set_id_storage", 0).edit().putString("app_set_id", str9).commit()) {
            String str10 = String.valueOf(localContext2.getPackageName());
            Log.e("AppSet", str10.length() != 0 ? "Failed to store app set ID generated for App ".concat(str10) : new String("Failed to store app set ID generated for App "));
            throw new AppSetIdException("Failed to store the app set ID.");
          }
          AppSetIdStore.updateLastUsedTime(localContext2);
          SharedPreferences localSharedPreferences = localContext2.getSharedPreferences("app_set_id_storage", 0);
          long l10 = System.currentTimeMillis();
          if (!localSharedPreferences.edit().putLong("app_set_id_creation_time", l10).commit()) {
            String str11 = String.valueOf(localContext2.getPackageName());
            Log.e("AppSet", str11.length() != 0 ? "Failed to store app set ID creation time for App ".concat(str11) : new String("Failed to store app set ID creation time for App "));
            throw new AppSetIdException("Failed to store the app set ID creation time.");
          }
        }
        catch (AppSetIdException localAppSetIdException2)
        {
          localResultHolder.setException(localAppSetIdException2);
          return;
        }
      }
      // Every returned ID is wrapped with the fixed second value 1.
      localResultHolder.setResult(new AppSetIdInfo(str9, 1));
      return;
    }
    case 28:
      // Hands the billing outcome to the consumer reached through the palette's link; anything the
      // consumer throws goes to BillingResultUtil.logError and is swallowed, so run returns
      // normally.
      TonalPalette localTonalPalette4 = (TonalPalette)payload;
      BillingOutcome localPurchaseEvent = (BillingOutcome)target;
      try
      {
        ((BillingPresenter)localTonalPalette4.link).consumer.onConsumed(localPurchaseEvent);
        return;
      }
      catch (Throwable localThrowable3)
      {
        BillingResultUtil.logError("BillingClient");
        return;
      }
    case 27:
      // Only a future that is neither done nor cancelled is cancelled with interruption, and only
      // then does the fallback runnable in target run, if one is given; a finished future leaves
      // both untouched.
      Future localFuture4 = (Future)payload;
      if ((!localFuture4.isDone()) && (!localFuture4.isCancelled()))
      {
        Runnable localRunnable2 = (Runnable)target;
        localFuture4.cancel(true);
        int tag6 = BillingResultUtil.tag;
        Log.isLoggable("BillingClient", 5);
        if (localRunnable2 != null) {
      	  localRunnable2.run();
        }
      }
      return;
    case 26:
      // Forwards the outcome to the delegate's listener with a null second argument; when no
      // listener is set, nothing is delivered.
      BillingPresenter localBillingPresenter = (BillingPresenter)payload;
      BillingOutcome localPurchaseEvent2 = (BillingOutcome)target;
      BillingListener localBillingListener = localBillingPresenter.delegate;
      if (((BillingListener)localBillingListener.listener) != null) {
    	  ((BillingListener)localBillingListener.listener).onResult(localPurchaseEvent2, null);
        return;
      }
      int tag5 = BillingResultUtil.tag;
      Log.isLoggable("BillingClient", 5);
      return;
    case 25: {
        // Handles a sign-in completion: a failing outer result fails the connection, a failing
        // inner result is logged with wtf and fails it with that inner result, and success stores
        // the accessor and scopes. Every path disconnects signInClient exactly once.
        SignInCoordinator localSignInCoordinator = (SignInCoordinator)target;
        zak localzak = (zak)payload;
        ConnectionResult localConnectionResult1 = localzak.zaa();
        if (localConnectionResult1.getErrorCode() == 0) {
          zav localzav = localzak.zab();
          // Throws NullPointerException when the payload carries no inner response, before any
          // failure is reported.
          Preconditions.checkNotNull(localzav);
          ConnectionResult localConnectionResult2 = localzav.zaa();
          if (localConnectionResult2.getErrorCode() == 0) {
            ConnectionHelper localConnectionManager = localSignInCoordinator.connectionManager;
            // A same-process binder is used directly; otherwise it is wrapped in a proxy stub
            // for the same interface (null without a binder).
            IAccountAccessor localIAccountAccessor = localzav.zab();
            Set localSet = localSignInCoordinator.scopes;
            // Accessor and scopes must both be non-null; the pair is stored even when the service
            // is not ready, and getRemoteService is called right away only when it is.
            if ((localIAccountAccessor != null) && (localSet != null)) {
              localConnectionManager.accountAccessor = localIAccountAccessor;
              localConnectionManager.scopes = localSet;
              if (localConnectionManager.serviceReady)
                (localConnectionManager.client).getRemoteService(localIAccountAccessor, localSet);
            }
            else
            {
              Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
              localConnectionManager.fail(new ConnectionResult(4, null, null));
            }
          } else {
            String str2 = String.valueOf(localConnectionResult2);
            Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(str2), new Exception());
            localSignInCoordinator.connectionManager.fail(localConnectionResult2);
            localSignInCoordinator.signInClient.disconnect();
            return;
          }
        } else {
          localSignInCoordinator.connectionManager.fail(localConnectionResult1);
        }
        localSignInCoordinator.signInClient.disconnect();
        return;
      }
    case 24:
      // Any crop result code other than 2 shows a long toast and closes the activity; code 2 only
      // re-enables the apply button.
      int localResultCode = ((CropResult)payload).code;
      WallpaperCropActivity localWallpaperCropActivity = (WallpaperCropActivity)target;
      if (localResultCode != 2)
      {
        Toast.makeText(localWallpaperCropActivity, 2131954022, 1).show();
        localWallpaperCropActivity.finish();
        return;
      }
      localWallpaperCropActivity.applyButton.setEnabled(true);
      return;
    case 23:
      // Bridges a future to a coroutine continuation: a cancelled future cancels the continuation
      // with no cause; otherwise this thread blocks, ignoring interrupts, until the value is ready
      // and resumes the continuation with it.
      Future localFuture3 = (Future)payload;
      CancellableContinuation localCancellableContinuation2 = (CancellableContinuation)target;
      if (localFuture3.isCancelled()) {
    	  localCancellableContinuation2.cancel(null);
        return;
      }
      try
      {
    	  localCancellableContinuation2.resumeWith(Uninterruptibles.getUninterruptibly(localFuture3));
        return;
      }
      catch (ExecutionException localExecutionException2)
      {
    	  // An ExecutionException resumes the continuation with a failure carrying its cause; a
    	  // missing cause instead throws a NullPointerException after its stack goes through
    	  // BindingErrors.scrubStack.
    	  Throwable cause = localExecutionException2.getCause();
        if (cause == null) {
          NullPointerException localIllegalStateFailure = new NullPointerException();
          String str = BindingErrors.class.getName();
          BindingErrors.scrubStack(localIllegalStateFailure, str);
          throw localIllegalStateFailure;
        }
        localCancellableContinuation2.resumeWith(ResultKt.createFailure(cause));
        return;
      }
    case 22:
      TeachingView localTeachingView = (TeachingView)target;
      RelativeLayout.LayoutParams localLayoutParams = (RelativeLayout.LayoutParams)localTeachingView.lineView.getLayoutParams();
      // Line length is the distance between the guide's vertical offset and 80 dp in pixels.
      // Example: density 2.0 and translationY 300 give |300 - 160| = 140 px; the int cast drops
      // any fraction.
      localLayoutParams.height = 
    		  ((int)Math.abs(localTeachingView.guideView.getTranslationY() - ((DisplayMetrics)payload).density * 80.0F));
      localTeachingView.lineView.setLayoutParams(localLayoutParams);
      return;
    case 21:
      // Payload is the work spec ID and target the foreground dispatcher.
      updateCache();
      return;
    case 20:
      Context localContext = (Context)payload;
      // Only a Launcher context whose drag layer and insets exist changes the sidebar: its widget
      // container gets the inset bottom as bottom padding and 0 on the other sides.
      if ((localContext instanceof Launcher))
      {
        DragLayer localDragLayer = ((Launcher)localContext).getDragLayer();
        if ((localDragLayer != null) && (localDragLayer.getInsets() != null)) {
        	((SidebarLayoutCustom)target).widgetContainer.setPadding(0, 0, 0, localDragLayer.getInsets().bottom);
        }
      }
      return;
    case 19:
      // Refreshes the clock view's weather for the city code in payload; a fetch that throws is
      // printed and handled like no data, and a missing weatherInfo also ends the job with nothing
      // saved.
      SamsungWeatherClockView localSamsungWeatherClockView = (SamsungWeatherClockView)target;
      String cityCode = (String)payload;
      WeatherData localWeatherData2 = null;
      try
      {
    	  localWeatherData2 = WeatherService.fetchWeather(cityCode, localSamsungWeatherClockView.weatherInfo);
      }
      catch (Exception localException)
      {
        localException.printStackTrace();
      }
      if (localWeatherData2 == null) {
        return;
      }
      WeatherRequest localForecastBuild11 = localSamsungWeatherClockView.weatherInfo;
      long l = ParcelReader.currentTime();
      if (localForecastBuild11 == null)
    	  return;
      StringBuilder localStringBuilder1 = new StringBuilder();
      // The unit preference chooses the text: exactly C converts through toCelsius and appends °C,
      // returning early on a null temperature; any other value, including the empty default,
      // appends the raw value with °F.
      if (TextUtils.equals(localSamsungWeatherClockView.preferences.getString("unit", ""), "C"))
      {
        if (localWeatherData2.getCondition().temp == null) {
      	  return;
        }
        localStringBuilder1.append(WidgetWeatherActivity.toCelsius(localWeatherData2.getCondition().temp));
        localStringBuilder1.append("°C");
      }
      else
      {
        localStringBuilder1.append(localWeatherData2.getCondition().temp).append("°F");
      }
      String temperatureText = localStringBuilder1.toString();
      int[] arrayOfInt1 = WeatherData.getImageForForecast();
      int[] arrayOfInt2 = WeatherData.getS8ImageForForecast();
      // The icon index is the condition code capped at 48: code 32 stays 32 and code 60 becomes
      // 48; a code that is not an integer throws NumberFormatException out of run.
      int k = Math.min(48, Integer.parseInt(localWeatherData2.getCondition().code));
      // The timestamp is read again when the first read returned 0.
      if (l == 0L) {
        l = ParcelReader.currentTime();
      }
      // Update time and weather info go through the same editor; the hourly and forecast lists are
      // replaced only when the fetch returned non-empty ones, otherwise the earlier lists stay.
      SharedPreferences.Editor localEditor = localSamsungWeatherClockView.preferences.edit();
      WidgetWeatherActivity.saveUpdateTime(l, localEditor);
      localForecastBuild11.summary = temperatureText;
      localForecastBuild11.iconRes = arrayOfInt1[k];
      localForecastBuild11.iconIndex = k;
      localForecastBuild11.smallIconRes = arrayOfInt2[k];
      localForecastBuild11.country = localWeatherData2.country;
      localForecastBuild11.city = localWeatherData2.city;
      if (ListUtils.isNotEmpty(localWeatherData2.getHourData())) {
    	  localForecastBuild11.hourly = localWeatherData2.getHourData();
      }
      if (ListUtils.isNotEmpty(localWeatherData2.getForecastList())) {
    	  localForecastBuild11.forecast = localWeatherData2.getForecastList();
      }
      WidgetWeatherActivity.saveWeatherInfo(localForecastBuild11, localEditor);
      // The follow-up runs later from the view's message queue, not on this thread.
      localSamsungWeatherClockView.post(new TaskRunnable(25, localSamsungWeatherClockView));
      return;
    case 18:
      ((CancellableContinuation)target).resumeWith(((Outcome)payload).value);
      return;
    case 17:
      // Same check as kind 9: only code 2 re-enables apply, and other codes do nothing, unlike
      // kind 24, which closes its activity.
      int m = ((CropResult)payload).code;
      WallpaperPickerActivity localWallpaperPickerActivity4 = (WallpaperPickerActivity)target;
      if (m != 2) {
    	  return;
      }
      localWallpaperPickerActivity4.setApplyEnabled(true);
      return;
    case 16:
      ((SharedPreferences.Editor)payload).remove((String)target).commit();
      return;
    case 15:
      // The notification goes to the front of the list at index 0, while the adapter is told of an
      // insertion at position 1.
      NotificationCenterView localNotificationCenterView = (NotificationCenterView)((TaskRunnable2)target).target;
      localNotificationCenterView.notifications.add(0, (StatusBarNotification)payload);
      localNotificationCenterView.adapter.notifyItemInserted(1);
      return;
    case 14:
      MPlayerView localMPlayerView = (MPlayerView)target;
      SurfaceTexture localSurfaceTexture = (SurfaceTexture)payload;
      // An EglCore is built on a Surface wrapping the texture and made current on this thread; if
      // that fails an error is reported and nothing else happens.
      Surface localSurface = new Surface(localSurfaceTexture);
      localMPlayerView.eglCore = new EglCore(localSurface);
      EglCore localEglCore = ((MPlayerView)target).eglCore;
      if (EGL14.eglMakeCurrent((EGLDisplay)localEglCore.display, (EGLSurface)localEglCore.surface, (EGLSurface)localEglCore.surface, (EGLContext)localEglCore.context))
      {
        MPlayerView localMPlayerView2 = (MPlayerView)target;
        new ModelSetup();
        // The renderer uses the view's filter, with the view's size as surface size and a fixed
        // 540 by 960 output; one frame is drawn before a follow-up task is posted to the view.
        MPlayerView.Renderer localRenderer = new MPlayerView.Renderer(((MPlayerView)target).filter);
        localMPlayerView2.renderer = localRenderer;
        MPlayerView localMPlayerView3 = (MPlayerView)target;
        MPlayerView.Renderer localRenderer2 = localMPlayerView3.renderer;
        localRenderer2.surfaceSize = new Size(localMPlayerView3.viewWidth, localMPlayerView3.viewHeight);
        localRenderer2.outputSize = new Size(540, 960);
        localRenderer2.draw();
        ((MPlayerView)target).post(new DispatchTask(1, this));
        // The loop checks running every 20 ms and blocks the calling thread meanwhile; an
        // interrupt is only printed, so the loop ends only when running turns false.
        MPlayerView localMPlayerView4 = (MPlayerView)target;
        // keep this thread alive while the view is still playing
        while (localMPlayerView4.running) {
        	try
        	{
          Thread.sleep(20L);
        }
        catch (InterruptedException localInterruptedException)
        {
          localInterruptedException.printStackTrace();
        }
        }
      }
      else
      {
        BindingLog.reportError("eglMakeCurrent failed");
      }
      return;
    case 13:
      // Drains a task queue: payload is the first task, and each task's exception goes to the
      // coroutine exception handler so later tasks still run.
      TaskQueue localTaskQueue = (TaskQueue)target;
      CoroutineDispatcher localScheduler = localTaskQueue.executor;
      while (true)
      {
        try
        {
          ((Runnable)payload).run();
        }
        catch (Throwable localThrowable1)
        {
          CoroutineExceptionHandlerKt.handleCoroutineException(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, localThrowable1);
        }
        // An empty queue ends the drain; otherwise the next task is kept in payload so a
        // re-dispatched run starts with it.
        Runnable localRunnable1 = localTaskQueue.poll();
        if (localRunnable1 == null) {
          break;
        }
        this.payload = localRunnable1;
        // after 16 tasks, hand the rest back to the scheduler if it wants to run others
        int n = j + 1;
        if ((n >= 16) && (localScheduler.isDispatchNeeded(localTaskQueue)))
        {
          localScheduler.dispatch(localTaskQueue, this);
          return;
        }
        // Example: j starts at 0 on each call; after the sixteenth task runs and a seventeenth is
        // polled, n is 16, so this instance is re-dispatched holding that task. If the dispatcher
        // declines, draining goes on and the check repeats after every later task.
        j = n;
      }
      return;
    case 12:
    	// Loads GIF images from external media, queried oldest first by date_added and reversed
    	// below to newest first; a query that throws is swallowed and yields an empty list.
    	Uri localUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    	ImageSelectorActivity localImageSelectorActivity1 = (ImageSelectorActivity)payload;
      ContentResolver localContentResolver1 = localImageSelectorActivity1.getContentResolver();
      Cursor localCursor2 = null;
      try
      {
    	  localCursor2 = localContentResolver1.query(localUri, new String[] { "_data", "_display_name", "date_added", "_id" }, "mime_type = ?", new String[] { "image/gif" }, "date_added");
      }
      catch (Exception localException3) {}
      ArrayList localArrayList2 = new ArrayList();
      if (localCursor2 != null)
      {
        while (true)
        {
          if (!localCursor2.moveToNext()) {
            break;
          }
          // A row that fails to read is printed and skipped while the rest still load; each Image
          // gets 1 as its fourth argument.
          try
          {
            String gifPath = localCursor2.getString(localCursor2.getColumnIndex("_data"));
            String gifName = localCursor2.getString(localCursor2.getColumnIndex("_display_name"));
            long gifDateAdded = localCursor2.getLong(localCursor2.getColumnIndex("date_added"));
            long gifId = localCursor2.getLong(localCursor2.getColumnIndex("_id"));
            Uri gifUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, gifId);
            localArrayList2.add(new Image(gifPath, gifDateAdded, gifName, 1L, gifUri));
          }
          catch (Exception localException4)
          {
            localException4.printStackTrace();
          }
        }
        localCursor2.close();
      }
      Collections.reverse(localArrayList2);
      // The list is filtered with false, stored on the loader's activity, and a UI task then runs
      // on that activity's UI thread.
      ImageLoadCallback localImageLoader = (ImageLoadCallback)target;
      ArrayList localArrayList = ImageFilterUtils.filterGifFile(localImageSelectorActivity1, localArrayList2, false);
      ImageSelectorActivity localImageSelectorActivity2 = localImageLoader.activity;
      localImageSelectorActivity2.imageList = localArrayList;
      localImageSelectorActivity2.runOnUiThread(new UiTask(27, localImageLoader));
      return;
    case 11:
    	// Loads videos from external media like kind 12, but with no MIME filter; rows are kept
    	// only by file extension.
    	VideoSelectorActivity localVideoSelectorActivity = (VideoSelectorActivity)payload;
      ContentResolver localContentResolver2;
      Cursor localCursor3;
      Uri localUri2;
      try
      {
    	  localUri2 = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        Objects.toString(localUri2);
        localContentResolver2 = localVideoSelectorActivity.getContentResolver();
        localCursor3 = null;
      }
      catch (Exception localException7)
      {
        return;
      }
      try
      {
      	localCursor3 = localContentResolver2.query(localUri2, new String[] { "_data", "title", "date_added", "_id", "duration" }, null, null, "date_added");
      }
      catch (Exception localException5) {}
      try
      {
        // Any exception while reading rows abandons the whole list, so the activity's videos and
        // UI stay unchanged.
        ArrayList localArrayList3 = new ArrayList();
        if (localCursor3 != null) {
          while (true)
          {
            if (!localCursor3.moveToNext()) {
              break;
            }
            String videoPath = localCursor3.getString(localCursor3.getColumnIndex("_data"));
            if (TextUtils.isEmpty(videoPath)) {
              continue;
            }
            // The extension is the text after the last dot, matched case-sensitively: /a/clip.mp4
            // gives mp4 and is kept, /a/clip.MP4 gives MP4 and is dropped, and a path without a
            // dot yields the whole path.
            String extension = videoPath.substring(1 + videoPath.lastIndexOf("."));
            if (!extension.equals("mp4") && !extension.equals("mkv") && (!extension.equals("avi") && (!extension.equals("dat")
                && (!extension.equals("asf") && (!extension.equals("mov")
                && (!extension.equals("flv") && (!extension.equals("f4v") && !extension.equals("rmvb")))))))
                && (!extension.equals("ts") && (!extension.equals("vob") && !extension.equals("webm")))) {
              extension.equals("wmv");
            }
            // Thirteen extensions are accepted: mp4, mkv, webm, avi, dat, asf, mov, flv, f4v,
            // rmvb, ts, vob and wmv.
            if ((extension.equals("mp4")) || (extension.equals("mkv")) || (extension.equals("webm")) || (extension.equals("avi")) || (extension.equals("dat")) || (extension.equals("asf")) || (extension.equals("mov")) || (extension.equals("flv")) || (extension.equals("f4v")) || (extension.equals("rmvb")) || (extension.equals("ts")) || (extension.equals("vob")) || (extension.equals("wmv")))
            {
              String videoTitle = localCursor3.getString(localCursor3.getColumnIndex("title"));
              long videoDateAdded = localCursor3.getLong(localCursor3.getColumnIndex("date_added"));
              long videoDuration = localCursor3.getLong(localCursor3.getColumnIndex("duration"));
              Uri videoUri = ContentUris.withAppendedId(localUri2, localCursor3.getLong(localCursor3.getColumnIndex("_id")));
              localArrayList3.add(new Image(videoPath, videoDateAdded, videoTitle, videoDuration, videoUri));
            }
          }
          localCursor3.close();
        }
        Collections.reverse(localArrayList3);
        ObjectDispatcher localObjectDispatcher = (ObjectDispatcher)target;
        // Filtered with true, unlike the GIF path; the result replaces the activity's videos and a
        // UI task runs on its UI thread.
        ArrayList localArrayList4 = ImageFilterUtils.filterGifFile(localVideoSelectorActivity, localArrayList3, true);
        VideoSelectorActivity localVideoSelectorActivity2 = (VideoSelectorActivity)localObjectDispatcher.target;
        localVideoSelectorActivity2.videos = localArrayList4;
        localVideoSelectorActivity2.runOnUiThread(new DispatchTask(18, localObjectDispatcher));
      }
      catch (Exception localException6) {}
      return;
    case 10:
      // the view's size update from its render thread's decoder is private: its public setScaleType redoes it
      ((GifTextureView)payload).setScaleType(((GifTextureView)payload).getScaleType());
      return;
    case 9:
      // Only crop code 2 re-enables apply on the picker; other codes leave it unchanged.
      if (((CropResult)payload).code != 2) {
      	return;
      }
      ((WallpaperPickerActivity)target).setApplyEnabled(true);
      return;
    case 8:
      StreamTarget localLoadTask1 = (StreamTarget)payload;
      // The waiter is opened before any lock is taken; locks are then taken in a fixed order, the
      // payload's lock first, then the stream state.
      localLoadTask1.waiter.open();
      synchronized (((StreamTarget)payload).lock)
      {
        synchronized ((StreamState)target)
        {
          // Only a payload registered as an ACTIVE entry runs; membership relies on equality with
          // a freshly built Entry. It runs against the opened session and the state's options and
          // is then released, and flush runs whether or not it was active.
          if (((StreamState)target).registry.entries.contains(new Entry((StreamTarget)payload, EntryKind.ACTIVE)))
          {
            ((StreamState)target).session.open();
            StreamState localServiceImpl3 = (StreamState)target;
            StreamTarget localLoadTask2 = (StreamTarget)payload;
            try
            {
              localLoadTask2.execute(localServiceImpl3.session, localServiceImpl3.options);
            }
            catch (Throwable localThrowable2)
            {
              // A failure is rethrown wrapped in WrappedException, which skips both release and
              // flush.
              throw new WrappedException(localThrowable2);
            }
            ((StreamState)target).release((StreamTarget)payload);
          }
          ((StreamState)target).flush();
        }
      }
      return;
    case 7:
    	// Broadcasts the file's absolute path; setPackage limits delivery to receivers in this
    	// app's own package.
    	Intent localIntent = new Intent("change_blooba");
      EditActivity localEditActivity = (EditActivity)target;
      localIntent.setPackage(localEditActivity.getPackageName());
      localIntent.putExtra("blooba_path", ((File)payload).getAbsolutePath());
      localEditActivity.sendBroadcast(localIntent);
      return;
    case 6:
      NavigationCallbackHolder localNavigationCallbackHolder = (NavigationCallbackHolder)target;
      Bundle localBundle = (Bundle)payload;
      // Passes the bundle straight to the callback's onUnminimized.
      localNavigationCallbackHolder.callback.onUnminimized(localBundle);
      return;
    case 5:
      TaggedHolder localTaggedHolder = (TaggedHolder)payload;
      Typeface localTypeface = (Typeface)target;
      // Delivers the typeface to the font callback stored in the payload's target; when none is
      // set, nothing is delivered.
      FontsContractCompat.FontRequestCallback localFileUriUtils1 = (FontsContractCompat.FontRequestCallback)localTaggedHolder.target;
      if (localFileUriUtils1 == null) {
    	  return;
      }
      localFileUriUtils1.onTypefaceRetrieved(localTypeface);
      return;
    case 4:
      File localFile = (File)payload;
      AppRecommendActivity localAppRecommendActivity = (AppRecommendActivity)((PageModel)target).activity;
      // Preview is skipped when the activity is finishing or the file is null or missing. The
      // case-sensitive suffix picks the view: .png shows an image, .gif a web view, anything else
      // a video view, so photo.PNG goes to the video view.
      if ((!localAppRecommendActivity.isFinishing()) && (localFile != null) && (localFile.exists()))
      {
        String fileName = localFile.getName();
        if (fileName.endsWith(".png")) {
        	localAppRecommendActivity.preview.showImage(localFile);
        }
        else if (fileName.endsWith(".gif")) {
        	localAppRecommendActivity.preview.setWebView(localFile);
        }
        else {
        	localAppRecommendActivity.preview.setVideoView(localFile);
        }
      }
      return;
    case 3:
      try
      {
    	  ((PrimeInfo)payload).attach((SimpleStoreActivity)target);
        return;
      }
      catch (Exception localException2) {
        return;
      }
    case 2:
    	((Application)payload).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks)target);
      return;
    case 1:
    	MenuPopupHelper localMenuPopupHelper = (MenuPopupHelper)payload;
      // AppCompat's overflow-open step: its presenter (target) is package-private, with its menu, menu view,
      // popup and posted-runnable slots, so the popup helper's public tryShow (shown once anchored)
      localMenuPopupHelper.tryShow();
      return;
    case 0:
      // Delivers a completed future to a Guava callback exactly once: a failure found through the
      // internal fast path goes straight to onFailure; otherwise getDone supplies the value.
      FutureCallback localFutureCallback = (FutureCallback)target;
      Future localFuture1 = (Future)payload;
      if ((localFuture1 instanceof InternalFutureFailureAccess))
      {
        Throwable localThrowable = InternalFutures.tryInternalFastPathGetFailure((InternalFutureFailureAccess)localFuture1);
        if (localThrowable != null)
        {
          localFutureCallback.onFailure(localThrowable);
          return;
        }
      }
      Object result;
      try
      {
        // getDone requires a completed future; an ExecutionException reports its cause, and any
        // other throwable, such as a cancellation or the error for an unfinished future, is
        // reported as it is.
        result = com.google.common.util.concurrent.Futures.getDone(localFuture1);
      }
      catch (ExecutionException localExecutionException1)
      {
        localFutureCallback.onFailure(localExecutionException1.getCause());
        return;
      }
      catch (Throwable localThrowable1)
      {
        localFutureCallback.onFailure(localThrowable1);
        return;
      }
      localFutureCallback.onSuccess(result);
      return;
    }
  }

  @Override
  public final String toString()
  {
    switch (kind)
    {
    // Kind 0 shows the class name with its callback; every other kind uses Object's default text.
    case 0:
      FutureCallback localFutureCallback = (FutureCallback)target;
      return MoreObjects.toStringHelper(TaskRunnable6.class.getSimpleName()).addValue(localFutureCallback).toString();
    default:
      return super.toString();
    }
  }

  /**
   * Takes target before payload, the reverse of the three-argument constructor.
   */
  public TaskRunnable6(int paramInt, Object paramTarget, Object paramPayload, boolean paramBoolean)
  {
	  kind = paramInt;
	  target = paramTarget;
	  payload = paramPayload;
  }

}
