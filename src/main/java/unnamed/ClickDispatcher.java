/*
 * Routes a view click to one of many small handlers chosen by an integer code fixed at
 * construction, casting the stored target object to the type that code expects. Every handler is
 * one case of a single switch in onClick; the cases share only the two final fields and a few
 * locals declared before the switch, and each case returns as soon as its work is done. Handlers
 * close or return from activities, open dialogs or activities, write preferences or an image file,
 * or map a clicked list row to a notification or group. Any throwable that escapes a case leaves
 * through sneakyThrow unchanged, so checked exceptions reach the caller without a wrapper.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.service.notification.StatusBarNotification;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;
import androidx.recyclerview.widget.RecyclerView;
import androidx.slice.SliceItem;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.da.config.activity.AppRecommendActivity;
import com.extra.iconshape.activity.IconShapeSettingActivity;
import com.google.android.material.datepicker.MaterialCalendar;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.android.material.internal.NavigationMenuPresenter;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.select.activities.ChoseAppsActivity;
import com.welrovan.sidebar.EyeProtectionActivity;
import com.welrovan.theme.store.DownLoadButton;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.ThemeDownloadActivity;
import com.welrovan.theme.store.ThemePreviewActivity;
import com.liblauncher.freestyle.FreeStyleSettingActivity;
import com.tortadex.clock.OrdinaryClockSettingActivity;
import com.tortadex.colorpicker.ColorPickerLayout;
import com.tortadex.ui.ColorPickerPalette;
import com.model.creative.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.model.creative.notificationtoolbar.NotificationCenterView;
import com.model.creative.widget.flip.FlipWidgetView;
import com.model.creative.widget.rahmen.CropPhotoActivity;
import com.weather.widget.WidgetWeatherActivity;
import com.weather.widget.galaxystylewidget.GalaxyWeatherWidget;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;

import settings.BaseSetting;

/**
 * One instance is built per clickable element, pairing a code with the object that code acts on.
 * Nothing ties the two together at construction, so a wrong pairing only shows up when the view is
 * clicked.
 */
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the switch case. Values 0 to 28 each have their own case, and every other value falls
     * through to the default pager step.
     */
    public final int actionType;
    /**
     * The object the chosen case casts and acts on. Its runtime type must match that case's cast,
     * or onClick throws ClassCastException.
     */
    public final Object target;

    /**
     * Stores both values without checking them; the only validation is the cast made at click
     * time.
     */
    public ClickDispatcher(int actionType, Object target) {
        this.actionType = actionType;
        this.target = target;
    }

    // Dispatches the click to the handler selected by actionType; target is cast accordingly.
    @Override
    public final void onClick(View view) {
        // The whole switch is wrapped so that any Throwable, checked or not, ends in the single
        // catch at the bottom.
        try {
            int actionType = this.actionType;
            // Stays empty unless the cropped image is written successfully in branch 7; on a
            // failed write the path list, saved update and broadcast are skipped.
            String savedName = "";
            // Starts at 1, and only the navigation-menu case clears it. It records whether that
            // case must refresh the menu view after the item action.
            int i = 1;
            Object target = this.target;
            switch (actionType) {
                // The target is a runnable-like holder; the click only triggers its perform
                // method.
                case 0:
                    ((ActionRunnable) target).perform();
                    return;
                case 1:
                    // A PendingIntent.CanceledException raised by the slice item call is printed
                    // and swallowed, so the click ends quietly.
                    try {
                        if (false) {
                            throw (PendingIntent.CanceledException) null;
                        }
                        ((SliceItem) target).b(null, null);
                    } catch (PendingIntent.CanceledException e) {
                        e.printStackTrace();
                    }
                    return;
                case 2:
                    ((AppRecommendActivity) target).finish();
                    return;
                case 3:
                    ((BaseSetting) target).finish();
                    return;
                case 4:
                    {
                        // Returns the current selection to whoever started this activity: the
                        // chosen app list and the clicked position travel in one result intent.
                        ChoseAppsActivity activity = (ChoseAppsActivity) target;
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("intent_key_apps", activity.selectedApps);
                        intent.putExtra("extra_click_position", activity.clickPosition);
                        // The result is set before finish so it is in place when the activity
                        // closes and hands it back to the caller.
                        activity.setResult(-1, intent);
                        activity.finish();
                        return;
                    }
                case 5:
                    {
                        // All picker settings come from the palette's selection listener, which
                        // must be a ColorPickerDialog. Its showRecent flag and selectedColor drive
                        // the layout below.
                        ColorPickerDialog host = (ColorPickerDialog) ((ColorPickerPalette) target).colorSelectedListener;
                        Context context = host.getActivity();
                        int layoutState = ColorPickerLayout.sState;
                        // The layout is inflated with no parent, because it becomes the alert
                        // dialog's content view rather than part of an existing hierarchy.
                        ColorPickerLayout layout = (ColorPickerLayout) ((LayoutInflater) context.getSystemService("layout_inflater"))
                                .inflate(2131558489, null);
                        // The alpha slider appears only when showRecent is true, and the same flag
                        // decides below whether the alpha part of the color is kept.
                        layout.setAlphaSliderVisible(host.showRecent);
                        boolean showRecent = host.showRecent;
                        int selectedColor = host.selectedColor;
                        // With showRecent true, the color is passed through unchanged, alpha
                        // included.
                        if (showRecent) {
                            layout.setColor(selectedColor);
                        } else {
                            // Drop the alpha part and force full opacity
                            String hex = Integer.toHexString(selectedColor);
                            if (hex.length() == 7) {
                                hex = hex.substring(1);
                            } else if (hex.length() == 8) {
                                hex = hex.substring(2);
                            }
                            layout.setColor(Color.parseColor("#ff".concat(hex)));
                        }
                        Activity hostActivity = host.getActivity();
                        int theme = DialogThemes.getDialogTheme(host.getActivity());
                        // The positive button's listener gets both the host dialog and the
                        // inflated layout, so the layout stays reachable after the dialog closes.
                        // The negative button has no listener of its own.
                        new AlertDialogBuilder(hostActivity, theme).setView(layout).setPositiveButton(2131952126, new MenuClickListener(1, host, layout)).setNegativeButton(2131951842, null).show();
                        return;
                    }
                case 6:
                    {
                        ControlCenterPanel panel = (ControlCenterPanel) target;
                        Context context = panel.getContext();
                        Intent intent = new Intent(context, EyeProtectionActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK is required because the panel
                        // context may not be an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The activity is started before the panel closes, while the panel's
                        // context is still the one the intent was built from.
                        panel.getContext().startActivity(intent);
                        Class serviceClass = ControlCenterPanel.serviceClass;
                        panel.closePanel();
                        return;
                    }
                case 7:
                    {
                        CropPhotoActivity activity = (CropPhotoActivity) target;
                        // Only the view with this id runs the crop-and-save. Any other view skips
                        // straight to finish, leaving the saved path list as it was.
                        if (view.getId() == 2131361854) {
                            // The decoded resource works as a stencil. Its size sets the crop
                            // size, and the DST_OUT pass below clears every crop pixel it covers.
                            Bitmap bitmap = BitmapFactory.decodeResource(activity.getResources(), activity.photoResId);
                            Bitmap surfaceViewBitmap = activity.surfaceView.getSurfaceViewBitmap();
                            AppLogger.INSTANCE.logEvent("CropPhoto");
                            BitmapSizeUtils.calculateScale(bitmap.getWidth(), bitmap.getHeight(), surfaceViewBitmap.getWidth(),
                                    surfaceViewBitmap.getHeight());
                            // The stencil is shrunk only when it is larger than the surface in
                            // either direction; a smaller stencil keeps its own size.
                            if (bitmap.getWidth() > surfaceViewBitmap.getWidth()
                                    || bitmap.getHeight() > surfaceViewBitmap.getHeight()) {
                                // Takes the smaller ratio so both sides fit. Example: stencil
                                // 800x600, surface 400x600 gives min(0.5, 1.0) = 0.5, so the
                                // result is 400x300. Math.max(1, ...) keeps a zero-sized stencil
                                // from dividing by zero.
                                float min = Math.min(surfaceViewBitmap.getWidth() * 1.0F
                                        / Math.max(1, bitmap.getWidth()),
                                        surfaceViewBitmap.getHeight() * 1.0F / Math.max(1, bitmap.getHeight()));
                                Matrix matrix = new Matrix();
                                matrix.postScale(min, min);
                                Bitmap scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                                        bitmap.getHeight(), matrix, true);
                                // createBitmap can hand back the source itself, so the original is
                                // recycled only when a new bitmap was returned.
                                if (scaled != bitmap) {
                                    bitmap.recycle();
                                    bitmap = scaled;
                                }
                            }
                            // Cuts a stencil-sized region centred in the surface bitmap. Example:
                            // surface 400x600 and stencil 400x300 give x = 0 and y = (600 - 300) /
                            // 2 = 150, so rows 150 to 449 are kept. Math.max(0, ...) stops the
                            // offsets going negative.
                            Bitmap cropped = Bitmap.createBitmap(surfaceViewBitmap,
                                    Math.max(0, (surfaceViewBitmap.getWidth() - bitmap.getWidth()) / 2),
                                    Math.max(0, (surfaceViewBitmap.getHeight() - bitmap.getHeight()) / 2),
                                    bitmap.getWidth(), bitmap.getHeight());
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            Rect rect = new Rect(0, 0, width, height);
                            Bitmap maskedBitmap;
                            // The stencil pass runs only while the stencil bitmap is still alive.
                            // Otherwise the plain crop is used, unmasked, as the result.
                            if (cropped != null && !bitmap.isRecycled()) {
                                int width1 = cropped.getWidth();
                                int height1 = cropped.getHeight();
                                maskedBitmap = Bitmap.createBitmap(width1, height1, Bitmap.Config.ARGB_8888);
                                Canvas canvas = new Canvas(maskedBitmap);
                                Paint paint = new Paint();
                                int width2 = bitmap.getWidth();
                                int height2 = bitmap.getHeight();
                                // The crop is copied one-to-one into the new ARGB_8888 bitmap,
                                // which is the same size as the stencil.
                                canvas.drawBitmap(cropped, new Rect(0, 0, width1, height1), rect, paint);
                                Rect rect1 = new Rect(0, 0, width2, height2);
                                maskedBitmap.setHasAlpha(true);
                                // DST_OUT keeps destination pixels scaled by one minus the source
                                // alpha. So wherever the stencil is opaque the crop becomes
                                // transparent, and wherever it is transparent the crop stays.
                                PorterDuff.Mode mode = PorterDuff.Mode.DST_OUT;
                                paint.setXfermode(new PorterDuffXfermode(mode));
                                canvas.drawBitmap(bitmap, rect1, new Rect(0, 0, width1, height1), paint);
                                // The crop's pixels now live in maskedBitmap, so the crop can be
                                // recycled. In the unmasked path it is not recycled here, because
                                // it is then the result itself.
                                if (!cropped.isRecycled()) {
                                    cropped.recycle();
                                }
                            } else {
                                maskedBitmap = cropped;
                            }
                            Bitmap frameBitmap = BitmapFactory.decodeResource(activity.getResources(), activity.frameResId);
                            // The output takes the frame's size. The masked photo is drawn first
                            // at the origin and the frame last, so the frame sits on top; swapping
                            // the two draws would hide the frame.
                            Bitmap resultBitmap = Bitmap.createBitmap(frameBitmap.getWidth(), frameBitmap.getHeight(),
                                    Bitmap.Config.ARGB_8888);
                            Canvas canvas = new Canvas(resultBitmap);
                            canvas.drawBitmap(maskedBitmap, new Matrix(), null);
                            canvas.drawBitmap(frameBitmap, new Matrix(), null);
                            // The name comes from the current time in milliseconds, so each save
                            // gets a new file in the app's private files directory.
                            String fileName = new Date().getTime() + ".png";
                            OutputStream stream = null;
                            // These nested labelled blocks act as try/catch/finally. A full write
                            // sets savedName and leaves saved. An Exception while opening or
                            // writing is printed, the stream is closed if possible and savedName
                            // stays empty. Any other Throwable closes the stream and is thrown
                            // again.
                            saved: {
                                Throwable failure;
                                failed: {
                                    Throwable e1;
                                    flushed: {
                                        opened: {
                                            try {
                                                try {
                                                    stream = activity.openFileOutput(fileName, 4);
                                                } catch (Exception e2) {
                                                    e1 = e2;
                                                    break opened;
                                                }
                                                try {
                                                    resultBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                                    stream.flush();
                                                    stream.close();
                                                } catch (Exception e2) {
                                                    e1 = e2;
                                                    break flushed;
                                                }
                                            } catch (Throwable e2) {
                                                failure = e2;
                                                break failed;
                                            }
                                            // The stream was already flushed and closed inside the
                                            // write try, so errors from this second pair are
                                            // ignored.
                                            try {
                                                stream.flush();
                                                stream.close();
                                            } catch (Exception e2) {}
                                            savedName = fileName;
                                            break saved;
                                        }
                                    }
                                    try {
                                        e1.printStackTrace();
                                    } catch (Throwable e2) {
                                        failure = e2;
                                        break failed;
                                    }
                                    // After a failed open the stream is still null; the catch that
                                    // follows absorbs the resulting exception, and saved is left
                                    // either way.
                                    try {
                                        stream.flush();
                                        stream.close();
                                        break saved;
                                    } catch (Exception e2) {
                                        break saved;
                                    }
                                }
                                try {
                                    stream.flush();
                                    stream.close();
                                } catch (Exception e1) {}
                                // The rethrown failure reaches the outer catch and leaves onClick
                                // through sneakyThrow, so no bitmap below is recycled and the
                                // activity stays open.
                                throw failure;
                            }
                            if (savedName.length() > 0) {
                            ArrayList paths = activity.rahmenUpdate.paths;
                            // Only slot 0 is ever used. An existing file there is deleted before
                            // its name is overwritten, so older crops do not pile up; an empty
                            // list just gains the new name.
                            if (paths.size() > 0) {
                                activity.deleteFile((String) paths.get(0));
                                paths.set(0, savedName);
                            } else {
                                paths.add(savedName);
                            }
                            RahmenUpdate update = activity.rahmenUpdate;
                            update.paths = paths;
                            // The updated record is saved first and the broadcast is sent after
                            // it, so a receiver reacting to the broadcast finds the new path
                            // already stored.
                            activity.rahmenUpdater.save(update);
                            int eventId = RahmenUpdater.NOTIFY_ID;
                            // setPackage limits delivery to the receivers of one package.
                            Intent intent = new Intent("com.xmodel.rahmen.ACTION_SHOW_RAHMEN_UPDATE_EVENT");
                            intent.setPackage("com.model.creative.launcher");
                            activity.sendBroadcast(intent);
                            }
                            // Every bitmap created above is recycled once its pixels are in the
                            // file. In the unmasked path maskedBitmap is the crop, so the crop is
                            // released here.
                            if (!bitmap.isRecycled()) {
                                bitmap.recycle();
                            }
                            if (maskedBitmap != null && !maskedBitmap.isRecycled()) {
                                maskedBitmap.recycle();
                            }
                            if (!frameBitmap.isRecycled()) {
                                frameBitmap.recycle();
                            }
                            if (resultBitmap != null && !resultBitmap.isRecycled()) {
                                resultBitmap.recycle();
                            }
                        }
                        // Reached for every view, whether or not an image was saved.
                        activity.finish();
                        return;
                    }
                case 8:
                    {
                        DownLoadButton button = (DownLoadButton) target;
                        // Without a listener the click does nothing. The listener is expected to
                        // be the ThemeDownloadActivity that owns the button.
                        DownloadClickListener listener = button.downLoadListener;
                        if (listener != null) {
                            int buttonState = button.state;
                            ThemeDownloadActivity activity = (ThemeDownloadActivity) listener;
                            // The network check comes first. With no network, only a toast is
                            // shown, whatever the button state.
                            if (!FlagsHolder.isNetworkAvailable(activity.getApplicationContext())) {
                                android.widget.Toast.makeText(activity, 2131952944, 0).show();
                            } else if (buttonState == 0) {
                                // The gate applies only to prime themes for users who are not
                                // prime. Everyone else starts the download directly.
                                if (!KKStoreTabHostActivity.loadPrimeUser(activity.getApplicationContext()) && activity.themeData.isPrime) {
                                    // A download already under way is restarted without asking
                                    // again.
                                    if (activity.downloading) {
                                        activity.startDownload();
                                    } else {
                                        Application application = activity.getApplication();
                                        // The in-app dialog is used only when the application
                                        // supports it and prime info is available. Showing it ends
                                        // the click; otherwise the code falls through to the prime
                                        // activity intent.
                                        if (application instanceof PrimeApplication) {
                                            PrimeInfo info = PrimeManager.getInstance(activity).getPrimeInfo(activity, true);
                                            if (info != null) {
                                                DialogHolder dialog = new DialogHolder(activity);
                                                dialog.onOkClickListener = new PrimeDialogListener(activity, application, info, dialog, 1);
                                                dialog.show();
                                                return;
                                            }
                                        }
                                        // The intent is limited to this app's own package. If
                                        // starting it throws, one identical retry is made and a
                                        // second failure is dropped.
                                        Intent intent = new Intent("com.welrovan.PrimeActivity");
                                        intent.setPackage(activity.getPackageName());
                                        intent.setFlags(268435456);
                                        try {
                                            activity.startActivity(intent);
                                        } catch (Exception e) {
                                            Intent retryIntent = new Intent("com.welrovan.PrimeActivity");
                                            retryIntent.setPackage(activity.getPackageName());
                                            retryIntent.setFlags(268435456);
                                            try {
                                                activity.startActivity(retryIntent);
                                            } catch (Exception e1) {}
                                        }
                                    }
                                } else {
                                    activity.startDownload();
                                }
                            } else if (buttonState == 2) {
                                ArrayList previews = ThemePreviewActivity.previewList;
                                // The theme is applied before finish, while the activity is still
                                // valid as a context.
                                ImageUtils.applyTheme(activity, activity.themeData);
                                activity.finish();
                            }
                        }
                        return;
                    }
                case 9:
                    ((DraggableGridViewPagerTestActivity) target).finish();
                    return;
                case 10:
                    ((FlipWidgetView) target).flip();
                    return;
                case 11:
                    {
                        FreeStyleSettingActivity activity = (FreeStyleSettingActivity) target;
                        // getClass() throws NullPointerException here when adapterCallbacks is
                        // null, before any preference is written.
                        activity.adapterCallbacks.getClass();
                        // Only the view with this id saves the settings and sets a result. Every
                        // view closes the activity.
                        if (view.getId() == 2131363470) {
                            AdapterCallbacks callbacks = activity.adapterCallbacks;
                            // The template is stored as Gson JSON only when the callbacks are a
                            // ShapeTemplate holding a non-null template; otherwise an empty string
                            // replaces the stored one.
                            if (callbacks instanceof ShapeTemplate && ((ShapeTemplate) callbacks).template != null) {
                                ContextCompatHelper.saveShapeTemplate(activity, activity.styleId, new Gson().toJson(((ShapeTemplate) activity.adapterCallbacks).template));
                            } else {
                                ContextCompatHelper.saveShapeTemplate(activity, activity.styleId, "");
                            }
                            int styleId = activity.styleId;
                            int pattern = activity.adapterCallbacks.getSwitchPattern();
                            // Keys carry the style id as a prefix, so one preference file holds
                            // every style. Example: styleId 3 writes "3free_style_switch_pattern".
                            activity.getSharedPreferences("free_style_share_pre", 4).edit()
                                    .putInt(styleId + "free_style_switch_pattern", pattern).apply();
                            ContextCompatHelper.saveSelectedIcons(activity, activity.styleId, activity.selectedIcons);
                            int appsStyleId = activity.styleId;
                            int appsCount = activity.adapterCallbacks.getAppsCount();
                            // commit writes synchronously, unlike the apply calls around it, so
                            // the app count is on disk before the next edit starts.
                            activity.getSharedPreferences("free_style_share_pre", 4).edit()
                                    .putInt(appsStyleId + "free_style_apps_count", appsCount).commit();
                            // Shape size 100, icon size 80 and shown titles are written on every
                            // save, replacing whatever values this style had before.
                            int shapeStyleId = activity.styleId;
                            activity.getSharedPreferences("free_style_share_pre", 4).edit()
                                    .putInt(shapeStyleId + "free_style_shape_size", 100).apply();
                            int iconStyleId = activity.styleId;
                            activity.getSharedPreferences("free_style_share_pre", 4).edit()
                                    .putInt(iconStyleId + "free_style_icon_size", 80).apply();
                            int titleStyleId = activity.styleId;
                            activity.getSharedPreferences("free_style_share_pre", 4).edit()
                                    .putBoolean(titleStyleId + "free_style_enable_app_title", true).apply();
                            activity.setResult(-1);
                        }
                        activity.finish();
                        return;
                    }
                case 12:
                    {
                        GalaxyWeatherWidget widget = (GalaxyWeatherWidget) target;
                        // Both calls are static on WidgetWeatherActivity. The widget's weatherInfo
                        // becomes the activity's source, set here right after the start request.
                        WidgetWeatherActivity.start(widget.getContext());
                        widget.getContext();
                        WidgetWeatherActivity.setSourceWidget(widget.weatherInfo);
                        return;
                    }
                case 13:
                    ((IconShapeSettingActivity) target).finish();
                    return;
                case 14:
                    {
                        // Material's calendar toggles between days and years: its selector and
                        // setter are package-private, its month/year toggle button does it.
                        MaterialCalendar picker = (MaterialCalendar) target;
                        // requireView throws IllegalStateException when the calendar fragment has
                        // no view, for example before it has been created or after it is
                        // destroyed.
                        picker.requireView().findViewById(com.google.android.material.R.id.month_navigation_fragment_toggle).performClick();
                        return;
                    }
                case 15:
                    // Material's date picker's confirm button: the picker tells its listeners the
                    // selection and closes (its own public handler; the listener set is private).
                    ((MaterialDatePicker) target).onPositiveButtonClick(view);
                    return;
                case 16:
                    {
                        // This case needs the clicked view itself, not just the target: it must be
                        // the NavigationMenuItemView whose item was tapped.
                        NavigationMenuItemView itemView = (NavigationMenuItemView) view;
                        NavigationMenuPresenter holder = (NavigationMenuPresenter) target;
                        // Updates stay suspended across performItemAction so the presenter
                        // ignores its own refresh until the check is applied.
                        holder.setUpdateSuspended(true);
                        MenuItemImpl itemData = itemView.getItemData();
                        // The presenter keeps its menu to itself: it is the navigation view's.
                        ViewParent navigationView = itemView.getParent();
                        // Walks up through the parents until it reaches the NavigationView that
                        // holds this item.
                        while (!(navigationView instanceof NavigationView)) {
                            navigationView = navigationView.getParent();
                        }
                        // The presenter is passed as the callback, and flags 0 asks for default
                        // handling. The return value tells whether any handler consumed the item.
                        boolean handled = ((MenuBuilder) ((NavigationView) navigationView).getMenu()).performItemAction(itemData, holder, 0);
                        // The checked state moves only when the item is checkable and the action
                        // was handled. Otherwise the later menu refresh is skipped.
                        if (itemData != null && itemData.isCheckable() && handled) {
                            holder.setCheckedItem(itemData);
                        } else {
                            i = 0;
                        }
                        // Suspension is lifted before the refresh, so updateMenuView is not
                        // ignored.
                        holder.setUpdateSuspended(false);
                        if (i != 0) {
                            holder.updateMenuView(false);
                        }
                        return;
                    }
                case 17:
                    {
                        NotificationItemViewHolder holder = (NotificationItemViewHolder) target;
                        NotificationGroupAdapter adapter = holder.adapter;
                        // Rows are laid out as follows: loose notifications at 1..n, group rows
                        // from n+2, and an expanded group's children right after its row. Position
                        // 0, and the -1 given when the holder is not bound, are ignored.
                        if (holder.getBindingAdapterPosition() > 0) {
                            try {
                                if (adapter.expandedGroup != -1) {
                                    int size = adapter.groups.size();
                                    int expanded = adapter.expandedGroup;
                                    if (size > expanded) {
                                        // Is true when the clicked group row lies after the
                                        // expanded group's row (n+2+e). Example: n=3 and e=1 with
                                        // 2 children put groups at rows 5, 6 and 9, so clicking
                                        // row 9 gives 9-1-3-1-2 = 2.
                                        if (expanded + 1 + adapter.notifications.size() + 1 < holder.getBindingAdapterPosition()) {
                                            adapter.expandedGroup = holder.getBindingAdapterPosition() - 1 - adapter.notifications.size() - 1
                                                    - ((NotificationGroup) adapter.groups.get(adapter.expandedGroup)).notifications.size();
                                            adapter.notifyDataSetChanged();
                                            NotificationDismisser dismisser = adapter.dismisser;
                                            if (dismisser != null) {
                                                // Scrolls to the newly expanded group's row in the
                                                // rebuilt list. In the example, group 2 moves to row
                                                // 3+2+2 = 7 once group 1 collapses.
                                                int scrollPosition = adapter.notifications.size() + 2 + adapter.expandedGroup;
                                                RecyclerView recyclerView = ((NotificationCenterView) dismisser.target).recyclerView;
                                                if (recyclerView != null) {
                                                    recyclerView.scrollToPosition(scrollPosition);
                                                    return;
                                                }
                                            }
                                            return;
                                        }
                                        // The row lies at or before the expanded group, so no
                                        // children sit above it and the index is just position - n
                                        // - 2. Clicking the expanded group's own row keeps it
                                        // expanded.
                                        adapter.expandedGroup = holder.getBindingAdapterPosition() - 1 - adapter.notifications.size() - 1;
                                        adapter.notifyDataSetChanged();
                                        return;
                                    }
                                }
                                // With nothing expanded, or with a stale index no smaller than the
                                // group count, the clicked row maps straight to its group index.
                                adapter.expandedGroup = holder.getBindingAdapterPosition() - 1 - adapter.notifications.size() - 1;
                                adapter.notifyDataSetChanged();
                            } catch (Exception e) {
                                Log.e("\u6d4b\u8bd5", "error expand groupItem", e);
                            }
                        }
                        return;
                    }
                case 18:
                    {
                        ItemHolder item = (ItemHolder) target;
                        NotificationGroupAdapter adapter = item.adapter;
                        if (item.getBindingAdapterPosition() >= 1) {
                            try {
                                int bindingAdapterPosition = item.getBindingAdapterPosition();
                                // Rows 1..n are loose notifications, and row p maps to list index
                                // p-1.
                                if (bindingAdapterPosition <= adapter.notifications.size()) {
                                    NotificationDismisser dismisser = adapter.dismisser;
                                    if (dismisser != null) {
                                        dismisser.onNotificationClick((StatusBarNotification) adapter.notifications.get(bindingAdapterPosition - 1));
                                    }
                                } else {
                                    if (adapter.expandedGroup != -1 && adapter.groups.size() > adapter.expandedGroup) {
                                        // The expanded group's row is groupStart = n+2+e, and its
                                        // m children fill the rows up to groupEnd = groupStart +
                                        // m. Example: n=3, e=1, m=2 gives rows 6 to 8.
                                        int base = adapter.notifications.size() + 2;
                                        int expanded = adapter.expandedGroup;
                                        int groupStart = base + expanded;
                                        int groupEnd = ((NotificationGroup) adapter.groups.get(expanded)).notifications.size() + groupStart;
                                        // A group row before the expanded one maps to group p-n-2,
                                        // and the click opens that group's first notification.
                                        if (bindingAdapterPosition < groupStart) {
                                            bindingAdapterPosition--;
                                            bindingAdapterPosition = bindingAdapterPosition - adapter.notifications.size() - 1;
                                            NotificationDismisser dismisser4 = adapter.dismisser;
                                            if (dismisser4 != null) {
                                                dismisser4.onNotificationClick((StatusBarNotification) ((NotificationGroup) adapter.groups.get(bindingAdapterPosition)).notifications
                                                        .get(0));
                                            }
                                        } else if (bindingAdapterPosition > groupEnd) {
                                            bindingAdapterPosition--;
                                            bindingAdapterPosition = bindingAdapterPosition - adapter.notifications.size() - 1
                                                    - ((NotificationGroup) adapter.groups.get(adapter.expandedGroup)).notifications.size();
                                            NotificationDismisser dismisser4 = adapter.dismisser;
                                            if (dismisser4 != null) {
                                                dismisser4.onNotificationClick((StatusBarNotification) ((NotificationGroup) adapter.groups.get(bindingAdapterPosition)).notifications
                                                        .get(0));
                                            }
                                        } else {
                                            // A child row maps to child index p-n-3-e of the
                                            // expanded group. In the example, row 7 gives 0 and
                                            // row 8 gives 1.
                                            bindingAdapterPosition--;
                                            int offset = bindingAdapterPosition - adapter.notifications.size() - 1;
                                            int expandedIndex = adapter.expandedGroup;
                                            bindingAdapterPosition = offset - expandedIndex - 1;
                                            NotificationDismisser dismisser5 = adapter.dismisser;
                                            if (dismisser5 != null) {
                                                dismisser5.onNotificationClick((StatusBarNotification) ((NotificationGroup) adapter.groups.get(expandedIndex)).notifications
                                                        .get(bindingAdapterPosition));
                                            }
                                        }
                                    } else {
                                    // Without an expanded group, group rows map directly to
                                    // indices; an out-of-range index ends in the catch below.
                                    int groupIndex = bindingAdapterPosition - 1 - adapter.notifications.size() - 1;
                                    NotificationDismisser dismisser2 = adapter.dismisser;
                                    if (dismisser2 != null) {
                                        dismisser2.onNotificationClick((StatusBarNotification) ((NotificationGroup) adapter.groups.get(groupIndex)).notifications.get(0));
                                    }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        return;
                    }
                case 19:
                    {
                        NotificationGroupAdapter adapter = ((NotificationHolder) target).adapter;
                        // Sets -1, the value the other row handlers treat as "no group expanded",
                        // then redraws every row.
                        adapter.expandedGroup = -1;
                        adapter.notifyDataSetChanged();
                        return;
                    }
                case 20:
                    {
                        IosWeatherView weather = (IosWeatherView) target;
                        // Here the source widget data is set before the activity start is
                        // requested.
                        WidgetWeatherActivity.setSourceWidget(IosWeatherView.getWeatherInfo(weather));
                        WidgetWeatherActivity.start(weather.getContext());
                        return;
                    }
                case 21:
                    {
                        Ios4x4ClockWidget widget = (Ios4x4ClockWidget) target;
                        Intent clockIntent = widget.intent;
                        if (clockIntent != null) {
                            // The stored intent is started only if present. Any exception from the
                            // start, such as no matching activity, is dropped, and the cases below
                            // follow the same pattern.
                            try {
                                widget.getContext().startActivity(clockIntent);
                            } catch (Exception e) {}
                        }
                        return;
                    }
                case 22:
                    {
                        Ios2x2ClockWidget widget = (Ios2x2ClockWidget) target;
                        if (widget.launchIntent != null) {
                            try {
                                widget.getContext().startActivity(widget.launchIntent);
                            } catch (Exception e) {}
                        }
                        return;
                    }
                case 23:
                    {
                        IosClockWidget widget = (IosClockWidget) target;
                        if (widget.launchIntent != null) {
                            try {
                                widget.getContext().startActivity(widget.launchIntent);
                            } catch (Exception e) {}
                        }
                        return;
                    }
                case 24:
                    {
                        BatteryClockWidget widget = (BatteryClockWidget) target;
                        if (widget.clockIntent != null) {
                            try {
                                widget.getContext().startActivity(widget.clockIntent);
                            } catch (Exception e) {}
                        }
                        return;
                    }
                case 25:
                    ((ControllerHolder) target).controller.handleClick();
                    return;
                case 26:
                    {
                        Ios2x1ClockWidget widget = (Ios2x1ClockWidget) target;
                        if (widget.launchIntent != null) {
                            try {
                                widget.getContext().startActivity(widget.launchIntent);
                            } catch (Exception e) {}
                        }
                        return;
                    }
                case 27:
                    {
                        OSWeatherView4x2 weather = (OSWeatherView4x2) target;
                        // Same order as the other weather view: the source data first, then the
                        // activity start.
                        WidgetWeatherActivity.setSourceWidget(OSWeatherView4x2.getWeatherInfo(weather));
                        WidgetWeatherActivity.start(weather.getContext());
                        return;
                    }
                case 28:
                    {
                        OrdinaryClockSettingActivity activity = (OrdinaryClockSettingActivity) target;
                        int dateColor = activity.dateColor;
                        // The dialog opens on the activity's current date color, with the alpha
                        // control shown and the hex field hidden.
                        ColorDialog popup = new ColorDialog(activity, dateColor);
                        // The color listener is given this dispatcher rather than the activity;
                        // the activity stays reachable through the public target field.
                        popup.colorListener = new FabAnimatorHolder(4, this);
                        popup.setShowAlpha(true);
                        popup.setShowHex(false);
                        popup.show();
                        return;
                    }
                default:
                    {
                        // Any unlisted actionType steps the pager back one page; at page 0 the
                        // requested index is -1.
                        // The strip's pager is the one it is attached to, its parent.
                        ViewPager viewPager = (ViewPager) ((PagerTabStrip) target).getParent();
                        // ViewPager clamps a negative index to 0, so a click on the first page
                        // leaves it where it is.
                        viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
                        return;
                    }
            }
        } catch (Throwable t) {
            // sneakyThrow always throws, so this throw is never reached. It only satisfies the
            // compiler that the catch block ends the method.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable unchecked, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime and checks nothing. At the call site T is inferred as
        // RuntimeException, which is why onClick needs no throws clause for checked exceptions.
        throw (T) thrown;
    }
}
