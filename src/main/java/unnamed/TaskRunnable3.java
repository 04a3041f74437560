/*
 * Runnable that performs one of many small UI or bookkeeping actions on a single target object,
 * chosen by taskId when it runs. Each case casts target to the type it expects, so a mismatched
 * pair fails with ClassCastException, and any id not matched by a case runs the default
 * clock-bitmap build. Several cases do their work first and then hand a result back through the
 * target's post method as a new Runnable.
 */
package unnamed;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.MotionEvent;

import androidx.activity.ComponentActivity;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.LegacyPlayerControlView;

import com.android.customization.model.mask.IconMaskOption;
import com.welrovan.cmnwidgetsdk.ComposeWidgetView;
import com.welrovan.theme.store.MineThemeView;
import com.tortadex.edit.EditActivity;
import com.model.creative.launcher.AppInfo;
import com.model.creative.launcher.EditModePagedView;
import com.model.creative.launcher.ItemInfo;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.LauncherModel$Callbacks;
import com.model.creative.launcher.R;
import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment;
import com.model.creative.launcher.graphics.PreviewSurfaceRenderer;
import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;
import com.model.creative.launcher.widget.CmnSdkWidgetHostView;
import com.model.creative.notificationtoolbar.NotificationCenterView;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class TaskRunnable3 implements Runnable {
	public final int taskId;
	public final Object target;

	public TaskRunnable3(int taskId, Object target) {
		this.taskId = taskId;
		this.target = target;
	}

	@Override
	public final void run() {
		switch (taskId) {
		case 0: {
			androidx.lifecycle.LifecycleObserver tracker = (androidx.lifecycle.LifecycleObserver) target;
			// Registers the target observer with the registry held by
			// ProcessLifecycleTracker.INSTANCE.
			ProcessLifecycleTracker.INSTANCE.registry.addObserver(tracker);
			break;
		}
		case 1: {
			// Compose's view keeps its hover state privately: the view and its last hover event.
			kotlin.Pair view = (kotlin.Pair) target;
			MotionEvent event = (MotionEvent) view.getSecond();
			event.getClass();
			// Only a pending hover-exit (masked action 10) is redispatched to the view; any other
			// action throws.
			if (event.getActionMasked() == 10) {
				((android.view.View) view.getFirst()).dispatchGenericMotionEvent(event);
			} else {
				throw new IllegalStateException("The ACTION_HOVER_EXIT event was not cleared.");
			}
			break;
		}
		case 2: {
			kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) target;
			callback.invoke();
			break;
		}
		case 3:
			// Starts the AsyncTask with no parameters; AsyncTask.execute throws if that task was
			// already run.
			android.os.AsyncTask task = (android.os.AsyncTask) target;
			task.execute();
			break;
		case 4:
			CmnSdkWidgetHostView.refreshColorGroup((CmnSdkWidgetHostView) target);
			break;
		case 5:
			((ColorIconEditBottomDialogFragment) target).refreshWorkspaceIcons();
			break;
		case 6:
			ComponentActivity activity = (ComponentActivity) target;
			activity.invalidateMenu();
			break;
		case 7: {
			ViewDecorator decorator = (ViewDecorator) target;
			ViewDecorator.apply(decorator);
			break;
		}
		case 8:
			ComposeWidgetView view = (ComposeWidgetView) target;
			ComposeWidgetView.updateType2(view);
			break;
		case 9: {
			CallbackHolder holder = (CallbackHolder) target;
			kotlin.jvm.functions.Function0 callback = holder.callback;
			// A null callback is skipped.
			if (callback != null) {
				callback.invoke();
			}
			break;
		}
		case 10: {
			// The transition effect and its operations (the library keeps them in its package-private
			// TransitionEffect): each operation is told the effect completed.
			kotlin.Pair state = (kotlin.Pair) target;
			// Logs only when FragmentManager logging is enabled at level 2, Log.VERBOSE.
			if (androidx.fragment.app.FragmentManager.isLoggingEnabled(2)) {
				Log.v("FragmentManager", "Transition for all operations has completed");
			}

			Iterator iterator = ((Iterable) state.getSecond()).iterator();

			while (iterator.hasNext()) {
				((androidx.fragment.app.SpecialEffectsController.Operation) iterator.next()).completeEffect((androidx.fragment.app.SpecialEffectsController.Effect) state.getFirst());
			}
			break;
		}
		case 11:
			DefaultTimeBar bar = (DefaultTimeBar) target;
			// A key scrub stopped, not cancelled: the bar's own touch-up does that (its stopScrubbing
			// is private).
			long now = android.os.SystemClock.uptimeMillis();
			bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0f, 0f, 0));
			break;
		case 12: {
			PopupHolder holder = (PopupHolder) target;
			// applyState runs while wasShowing still holds the previous value, and only then is
			// the new state stored.
			boolean state = holder.popup.isPopupShowing();
			holder.applyState(state);
			holder.wasShowing = state;
			break;
		}
		case 13: {
			Activity activity2 = (Activity) target;
			activity2.startActivity(new Intent(activity2, EditActivity.class));
			break;
		}
		case 14:
			EditModePagedView view2 = (EditModePagedView) target;
			EditModePagedView.openHideAppsPicker(view2);
			break;
		case 15:
			PreviewSurfaceRenderer renderer = (PreviewSurfaceRenderer) target;
			renderer.destroy();
			break;
		case 16: {
			MaskTask task2 = (MaskTask) target;
			MaskHolder holder = task2.holder;
			// Only the first option is written, so an empty list throws IndexOutOfBoundsException
			// here.
			IconMaskOption option = (IconMaskOption) task2.options.get(0);
			MultiTypeHolder mth = new MultiTypeHolder(28, task2);
			PageModel pageModel = holder.pageModel;
			String iconMaskName = option.iconMaskName;
			float scale = option.scale;
			float offsetX = option.offsetX;
			float offsetY = option.offsetY;
			ContentValues contentValues = new ContentValues();
			// Packs mask name, scale and both offsets into one JSON object that is stored as the
			// name column; a JSONException is reported and ends the task before the provider is
			// touched.
			JSONObject jsonObject = new JSONObject();

			try {
				jsonObject.put("mask_name", iconMaskName);
				jsonObject.put("mask_scale", scale);
				jsonObject.put("mask_offsetX", offsetX);
				jsonObject.put("mask_offsetY", offsetY);
			} catch (JSONException e) {
				ErrorReporter2.report(e);
				return;
			}

			contentValues.put("name", jsonObject.toString());
			// Updates the row at the URI built for icon_mask_name with no selection; the success
			// callback fires only when exactly one row changed.
			int update = ((Context) pageModel.context).getContentResolver().update(((IconBackConfig) pageModel.config).buildUri("icon_mask_name"), contentValues, null, null);
			if (update == 1) {
				mth.onSuccess();
			}

			return;
		}
		case 17:
			SuccessCallback listener1 = (SuccessCallback) target;
			listener1.onSuccess();
			break;
		case 18:
			Counter counter = (Counter) target;
			counter.count++;
			break;
		case 19:
			RewardCallback listener = (RewardCallback) target;
			listener.onAdReward();
			break;
		case 20:
			LegacyPlayerControlView view3 = (LegacyPlayerControlView) target;
			view3.hide();
			break;
		case 21: {
			LauncherModel$Callbacks callbacks = (LauncherModel$Callbacks) target;
			// Calls bindAppsAdded with four fresh empty lists; callbacks must be a Launcher or the
			// cast throws.
			ArrayList<Long> removedFolderIds = new ArrayList<Long>();
			ArrayList<ItemInfo> modifiedFolderItems = new ArrayList<ItemInfo>();
			ArrayList<ItemInfo> removedAppIds = new ArrayList<ItemInfo>();
			ArrayList<AppInfo> modifiedAppItems = new ArrayList<AppInfo>();
			((Launcher) callbacks).bindAppsAdded(removedFolderIds, modifiedFolderItems, removedAppIds, modifiedAppItems);
			break;
		}
		case 22:
			MineThemeView view4 = (MineThemeView) target;
			int someValue = MineThemeView.DEFAULT_POSITION;
			view4.onThemeApplied();
			break;
		case 23: {
			ProviderDelegate delegate = (ProviderDelegate) target;
			delegate.setVisibleAnimated(true);
			break;
		}
		case 24: {
			NotificationLoader loader = (NotificationLoader) target;
			NotificationCenterView view5 = (NotificationCenterView) loader.view;

			try {
				ArrayList<StatusBarNotification> currentNote = new ArrayList<StatusBarNotification>();
				ArrayList<NotificationGroup> groupNotes = new ArrayList<NotificationGroup>();
				// A null array skips the loop and still posts two empty lists; any Throwable, such
				// as one from a missing service, is printed and nothing is posted.
				StatusBarNotification[] notes = ShowBadgeListenerService.myService.getActiveNotifications();
				if (notes != null) {
					int i = 0;

					notesLoop:
					while (i < notes.length) {
						StatusBarNotification notification = notes[i];
						// Notifications for which filterStatus returns nonzero are skipped.
						if (NotificationCenterView.filterStatus(view5.getContext(), notification) != 0) {
							++i;
						} else {
							// Notifications posted more than 900000 ms (15 minutes) ago are
							// grouped by package, each group keeping its newest post time, while
							// newer ones stay single in currentNote. E.g. two 20-minute-old
							// notifications from one package form one group of two, and a
							// 5-minute-old one goes to currentNote.
							if (System.currentTimeMillis() - notification.getPostTime() > 900000L) {
								for (int j = 0; j < groupNotes.size(); ++j) {
									NotificationGroup group = (NotificationGroup) groupNotes.get(j);
									if (group.packageName.equals(notification.getPackageName())) {
										group.notifications.add(notification);
										if (notification.getPostTime() > group.latestPostTime) {
											group.latestPostTime = notification.getPostTime();
										}
										++i;
										// Once a notification joins an existing group, the labeled
										// continue skips the new-group code; i was already
										// incremented.
										continue notesLoop;
									}
								}

								ArrayList note = new ArrayList();
								note.add(notification);
								NotificationGroup group = new NotificationGroup();
								group.notifications = note;
								group.packageName = notification.getPackageName();
								group.latestPostTime = notification.getPostTime();
								groupNotes.add(group);
							} else {
								currentNote.add(notification);
							}

							++i;
						}
					}
				}
				// Hands both lists to a TripleTaskRunnable posted on the notification view.
				view5.post(new TripleTaskRunnable(loader, currentNote, groupNotes, 2));
			} catch (Throwable e) {
				e.printStackTrace();
			}
			break;
		}
		case 25:
			CalendarWidget2 widget2 = (CalendarWidget2) target;
			widget2.applyColorGroup();
			break;
		case 26:
			CalendarWidget3 refresher = (CalendarWidget3) target;
			refresher.updateColors();
			break;
		case 27: {
			com.model.creative.widget.clock.ClockView anchorView = (com.model.creative.widget.clock.ClockView) target;
			int[] loc = new int[2];
			anchorView.getLocationInWindow(loc);
			// The view's centre in window coordinates must lie in (0, screenWidth] and (0,
			// screenHeight] for the second tick to be posted. E.g. a 100-px-wide view at x 1000 on
			// a 1080-wide screen has centre 1050 and ticks; at x 1040 its centre 1090 does not.
			loc[0] += anchorView.getWidth() / 2;
			loc[1] += anchorView.getHeight() / 2;
			if (loc[0] > 0 && loc[0] <= anchorView.screenWidth && loc[1] > 0 && loc[1] <= anchorView.screenHeight) {
				anchorView.post(anchorView.secondTickRunnable);
			}
			break;
		}
		case 28:
			Ios4x4ClockWidget clockWidget = (Ios4x4ClockWidget) target;
			int[] loc = new int[2];
			clockWidget.getLocationInWindow(loc);
			loc[0] += clockWidget.getWidth() / 2;
			loc[1] += clockWidget.getHeight() / 2;
			// Same centre-on-screen test as case 27, here gating the widget's secondTicker.
			if (loc[0] > 0 && loc[0] <= clockWidget.screenWidth && loc[1] > 0 && loc[1] <= clockWidget.screenHeight) {
				clockWidget.post(clockWidget.secondTicker);
			}
			break;
		default:
			ImageHolder imageHolder = (ImageHolder) target;
			// Builds three composites from drawable layers in list order and posts each non-null
			// one back through imageHolder: the main clock with ComposeBitmapTask 0, the date-time
			// image with ActionRunnable 4 and the analog image with ComposeBitmapTask 1. A null
			// from combine skips only that post.
			Bitmap clock = BitmapFactory.decodeResource(imageHolder.getResources(), R.drawable.main_clock_clock_seconds);
			Bitmap calendar = BitmapFactory.decodeResource(imageHolder.getResources(), R.drawable.main_clock_calendar);
			Bitmap shadow = BitmapFactory.decodeResource(imageHolder.getResources(), R.drawable.main_clock_shadow);
			Bitmap mask = BitmapFactory.decodeResource(imageHolder.getResources(), R.drawable.main_clock_mask);
			ArrayList<Bitmap> mainClockBitmapLayer = new ArrayList<Bitmap>();
			mainClockBitmapLayer.add(clock);
			mainClockBitmapLayer.add(calendar);
			mainClockBitmapLayer.add(shadow);
			mainClockBitmapLayer.add(mask);
			Bitmap mainClockBitmap = imageHolder.combine(mainClockBitmapLayer);
			if (mainClockBitmap != null) {
				imageHolder.post(new ComposeBitmapTask(imageHolder, mainClockBitmap, 0));
			}

			ArrayList<Bitmap> dateTimeBitmapLayer = new ArrayList<Bitmap>();
			dateTimeBitmapLayer.add(BitmapFactory.decodeResource(imageHolder.getResources(), R.drawable.main_clock_clock_seconds));
			dateTimeBitmapLayer.add(BitmapFactory.decodeResource(imageHolder.getResources(), R.drawable.main_clock_main_hour_min_text));
			dateTimeBitmapLayer.add(BitmapFactory.decodeResource(imageHolder.getResources(), R.drawable.main_clock_main_date_text));
			Bitmap dateTimeBitmap = imageHolder.combine(dateTimeBitmapLayer);
			if (dateTimeBitmap != null) {
				imageHolder.post(new ActionRunnable(4, imageHolder, dateTimeBitmap));
			}

			ArrayList<Bitmap> analogClockBitmapLayer = new ArrayList<Bitmap>();
			analogClockBitmapLayer.add(BitmapFactory.decodeResource(imageHolder.getResources(), R.drawable.main_clock_clock_seconds));
			analogClockBitmapLayer.add(BitmapFactory.decodeResource(imageHolder.getResources(), R.drawable.main_clock_main_hour_min_text_2));
			Bitmap analogClockBitmap = imageHolder.combine(analogClockBitmapLayer);
			if (analogClockBitmap != null) {
				imageHolder.post(new ComposeBitmapTask(imageHolder, analogClockBitmap, 1));
			}
		}
	}
}
