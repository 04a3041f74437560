/*
 * Runs one of many unrelated UI and background tasks from one Runnable, choosing the task by
 * taskId and casting the single stored target to the type that task expects. Most branches act on
 * their target alone; the settings branch also writes a static cache, and the vote branch posts a
 * bundle over the network. Branch 8 reposts itself every second, and branch 3 removes its own
 * pending callbacks, so one instance may run more than once. A target of the wrong type makes the
 * cast throw ClassCastException.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.gallery.imageselector.ImageSelectorActivity;
import com.lib.request.Request;
import com.liblauncher.launcherguide.GuideSetDefaultView;
import com.model.creative.animation.AVLoadingIndicatorView;
import com.model.creative.draggablegridviewpager.DraggableGridViewPager;
import com.model.creative.switchwidget.SwitchViewImageView;
import com.model.creative.switchwidget.util.DraggableGridView;
import com.model.creative.widget.clock.ClockView;
import com.dalnorio.lib.base.bean.Size;
import com.dalnorio.lib.framewidget.AddImageView;
import com.dalnorio.lib.framewidget.FrameWidgetBean;

import controlbar.BrightnessControlView;
import controlbar.ControlBarView;
import controlbar.VolumeControlView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class TaskRunnable5 
implements Runnable {
   
   /**
    * Selects the branch of run; any value not listed in the switch falls to the default, which
    * expects an image selector activity.
    */
   public final int taskId;
   /**
    * Cast afresh on each run, so it can be replaced between runs; the no-argument constructor
    * leaves it null until set.
    */
   public Object target;

   /**
    * The no-argument form always posts a vote, so target must be set to a Bundle before run.
    */
   public TaskRunnable5() {
      this.taskId = 22;
   }

   @Override
   public final void run() {
      switch (this.taskId) {
         case 0:
            final AVLoadingIndicatorView avLoadingIndicatorView = (AVLoadingIndicatorView) this.target;
            final LoadingIndicator indicator = AVLoadingIndicatorView.DEFAULT_INDICATOR;
            System.currentTimeMillis();
            avLoadingIndicatorView.setVisibility(View.VISIBLE);
            break;
         
         case 1:
            final ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
            // The action bar slid up out of view (its container, which the layout holds privately).
            final View actionBarTop = actionBarOverlayLayout.findViewById(androidx.appcompat.R.id.action_bar_container);
            // Cancelling first stops any running slide, so the new translation starts from where
            // the bar is now.
            actionBarTop.animate().cancel();
            // A negative translation of its full height moves it up by exactly that height; a 56
            // px bar ends at -56.
            actionBarTop.animate().translationY(-actionBarTop.getHeight());
            break;

         case 2:
            // If the settings lookup throws, the stack trace is printed and the static cache keeps
            // its previous value.
            try {
               SettingsCache.cachedValue = SettingsCache.getInstance((Context) this.target).value;
            }
            catch (final Exception ex) {
               ex.printStackTrace();
            }
            break;

         case 3:
            final ComposeHostView hostView = (ComposeHostView) this.target;
            // Dropping any other pending post of this runnable means one simulated event is sent
            // for this scheduling.
            hostView.removeCallbacks(this);
            final MotionEvent lastEvent = hostView.previousMotionEvent;
            if (lastEvent != null) {
               // Tool type 3 is MotionEvent.TOOL_TYPE_MOUSE; a mouse gesture also counts as ended
               // on hover exit (10), a touch gesture only on up (1).
               final boolean isMouse = lastEvent.getToolType(0) == 3;
               final int actionMasked = lastEvent.getActionMasked();
               // Resend the last event as a move unless its gesture has already ended
               if (isMouse ? actionMasked != 10 && actionMasked != 1 : actionMasked != 1) {
                  // Hover enter (9) or hover move (7) is resent as hover move (7), any other
                  // action as a plain move (2), passing the stored last event time.
                  hostView.sendSimulatedEvent(lastEvent, actionMasked != 7 && actionMasked != 9 ? 2 : 7, hostView.lastEventTime, false);
               }
            }
            break;

         case 4:
            // Material's indicator hidden: its drawable's hide animation, then the view (the
            // drawable's animated visibility is package-private).
            ((com.google.android.material.progressindicator.BaseProgressIndicator) this.target).hide();
            break;

         case 5:
            ((DragTouchListener) this.target).triggered = true;
            break;

         case 6:
            // The in-app and subscription purchases queried (the billing library's queries; the
            // billing stand-in answers none).
            ((BillingManager) this.target).queryPurchases();
            break;

         case 7:
            final WeatherUtils weatherUtils = (WeatherUtils) this.target;
            // The wallpaper check sits inside the loop, so it is asked once per drawable; a live
            // wallpaper (non-null info) skips all refreshes, and an empty list does nothing.
            for (final BlurDrawable drawable : weatherUtils.listeners) {
               if (weatherUtils.wallpaperManager.getWallpaperInfo() == null) {
                  drawable.refresh();
                  // invalidateSelf asks the drawable's callback to redraw it with the refreshed
                  // content.
                  drawable.invalidateSelf();
               }
            }
            break;

         case 8:
            final ClockView clockView = (ClockView) this.target;
            final ClockTicker tickRunnable = clockView.tickRunnable;
            // The tick is posted to the clock's own handler only when both the tick runnable and
            // the handler exist.
            if (tickRunnable != null) {
               final Handler handler = clockView.handler;
               if (handler != null) {
                  handler.post(tickRunnable);
               }
            }
            try {
               // Reposting this runnable one second later keeps the clock ticking once per second;
               // an exception from posting is swallowed and ends the cycle.
               clockView.postDelayed(this, 1000L);
               break;
            }
            catch (final Exception ex) {}
            break;

         case 9:
            final ControlBarView controlBarView = (ControlBarView) this.target;
            // Nothing happens unless the bar is active; when it is, it is redrawn whether or not
            // it is one of the two subclasses below.
            if (controlBarView.active) {
               // Volume and brightness bars get the same reset: notify the listener if one is set,
               // then clear the active and pressed flags; other subclasses stay active.
               if (controlBarView instanceof VolumeControlView) {
                  final ControlListener volumeListener = controlBarView.controlListener;
                  if (volumeListener != null) {
                     volumeListener.onControlFinished();
                  }
                  controlBarView.active = false;
                  controlBarView.pressed = false;
               }
               else if (controlBarView instanceof BrightnessControlView) {
                  final ControlListener brightnessListener = controlBarView.controlListener;
                  if (brightnessListener != null) {
                     brightnessListener.onControlFinished();
                  }
                  controlBarView.active = false;
                  controlBarView.pressed = false;
               }
               controlBarView.invalidate();
               break;
            }
            break;

         case 10:
            // Any exception from dismiss is swallowed, so this branch never fails.
            try {
               ((PopupWindow)this.target).dismiss();
               break;
            }
            catch (final Exception ex2) {  }
            break;
         
         case 11:
            final androidx.fragment.app.DialogFragment dialogFragment = (androidx.fragment.app.DialogFragment) target;
            // The dialog is fetched on each call; with no dialog, nothing is dismissed.
            if (dialogFragment.getDialog() != null) {
               dialogFragment.onDismiss(dialogFragment.getDialog());
            }
            break;
         
         case 12:
            final DraggableGridView gridView = ((com.model.creative.switchwidget.SettingSwitchActivity)this.target).gridView;
            final int columns = DraggableGridView.DEFAULT_COLUMNS;
            // Drag state is cleared first, then the items are rearranged and refreshed to show the
            // new order.
            gridView.clearDragState();
            gridView.rearrangeItems();
            gridView.refreshItems();
            break;

         case 13:
            DraggableGridViewPager.handleLongPress((DraggableGridViewPager) this.target);
            break;

         case 14:
            final StateResetView stateView = (StateResetView) this.target;
            // Clearing the pending state before drawableStateChanged makes the view recompute its
            // drawable state without it.
            stateView.pendingState = null;
            stateView.drawableStateChanged();
            break;

         case 15:
            final AlphaHolder alphaHolder = (AlphaHolder) this.target;
            final ValueAnimator animator = alphaHolder.animator;
            final int animationState = alphaHolder.animationState;
            // State 1 cancels the running animator before fading out, state 2 fades out without
            // cancelling, and any other state returns at once, so a fade already under way (state
            // 3) is not restarted.
            if (animationState != 1) {
               if (animationState != 2) {
                  return;
               }
            }
            else {
               animator.cancel();
            }
            alphaHolder.animationState = 3;
            // Fades from the animator's last produced value to 0 over 500 ms; a last value of 0.6
            // gives a 0.6-to-0 fade.
            animator.setFloatValues((Float)animator.getAnimatedValue(), 0.0f);
            animator.setDuration(500L);
            animator.start();
            break;
         
         case 16:
            final ViewParent parent = ((TouchInterceptHelper)this.target).targetView.getParent();
            if (parent != null) {
               // Keeps the parent, and through the framework's propagation its ancestors, from
               // intercepting the current touch gesture.
               parent.requestDisallowInterceptTouchEvent(true);
            }
            break;

         case 17:
            ((androidx.fragment.app.Fragment)target).startPostponedEnterTransition();
            break;

         case 18:
            // The container's pending operations run (with none it does nothing).
            ((androidx.fragment.app.SpecialEffectsController) target).executePendingOperations();
            break;

         case 19:
            ((androidx.fragment.app.FragmentManager) target).executePendingTransactions();
            break;

         case 20: {
            final FrameWidgetView frameWidgetView = ((FrameWidgetHolder) this.target).frameWidgetView;
            final Context context = frameWidgetView.context;
            final ImageView singleImageView = frameWidgetView.singleImageView;
            final FrameWidgetBean bean = frameWidgetView.bean;
            // Nothing is rebuilt without a bean, since every later step reads from it.
            if (bean != null) {
               final String downloadUrl = bean.getDownload_url();
               // The frame name is the download URL's last path segment without its extension, so
               // a URL ending in frames/heart.zip gives heart; unless a dot follows the last
               // slash, substring throws before the try below.
               final String frameName = downloadUrl.substring(downloadUrl.lastIndexOf("/") + 1, downloadUrl.lastIndexOf("."));
               // Frame files sit under the app's external files directory at
               // res/frame_widget/<name>, for example res/frame_widget/heart.
               final File frameDir = new File(new File(context.getExternalFilesDir(null), "res").getAbsolutePath() + "/frame_widget/" + frameName);
               final RelativeLayout layout = (RelativeLayout) frameWidgetView.findViewById(2131363861);
               final int[] containerIds = frameWidgetView.containerIds;
               // Each container's old child views are removed first, so repeated runs do not stack
               // frames.
               for (final int containerId : containerIds) {
                  ((ViewGroup) frameWidgetView.findViewById(containerId)).removeAllViews();
               }
               try {
                  final HashMap requestCache = Request.requestCache;
                  final File previewFile = Request.Companion.getPreviewFile(context, frameWidgetView.bean.getFrame_name(), frameWidgetView.bean.getFrame_preview());
                  if (previewFile != null) {
                     try (final FileInputStream previewStream = new FileInputStream(previewFile)) {
                        BitmapFactory.decodeStream(previewStream);
                     }
                     catch (final IOException ex) {}
                     // With a preview file present, the layout background is cleared before any
                     // photo is applied.
                     layout.setBackground(null);
                  }
                  // A user photo applies only when the path is non-empty and not the
                  // photo_path_def placeholder; it is read by name from the app's private files.
                  if (!TextUtils.isEmpty(frameWidgetView.photoPath) && !TextUtils.equals(frameWidgetView.photoPath, "photo_path_def")) {
                     Bitmap photo;
                     try {
                        final String photoPath = frameWidgetView.photoPath;
                        try (final FileInputStream photoStream = context.openFileInput(photoPath)) {
                           photo = BitmapFactory.decodeStream(photoStream);
                        }
                        catch (final FileNotFoundException ex) {
                           ex.printStackTrace();
                           photo = null;
                        }
                     }
                     catch (final Exception ex) {
                        photo = null;
                     }
                     if (photo != null) {
                        layout.setBackground(new BitmapDrawable(photo));
                        layout.setVisibility(View.VISIBLE);
                     }
                  }
                  final View frameBack = frameWidgetView.findViewById(2131362092);
                  frameBack.setVisibility(View.VISIBLE);
                  frameBack.setBackground(null);
                  // The back image is frameDir/<frame_back>.png; if it cannot be opened, the view
                  // stays visible with no background.
                  try (final FileInputStream backStream = new FileInputStream(new File(frameDir,
                        new StringBuilder().append(frameWidgetView.bean.getFrame_back()).append(".png").toString()))) {
                     final Bitmap backBitmap = BitmapFactory.decodeStream(backStream);
                     frameBack.setBackground(new BitmapDrawable(backBitmap));
                  }
                  catch (final IOException ex) {}
                  // Height always uses this dimension; a 2x2 span uses it for width too, giving a
                  // square, and any other span uses a second dimension for width.
                  final int dimensionPixelSize = frameWidgetView.getResources().getDimensionPixelSize(2131165620);
                  final int frameWidth;
                  if (TextUtils.equals(frameWidgetView.bean.getFrame_span(), "2x2")) {
                     frameWidth = dimensionPixelSize;
                  }
                  else {
                     frameWidth = frameWidgetView.getResources().getDimensionPixelSize(2131165804);
                  }
                  layout.getLayoutParams().width = frameWidth;
                  layout.getLayoutParams().height = dimensionPixelSize;
                  frameBack.getLayoutParams().width = frameWidth;
                  frameBack.getLayoutParams().height = dimensionPixelSize;
                  // With no item sizes, the single image view shows one crop; otherwise one image
                  // view per size is placed on the layout.
                  if (ListUtils.isEmpty(frameWidgetView.bean.getSize())) {
                     singleImageView.setVisibility(View.VISIBLE);
                     singleImageView.setImageBitmap(null);
                     if (ListUtils.isMapNotEmpty(frameWidgetView.bean.getFrame_item_crop())) {
                        // The single view's crop is looked up under key 0; a missing entry or an
                        // undecodable file leaves the view empty.
                        final Uri cropUri = (Uri) frameWidgetView.bean.getFrame_item_crop().get(0);
                        if (cropUri != null) {
                           final Bitmap cropBitmap = BitmapFactory.decodeFile(cropUri.getPath());
                           if (cropBitmap != null) {
                              singleImageView.setImageBitmap(cropBitmap);
                           }
                        }
                     }
                     singleImageView.setOnClickListener(new ActionClickListener(12, frameWidgetView));
                  }
                  else {
                     // Removes items from an earlier run before the new ones are added.
                     layout.removeAllViews();
                     singleImageView.setVisibility(View.GONE);
                     for (int index = 0; index < frameWidgetView.bean.getSize().size(); index++) {
                        final Size size = (Size) frameWidgetView.bean.getSize().get(index);
                        final AddImageView itemView = new AddImageView(context, null);
                        final float widthScale = frameWidth;
                        final float heightScale = dimensionPixelSize;
                        // Size values are scaled by the frame's pixel size: width 0.5 and height
                        // 0.25 in a 400 by 200 frame give a 200 by 50 item, truncated to whole
                        // pixels.
                        final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams((int) (size.getWidth()
                              * widthScale), (int) (size.getHeight() * heightScale));
                        itemView.setScaleType(ImageView.ScaleType.FIT_XY);
                        itemView.setImageDrawable(null);
                        // Crops are looked up by the same index as the size; an index with no crop
                        // entry yields null and the item stays empty.
                        final Uri itemUri = (Uri) frameWidgetView.bean.getFrame_item_crop().get(index);
                        if (itemUri != null) {
                           final Bitmap itemBitmap = BitmapFactory.decodeFile(itemUri.getPath());
                           if (itemBitmap != null) {
                              itemView.setImageBitmap(itemBitmap);
                           }
                        }
                        // Rules 10 and 9 are RelativeLayout ALIGN_PARENT_TOP and
                        // ALIGN_PARENT_LEFT, so each item starts at the top-left corner and the
                        // translations below place it.
                        params.addRule(10);
                        params.addRule(9);
                        LogTree.INSTANCE.tag("FrameWidgetView");
                        SizeLogger.logSize(size.getX(), size.getY(), frameWidth, dimensionPixelSize, size.getWidth());
                        // The position scales the same way: x 0.1 in a 400 px frame shifts the
                        // item 40 px right.
                        itemView.setTranslationX(size.getX() * widthScale);
                        itemView.setTranslationY(size.getY() * heightScale);
                        layout.addView(itemView, params);
                        // Each item's listener carries its index, tying a tap to that size and
                        // crop.
                        itemView.setOnClickListener(new FrameItemClickListener(frameWidgetView, index));
                     }
                  }
               }
               catch (final Exception ex) {
                  // Any other failure is printed and leaves the frame partly rebuilt.
                  ex.printStackTrace();
               }
            }
            break;
         }

         case 21:
            final SettingsHolder switchIconAnimator = (SettingsHolder) this.target;
            ((SwitchViewImageView) switchIconAnimator.imageView).setImageResource(switchIconAnimator.iconIds[0]);
            break;

         case 22:
            final Bundle bundle = (Bundle)target;
            try {
               MathUtils.post("https://feedback.example/vote.php", bundle);
            }
            catch (final IOException ex3) {
               ex3.printStackTrace();
            }
            bundle.toString();
            break;

         case 23:
            final GuideSetDefaultView guideSetDefaultView = (GuideSetDefaultView) ((SlideOutListener)this.target).view;
            // The guide animation restarts while the count is non-zero, and the count drops by one
            // each time, so a count of 2 gives two more runs.
            if (guideSetDefaultView.repeatCount != 0) {
               final AnimatorSet guideAnimator = guideSetDefaultView.guideAnimator;
               if (guideAnimator != null) {
                  guideAnimator.start();
               }
               --guideSetDefaultView.repeatCount;
               break;
            }
            break;

         case 24: {
            final IconBackLoader task = (IconBackLoader) this.target;
            final IconBackConfig provider = task.config;
            // The copy runs only when the repository's settings object is non-null.
            if (SettingsRepository.getInstance(task.context).settings != null) {
               // Reads the first column of the first row of the icon back name query and, if
               // non-empty, writes it as name to the preview URI; an empty cursor or empty name
               // writes nothing.
               final Cursor cursor = task.context.getContentResolver().query(provider.buildUri("icon_back_name"), null, null, null, null);
               if (cursor != null) {
                  if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                     final String name = cursor.getString(0);
                     if (!TextUtils.isEmpty(name)) {
                        final ContentValues values = new ContentValues();
                        values.put("name", name);
                        task.context.getContentResolver().update(provider.buildUri("icon_back_name_preview"), values, null, null);
                     }
                  }
                  // The cursor is closed whether or not a name was found.
                  cursor.close();
               }
            }
            break;
         }

         case 25:
            final PendingValueHolder valueHolder = (PendingValueHolder) this.target;
            valueHolder.currentValue = valueHolder.pendingValue;
            break;

         case 26: {
            final IconShapeLoader task = (IconShapeLoader) this.target;
            // The config is built from the package name plus .theme, so package a.b gives
            // a.b.theme.
            final IconBackConfig provider = new IconBackConfig(task.context.getPackageName() + ".theme");
            // Same copy as for the icon back name, here for the icon shape name and its preview.
            if (SettingsRepository.getInstance(task.context).settings != null) {
               final Cursor cursor = task.context.getContentResolver().query(provider.buildUri("icon_shape_name"), null, null, null, null);
               if (cursor != null) {
                  if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                     final String name = cursor.getString(0);
                     if (!TextUtils.isEmpty(name)) {
                        final ContentValues values = new ContentValues();
                        values.put("name", name);
                        task.context.getContentResolver().update(provider.buildUri("icon_shape_name_preview"), values, null, null);
                     }
                  }
                  cursor.close();
               }
            }
            break;
         }

         case 27: {
            final IconShapeSettingActivity activity = (IconShapeSettingActivity) this.target;
            final ArrayList iconBitmaps = activity.iconBitmaps;
            final PackageManager packageManager = activity.getPackageManager();
            int index = 0;
            while (true) {
               final ArrayList sampleApps = IconShapeSettingActivity.SAMPLE_APPS;
               // The loop ends after the last sample app, so iconBitmaps gains exactly one bitmap
               // per app, appended in SAMPLE_APPS order.
               if (index >= sampleApps.size()) {
                  break;
               }
               final SampleApp sampleApp = (SampleApp) sampleApps.get(index);
               final List<ResolveInfo> list = packageManager.queryIntentActivities(sampleApp.intent, 0);
               // An app with a resolving activity supplies the first match's icon; otherwise a
               // copy of the sample's default icon is added.
               if (list.size() > 0) {
                  iconBitmaps.add(com.model.creative.launcher.Utilities.createIconBitmap(list.get(0).loadIcon(packageManager), activity.getApplicationContext()));
               }
               else {
                  iconBitmaps.add(Bitmap.createBitmap(sampleApp.defaultIcon));
               }
               index++;
            }
            // The preview is refreshed once, after every icon has been added.
            activity.updatePreview();
            break;
         }

         case 28: {
            // Unlike the two other name copies, this one has no settings check and takes both URIs
            // from the client's own URI set.
            final IconStrokeClient provider = ((IconStrokeLoader) this.target).client;
            final Cursor cursor = provider.context.getContentResolver().query(provider.uris.getUri("icon_stroke_name"), null, null, null, null);
            if (cursor != null) {
               if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                  final String name = cursor.getString(0);
                  if (!TextUtils.isEmpty(name)) {
                     final ContentValues values = new ContentValues();
                     values.put("name", name);
                     provider.context.getContentResolver().update(provider.uris.getUri("icon_stroke_name_preview"), values, null, null);
                  }
               }
               cursor.close();
            }
            break;
         }

         default: {
            final ImageSelectorActivity selectorActivity = (ImageSelectorActivity) this.target;
            // The hint fades from 1 to 0 over 300 ms; the flag is cleared at once, so a second run
            // does nothing even while the fade is still running.
            if (selectorActivity.hintShowing) {
               ObjectAnimator.ofFloat(selectorActivity.hintView, "alpha", new float[]{1.0f, 0.0f}).setDuration(300L).start();
               selectorActivity.hintShowing = false;
            }
            break;
         }
      }
   }

   
   /**
    * The only constructor that sets target; taskId must name the branch whose cast matches the
    * target's type.
    */
   public TaskRunnable5(final int taskId, final Object target) {
      this.taskId = taskId;
      this.target = target;
   }
}
