/*
 * Routes a view's click to one of many unrelated screen actions, picked by an integer code fixed
 * when the router is built. The single onClick switches on that code, casts the stored target to
 * the type that branch expects, and then reads and writes that object's public fields directly.
 * Branches share no state with each other, so one router instance always performs the same action
 * on the same object. Branch 21 builds a second router of code 22 for its popup's cancel button,
 * and branch 24 hands this router to a worker thread. Any code not listed, negative ones included,
 * falls to the default branch, which treats the target as a Context.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Message;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.PickVisualMediaRequestKt;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.viewpager.widget.ViewPager;

import com.tortadex.colorpicker.ColorPickerLayout;
import com.da.config.activity.AppRecommendActivity;
import com.da.config.view.NativeRootView;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.tortadex.ui.ColorPickerPalette;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.navigation.NavigationBarItemView;
import com.google.android.material.navigation.NavigationBarMenuView;
import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.PopupDismissListener;
import com.welrovan.theme.store.TagApplyListener;
import com.welrovan.theme.store.TagLoadTask;
import com.welrovan.theme.store.util.FlowLayout;
import com.model.creative.launcher.util.ComponentKey;
import com.liblauncher.freestyle.FreeStyleSelectStyleActivity;
import com.material.widget.FloatingActionMenu;
import com.model.creative.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.model.creative.launcher.Utilities;
import com.model.creative.launcher.data.DrawerResortManager;
import com.model.creative.launcher.dialog.MaterialDialog;
import com.model.creative.launcher.notificationbadge.ShowBadgeListenerService;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.notificationtoolbar.NotificationCenterView;
import com.model.creative.widget.clock.ClockSettingActivity;
import com.model.creative.widget.rahmen.SelectPhotoHideActivity;
import com.weather.widget.LiuDigtalClock;
import com.dalnorio.lib.framewidget.FrameEditActivity;
import com.dalnorio.lib.framewidget.NewCropPhotoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import musicplayer.MusicPlayComponentView;

/**
 * A single listener class for many call sites: the caller pairs a code with the object that code's
 * branch casts to, so a mismatched pair fails with a ClassCastException only when the view is
 * clicked, not at construction.
 */
public final class ViewClickRouter implements View.OnClickListener {
    /**
     * Selects the branch in onClick; it is final, so a router cannot be switched to another action
     * after creation.
     */
    public final int type;
    /**
     * The object the chosen branch acts on; its required type depends entirely on the code, for
     * example a PopupWindow for 22 or a Context for the default branch.
     */
    public final Object target;

    public ViewClickRouter(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onClick(View view) {
        switch (this.type) {
            case 0: {
                // Dialog button click: the holder keeps one template message per button, and the
                // clicked view is compared by identity against the positive, negative and neutral
                // buttons in that order.
                ClickMessageHolder holder = (ClickMessageHolder) this.target;
                Message positiveMessage;
                Message message;
                if (view == holder.positiveButton && (positiveMessage = holder.positiveMessage) != null) {
                    // Message.obtain(Message) sends a copy, so the stored template stays usable
                    // for later clicks after the copy is sent and recycled.
                    message = Message.obtain(positiveMessage);
                } else {
                    Message negativeMessage;
                    if (view == holder.negativeButton && (negativeMessage = holder.negativeMessage) != null) {
                        message = Message.obtain(negativeMessage);
                    } else {
                        Message neutralMessage;
                        if (view == holder.neutralButton && (neutralMessage = holder.neutralMessage) != null) {
                            message = Message.obtain(neutralMessage);
                        } else {
                            message = null;
                        }
                    }
                }
                if (message != null) {
                    message.sendToTarget();
                }
                // Sent after every click, whether or not a button message was found, so the
                // holder's handler always receives what 1 with the dialog interface.
                holder.handler.obtainMessage(1, holder.dialogInterface).sendToTarget();
                return;
            }
            case 1: {
                AppRecommendActivity activity = (AppRecommendActivity) this.target;
                String packageName = activity.recommendInfo.packageName;
                // Starts with a market: URI limited to the store package; resolveActivity returns
                // null when no installed app handles it.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("market://details?id=" + packageName));
                intent.setPackage("com.android.vending");
                ComponentName name = intent.resolveActivity(activity.getPackageManager());
                launch: {
                    if (name != null) {
                        intent.setComponent(name);
                        try {
                            activity.startActivity(intent);
                            // A successful start leaves the labelled block, skipping the web
                            // fallback; an exception from startActivity drops through to it
                            // instead.
                            break launch;
                        } catch (Exception e) {
                        }
                    }
                    // Play Store app missing or failed: fall back to the web page
                    intent.setComponent(null);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
                    // Clearing the package lets any browser take the https URL.
                    intent.setPackage(null);
                    DisplayUtils.startActivitySafely(activity, intent);
                }
                String clickedPackage = activity.recommendInfo.packageName;
                SharedPreferences sharedPreferences = activity.getSharedPreferences("mix_ad_pref", 0);
                // The set returned by getStringSet must not be changed in place, so it is copied
                // first; adding the same package again leaves the set unchanged.
                Set<String> stringSet = new HashSet<>(sharedPreferences.getStringSet("pref_last_click_pkg", new HashSet<>()));
                stringSet.add(clickedPackage);
                // commit writes synchronously on the click thread, so the recorded package is on
                // disk before the click stats call runs.
                sharedPreferences.edit().putStringSet("pref_last_click_pkg", stringSet).commit();
                ClickStats.recordPackageClick(activity.recommendInfo.packageName);
                return;
            }
            case 2: {
                int id = view.getId();
                AppPickerBase picker = (AppPickerBase) this.target;
                // The clicked view's id is stored for every mode, including modes other than 0 and
                // 1, which do nothing else.
                picker.clickedViewId = id;
                int mode = picker.mode;
                if (mode != 0) {
                    if (mode == 1) {
                        // The app grid tags a cell with its app's component, or (one variant) its key.
                        Object tagged = view.getTag();
                        // A ComponentName tag is wrapped with a null user so both tag kinds can be
                        // read through componentName; a view with no tag gives null and opens the
                        // picker instead.
                        ComponentKey tag = tagged instanceof ComponentName ? new ComponentKey((ComponentName) tagged, null) : (ComponentKey) tagged;
                        if (tag == null) {
                            picker.launchAppPicker();
                        } else {
                            Intent intent = new Intent();
                            // NEW_TASK lets the start work even when the picker's context is not
                            // an activity; a failed start is swallowed and the click just does
                            // nothing.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setAction("android.intent.action.MAIN");
                            intent.setComponent(tag.componentName);
                            try {
                                picker.context.startActivity(intent);
                            } catch (Exception e) {
                            }
                        }
                    }
                } else {
                    picker.launchAppPicker();
                }
                return;
            }
            case 3: {
                TouchDismissDialog dialog = (TouchDismissDialog) this.target;
                if (dialog.cancelable && dialog.isShowing()) {
                    // The theme attribute is read once per dialog, defaulting to true when the
                    // theme does not set it, and the result is cached in the dialog's fields for
                    // later taps.
                    if (!dialog.closeOnTouchOutsideChecked) {
                        TypedArray array = dialog.getContext()
                                .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        dialog.closeOnTouchOutside = array.getBoolean(0, true);
                        array.recycle();
                        dialog.closeOnTouchOutsideChecked = true;
                    }
                    // The dialog is cancelled only when it is cancelable, currently showing and
                    // its theme allows closing on an outside touch.
                    if (dialog.closeOnTouchOutside) {
                        dialog.cancel();
                    }
                }
                return;
            }
            case 4: {
                Activity activity = (ChoseAppsActivity) this.target;
                // Returns result code 0 with no data and closes the app chooser.
                activity.setResult(0);
                activity.finish();
                return;
            }
            case 5: {
                SwitchMaterial wallpaperColorSwitch = ((ClockSettingActivity) this.target).binding.wallpaperColorSwitch;
                // Flips the switch to the opposite of its current state, firing its own change
                // listener as setChecked normally does.
                wallpaperColorSwitch.setChecked(!wallpaperColorSwitch.isChecked());
                return;
            }
            case 6:
                ((ColorPickerPalette) this.target).colorPickerDialog.showCustomColorDialog();
                return;
            case 7: {
                ColorPickerDialog paletteDialog = ((ColorPickerPalette) this.target).colorPickerDialog;
                Context activity = paletteDialog.getActivity();
                ColorPickerLayout layout = (ColorPickerLayout) ((LayoutInflater) activity.getSystemService("layout_inflater"))
                        .inflate(2131558489, null);
                // The slider visibility is set before the color so the layout knows whether alpha
                // should be shown.
                layout.setAlphaSliderVisible(paletteDialog.alphaSliderVisible);
                boolean alphaSliderVisible = paletteDialog.alphaSliderVisible;
                int selectedColor = paletteDialog.selectedColor;
                if (alphaSliderVisible) {
                    layout.setColor(selectedColor);
                } else {
                    // Without the alpha slider the color is shown fully opaque
                    String hex = Integer.toHexString(selectedColor);
                    // Strips the alpha digits from the hex form: 0xff112233 gives "ff112233" (8
                    // chars) and becomes "112233"; 0x0a112233 gives "a112233" (7 chars) and also
                    // becomes "112233"; a color whose alpha is 0, such as 0x00112233, already
                    // prints as "112233" and is kept.
                    if (hex.length() == 7) {
                        hex = hex.substring(1);
                    } else if (hex.length() == 8) {
                        hex = hex.substring(2);
                    }
                    // Prefixing "#ff" rebuilds the color with full alpha, so "112233" becomes
                    // #ff112233.
                    layout.setColor(Color.parseColor("#ff".concat(hex)));
                }
                MaterialDialog dialog = new MaterialDialog(paletteDialog.getActivity());
                dialog.setView(layout);
                // The positive button gets a listener holding the palette dialog, the picker
                // layout and this dialog, with kind 3 choosing its behaviour.
                dialog.setPositiveButton(2131952126, new DialogButtonListener(paletteDialog, layout, dialog, 3));
                dialog.show();
                Drawable drawable = paletteDialog.getResources().getDrawable(2131231155);
                // The background drawable is tinted with one of two fixed colors depending on
                // night mode; SRC_ATOP keeps the drawable's shape and replaces its color.
                drawable.setColorFilter(SettingData.getNightModeEnable(paletteDialog.getActivity()) ? -13619152 : -1,
                        PorterDuff.Mode.SRC_ATOP);
                // The background is set after show, once the dialog window exists.
                dialog.setBackground(drawable);
                return;
            }
            case 8:
                ((WallpaperPickerFragment) this.target).onActionClick();
                return;
            case 9: {
                DraggableGridViewPagerTestActivity activity = (DraggableGridViewPagerTestActivity) this.target;
                if (activity.resortManager == null) {
                    // The resort manager is created lazily on the first save and then kept on the
                    // activity.
                    activity.resortManager = DrawerResortManager.getInstance(activity);
                }
                // New entries are inserted and changed ones updated, and each list is cleared
                // afterwards so a repeated tap cannot write the same rows twice.
                if (activity.newSortApps.size() > 0) {
                    for (DrawerResortManager.SortApps apps : (ArrayList<DrawerResortManager.SortApps>) activity.newSortApps) {
                        activity.resortManager.insert(apps);
                    }
                    activity.newSortApps.clear();
                }
                if (activity.changedSortApps.size() > 0) {
                    for (DrawerResortManager.SortApps apps : (ArrayList<DrawerResortManager.SortApps>) activity.changedSortApps) {
                        activity.resortManager.update(apps);
                    }
                    activity.changedSortApps.clear();
                }
                // Stores sort mode 3 so the drawer uses the order just saved, then returns result
                // -1 to the caller.
                SettingData.setAppsSort(activity, 3);
                activity.setResult(-1);
                activity.finish();
                return;
            }
            case 10: {
                FloatingActionMenu menu = (FloatingActionMenu) this.target;
                boolean opened = menu.opened;
                // An open menu closes; otherwise the code below opens it, marking it open first so
                // a second tap during the animation closes it.
                if (opened) {
                    menu.close();
                } else if (!opened) {
                    menu.opened = true;
                    int itemDelay = menu.itemAnimationDelay;
                    MenuIconAnimation iconAnimation = menu.iconAnimation;
                    int duration = menu.animationDuration;
                    AnimatorHolder holder = iconAnimation.animatorHolder;
                    ValueAnimatorWrapper cancelWrapper = (ValueAnimatorWrapper) holder.impl;
                    ValueAnimatorWrapper startWrapper = (ValueAnimatorWrapper) holder.impl;
                    ((ValueAnimator) cancelWrapper.animator).cancel();
                    float fromValue = iconAnimation.fromValue;
                    float toValue = iconAnimation.toValue;
                    ((ValueAnimator) startWrapper.animator).setFloatValues(fromValue, toValue);
                    ((ValueAnimator) startWrapper.animator).setDuration(duration);
                    OvershootInterpolator interpolator = iconAnimation.interpolator;
                    ((ValueAnimator) startWrapper.animator).setInterpolator(interpolator);
                    ((ValueAnimator) startWrapper.animator).start();
                    // Show the menu items one after another, starting from the last child
                    int childIndex = menu.buttonCount - 1;
                    int shown = 0;
                    // Each non-menu child gets a delay of itemDelay times the number already
                    // scheduled: with four children, the menu button at index 3 and a delay of 50
                    // ms, children 2, 1 and 0 appear at 0, 50 and 100 ms.
                    for (; childIndex >= 0; childIndex--) {
                        View childAt = menu.getChildAt(childIndex);
                        if (childAt != menu.menuButton) {
                            menu.uiHandler.postDelayed(new DelayedViewAction(18, childAt), itemDelay * shown);
                            shown++;
                        }
                    }
                    // Takes focus once the menu is open, so the menu can react to focus changes
                    // while it stays open.
                    menu.requestFocus();
                }
                return;
            }
            case 11: {
                WidgetHolder holder = (WidgetHolder) this.target;
                Context context = holder.getContext();
                int widgetId = holder.widgetId;
                Intent intent = new Intent();
                intent.setComponent(new ComponentName(context, SelectPhotoHideActivity.class));
                // The widget id travels as an extra so the photo screen knows which widget
                // instance to update.
                intent.putExtra("widget_id", widgetId);
                context.startActivity(intent);
                return;
            }
            case 12: {
                FrameCropHolder holder = (FrameCropHolder) this.target;
                // Resets the crop entry at key 0 to Uri.EMPTY before the new photo is picked.
                holder.frameItem.getFrame_item_crop().put(0, Uri.EMPTY);
                Context context = holder.context;
                // The picker is launched only when the holder's context is the frame editor; from
                // any other context the crop entry is still reset but nothing opens.
                if (context instanceof FrameEditActivity) {
                    ActivityResultLauncher launcher = ((FrameEditActivity) context).photoPickerLauncher;
                    launcher.getClass();
                    PickVisualMediaRequest request = PickVisualMediaRequestKt.PickVisualMediaRequest(
                            ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE);
                    launcher.launch(request, null);
                }
                return;
            }
            case 13: {
                FreeStyleHolder holder = (FreeStyleHolder) this.target;
                // Converts 48 dp to pixels for the style preview; at a density of 3.0 that is 144
                // px.
                int size = DisplayUtils.dpToPx(48.0F, holder.getResources().getDisplayMetrics());
                FreeStyleSelectStyleActivity.start(holder.getContext(), holder.styleId, size);
                return;
            }
            case 14:
                ((IconShapeSettingActivity) this.target).binding.enableSwitch.toggle();
                return;
            case 15: {
                LiveWallpaperActivity activity = (LiveWallpaperActivity) this.target;
                // Builds a single-choice list dialog whose stored values 0, 1 and 2 line up with
                // the entries of the string array resource.
                AlertDialogBuilder builder = new AlertDialogBuilder(activity, 2132017597);
                builder.setTitle(2131953890);
                int[] choiceValues = {0, 1, 2};
                String[] stringArray = activity.getResources().getStringArray(2130903050);
                // The saved choice is passed to the adapter so the current option shows as
                // selected.
                int selectedIndex = LiveWallpaperActivity.getSelectedIndex(activity);
                ChoiceListAdapter adapter = new ChoiceListAdapter(builder, choiceValues, selectedIndex, stringArray);
                ListView listView = new ListView(activity);
                listView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                listView.setAdapter(adapter);
                listView.setDividerHeight(0);
                AlertDialog dialog = builder.setView(listView).show();
                // The item listener is attached after show because it needs the shown dialog in
                // order to close it.
                listView.setOnItemClickListener(new ChoiceClickListener(activity, choiceValues, dialog));
                return;
            }
            case 16:
                // Material's date picker's cancel button: the picker tells its listeners and
                // closes (its own public handler; the listener set is private).
                ((MaterialDatePicker) this.target).onNegativeButtonClick(view);
                return;
            case 17: {
                // Sends the media key first, then reads the audio state to choose which of two
                // backgrounds the button shows.
                MusicPlayComponentView.sendMediaKey(85);
                MusicPlayComponentView playView = (MusicPlayComponentView) this.target;
                boolean musicActive = ((AudioManager) playView.getContext().getSystemService("audio")).isMusicActive();
                View playPauseButton = playView.playPauseButton;
                // isMusicActive reflects playback as the audio manager sees it at this moment, and
                // the button's background follows that result.
                if (musicActive) {
                    playPauseButton.setBackgroundDrawable(playView.getContext().getResources().getDrawable(2131232045));
                } else {
                    playPauseButton.setBackgroundDrawable(playView.getContext().getResources().getDrawable(2131232046));
                }
                return;
            }
            case 18:
                ((NativeRootView) this.target).setVisibility(View.GONE);
                return;
            case 19: {
                MenuItemImpl itemData = ((NavigationBarItemView) view).getItemData();
                // The bar's own item tap (its menu view keeps menu and presenter private): the bar
                // holding this menu view performs the item, and checks it when not handled.
                ViewParent bar = ((NavigationBarMenuView) this.target).getParent();
                // Walks up the parent chain until it reaches the navigation bar; the menu view is
                // expected to sit somewhere inside one.
                while (!(bar instanceof NavigationBarView)) {
                    bar = bar.getParent();
                }
                ((NavigationBarView) bar).setSelectedItemId(itemData.getItemId());
                return;
            }
            case 20: {
                NewCropPhotoActivity activity = (NewCropPhotoActivity) this.target;
                // The pick button opens the photo picker and leaves this screen open; any other
                // button ends with finish below.
                if (view.getId() == 2131362191) {
                    CropPhotoLauncher.startPicker(activity, new CropPhotoCallback(activity));
                } else {
                    // Only the confirm button builds and saves the crop; other ids skip straight
                    // to finish without setting a result.
                    if (view.getId() == 2131361854) {
                        Bitmap surfaceViewBitmap = activity.cropView.getSurfaceViewBitmap();
                        activity.cropBitmap = surfaceViewBitmap;
                        // Without a usable surface bitmap or mask there is nothing to crop, so a
                        // toast is shown and the screen closes with no result.
                        if (surfaceViewBitmap == null || activity.maskBitmap == null || surfaceViewBitmap.getWidth() <= 0
                                || activity.cropBitmap.getHeight() <= 0) {
                            CoroutineLauncher.makeToast(activity, 0, "Something error happen").show();
                            activity.finish();
                            return;
                        }
                        // Takes the largest region both bitmaps cover, centered on the surface: a
                        // 1200x900 surface with an 800x800 mask gives an 800x800 crop starting at
                        // (200, 50).
                        int cropWidth = Math.min(activity.maskBitmap.getWidth(), activity.cropBitmap.getWidth());
                        int cropHeight = Math.min(activity.maskBitmap.getHeight(), activity.cropBitmap.getHeight());
                        Bitmap surface = activity.cropBitmap;
                        activity.previewBitmap = Bitmap.createBitmap(surface, (surface.getWidth() - cropWidth) / 2,
                                (activity.cropBitmap.getHeight() - cropHeight) / 2, cropWidth, cropHeight);
                        activity.maskBitmap.getWidth();
                        activity.maskBitmap.getHeight();
                        activity.cropBitmap.getWidth();
                        activity.cropBitmap.getHeight();
                        Bitmap masked = activity.previewBitmap;
                        Bitmap mask = activity.maskBitmap;
                        Rect cropRect = new Rect(0, 0, cropWidth, cropHeight);
                        // Cut the mask shape out of the centered crop
                        if (masked != null && mask != null && !mask.isRecycled()) {
                            int width = masked.getWidth();
                            int height = masked.getHeight();
                            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(bitmap);
                            Paint paint = new Paint();
                            int maskWidth = mask.getWidth();
                            int maskHeight = mask.getHeight();
                            canvas.drawBitmap(masked, new Rect(0, 0, width, height), cropRect, paint);
                            Rect maskRect = new Rect(0, 0, maskWidth, maskHeight);
                            bitmap.setHasAlpha(true);
                            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
                            canvas.drawBitmap(mask, maskRect, new Rect(0, 0, width, height), paint);
                            if (!masked.isRecycled()) {
                                masked.recycle();
                            }
                            masked = bitmap;
                        }
                        activity.cropBitmap = masked;
                        Bitmap overlay = activity.backBitmap;
                        // With a back bitmap, the result takes the back bitmap's size, with the
                        // cut crop drawn first at the origin and the back bitmap drawn on top of
                        // it.
                        if (overlay != null) {
                            activity.resultBitmap = Bitmap.createBitmap(overlay.getWidth(), activity.backBitmap.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(activity.resultBitmap);
                            canvas.drawBitmap(activity.cropBitmap, new Matrix(), null);
                            canvas.drawBitmap(activity.backBitmap, new Matrix(), null);
                        } else {
                            int size = activity.sharedCache.size;
                            int width = masked.getWidth();
                            int height = masked.getHeight();
                            float sizeF = size;
                            float widthF = width;
                            float heightF = height;
                            // Fits the cut bitmap inside a size x size square, then takes 10 px
                            // off each side: with size 500 and an 800x800 bitmap the scale is
                            // 0.625, giving 490x490.
                            float fitScale = Math.min(sizeF / widthF, sizeF / heightF);
                            Bitmap bitmap = Bitmap.createScaledBitmap(masked, (int) (widthF * fitScale) - 10,
                                    (int) (heightF * fitScale) - 10, true);
                            activity.cropBitmap = bitmap;
                            // Frame masks use the fitted bitmap as-is; other masks are trimmed to
                            // the bounds of their visible shape below.
                            if (activity.isFrameMask) {
                                activity.resultBitmap = bitmap;
                            } else {
                                CropBitmapHelper detector = activity.sharedCache;
                                Bitmap detectBitmap = detector.bitmap;
                                float[] rowEnds = detector.rowEnds;
                                float[] rowStarts = detector.rowStarts;
                                byte[] alphaBytes = detector.alphaBytes;
                                int detectSize = detector.size;
                                Rect shapeBounds = new Rect();
                                Rect innerBounds = new Rect();
                                Rect scaledBounds = new Rect();
                                Rect[] rects = {shapeBounds, innerBounds, scaledBounds};
                                int scaledWidth = bitmap.getWidth();
                                int scaledHeight = bitmap.getHeight();
                                // Scales down to fit the detector's square while keeping the
                                // aspect ratio: 600x300 with detectSize 500 becomes 500x250; a
                                // bitmap already inside the square keeps its size.
                                if (scaledWidth > 0 && scaledHeight > 0) {
                                    if (scaledWidth > detectSize || scaledHeight > detectSize) {
                                        int max = Math.max(scaledWidth, scaledHeight);
                                        scaledWidth = scaledWidth * detectSize / max;
                                        scaledHeight = scaledHeight * detectSize / max;
                                    }
                                } else {
                                    if (scaledWidth <= 0 || scaledWidth > detectSize) {
                                        scaledWidth = detectSize;
                                    }
                                    if (scaledHeight <= 0 || scaledHeight > detectSize) {
                                        scaledHeight = detectSize;
                                    }
                                }
                                scaledBounds.left = 0;
                                scaledBounds.right = scaledWidth;
                                scaledBounds.top = 0;
                                scaledBounds.bottom = scaledHeight;
                                // The detector bitmap is reused between calls, so it is cleared
                                // before the fitted bitmap is drawn into its top-left scaledWidth
                                // x scaledHeight area.
                                detectBitmap.eraseColor(0);
                                detector.canvas.drawBitmap(bitmap, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()),
                                        new Rect(0, 0, scaledWidth, scaledHeight), null);
                                ByteBuffer buffer = ByteBuffer.wrap(alphaBytes);
                                ((Buffer) buffer).rewind();
                                // The indexing below treats alphaBytes as one byte per pixel with
                                // rows detectSize bytes long, which is why rowPadding is skipped
                                // at the end of each row.
                                detectBitmap.copyPixelsToBuffer(buffer);
                                // Scan the alpha values row by row for the visible shape's bounds
                                int minLeft = detectSize + 1;
                                int rowPadding = detectSize - scaledWidth;
                                int index = 0;
                                int firstRow = -1;
                                int maxRight = -1;
                                int lastRow = -1;
                                for (int row = 0; row < scaledHeight; row++) {
                                    int rowStart = -1;
                                    int rowEnd = -1;
                                    for (int col = 0; col < scaledWidth; col++) {
                                        // A pixel counts as part of the shape only when its alpha
                                        // is above 40 out of 255.
                                        if ((alphaBytes[index] & 0xff) > 40) {
                                            if (rowStart == -1) {
                                                rowStart = col;
                                            }
                                            rowEnd = col;
                                        }
                                        index++;
                                    }
                                    index += rowPadding;
                                    // Rows with no visible pixel store -1 in both arrays; firstRow
                                    // and lastRow track the first and last rows that have one.
                                    rowStarts[row] = rowStart;
                                    rowEnds[row] = rowEnd;
                                    if (rowStart != -1) {
                                        if (firstRow == -1) {
                                            firstRow = row;
                                        }
                                        minLeft = Math.min(minLeft, rowStart);
                                        maxRight = Math.max(maxRight, rowEnd);
                                        lastRow = row;
                                    }
                                }
                                // When no pixel passed the threshold, the bounds stay empty and
                                // the gap filling and growth steps are skipped.
                                if (firstRow != -1 && maxRight != -1) {
                                    ShapeBoundsDetector.fillGaps(1, firstRow, rowStarts, lastRow);
                                    ShapeBoundsDetector.fillGaps(-1, firstRow, rowEnds, lastRow);
                                    for (int row = 0; row < scaledHeight; row++) {
                                        if (!(rowStarts[row] <= -1.0F)) {
                                            float rowEnd = rowEnds[row];
                                        }
                                    }
                                    // The right and bottom edges are the last visible column and
                                    // row themselves, in detector coordinates.
                                    shapeBounds.left = minLeft;
                                    shapeBounds.right = maxRight;
                                    shapeBounds.top = firstRow;
                                    shapeBounds.bottom = lastRow;
                                    // The inner rectangle starts as a 2x2 square around the center
                                    // of the shape's bounds.
                                    int centerX = (minLeft + maxRight) / 2;
                                    int centerY = (firstRow + lastRow) / 2;
                                    innerBounds.left = centerX - 1;
                                    innerBounds.right = centerX + 1;
                                    innerBounds.top = centerY - 1;
                                    innerBounds.bottom = centerY + 1;
                                    // Grow the inner rectangle while all its corners stay inside the shape
                                    while (true) {
                                        int left = innerBounds.left;
                                        if (left <= 0) {
                                            break;
                                        }
                                        int top = innerBounds.top;
                                        if (top <= 0) {
                                            break;
                                        }
                                        int topOffset = top * detectSize;
                                        if ((alphaBytes[topOffset + left] & 0xff) <= 40) {
                                            break;
                                        }
                                        int right = innerBounds.right;
                                        if ((alphaBytes[topOffset + right] & 0xff) <= 40) {
                                            break;
                                        }
                                        int bottom = innerBounds.bottom;
                                        int bottomOffset = bottom * detectSize;
                                        if ((alphaBytes[bottomOffset + left] & 0xff) <= 40
                                                || (alphaBytes[bottomOffset + right] & 0xff) <= 40) {
                                            break;
                                        }
                                        left--;
                                        innerBounds.left = left;
                                        right++;
                                        innerBounds.right = right;
                                        top--;
                                        innerBounds.top = top;
                                        bottom++;
                                        innerBounds.bottom = bottom;
                                    }
                                }
                                Rect bounds = rects[0];
                                // Maps detector coordinates back onto the fitted bitmap; because
                                // that bitmap's larger side is at most size minus 10, the ratio
                                // exceeds 1 and clamps to 1, so the bounds come through unchanged.
                                float scale = Math.min(1.0F, (float) activity.sharedCache.size
                                        / Math.max(activity.cropBitmap.getWidth(), activity.cropBitmap.getHeight()));
                                int srcTop = bounds.top = (int) (bounds.top / scale);
                                int srcRight = bounds.right = (int) (bounds.right / scale);
                                int srcLeft = bounds.left = (int) (bounds.left / scale);
                                int srcBottom = bounds.bottom = (int) (bounds.bottom / scale);
                                Rect inner = rects[1];
                                Rect scaled = rects[2];
                                scaled.width();
                                scaled.height();
                                inner.width();
                                inner.height();
                                // The result is only the part of the fitted bitmap inside the
                                // shape's bounds, copied at full size.
                                activity.resultBitmap = Bitmap.createBitmap(bounds.width(), bounds.height(),
                                        Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(activity.resultBitmap);
                                Rect destRect = new Rect(0, 0, bounds.width(), bounds.height());
                                Rect srcRect = new Rect(srcLeft, srcTop, srcRight, srcBottom);
                                canvas.drawBitmap(activity.cropBitmap, srcRect, destRect, null);
                            }
                        }
                        Bitmap result = activity.resultBitmap;
                        Uri sourceUri = activity.photoUri;
                        long currentTimeMillis = System.currentTimeMillis();
                        // Both cache files share one timestamp, so each crop stays paired with its
                        // source copy.
                        File cropFile = new File(activity.getExternalCacheDir(), currentTimeMillis + "_crop.png");
                        try {
                            cropFile.createNewFile();
                            OutputStream stream = new FileOutputStream(cropFile);
                            // PNG keeps the alpha cut out by the mask; the quality argument has no
                            // effect on PNG output.
                            result.compress(Bitmap.CompressFormat.PNG, 100, stream);
                            stream.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        File sourceFile = new File(activity.getExternalCacheDir(), currentTimeMillis + "_source.png");
                        try {
                            sourceFile.createNewFile();
                            try (FileOutputStream outputStream = new FileOutputStream(sourceFile);
                                 InputStream inputStream = activity.getContentResolver().openInputStream(sourceUri)) {
                                byte[] bytes = new byte[8192];
                                int read;
                                while ((read = inputStream.read(bytes)) > 0) {
                                    outputStream.write(bytes, 0, read);
                                }
                                outputStream.flush();
                                outputStream.close();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        Uri[] uris = {Uri.fromFile(sourceFile), Uri.fromFile(cropFile)};
                        Intent intent = new Intent();
                        // The caller receives file URIs for the source copy and the crop under
                        // these two extra keys, with result -1.
                        intent.putExtra("selected_photo_file_path", uris[0]);
                        intent.putExtra("selected_crop_photo_path", uris[1]);
                        activity.setResult(-1, intent);
                    }
                    activity.finish();
                }
                return;
            }
            case 21: {
                NewThemeTabActivity activity = (NewThemeTabActivity) this.target;
                // The popup is 90% of the display width and 1.4 times that tall: a 1080 px wide
                // display gives 972x1360.
                int popupWidth = (int) (activity.getWindowManager().getDefaultDisplay().getWidth() * 0.9F);
                int popupHeight = (int) (popupWidth * 1.4F);
                View popupView = LayoutInflater.from(activity).inflate(2131558965, activity.rootLayout, false);
                View headerView = (LinearLayout) popupView.findViewById(2131363596);
                View cancelView = (TextView) popupView.findViewById(2131363597);
                View confirmView = (TextView) popupView.findViewById(2131363598);
                FlowLayout firstLayout = (FlowLayout) popupView.findViewById(2131363612);
                FlowLayout secondLayout = (FlowLayout) popupView.findViewById(2131363609);
                FlowLayout thirdLayout = (FlowLayout) popupView.findViewById(2131363600);
                FlowLayout fourthLayout = (FlowLayout) popupView.findViewById(2131363603);
                // Selections are cleared first, so a group with none of the selected tags is shown
                // with no selection.
                activity.firstTagSelection = null;
                activity.secondTagSelection = null;
                activity.thirdTagSelection = null;
                activity.fourthTagSelection = null;
                // Remember, per tag group, the index of a currently selected tag
                int tagIndex = 0;
                int listIndex = 0;
                // Each selected tag is looked up in the four tag lists in order and stops at the
                // first list that contains it; the match's index is stored as a string, and a
                // later tag found in the same group overwrites the earlier one.
                while (tagIndex < activity.selectedTags.size()) {
                    String tag = (String) activity.selectedTags.get(tagIndex);
                    boolean found;
                    while (true) {
                        if (listIndex >= activity.firstTagList.size()) {
                            found = false;
                            break;
                        }
                        if (tag.equals((String) activity.firstTagList.get(listIndex))) {
                            activity.firstTagSelection = String.valueOf(listIndex);
                            found = true;
                            break;
                        }
                        listIndex++;
                    }
                    if (!found) {
                        for (int index = 0; index < activity.secondTagList.size(); index++) {
                            if (tag.equals((String) activity.secondTagList.get(index))) {
                                activity.secondTagSelection = String.valueOf(index);
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        for (int index = 0; index < activity.thirdTagList.size(); index++) {
                            if (tag.equals((String) activity.thirdTagList.get(index))) {
                                activity.thirdTagSelection = String.valueOf(index);
                                found = true;
                                break;
                            }
                        }
                    }
                    if (!found) {
                        for (int index = 0; index < activity.fourthTagList.size(); index++) {
                            if (tag.equals((String) activity.fourthTagList.get(index))) {
                                activity.fourthTagSelection = String.valueOf(index);
                                break;
                            }
                        }
                    }
                    tagIndex++;
                    // Resets the first-list index so the next selected tag is searched from the
                    // start of the list.
                    listIndex = 0;
                }
                activity.fillTagLayout(activity.firstTagList, firstLayout, activity.firstTagSelection);
                activity.fillTagLayout(activity.secondTagList, secondLayout, activity.secondTagSelection);
                activity.fillTagLayout(activity.thirdTagList, thirdLayout, activity.thirdTagSelection);
                activity.fillTagLayout(activity.fourthTagList, fourthLayout, activity.fourthTagSelection);
                // Scales the header with the popup height: 1360 / 9.66 gives 140 px.
                headerView.getLayoutParams().height = (int) (popupHeight / 9.66F);
                // A focusable popup with a transparent background that is also outside-touchable,
                // so a tap outside it dismisses it.
                PopupWindow window = new PopupWindow(popupView, popupWidth, popupHeight, true);
                window.setBackgroundDrawable(new ColorDrawable(0));
                window.setAnimationStyle(2132018641);
                window.setOutsideTouchable(true);
                window.setTouchable(true);
                window.showAtLocation(activity.rootLayout, 17, 0, 0);
                // Tags are loaded on a background thread after the popup is shown.
                new Thread(new TagLoadTask(activity, true, 1)).start();
                confirmView.setOnClickListener(new TagApplyListener(activity, firstLayout, secondLayout, thirdLayout, fourthLayout, window));
                // The cancel button only dismisses the window, through code 22; the dismiss
                // listener set just below then runs.
                cancelView.setOnClickListener(new ViewClickRouter(22, window));
                window.setOnDismissListener(new PopupDismissListener(1, activity));
                return;
            }
            case 22:
                ((PopupWindow) this.target).dismiss();
                return;
            case 23: {
                NotificationGroupAdapter adapter = ((NotificationHolder) this.target).adapter;
                // Acts only when a group is selected and its position is still inside the current
                // group list.
                if (adapter.selectedPosition != -1) {
                    int size = adapter.groups.size();
                    int selectedPosition = adapter.selectedPosition;
                    if (size > selectedPosition) {
                        try {
                            // The group is removed from the adapter before its notifications are
                            // cancelled, so it leaves the list even if cancelling throws.
                            for (StatusBarNotification notification : (ArrayList<StatusBarNotification>) ((NotificationGroup) adapter.groups.remove(selectedPosition)).notifications) {
                                NotificationListenerService myService = ShowBadgeListenerService.myService;
                                // The listener service is read from a static field and is null
                                // while not connected; in that case notifications stay in the
                                // shade and only the list entry goes away.
                                if (myService != null) {
                                    myService.cancelNotification(notification.getKey());
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The selection is reset and the list refreshed whether or not cancelling
                        // succeeded.
                        adapter.selectedPosition = -1;
                        adapter.notifyDataSetChanged();
                    }
                }
                return;
            }
            case 24:
                // The click work runs off the main thread, with this router passed to a thread of
                // kind 1.
                new ClickTaskThread(1, this).start();
                return;
            case 25: {
                NotificationCenterView centerView = (NotificationCenterView) this.target;
                // The panel is hidden before settings open, and stays hidden even when no settings
                // screen resolves.
                centerView.setPanelShown(false);
                if (Utilities.ATLEAST_LOLLIPOP) {
                    Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    // The settings screen is started only when some activity handles the action;
                    // NEW_TASK is added because the view's context may not be an activity.
                    if (intent.resolveActivity(centerView.getContext().getPackageManager()) != null) {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        centerView.getContext().startActivity(intent);
                    }
                }
                return;
            }
            case 26: {
                PagerTabHolder holder = (PagerTabHolder) this.target;
                ((ViewPager) holder.viewPager).setCurrentItem((Integer) ((HashMap) holder.tabPositions).get(view));
                return;
            }
            case 27: {
                Ios4x4ClockWidget widget = (Ios4x4ClockWidget) this.target;
                Intent clickIntent = widget.intent;
                // A null click intent makes the tap do nothing, and a failed start is swallowed.
                if (clickIntent != null) {
                    try {
                        widget.getContext().startActivity(clickIntent);
                    } catch (Exception e) {
                    }
                }
                return;
            }
            case 28:
                ((ControllerHolder) this.target).controller.handleClick();
                return;
            default: {
                Context context = (Context) this.target;
                // The clock intent may be null, in which case nothing opens.
                Intent clockIntent = LiuDigtalClock.getClockIntent(context);
                if (clockIntent != null) {
                    DisplayUtils.startActivitySafely(context, clockIntent);
                }
                return;
            }
        }
    }
}
