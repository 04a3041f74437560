/*
 * Runs one of many small UI or cleanup actions chosen by an integer type, casting the stored
 * target to the class that type expects. Callers must pair each type with an object of the
 * matching class, or the cast throws ClassCastException at run time. Most cases forward to a
 * single public method. Download progress, clock ticking, side-sheet settling and keyboard
 * commands carry logic of their own. Both fields are final and run changes neither of them, so one
 * instance behaves the same each time it runs.
 */
package unnamed;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.LegacyPlayerControlView;

import com.google.android.material.search.SearchView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.welrovan.theme.store.MineThemeTabView;
import com.liblauncher.wallpaperwall.WallpaperWallGuideActivity;
import com.model.creative.launcher.LauncherKKWidgetHostView;
import com.model.creative.launcher.dialog.MaterialDialog;
import com.model.creative.launcher.graphics.PreviewSurfaceRenderer;
import com.model.creative.launcher.guide.QuickSettingActivity;
import com.weather.widget.LiuDigtalClock;
import com.weather.widget.WidgetWeatherActivity;

import java.net.HttpURLConnection;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import androidx.compose.runtime.collection.MutableVector;
import androidx.customview.widget.ViewDragHelper;

public final class UiTaskRunnable implements Runnable {
   public final int type;
   public final Object target;

   public UiTaskRunnable(int type, Object target) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void run() {
      int type = this.type;
      Object target = this.target;
      switch(type) {
      case 0:
         // A view that is hidden or not attached is left alone.
         LegacyPlayerControlView playerView = (LegacyPlayerControlView)target;
         // the control view's progress update (position text, time bar, its reposting) is private:
         // its public ad-marker setter (the app sets no markers) runs the timeline and progress update
         if (playerView.isVisible() && playerView.isAttachedToWindow()) {
            playerView.setExtraAdGroupMarkers(null, null);
            return;
         }
         break;
      case 1:
         Job job = (Job)target;
         // A null job is ignored instead of being cancelled.
         if (job != null) {
            job.cancel(null);
            return;
         }
         break;
      case 2:
         ((AtomicBoolean)target).set(true);
         break;
      case 3:
         LiuDigtalClock.updateTime((LiuDigtalClock)target);
         return;
      case 4:
         MineThemeTabView tabView = (MineThemeTabView)target;
         type = MineThemeTabView.DEFAULT_POSITION;
         tabView.dismissDialog();
         break;
      case 5:
         ((IosWeatherView)target).refresh();
         break;
      case 6:
         IosClockWidget clockWidget = (IosClockWidget)target;
         // getLocationInWindow fills in the top-left corner, and half the size is added to get the
         // center. Example: a corner at (100, 200) with size 80x60 gives a center of (140, 230),
         // which ticks on a 1080x1920 screen. A center x of 0 or one beyond screenWidth does not
         // tick.
         int[] location = new int[2];
         clockWidget.getLocationInWindow(location);
         location[0] = location[0] + clockWidget.getWidth() / 2;
         int centerY = location[1] + clockWidget.getHeight() / 2;
         location[1] = centerY;
         int centerX = location[0];
         // only tick while the widget's center is on screen
         if (centerX > 0 && centerX <= clockWidget.screenWidth && centerY > 0 && centerY <= clockWidget.screenHeight) {
            clockWidget.post(clockWidget.secondTicker);
            return;
         }
         break;
      case 7:
         ((Function0)target).invoke();
         return;
      case 8:
         PreviewSurfaceRenderer.render((PreviewSurfaceRenderer)target);
         return;
      case 9:
         // Reports download progress to the listener registered under the request's key in
         // DownloadProgressRegistry. With an empty key, an empty or null registry, or no listener
         // for the key, nothing happens.
         DownloadProgress progress = (DownloadProgress)target;
         DownloadRequest request = progress.request;
         ErrorReporter2 reporter = request.reporter;
         String key = request.key;
         long bytesRead = progress.bytesRead;
         long contentLength = request.response.contentLength();
         reporter.getClass();
         WallpaperProgressListener listener = null;
         if (!TextUtils.isEmpty(key)) {
            Map listeners = DownloadProgressRegistry.listeners;
            if (listeners != null && listeners.size() != 0) {
               listener = (WallpaperProgressListener)listeners.get(key);
            }
         }

         if (listener == null) {
            return;
         } else {
            // Example: 512 of 2048 bytes gives 0.25 x 100 = 25. The int cast truncates, so 2047 of
            // 2048 reports 99. A zero contentLength with bytes read divides to infinity, which
            // casts to Integer.MAX_VALUE and counts as finished.
            int percent = (int)(1.0F * (float)bytesRead / (float)contentLength * 100.0F);
            boolean finished = percent >= 100;
            listener.onProgress(percent);
            // The listener hears the final percent first. Then its entry is removed, so later
            // reports for that key find no listener.
            if (finished) {
               if (!TextUtils.isEmpty(key)) {
                  DownloadProgressRegistry.listeners.remove(key);
                  return;
               }
            }
         }
         break;
      case 10:
         Activity settingActivity = (QuickSettingActivity)target;
         type = QuickSettingActivity.DEFAULT_STATE;
         settingActivity.finish();
         break;
      case 11:
         PendingAction.execute((PendingAction)target);
         return;
      case 12:
         // which of the search view's private focus lambdas this is can't be told: its public focus and keyboard request
         ((SearchView)target).requestFocusAndShowKeyboard();
         return;
      case 13:
         SettleRunnable settleRunnable = (SettleRunnable)target;
         settleRunnable.posted = false;
         SideSheetBehavior behavior = (SideSheetBehavior)settleRunnable.behavior;
         // the behavior's drag helper, state and state setter are private: the tracker's helper, the public state and setState
         ViewDragHelper dragHelper = settleRunnable.dragHelper;
         // While the drag helper still reports movement, continueSettlingToState is called again
         // with the same target. Once motion has ended, a behavior still in state 2 is moved to
         // the target state; otherwise nothing changes.
         if (dragHelper != null && dragHelper.continueSettling(true)) {
            settleRunnable.continueSettlingToState(settleRunnable.targetState);
            return;
         }

         if (behavior.getState() == 2) {
            behavior.setState(settleRunnable.targetState);
            return;
         }
         break;
      case 14:
         CalendarWidget calendarWidget = (CalendarWidget)target;
         View contentView = calendarWidget.contentView;
         // Top padding becomes half the header's measured height, so a 120 px header gives 60.
         // Left, right and bottom padding are kept as they are.
         int left = contentView.getPaddingLeft();
         int top = calendarWidget.headerView.getMeasuredHeight() / 2;
         int right = calendarWidget.contentView.getPaddingRight();
         contentView.setPadding(left, top, right, calendarWidget.contentView.getPaddingBottom());
         return;
      case 15:
         SphericalGLSurfaceView surfaceView = (SphericalGLSurfaceView)target;
         // its surface texture, listeners and their fields are private: its public video surface is released
         Surface surface = surfaceView.getVideoSurface();
         // A null surface is skipped.
         if (surface != null) {
            surface.release();
         }
         break;
      case 16:
         InputService inputService = (InputService)target;
         // Compose's input method manager keeps its view, system manager and keyboard controller private: its public restartInput, showSoftInput and hideSoftInput
         androidx.compose.ui.text.input.InputMethodManager renderer = inputService.inputHost;
         // The pending runnable and the command queue are both cleared, and only the combined
         // outcome of the whole batch is applied.
         inputService.pendingRunnable = null;
         MutableVector commands = inputService.commands;
         int size = commands.getSize();
         Object startInput = null;
         Boolean showKeyboard;
         // An empty queue leaves both values null, so no input call is made.
         if (size > 0) {
            Object[] content = commands.content;
            showKeyboard = null;
            int index = 0;

            // Ordinal 0 sets both startInput and showKeyboard to TRUE, and ordinal 1 sets both to
            // FALSE. Ordinals 2 and 3 set showKeyboard to whether the command is ShowKeyboard,
            // unless the latest 0-or-1 command seen was 1. Later commands overwrite earlier ones.
            do {
               InputCommand command = (InputCommand)content[index];
               int ordinal = command.ordinal();
               if (ordinal != 0) {
                  if (ordinal != 1) {
                     if ((ordinal == 2 || ordinal == 3) && !Intrinsics.areEqual(startInput, Boolean.FALSE)) {
                        showKeyboard = command == InputCommand.ShowKeyboard;
                     }
                  } else {
                     showKeyboard = Boolean.FALSE;
                     startInput = showKeyboard;
                  }
               } else {
                  showKeyboard = Boolean.TRUE;
                  startInput = showKeyboard;
               }
            } while(++index < size);
         } else {
            showKeyboard = null;
         }

         commands.clear();
         // Example: [ordinal 0, ShowKeyboard] gives restartInput, then showSoftInput. [ordinal 1,
         // ShowKeyboard] keeps showKeyboard FALSE, so hideSoftInput runs before restartInput.
         // Restarting comes before showing on start and after hiding on stop.
         if (Intrinsics.areEqual(startInput, Boolean.TRUE)) {
            renderer.restartInput();
         }

         if (showKeyboard != null) {
            if (showKeyboard) {
               renderer.showSoftInput();
            } else {
               renderer.hideSoftInput();
            }
         }

         if (Intrinsics.areEqual(startInput, Boolean.FALSE)) {
            renderer.restartInput();
         }

         return;
      case 17:
         TimeChangeListener timeListener = (TimeChangeListener)target;
         type = TimeTickRegistry.DEFAULT_STATE;
         timeListener.onTimeChange();
         break;
      case 18:
         ((Toolbar)target).collapseActionView();
         return;
      case 19:
         ((DeferredAction)target).invoke();
         return;
      case 20:
         MaterialDialog dialog = (MaterialDialog)target;
         try {
            // The dialog is dismissed only while showing, and any exception from isShowing or
            // dismiss is printed and swallowed.
            if (dialog.isShowing()) {
               dialog.dismiss();
            }
         } catch (Exception e) {
            e.printStackTrace();
         }

         return;
      case 21:
         ((RefreshTask)target).refresh();
         return;
      case 22:
         ((LauncherKKWidgetHostView)target).onWallpaperChange();
         return;
      case 23:
         WallpaperWallGuideActivity guideActivity = (WallpaperWallGuideActivity)target;
         // The progress view is hidden and the image list rebuilt before the adapter is notified,
         // so the redraw uses the updated list.
         guideActivity.binding.progressView.setVisibility(View.GONE);
         guideActivity.updateImageList();
         guideActivity.adapter.notifyDataSetChanged();
         return;
      case 24:
         WidgetWeatherActivity weatherActivity = (WidgetWeatherActivity)target;
         // INVISIBLE keeps the progress view's layout space, unlike the GONE used in the wallpaper
         // guide case.
         weatherActivity.progressView.setVisibility(View.INVISIBLE);
         weatherActivity.refreshWeather();
         break;
      case 25:
         ads_mobile_sdk.jt1.a((ads_mobile_sdk.jt1)target);
         return;
      case 26:
         ((HttpURLConnection)target).disconnect();
         return;
      case 27:
         ((ads_mobile_sdk.rj1)target).c();
         return;
      // Every type not matched above, 28 and higher included, uses this cast.
      default:
         ((ads_mobile_sdk.vj3)target).d();
         return;
      }

      return;
   }
}
