/*
 * Turns a view click into one of many unrelated screen actions, picked by the int kind fixed at
 * construction, with target holding the object that action works on. onClick casts target to the
 * type its kind expects, so each listener must be built with a matching pair. Kinds 0 to 16 each
 * have their own branch, and every other value, negative ones included, falls to the wallpaper
 * search branch. Apart from its two final fields the listener keeps no state: each branch reads
 * and writes fields of its target or static fields on other classes, then returns.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.media3.ui.TrackSelectionView;
import androidx.viewpager.widget.PagerTabStrip;
import androidx.viewpager.widget.ViewPager;

import com.welrovan.select.activities.SelectAppsActivity;
import com.welrovan.theme.AppConstants;
import com.welrovan.theme.store.MobclickThemeReceiver;
import com.welrovan.theme.store.ThemeApplyActivity;
import com.welrovan.theme.store.ThemeLatestView;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.ThemeTabActivity;
import com.welrovan.theme.store.WallpaperCropperActivity;
import com.welrovan.theme.store.WallpaperTabActivity;
import com.example.search.SearchActivity;
import com.model.creative.blurfilter.TeachingView;
import com.model.creative.launcher.R;
import com.model.creative.launcher.util.AppUtil;
import com.model.creative.slidingmenu.custom.SidebarEditActivity;
import com.model.creative.widget.SamsungWeatherClockView;
import com.model.creative.widget.search.SelectSearchStyleActivity;
import com.weather.widget.WidgetWeatherActivity;

import java.lang.reflect.Method;
import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Branch selector read on every click; being final, it is never changed after construction.
     */
    public final int kind;
    /**
     * Object the branch acts on; its runtime type must match what that kind's branch casts to, or
     * the click fails with a ClassCastException.
     */
    public final Object target;

    public ActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        // The kind selects which target type this listener acts on.
        switch (kind) {
            case 0:
                // Kind 0 opens the weather activity using the info's context, then records the
                // info as the source widget.
                WeatherInfo weatherInfo = (WeatherInfo) target;
                Context weatherContext = WeatherInfo.contextOf(weatherInfo);
                WidgetWeatherActivity.start(weatherContext);
                WidgetWeatherActivity.setSourceWidget(weatherInfo);
                return;
            case 1:
                // Moves the pager forward by one page; the pager handles how far past the last
                // page it can go.
                // The strip's pager is its parent (the strip only attaches inside a ViewPager).
                ViewPager viewPager = (ViewPager) ((PagerTabStrip) target).getParent();
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                return;
            case 2:
                // Kind 2 opens the store page for this app's own package, then stores the click
                // time in the static FileUriUtils.lastRateClickTime.
                Context context = (Activity) target;
                AppUtil.gotoGooglePlay(context, context.getPackageName());
                FileUriUtils.lastRateClickTime = System.currentTimeMillis();
                return;
            case 3:
                // Kind 3 forwards the same view to the listener held by the tab holder; a null
                // listener makes the click a no-op.
                ActionClickListener actionClickListener = ((TabHolder) target).clickListener;
                if (actionClickListener != null) {
                    actionClickListener.onClick(view);
                    return;
                }
                return;
            case 4:
                DialogHolder dialogHolder = (DialogHolder) target;
                // Kind 4 dismisses the dialog, then clears its OK listener so the holder no longer
                // references it.
                dialogHolder.dismiss();
                dialogHolder.onOkClickListener = null;
                return;
            case 5:
                // Kind 5 does what kind 0 does for a clock widget view, but records the source
                // before starting the activity and takes the context from the view.
                SamsungWeatherClockView samsungWeatherClockView = (SamsungWeatherClockView) target;
                WidgetWeatherActivity.setSourceWidget(samsungWeatherClockView);
                WidgetWeatherActivity.start(samsungWeatherClockView.getContext());
                return;
            case 6:
                ((SearchActivity) target).finish();
                return;
            case 7:
                SelectAppsActivity selectAppsActivity = (SelectAppsActivity) target;
                // Kind 7 ignores clicks until dataReady is set. It then gathers the component
                // names of every checked entry in the static cache, in cache order.
                if (selectAppsActivity.dataReady) {
                    Intent intent = new Intent();
                    ArrayList selected = new ArrayList();
                    for (int i = 0; i < SelectAppsActivity.cachedApps.size(); i++) {
                        if (((AppEntry) SelectAppsActivity.cachedApps.get(i)).checked) {
                            selected.add(((AppEntry) SelectAppsActivity.cachedApps.get(i)).componentName);
                        }
                    }
                    // Too few picks shows a toast and keeps the screen open; e.g. with minCount 3,
                    // two checked apps stop here, while three go on to return the list.
                    if (selected.size() < selectAppsActivity.minCount) {
                        Toast.makeText(selectAppsActivity, "Please select at least " + selectAppsActivity.minCount + " apps", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    intent.putExtra("extra_selected", selected);
                    // -1 is Activity.RESULT_OK; the caller reads the names from the extra_selected
                    // extra.
                    selectAppsActivity.setResult(-1, intent);
                    selectAppsActivity.finish();
                    return;
                }
                return;
            case 8:
                SelectSearchStyleActivity selectSearchStyleActivity = (SelectSearchStyleActivity) target;
                int widgetId = selectSearchStyleActivity.appWidgetId;
                int id = view.getId();
                // Kind 8 maps the tapped item's id to a style name; an id matching neither item
                // stores the empty string.
                String styleName = id == R.id.item_enhanced ? "enhanced_style" : id == R.id.item_google ? "google_style" : "";
                // The style is saved with the widget id as a string key, e.g. widget 42 writes key
                // "42"; mode 4 is Context.MODE_MULTI_PROCESS, and commit writes synchronously, so
                // the value is stored before the broadcast below goes out.
                selectSearchStyleActivity.getSharedPreferences("search_widget_pref", 4).edit().putString("" + widgetId, styleName).commit();
                // The broadcast is limited to the launcher package and carries the widget id and
                // the drop flag.
                Intent widgetIntent = new Intent("action_create_search_widget_view");
                widgetIntent.putExtra("appWidgetId", selectSearchStyleActivity.appWidgetId);
                int currentStyle = SearchWidgetView.stableMarker;
                widgetIntent.putExtra("is_drop_widget", selectSearchStyleActivity.isDropWidget);
                widgetIntent.setPackage("com.model.creative.launcher");
                selectSearchStyleActivity.sendBroadcast(widgetIntent);
                selectSearchStyleActivity.finish();
                return;
            case 9:
                ((SidebarEditActivity) target).finish();
                return;
            case 10:
                // Kind 10 reads the item key from the tapped view's tag; remove returns false when
                // the key is not in selectedItems, so a repeated tap on the same key changes
                // nothing.
                String itemKey = (String) view.getTag();
                SidebarEditAdapter sidebarEditAdapter = (SidebarEditAdapter) target;
                SidebarEditActivity sidebarEditActivity = sidebarEditAdapter.activity;
                if (sidebarEditActivity.selectedItems.remove(itemKey)) {
                    // The key moves to the unselected list, and both adapters are notified so the
                    // two lists redraw together.
                    sidebarEditActivity.unselectedItems.add(itemKey);
                    sidebarEditActivity.mostUsedAdapter.notifyDataSetChanged();
                    sidebarEditActivity.unusedAdapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 11:
                ((TeachingView) target).hide();
                return;
            case 12:
                ThemeApplyActivity themeApplyActivity = (ThemeApplyActivity) target;
                // Installed themes are keyed by package name and use installedLikeCount; store
                // themes are keyed by name and use likeCount, as the screen read them. Every
                // branch below follows this same split.
                if (!themeApplyActivity.themeItem.fromStore) {
                    String themeKey = themeApplyActivity.themeItem.packageName;
                    themeApplyActivity.displayedLikeCount = AppConstants.getLikeCount(themeApplyActivity, themeApplyActivity.themeItem.installedLikeCount, themeKey);
                    themeApplyActivity.liked = AppConstants.isLiked(themeApplyActivity, themeApplyActivity.themeItem.packageName);
                } else {
                    String themeKey = themeApplyActivity.themeItem.themeName;
                    themeApplyActivity.displayedLikeCount = AppConstants.getLikeCount(themeApplyActivity, themeApplyActivity.themeItem.likeCount, themeKey);
                    themeApplyActivity.liked = AppConstants.isLiked(themeApplyActivity, themeApplyActivity.themeItem.themeName);
                }
                // Kind 12 toggles the like. The displayed count is computed again at the start of
                // every click. Example: a displayed count of 10 with no like makes the text, the
                // saved count and the item's count all 11, and sets the like.
                boolean liked = themeApplyActivity.liked;
                ThemeItem item = themeApplyActivity.themeItem;
                if (!liked) {
                    AppConstants.addFavorite(themeApplyActivity, item);
                    themeApplyActivity.likeCountText.setText(String.valueOf(themeApplyActivity.displayedLikeCount + 1));
                    if (!themeApplyActivity.themeItem.fromStore) {
                        String themeKey = themeApplyActivity.themeItem.packageName;
                        AppConstants.saveLikeCount(themeApplyActivity, themeApplyActivity.displayedLikeCount + 1, themeKey);
                    } else {
                        String themeKey = themeApplyActivity.themeItem.themeName;
                        AppConstants.saveLikeCount(themeApplyActivity, themeApplyActivity.displayedLikeCount + 1, themeKey);
                    }
                    ThemeItem likedItem = themeApplyActivity.themeItem;
                    if (!likedItem.fromStore) {
                        likedItem.installedLikeCount = themeApplyActivity.displayedLikeCount + 1;
                    } else {
                        likedItem.likeCount = themeApplyActivity.displayedLikeCount + 1;
                    }
                    // The icon is swapped to the resource used for the liked state; the unlike
                    // path below sets the other resource.
                    themeApplyActivity.likeIcon.setImageResource(2131232002);
                    if (!themeApplyActivity.themeItem.fromStore) {
                        AppConstants.setLiked(themeApplyActivity, themeApplyActivity.themeItem.packageName, true);
                    } else {
                        AppConstants.setLiked(themeApplyActivity, themeApplyActivity.themeItem.themeName, true);
                    }
                    themeApplyActivity.themeItem.isLiked = true;
                    // Only liking is logged as an event; unliking logs nothing.
                    MobclickThemeReceiver.logEvent(themeApplyActivity, "theme_click_favorite");
                    return;
                }
                // The unlike path mirrors the like path with one subtracted; nothing clamps the
                // result, so a displayed 0 becomes -1.
                AppConstants.removeFavorite(themeApplyActivity, item);
                themeApplyActivity.likeCountText.setText(String.valueOf(themeApplyActivity.displayedLikeCount - 1));
                if (!themeApplyActivity.themeItem.fromStore) {
                    String themeKey = themeApplyActivity.themeItem.packageName;
                    AppConstants.saveLikeCount(themeApplyActivity, themeApplyActivity.displayedLikeCount - 1, themeKey);
                } else {
                    String themeKey = themeApplyActivity.themeItem.themeName;
                    AppConstants.saveLikeCount(themeApplyActivity, themeApplyActivity.displayedLikeCount - 1, themeKey);
                }
                ThemeItem unlikedItem = themeApplyActivity.themeItem;
                if (!unlikedItem.fromStore) {
                    unlikedItem.installedLikeCount = themeApplyActivity.displayedLikeCount - 1;
                } else {
                    unlikedItem.likeCount = themeApplyActivity.displayedLikeCount - 1;
                }
                themeApplyActivity.likeIcon.setImageResource(2131232001);
                if (!themeApplyActivity.themeItem.fromStore) {
                    AppConstants.setLiked(themeApplyActivity, themeApplyActivity.themeItem.packageName, false);
                } else {
                    AppConstants.setLiked(themeApplyActivity, themeApplyActivity.themeItem.themeName, false);
                }
                themeApplyActivity.themeItem.isLiked = false;
                return;
            case 13:
                ThemeTabActivity themeTabActivity = (ThemeTabActivity) target;
                boolean tablet = ThemeTabActivity.isTablet;
                // Kind 13 builds the sort dialog. A positive integer at index 2 of the DialogStyle
                // attributes replaces the default dialog theme; a missing or non-positive value
                // keeps it.
                TypedArray attributes = themeTabActivity.getTheme().obtainStyledAttributes(R.styleable.DialogStyle);
                int dialogTheme = 2132018054;
                try {
                    int customTheme = attributes.getInt(2, -1);
                    if (customTheme > 0) {
                        dialogTheme = customTheme;
                    }
                } catch (Exception e) {
                } finally {
                    // The typed array is recycled in finally, so it is released even when reading
                    // the attribute throws; such an exception is ignored and the default theme
                    // stays.
                    attributes.recycle();
                }
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(themeTabActivity, dialogTheme);
                alertDialogBuilder.setTitle(2131953890);
                // The four sort modes match the string array labels by position; the saved mode
                // from store_pref_file, 0 when unset, marks the current row.
                int[] sortModes = {0, 1, 2, 3};
                String[] stringArray = themeTabActivity.getResources().getStringArray(2130903111);
                int defaultState = ThemeLatestView.DEFAULT_STATE;
                int sortMode = themeTabActivity.getSharedPreferences("store_pref_file", 0).getInt("theme_latest_sort", 0);
                ThemeSortAdapter themeSortAdapter = new ThemeSortAdapter(themeTabActivity, sortModes, sortMode, stringArray);
                ListView listView = new ListView(themeTabActivity);
                // -1 is MATCH_PARENT for both sides, and a zero divider height removes the row
                // separators.
                listView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                listView.setAdapter(themeSortAdapter);
                listView.setDividerHeight(0);
                alertDialogBuilder.setView(listView);
                Drawable drawable = alertDialogBuilder.background;
                // The corner radius is set only when the builder's background is a
                // RoundedDrawable; any other background is left as is.
                if (drawable instanceof RoundedDrawable) {
                    ((RoundedDrawable) drawable).setCornerRadius(themeTabActivity.getResources().getDimension(2131167237));
                }
                // The dialog must exist before the item listener, which receives it, is built; the
                // listener is attached before show, so the first tap is handled.
                AlertDialog dialog = alertDialogBuilder.create();
                listView.setOnItemClickListener(new ItemClickListener(themeTabActivity, sortModes, dialog));
                dialog.show();
                return;
            case 14:
                // The toolbar's own collapse of its expanded action view (none: nothing happens).
                ((Toolbar) target).collapseActionView();
                return;
            case 15:
                // A tap on a row of Media3's track selection view (the disable, default or a track
                // row): set on the row in place of the view's own listener, this kind hands the tap
                // to the view's click handler (private in Media3), which selects the row's track,
                // updates the rows and tells the view's listener.
                TrackSelectionView trackSelectionView = (TrackSelectionView) target;
                // Only direct children of the selection view are forwarded; a click from any other
                // view does nothing.
                if (view.getParent() == trackSelectionView) {
                    try {
                        Method onClick = TrackSelectionView.class.getDeclaredMethod("onClick", View.class);
                        onClick.setAccessible(true);
                        onClick.invoke(trackSelectionView, view);
                    } catch (ReflectiveOperationException e) {
                        // Reflection failures, such as the method being absent, are rethrown as
                        // IllegalStateException rather than swallowed.
                        throw new IllegalStateException(e);
                    }
                }
                return;
            case 16:
                WallpaperCropperActivity wallpaperCropperActivity = (WallpaperCropperActivity) target;
                // Kind 16 shows the activity's stored bitmap in the crop view again.
                wallpaperCropperActivity.cropImageView.setImageBitmap(wallpaperCropperActivity.bitmap);
                return;
            default:
                int tab = ThemeSearchMainActivity.currentTab;
                // Any other kind opens search for the wallpaper section; target must then be a
                // WallpaperTabActivity.
                ListUtils.openSearch((WallpaperTabActivity) target, "wallpaper");
                return;
        }
    }
}
