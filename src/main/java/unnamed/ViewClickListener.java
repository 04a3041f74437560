/*
 * Click listener that packs many unrelated click behaviours into one class. The action value,
 * fixed at construction, picks a branch, and target is cast to the type that branch expects, so a
 * mismatched pair fails with ClassCastException only when the click happens. Branches finish
 * activities or go back, open dialog fragments and bottom sheets, send broadcasts limited to the
 * app's own package, launch store tabs, reset input and seek bar state and toggle a like. Codes 0
 * to 28 have explicit branches, any other code falls to the default, which treats target as a
 * WidgetClickHolder, and only code 13 uses the clicked view.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.MaterialDatePicker;

import com.android.wallpaper.picker.WallpaperRecommendSectionView;
import com.example.search.SearchActivity;
import com.iconlib.edit.studio.HomeActivity;
import com.iconlib.edit.studio.bean.ColorInfo;
import com.iconlib.edit.studio.views.SeekbarContainerView;
import com.welrovan.theme.store.KKStoreTabHostActivity;
import com.welrovan.theme.store.ThemeSearchMainActivity;
import com.welrovan.theme.store.view.LiveWallpaperFeedView;
import com.welrovan.theme.store.view.ThemeFeedView;
import com.welrovan.theme.widget.model.WidgetEntry;
import com.liblauncher.ToolbarActivity;
import com.liblauncher.launcherguide.HomeReset;
import com.model.creative.launcher.ABCPrimeFeaturesPrefActivity;
import com.model.creative.launcher.folder.FolderSuperConfigActivity;
import com.model.creative.launcher.guide.SetDefaultLauncherActivity;
import com.model.creative.launcher.hide.HideAppsShowActivity;
import com.model.creative.launcher.setting.pref.AppCompatPreferenceActivity;
import com.model.creative.launcher.util.AppUtil;
import com.model.creative.launcher.widget.ComposeWidgetView;
import com.model.creative.notificationtoolbar.NotificationToolbarMoreActivity;
import com.model.creative.widget.clock.ClockSettingActivity;
import com.model.creative.widget.flip.FlipWidgetConfigBottomSheet;
import com.videoclip.MainActivity;
import com.weather.widget.LiuDigtalClock;

public final class ViewClickListener implements View.OnClickListener {
    /**
     * Branch selector; values outside 0 to 28 reach the default branch.
     */
    public final int action;
    /**
     * Object the chosen branch acts on; its required type depends on action.
     */
    public final Object target;

    public ViewClickListener(int i, Object obj) {
        action = i;
        target = obj;
    }

    @Override
    public final void onClick(View view) {
        // The action value selects which click behaviour applies to the target.
        switch (action) {
            // The purchase flow lives in the activity's static startPurchase, and this branch only
            // forwards the target.
            case 0:
                ABCPrimeFeaturesPrefActivity.startPurchase((ABCPrimeFeaturesPrefActivity) target);
                return;
            case 1:
                {
                    // The cast to AppCompatPreferenceActivity rejects other activities even though
                    // only finish is called; case 4 does the same for ClockSettingActivity.
                    Activity activity = (AppCompatPreferenceActivity) target;
                    activity.finish();
                    return;
                }
            case 2:
                {
                    // Any Activity is accepted here, and back handling is left to onBackPressed.
                    Activity activity = (Activity) target;
                    activity.onBackPressed();
                    return;
                }
            case 3:
                {
                    AnimationOwner owner = (AnimationOwner) target;
                    EditText editText = owner.editText;
                    // A missing field skips everything, but a null Editable still lets
                    // onTextCleared run, so the owner is told of the clear whenever the field
                    // exists.
                    if (editText != null) {
                        Editable text = editText.getText();
                        if (text != null) {
                            text.clear();
                        }
                        owner.onTextCleared();
                    }
                    return;
                }
            case 4:
                {
                    Activity activity = (ClockSettingActivity) target;
                    activity.finish();
                    return;
                }
            case 5:
                {
                    ColorEditBottomSheetFragment fragment = (ColorEditBottomSheetFragment) target;
                    // The selector is shown on the parent fragment manager, beside this sheet,
                    // with mode 0, the sheet's current color and a ColorPickCallback tagged 0 that
                    // wraps the sheet; all three fields are set before show.
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    ColorInfo info = fragment.getColorInfo();
                    ColorPickCallback callback = new ColorPickCallback(0, fragment);
                    ColorSelectFragment selectFragment = new ColorSelectFragment();
                    selectFragment.mode = 0;
                    selectFragment.colorInfo = info;
                    selectFragment.callback = callback;
                    selectFragment.show(parentFragmentManager, "ColorSelectFragment");
                    return;
                }
            case 6:
                {
                    View widgetView = (ComposeWidgetView) target;
                    // A null intent from getCalenderIntent ends the click without starting
                    // anything.
                    Intent calenderIntent = AppUtil.getCalenderIntent(widgetView.getContext().getPackageManager());
                    if (calenderIntent != null) {
                        AppUtil.startActivityForcely(widgetView.getContext(), calenderIntent);
                    }
                    return;
                }
            case 7:
                {
                    WallpaperPickerFragment pickerFragment = (WallpaperPickerFragment) target;
                    // The sheet attaches to the hosting activity's fragment manager and receives
                    // the picker's recommendSectionView before it is shown.
                    FragmentManager supportFragmentManager = pickerFragment.getActivity().getSupportFragmentManager();
                    WallpaperRecommendSectionView sectionView = pickerFragment.recommendSectionView;
                    WallpaperRecommendBottomSheetFragment sheet = new WallpaperRecommendBottomSheetFragment();
                    sheet.sectionView = sectionView;
                    sheet.show(supportFragmentManager, "WallpaperRecommendBottomSheetFragment");
                    return;
                }
            case 8:
                {
                    FlipWidgetConfigBottomSheet sheet = ((FlipWidgetHolder) target).sheet;
                    // The sheet's config is read and applied back before updatePreview, so the
                    // preview reflects the applied values.
                    FlipWidgetConfigBottomSheet.applyConfig(sheet, FlipWidgetConfigBottomSheet.getConfig(sheet));
                    FlipWidgetConfigBottomSheet.updatePreview(sheet);
                    return;
                }
            case 9:
                // Cases 9 and 10 hand the whole click to the activity's static handleClick.
                FolderSuperConfigActivity.handleClick((FolderSuperConfigActivity) target);
                return;
            case 10:
                HideAppsShowActivity.handleClick((HideAppsShowActivity) target);
                return;
            case 11:
                {
                    HomeActivity activity = (HomeActivity) target;
                    Intent intent = new Intent("apply_icon_pack");
                    // setPackage restricts the apply_icon_pack broadcast to receivers in the app's
                    // own package.
                    intent.setPackage(activity.getApplication().getPackageName());
                    activity.sendBroadcast(intent);
                    return;
                }
            case 12:
                {
                    IconDecoratorPresenter presenter = (IconDecoratorPresenter) target;
                    // The edit sheet opens only while the presenter's file exists; otherwise the
                    // click is ignored.
                    if (FileUtils.exists(presenter.file)) {
                        // presenter.activity must be an AppCompatActivity for the cast; the sheet
                        // opens with 0 and the presenter's selection.
                        WallpaperPickerFragment.showIconEditSheet(((AppCompatActivity) presenter.activity).getSupportFragmentManager(), 0, presenter.selection);
                    }
                    return;
                }
            case 13:
                // The only branch that passes the clicked view on.
                LiuDigtalClock.handleClick((LiuDigtalClock) target, view);
                return;
            case 14:
                // Cases 14 and 24 open the store tab host with the same arguments apart from the
                // key, LIVE_WALLPAPER here and THEME there.
                KKStoreTabHostActivity.launch(((LiveWallpaperFeedView) target).getContext(), "LIVE_WALLPAPER", 0, false);
                return;
            case 15:
                {
                    IconPackFragment fragment = (IconPackFragment) target;
                    FragmentManager parentFragmentManager = fragment.getParentFragmentManager();
                    // The selector gets an IndexedCallback tagged 8 around this fragment and is
                    // shown on the parent fragment manager.
                    IndexedCallback callback = new IndexedCallback(8, fragment);
                    IconPackSelectFragment selectFragment = new IconPackSelectFragment();
                    selectFragment.callback = callback;
                    selectFragment.show(parentFragmentManager, "IconPackSelectFragment");
                    return;
                }
            case 16:
                {
                    MainActivity activity = (MainActivity) target;
                    activity.startRequest(1001);
                    return;
                }
            case 17:
                {
                    // The header toggle of the Material date picker. MaterialDatePicker registers
                    // this behaviour on its own toggle (confirm button enabled from the selection,
                    // toggle flipped, input mode switched between calendar and text, picker page
                    // restarted); its members are private, so the library's listener does it.
                    MaterialDatePicker<?> picker = (MaterialDatePicker<?>) target;
                    return;
                }
            // Finishes the hostActivity held by the target rather than the target itself.
            case 18:
                ((NotificationToolbarMoreActivity) target).hostActivity.finish();
                return;
            case 19:
                // no action
                break;
            case 20:
                {
                    SearchActivity activity = (SearchActivity) target;
                    activity.binding.queryField.setText("");
                    // 0 is View.VISIBLE and 8 is View.GONE: the default content and the back button
                    // show again and the clear button hides.
                    activity.binding.defaultContent.setVisibility(View.VISIBLE);
                    activity.binding.backButton.setVisibility(View.VISIBLE);
                    activity.binding.clearButton.setVisibility(View.GONE);
                    // Ends with break rather than return, which behaves the same because nothing
                    // follows the switch.
                    break;
                }
            case 21:
                {
                    SeekbarContainerView containerView = (SeekbarContainerView) target;
                    String key = containerView.key;
                    SeekbarViewBinding binding = containerView.binding;
                    // A switch on a String throws NullPointerException when key is null, so every
                    // SeekbarContainerView reaching here needs a key; unknown keys leave the
                    // progress as it is.
                    switch (key) {
                        case "opacity":
                            binding.seekBar.setProgress(255);
                            break;
                        case "vertical_dist":
                            binding.seekBar.setProgress(2);
                            break;
                        case "move_x":
                            binding.seekBar.setProgress(50);
                            break;
                        case "move_y":
                            binding.seekBar.setProgress(50);
                            break;
                        case "radius":
                            binding.seekBar.setProgress(50);
                            break;
                        case "angle":
                            binding.seekBar.setProgress(180);
                            break;
                        case "scale":
                            binding.seekBar.setProgress(100);
                            break;
                        case "width":
                            binding.seekBar.setProgress(18);
                            break;
                        case "position_1":
                            binding.seekBar.setProgress(50);
                            break;
                        case "position_2":
                            binding.seekBar.setProgress(50);
                            break;
                        case "horizon_dist":
                            binding.seekBar.setProgress(0);
                            break;
                        default:
                            break;
                    }
                    int defaultProgress = containerView.defaultProgress;
                    // A defaultProgress other than -1 overrides the key table: key angle with
                    // defaultProgress 90 first sets 180 and then 90, ending at 90, while -1 keeps
                    // the table value.
                    if (defaultProgress != -1) {
                        binding.seekBar.setProgress(defaultProgress);
                    }
                    return;
                }
            case 22:
                {
                    Activity activity = (SetDefaultLauncherActivity) target;
                    HomeReset.reset(activity);
                    activity.finish();
                    return;
                }
            case 23:
                {
                    ShapeLayer layer = (ShapeLayer) target;
                    // The edit sheet is shown on the layer's child fragment manager with the
                    // shape's fill color; case 5 expects this same sheet type as its target.
                    FragmentManager childFragmentManager = layer.getChildFragmentManager();
                    ColorInfo fill = layer.getShapeInfo().getFill();
                    ColorEditBottomSheetFragment fragment = new ColorEditBottomSheetFragment();
                    fragment.colorInfo = fill;
                    fragment.show(childFragmentManager, "ColorEditBottomSheetFragment");
                    return;
                }
            case 24:
                KKStoreTabHostActivity.launch(((ThemeFeedView) target).getContext(), "THEME", 0, false);
                return;
            case 25:
                {
                    CategoriesButtonHolder holder = (CategoriesButtonHolder) target;
                    Intent intent = new Intent();
                    // As in case 11, setPackage keeps the broadcast inside the holder context's
                    // own package.
                    intent.setAction("goto_categories_action");
                    intent.setPackage(holder.context.getPackageName());
                    holder.context.sendBroadcast(intent);
                    return;
                }
            case 26:
                {
                    ThemeSearchMainActivity activity = (ThemeSearchMainActivity) target;
                    CharSequence text = activity.getBinding().searchInput.getText();
                    // A click with text clears it, hides the clear button and shows the hint,
                    // while a click on empty input finishes the activity, so two clicks leave the
                    // screen when text is present.
                    if (text.length() > 0) {
                        activity.getBinding().searchInput.setText("");
                        activity.getBinding().clearButton.setVisibility(View.GONE);
                        activity.getBinding().hintView.setVisibility(View.VISIBLE);
                    } else {
                        activity.finish();
                    }
                    return;
                }
            case 27:
                {
                    ToolbarActivity activity = (ToolbarActivity) target;
                    activity.navigationOnClick();
                    return;
                }
            case 28:
                {
                    LikeButtonHolder holder = (LikeButtonHolder) target;
                    // The branch reads the old liked flag, so the store update and the count
                    // change happen before the flag flips: liked false with count 4 adds the item,
                    // marks it liked, sets count 5 and shows 5.
                    if (holder.getItem().liked) {
                        holder.getBinding().likeIcon.setImageResource(2131232001);
                        LikeStore.remove(holder.getContext(), holder.getItem());
                        LikeStore.setLiked(holder.getContext(), holder.getItem().id, false);
                        holder.getItem().likeCount--;
                    } else {
                        holder.getBinding().likeIcon.setImageResource(2131232002);
                        LikeStore.add(holder.getContext(), holder.getItem());
                        LikeStore.setLiked(holder.getContext(), holder.getItem().id, true);
                        holder.getItem().likeCount++;
                    }
                    holder.getItem().liked = !holder.getItem().liked;
                    holder.getBinding().likeCountText.setText(String.valueOf(holder.getItem().likeCount));
                    return;
                }
            default:
                {
                    WidgetClickHolder holder = (WidgetClickHolder) target;
                    WidgetEntry entry = holder.entry;
                    // The callback runs only when the holder has an entry; a null entry makes the
                    // click a no-op.
                    if (entry != null) {
                        holder.onEntryClick.invoke(entry);
                    }
                    return;
                }
        }
    }
}
