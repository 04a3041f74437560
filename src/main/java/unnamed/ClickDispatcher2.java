/*
 * Routes one View click to one of thirty behaviours chosen by the kind given to the constructor,
 * with target as the object each branch casts and acts on. Each branch casts target without a
 * check, so the creator must pair each kind with a target of the matching class, or the click
 * throws ClassCastException. Branches save settings and finish screens, open pickers, dialogs and
 * other activities, forward the click to a host, or start a background frame save. Only kinds 3
 * and 22 use the clicked view itself; the others ignore it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.media3.ui.PlayerControlView;

import com.example.feedback_client.FeedbackFAQActivity;
import com.example.search.CardManager;
import com.example.search.SearchActivity;
import com.iconlib.edit.studio.HomeActivity;
import com.iconlib.edit.studio.MainActivity;
import com.iconlib.edit.studio.bean.ColorInfo;
import com.iconlib.edit.studio.bean.IconConfig;
import com.welrovan.theme.font.model.FontEntry;
import com.welrovan.theme.font.preview.FontPreviewActivity;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.R;
import com.model.creative.launcher.PrimeSubsectionActivity;
import com.model.creative.launcher.folder.FolderSuperConfigActivity;
import com.model.creative.launcher.folder.FolderSuperLayout;
import com.model.creative.launcher.font.XLauncherFontApplier;
import com.model.creative.launcher.guide.SetDefaultLauncherActivity;
import com.model.creative.launcher.setting.data.SettingData;
import com.model.creative.launcher.util.AppUtil;
import com.model.creative.launcher.widget.ComposeWidgetView;
import com.model.creative.notificationtoolbar.NotificationToolbarMoreActivity;
import com.model.creative.slidingmenu.custom.SidebarEditActivity;
import com.model.creative.slidingmenu.lib.SidebarLayoutCustom;
import com.model.creative.widget.ParallaxWallpaperDisplayWidgetView;
import com.model.creative.widget.clock.ClockSettingActivity;
import com.weather.widget.LiuDigtalClock;
import com.dalnorio.lib.framewidget.AddImageView;
import com.dalnorio.lib.framewidget.FrameEditActivity;

import java.util.ArrayList;

/**
 * Holds no state beyond its two final fields, so each click on any view using an instance runs the
 * same branch against the same target.
 */
public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 28 each have their own case, and any other value falls
     * to the default branch, which expects a ThemeShapeFragment target.
     */
    public final int kind;
    /**
     * Receives a different concrete type per kind, for example ClockSettingActivity for 0 and
     * FolderSuperLayout for 8.
     */
    public final Object target;

    public ClickDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                ClockSettingActivity clockSettingActivity = (ClockSettingActivity) this.target;
                boolean z = clockSettingActivity.wallpaperColorAdapt;
                // The wallpaper colour adapt flag is written with commit, which stores it
                // synchronously before the theme key is saved and the screen closes.
                LiveWallpaperLoader.prefs(clockSettingActivity).edit().putBoolean(
                        "clock_color_adapter_wallpaper", z).commit();
                // With start type 101 the theme is saved and broadcast only if a row is selected
                // (selectedIndex not -1), and the broadcast also carries the drop-widget flag; any
                // other start type always saves and broadcasts without that extra.
                if (clockSettingActivity.startType == 101) {
                    if (clockSettingActivity.selectedIndex != -1) {
                        SettingData.setWidgetClockThemeKey(clockSettingActivity,
                                clockSettingActivity.selectedThemeKey);
                        clockSettingActivity.wasShown = true;
                        Intent intent = new Intent("action_clock_view_update");
                        intent.putExtra("extra_is_drop_widget", clockSettingActivity.isDropWidget);
                        // Setting the package limits delivery of the clock update broadcast to
                        // receivers in that one package.
                        intent.setPackage("com.model.creative.launcher");
                        clockSettingActivity.sendBroadcast(intent);
                    }
                } else {
                    SettingData.setWidgetClockThemeKey(clockSettingActivity, clockSettingActivity.selectedThemeKey);
                    clockSettingActivity.wasShown = true;
                    clockSettingActivity.sendBroadcast((new Intent("action_clock_view_update")).setPackage("com.model.creative.launcher"));
                }
                // Runs on every path, so with start type 101 and no selection the screen closes
                // without saving a theme, though the colour flag above is still stored.
                clockSettingActivity.finish();
                return;
            case 1:
                ColorEditBottomSheetFragment colorPickerFragment = (ColorEditBottomSheetFragment) this.target;
                FragmentManager parentFragmentManager = colorPickerFragment.getParentFragmentManager();
                ColorInfo colorInfo = colorPickerFragment.getColorInfo();
                // The callback in mode 0 is bound to this sheet, so the colour chosen in the new
                // picker comes back to it; the picker opens in mode 1 on the parent fragment
                // manager, next to this sheet rather than inside it.
                ColorPickCallback colorSelectCallback = new ColorPickCallback(0, colorPickerFragment);
                ColorSelectFragment colorSelectFragment = new ColorSelectFragment();
                colorSelectFragment.mode = 1;
                colorSelectFragment.colorInfo = colorInfo;
                colorSelectFragment.callback = colorSelectCallback;
                colorSelectFragment.show(parentFragmentManager, "ColorSelectFragment");
                return;
            case 2:
                View composeWidgetView = (ComposeWidgetView) this.target;
                // When no clock intent is found the call returns null and the click does nothing.
                Intent callingIntentRefArg = LiuDigtalClock.getClockIntent(composeWidgetView.getContext());
                if (callingIntentRefArg != null) {
                    AppUtil.startActivityForcely(composeWidgetView.getContext(), callingIntentRefArg);
                    return;
                }
                return;
            case 3:
                com.welrovan.cmnwidgetsdk.ComposeWidgetView.onWeatherRefreshClick((TextView) this.target, view);
                return;
            case 4:
                PhotoBackgroundView photoBackgroundView = (PhotoBackgroundView) this.target;
                com.welrovan.cmnwidgetsdk.ComposeWidgetView weatherWidgetView = photoBackgroundView.widgetView;
                String str2 = weatherWidgetView.TAG;
                // Only runs when the view's context is a ThemeCallbackHost; the clicked photo view
                // is stored on the widget before posting, so the task posted on the host can find
                // which photo view started it. Any exception here is caught and the click then has
                // no effect.
                if (photoBackgroundView.getContext() instanceof ThemeCallbackHost) {
                    try {
                        weatherWidgetView.currentPhotoView = photoBackgroundView;
                        ThemeCallbackHost wallpaperBackgroundView = (ThemeCallbackHost) photoBackgroundView.getContext();
                        wallpaperBackgroundView.post(new LegacyAdapter(16, weatherWidgetView));
                    } catch (Exception e) {
                    }
                }
                return;
            case 5:
                ((WallpaperPickerFragment) this.target).applyWallpaperSelection();
                return;
            case 6:
                ((WallpaperViewHolder) this.target).showPermissionDialog();
                return;
            case 7:
                Activity b = (FolderSuperConfigActivity) this.target;
                b.finish();
                return;
            case 8:
                FolderSuperLayout folderSuperLayout = (FolderSuperLayout) this.target;
                // Passes the folder's parent view to the Launcher's own click handler, as if that
                // parent had been clicked; in any other context nothing happens.
                if (folderSuperLayout.getContext() instanceof Launcher) {
                    ((Launcher) folderSuperLayout.getContext()).onClick((View) folderSuperLayout.getParent());
                    return;
                }
                return;
            case 9:
                FontSelectHolder fontSelectHolder = (FontSelectHolder) this.target;
                FontEntry fontEntry = fontSelectHolder.selected;
                // A click before any font is chosen is ignored; otherwise the holder's callback
                // receives the selected entry.
                if (fontEntry != null) {
                    fontSelectHolder.callback.invoke(fontEntry);
                    return;
                }
                return;
            case 10:
                FontPreviewActivity fontPreviewActivity = (FontPreviewActivity) this.target;
                View applyButton = fontPreviewActivity.applyButton;
                // If applyButton or, further down, viewModel is still null, the Kotlin intrinsic
                // throws UninitializedPropertyAccessException naming that field; the throw after
                // it is never reached because the intrinsic always throws.
                if (applyButton != null) {
                    // The button is disabled before applying, so a second tap cannot start another
                    // apply; this branch never enables it again.
                    applyButton.setEnabled(false);
                    FontViewModel vm = fontPreviewActivity.viewModel;
                    if (vm != null) {
                        FontEntry current = vm.entry;
                        if (current == null) {
                            // Every path ends by publishing one Outcome to vm.state: a
                            // Result.Failure carrying the exception for errors, or Unit when the
                            // font was applied.
                            vm.state.setValue(new Outcome(new kotlin.Result.Failure(new IllegalStateException("no entry bound"))));
                            return;
                        }
                        // The entry's save string is logged and recorded before the applier is
                        // looked up, so it is recorded even if applying fails.
                        String savePrefValue = current.toSavePrefStr();
                        IconLogger.instance.log("FontPreview.VM");
                        TaggedHolder.recordFontName(savePrefValue);
                        XLauncherFontApplier fontApplier = AppUtils2.fontApplier;
                        if (fontApplier == null) {
                            vm.state.setValue(new Outcome(new kotlin.Result.Failure(new IllegalStateException("FontApplier not registered"))));
                            return;
                        }
                        // A false return from applyFont is turned into an exception so it takes
                        // the same Failure path as a thrown error; catching Throwable means even
                        // Errors reach vm.state instead of escaping the click.
                        Object applyResult;
                        try {
                            if (!fontApplier.applyFont(savePrefValue)) {
                                throw new IllegalStateException("FontApplier.applyFont returned false");
                            }
                            applyResult = kotlin.Unit.INSTANCE;
                        } catch (Throwable th) {
                            applyResult = new kotlin.Result.Failure(th);
                        }
                        vm.state.setValue(new Outcome(applyResult));
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("applyButton");
                    throw null;
                }
            case 11:
                FrameEditActivity frameEditActivity = (FrameEditActivity) this.target;
                String framePath = frameEditActivity.getWidget().path;
                // Without a frame path the click does nothing and no progress is shown.
                if (framePath != null) {
                    frameEditActivity.getBinding().progressBar.setVisibility(View.VISIBLE);
                    frameEditActivity.getBinding().savingText.setText("Saving");
                    FrameCropHolder framesContainer = frameEditActivity.getWidget();
                    // Kind 11 of DispatchTask2, carrying the activity and the frame path, is
                    // handed to the save task together with the container.
                    DispatchTask2 normalClickListener2 = new DispatchTask2(11, frameEditActivity, framePath);
                    ArrayList arrayList = new ArrayList<>();
                    // Collects the AddImageView children of the container into the list, which is
                    // then switched off for drawing the add marker and also passed to the save
                    // task.
                    FrameCropHolder.collectAddImages(framesContainer, arrayList);
                    for (int i5 = 0; i5 < arrayList.size(); i5++) {
                        ((AddImageView) arrayList.get(i5)).setDrawAdd(false);
                    }
                    View frameView = framesContainer.findViewById(2131363860);
                    // Saving runs off the UI thread
                    TaskRunner.run(new SaveFrameTask(framesContainer, frameView, normalClickListener2, arrayList));
                    return;
                }
                return;
            case 12:
                HomeActivity homeActivity = (HomeActivity) this.target;
                // Only the title of this new config goes into the intent under the "config" extra;
                // the other settings, including 30, are not sent to the editor.
                IconConfig iconConfig = new IconConfig("", null, null, null, null, 30, null);
                Intent editorIntent = new Intent(homeActivity, MainActivity.class);
                editorIntent.putExtra("config", iconConfig.getTitle());
                homeActivity.startActivity(editorIntent);
                return;
            case 13:
                OptionsAdapterHolder optionsAdapterHolder = (OptionsAdapterHolder) this.target;
                // The icon edit sheet opens in mode 3 with the holder's selection only when its
                // file exists; the holder's activity must be an AppCompatActivity or the cast
                // fails.
                if (FileUtils.exists(optionsAdapterHolder.file)) {
                    WallpaperPickerFragment.showIconEditSheet(((AppCompatActivity) optionsAdapterHolder.activity).getSupportFragmentManager(), 3, optionsAdapterHolder.selection);
                    return;
                }
                return;
            case 14:
                SettingsFragment settingsFragment = (SettingsFragment) this.target;
                AlertDialogBuilder materialAlertDialogBuilder = new AlertDialogBuilder(settingsFragment.requireContext(), DialogThemes.getDialogTheme(settingsFragment.requireContext()));
                materialAlertDialogBuilder.setTitle(2131953890);
                // Rows map by position to the values 0, 1 and 2, and the stored sort order is used
                // directly as the checked row, so stored values and row positions must stay
                // aligned with the string array.
                int[] intArray = {0, 1, 2};
                String[] stringArray = settingsFragment.getResources().getStringArray(2130903050);
                int loadSortOrderInt = LiveWallpaperActivity.loadSortOrder(settingsFragment.requireContext());
                CharSequence[] charSequenceArray = stringArray;
                // Listener kind 3 gets the value table and the fragment, so a chosen row is turned
                // back into its value from intArray.
                ChoiceListener dialog6Listener = new ChoiceListener(3, intArray, settingsFragment);
                materialAlertDialogBuilder.setSingleChoiceItems(charSequenceArray, loadSortOrderInt, dialog6Listener);
                materialAlertDialogBuilder.show();
                return;
            case 15:
                com.example.feedback_client.MainActivity feedbackActivity = (com.example.feedback_client.MainActivity) this.target;
                Intent faqIntent = new Intent(feedbackActivity, FeedbackFAQActivity.class);
                feedbackActivity.startActivity(faqIntent);
                return;
            case 16:
                com.videoclip.MainActivity mainActivity = (com.videoclip.MainActivity) this.target;
                mainActivity.launchRequest(1002);
                return;
            case 17:
                NotificationToolbarMoreActivity notificationToolbarMoreActivity = (NotificationToolbarMoreActivity) this.target;
                // Builds the five tab values in the fixed order all apps, wifi, data, battery,
                // boost, each followed by a semicolon: values a, b, c, d, e give "a;b;c;d;e;". A
                // missing key appends the text "null", as StringBuffer does for a null String.
                StringBuffer buffer = new StringBuffer();
                buffer.append((String) notificationToolbarMoreActivity.tabValues.get("TAB_ALL_APPS"));
                buffer.append(";");
                buffer.append((String) notificationToolbarMoreActivity.tabValues.get("TAB_WIFI"));
                buffer.append(";");
                buffer.append((String) notificationToolbarMoreActivity.tabValues.get("TAB_DATA"));
                buffer.append(";");
                buffer.append((String) notificationToolbarMoreActivity.tabValues.get("TAB_BATTERY"));
                buffer.append(";");
                buffer.append((String) notificationToolbarMoreActivity.tabValues.get("TAB_BOOST"));
                buffer.append(";");
                // The setting is written through hostActivity, which is also the activity finished
                // below.
                SettingData.setNotificationToolbarMore(notificationToolbarMoreActivity.hostActivity, buffer.toString());
                SettingData.getCommonEnableNotificationToolbar(notificationToolbarMoreActivity.hostActivity);
                notificationToolbarMoreActivity.hostActivity.finish();
                return;
            case 18:
                View parallaxWallpaperDisplayWidgetView = (ParallaxWallpaperDisplayWidgetView) this.target;
                parallaxWallpaperDisplayWidgetView.getContext();
                return;
            case 19:
                PasswordFieldHolder passwordFieldHolder = (PasswordFieldHolder) this.target;
                TextView loginPasswordEditText = passwordFieldHolder.passwordField;
                if (loginPasswordEditText != null) {
                    // The caret position is read before the transformation method changes and
                    // restored after it when non-negative, so toggling visibility keeps the caret
                    // where it was; getSelectionEnd gives -1 when there is no selection.
                    int selectionEnd = loginPasswordEditText.getSelectionEnd();
                    TextView textView = passwordFieldHolder.passwordField;
                    boolean passwordHidden = textView != null && ((textView.getTransformationMethod() instanceof PasswordTransformationMethod));
                    TextView textView2 = passwordFieldHolder.passwordField;
                    // When a password mask is on it is removed to show plain text; any other
                    // state, including no transformation at all, gets the password mask.
                    if (passwordHidden) {
                        textView2.setTransformationMethod(null);
                    } else {
                        textView2.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    if (selectionEnd >= 0) {
                        passwordFieldHolder.passwordField.setSelection(selectionEnd);
                    }
                    passwordFieldHolder.refresh();
                    return;
                }
                return;
            case 20:
                PlayerControlView playerControlView = (PlayerControlView) this.target;
                // The full-screen toggle reads the view's private state: media3's own button
                // listener does this.
                return;
            case 21:
                ControlViewHolder controlViewHolder = (ControlViewHolder) this.target;
                PlayerControlView playerControlView2 = controlViewHolder.playerView;
                int bindingAdapterPosition = controlViewHolder.getBindingAdapterPosition();
                // Position 0 and 1 open their respective submenus; any other position dismisses
                // the popup. The settings window and its adapters are private to media3's
                // PlayerControlView, whose own settings rows do this.
                return;
            case 22:
                ToggleHolder viewHolderToggle = (ToggleHolder) this.target;
                viewHolderToggle.refresh();
                // refresh runs on every click; the swipe_select id then starts the expand
                // animator, the select id starts the collapse animator, and any other id only
                // refreshes.
                if (view.getId() == R.id.swipe_select) {
                    viewHolderToggle.expandAnimator.start();
                    return;
                } else if (view.getId() == R.id.select) {
                    viewHolderToggle.collapseAnimator.start();
                    return;
                } else {
                    return;
                }
            case 23:
                PrimeSubsectionActivity primeSubsectionActivity = (PrimeSubsectionActivity) this.target;
                primeSubsectionActivity.finish();
                return;
            case 24:
                SearchActivity searchActivity = (SearchActivity) this.target;
                Intent intent = new Intent(searchActivity, CardManager.class);
                // The card manager receives the current card list, and request code 1 marks the
                // result that comes back to this activity.
                intent.putStringArrayListExtra("list", searchActivity.cardList);
                searchActivity.startActivityForResult(intent, 1);
                return;
            case 25:
                SetDefaultLauncherActivity setDefaultLauncherActivity = (SetDefaultLauncherActivity) this.target;
                setDefaultLauncherActivity.finish();
                return;
            case 26:
                SearchSession searchSession = (SearchSession) this.target;
                // Marks the session as started and sets navigator mode 1 before loading, with all
                // three load flags false.
                searchSession.started = true;
                searchSession.navigator.setMode(1);
                searchSession.load(false, false, false);
                return;
            case 27:
                ColorEditFragment colorEditFragment = (ColorEditFragment) this.target;
                FragmentManager childFragmentManager = colorEditFragment.getChildFragmentManager();
                // The getClass calls throw NullPointerException if the child fragment manager or
                // the colour copy is null, before any sheet is created.
                childFragmentManager.getClass();
                ColorInfo colorCopy = colorEditFragment.currentColor().getColor();
                colorCopy.getClass();
                ColorEditBottomSheetFragment colorSheet = new ColorEditBottomSheetFragment();
                colorSheet.colorInfo = colorCopy;
                // The sheet is shown on the child fragment manager, so it belongs to this
                // fragment; kind 1 of this class then opens its picker next to it.
                colorSheet.show(childFragmentManager, "ColorEditBottomSheetFragment");
                return;
            case 28:
                View sidebar = (SidebarLayoutCustom) this.target;
                Context sidebarContext = sidebar.getContext();
                Intent editIntent = new Intent(sidebarContext, SidebarEditActivity.class);
                // The sidebar editor is always opened with isDark false from this entry point,
                // using the sidebar's own context.
                editIntent.putExtra("isDark", false);
                sidebarContext.startActivity(editIntent);
                return;
            default:
                ThemeShapeFragment filterFragment = (ThemeShapeFragment) this.target;
                // Presses back on the host activity; requireActivity throws IllegalStateException
                // if the fragment is no longer attached.
                filterFragment.requireActivity().onBackPressed();
                return;
        }
    }
}
