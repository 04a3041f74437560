/*
 * Turns a layout resource id and an inflated root view into the generated binding object for that
 * layout, and turns a root tag back into a layout resource id. Two static tables are filled once
 * when the class loads: INTERNAL_LAYOUT_ID_LOOKUP maps resource ids to small indices, and
 * LAYOUT_ID_BY_TAG maps root tags to resource ids. getDataBinder uses the index to pick a switch
 * case, then checks that the view's tag is the expected "layout/<name>_0" string before it builds
 * the binding. Layouts outside the table give null or 0. A mismatched or missing tag throws.
 * Merge-root binding, BR id names and dependent mappers are not supported.
 */
package com.model.creative.launcher;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.model.creative.launcher.databinding.FlipWidgetAddBindingImpl;
import com.model.creative.launcher.databinding.FlipWidgetConfigItemBindingImpl;
import com.model.creative.launcher.databinding.FlipWidgetConfigLayoutBindingImpl;
import com.model.creative.launcher.databinding.FlipWidgetItemEditLayoutBindingImpl;
import com.model.creative.launcher.databinding.FolderExpandLayoutBindingImpl;
import com.model.creative.launcher.databinding.FolderSuperConfigMainLayoutBindingImpl;
import com.model.creative.launcher.databinding.FolderSuperConfigSectionBackgroundBindingImpl;
import com.model.creative.launcher.databinding.FolderSuperConfigSectionGridBindingImpl;
import com.model.creative.launcher.databinding.FolderSuperConfigSectionSwipeActionBindingImpl;
import com.model.creative.launcher.databinding.FolderSuperConfigSectionTitleBindingImpl;
import com.model.creative.launcher.databinding.FolderSuperConfigTabLayoutBindingImpl;
import com.model.creative.launcher.databinding.FolderSuperConfigViewPagerBindingImpl;
import com.model.creative.launcher.databinding.PrimeGuideActivityBindingImpl;
import com.model.creative.launcher.databinding.PrimeGuideDialogLayoutBindingImpl;
import com.model.creative.launcher.databinding.SearchBarPictureLayoutBindingImpl;
import com.model.creative.launcher.databinding.SuperFolderLayoutBindingImpl;
import com.model.creative.launcher.databinding.ThemeSelectItemLayoutBindingImpl;
import com.model.creative.launcher.databinding.ThemeSelectLayoutBindingImpl;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the launcher module's data-binding layouts to their binding classes (what the data-binding
 * compiler writes in an Android build). A layout's root carries the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Internal indices run from 1 to 23 and must stay positive, because getDataBinder treats a
     * lookup result of 0 or less as "not one of these layouts". Each index must also have exactly
     * one case in the switch of getDataBinder.
     */
    private static final int LAYOUT_FOLDERSUPERCONFIGMAINLAYOUT = 1;
    private static final int LAYOUT_FOLDERSUPERCONFIGSECTIONBACKGROUND = 2;
    private static final int LAYOUT_FOLDERSUPERCONFIGSECTIONGRID = 3;
    private static final int LAYOUT_FOLDERSUPERCONFIGSECTIONSWIPEACTION = 4;
    private static final int LAYOUT_FOLDERSUPERCONFIGSECTIONTITLE = 5;
    private static final int LAYOUT_FOLDERSUPERCONFIGTABLAYOUT = 6;
    private static final int LAYOUT_FOLDERSUPERCONFIGVIEWPAGER = 7;
    private static final int LAYOUT_SUPERFOLDERLAYOUT = 8;
    private static final int LAYOUT_FOLDEREXPANDLAYOUT = 9;
    private static final int LAYOUT_SEARCHBARPICTURELAYOUT = 10;
    private static final int LAYOUT_FLIPWIDGETCONFIGLAYOUT = 11;
    private static final int LAYOUT_FLIPWIDGETCONFIGITEM = 12;
    private static final int LAYOUT_FLIPWIDGETADD = 13;
    private static final int LAYOUT_FLIPWIDGETITEMEDITLAYOUT = 14;
    private static final int LAYOUT_THEMESELECTLAYOUT = 15;
    private static final int LAYOUT_THEMESELECTITEMLAYOUT = 16;
    private static final int LAYOUT_PRIMEGUIDEACTIVITY = 17;
    private static final int LAYOUT_PRIMEGUIDEDIALOGLAYOUT = 18;
    private static final int LAYOUT_CLOCKTHEMELISTVIEW = 19;
    private static final int LAYOUT_WIDGETIOSCALENDARDAYITEM = 20;
    private static final int LAYOUT_CLOCKWIDGETIOS4X4 = 21;
    private static final int LAYOUT_CLOCKWIDGETIOS4X2 = 22;
    private static final int LAYOUT_CHOSEAPPSAPPITEM = 23;

    /**
     * The 14 is only an initial capacity. SparseIntArray grows as the 23 entries below are put,
     * and its get returns 0 for a resource id that was never put.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);
    /** Root tag to layout id, for DataBindingUtil.bind(view). */
    private static final HashMap<String, Integer> LAYOUT_ID_BY_TAG = new HashMap<>();

    static {
        // Adding a layout takes three matching edits: an entry here, an entry in LAYOUT_ID_BY_TAG,
        // and a case in getDataBinder. If only this entry is added, getDataBinder falls through to
        // the IllegalArgumentException.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_super_config_main_layout, LAYOUT_FOLDERSUPERCONFIGMAINLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_super_config_section_background, LAYOUT_FOLDERSUPERCONFIGSECTIONBACKGROUND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_super_config_section_grid, LAYOUT_FOLDERSUPERCONFIGSECTIONGRID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_super_config_section_swipe_action, LAYOUT_FOLDERSUPERCONFIGSECTIONSWIPEACTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_super_config_section_title, LAYOUT_FOLDERSUPERCONFIGSECTIONTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_super_config_tab_layout, LAYOUT_FOLDERSUPERCONFIGTABLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_super_config_view_pager, LAYOUT_FOLDERSUPERCONFIGVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.super_folder_layout, LAYOUT_SUPERFOLDERLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.folder_expand_layout, LAYOUT_FOLDEREXPANDLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_bar_picture_layout, LAYOUT_SEARCHBARPICTURELAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flip_widget_config_layout, LAYOUT_FLIPWIDGETCONFIGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flip_widget_config_item, LAYOUT_FLIPWIDGETCONFIGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flip_widget_add, LAYOUT_FLIPWIDGETADD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.flip_widget_item_edit_layout, LAYOUT_FLIPWIDGETITEMEDITLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_select_layout, LAYOUT_THEMESELECTLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.theme_select_item_layout, LAYOUT_THEMESELECTITEMLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prime_guide_activity, LAYOUT_PRIMEGUIDEACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prime_guide_dialog_layout, LAYOUT_PRIMEGUIDEDIALOGLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_theme_list_view, LAYOUT_CLOCKTHEMELISTVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_ios_calendar_day_item, LAYOUT_WIDGETIOSCALENDARDAYITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_widget_ios_4x4, LAYOUT_CLOCKWIDGETIOS4X4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clock_widget_ios_4x2, LAYOUT_CLOCKWIDGETIOS4X2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chose_apps_app_item, LAYOUT_CHOSEAPPSAPPITEM);
        // Each key here must be the same string that getDataBinder compares against the root tag.
        // Otherwise getLayoutId and getDataBinder would disagree about the same view.
        LAYOUT_ID_BY_TAG.put("layout/flip_widget_config_layout_0", R.layout.flip_widget_config_layout);
        LAYOUT_ID_BY_TAG.put("layout/flip_widget_config_item_0", R.layout.flip_widget_config_item);
        LAYOUT_ID_BY_TAG.put("layout/flip_widget_add_0", R.layout.flip_widget_add);
        LAYOUT_ID_BY_TAG.put("layout/flip_widget_item_edit_layout_0", R.layout.flip_widget_item_edit_layout);
        LAYOUT_ID_BY_TAG.put("layout/folder_super_config_main_layout_0", R.layout.folder_super_config_main_layout);
        LAYOUT_ID_BY_TAG.put("layout/folder_super_config_section_background_0", R.layout.folder_super_config_section_background);
        LAYOUT_ID_BY_TAG.put("layout/folder_super_config_section_grid_0", R.layout.folder_super_config_section_grid);
        LAYOUT_ID_BY_TAG.put("layout/folder_super_config_section_swipe_action_0", R.layout.folder_super_config_section_swipe_action);
        LAYOUT_ID_BY_TAG.put("layout/folder_super_config_section_title_0", R.layout.folder_super_config_section_title);
        LAYOUT_ID_BY_TAG.put("layout/folder_super_config_tab_layout_0", R.layout.folder_super_config_tab_layout);
        LAYOUT_ID_BY_TAG.put("layout/folder_super_config_view_pager_0", R.layout.folder_super_config_view_pager);
        LAYOUT_ID_BY_TAG.put("layout/super_folder_layout_0", R.layout.super_folder_layout);
        LAYOUT_ID_BY_TAG.put("layout/folder_expand_layout_0", R.layout.folder_expand_layout);
        LAYOUT_ID_BY_TAG.put("layout/search_bar_picture_layout_0", R.layout.search_bar_picture_layout);
        LAYOUT_ID_BY_TAG.put("layout/theme_select_layout_0", R.layout.theme_select_layout);
        LAYOUT_ID_BY_TAG.put("layout/theme_select_item_layout_0", R.layout.theme_select_item_layout);
        LAYOUT_ID_BY_TAG.put("layout/prime_guide_activity_0", R.layout.prime_guide_activity);
        LAYOUT_ID_BY_TAG.put("layout/prime_guide_dialog_layout_0", R.layout.prime_guide_dialog_layout);
        LAYOUT_ID_BY_TAG.put("layout/clock_theme_list_view_0", R.layout.clock_theme_list_view);
        LAYOUT_ID_BY_TAG.put("layout/widget_ios_calendar_day_item_0", R.layout.widget_ios_calendar_day_item);
        LAYOUT_ID_BY_TAG.put("layout/clock_widget_ios_4x4_0", R.layout.clock_widget_ios_4x4);
        LAYOUT_ID_BY_TAG.put("layout/clock_widget_ios_4x2_0", R.layout.clock_widget_ios_4x2);
        LAYOUT_ID_BY_TAG.put("layout/chose_apps_app_item_0", R.layout.chose_apps_app_item);
    }

    /**
     * Resolves a binding in two steps: resource id to internal index, then index plus tag check to
     * constructor. For example, R.layout.flip_widget_add looks up index 13; a root tagged
     * "layout/flip_widget_add_0" then yields a new FlipWidgetAddBindingImpl. Any other tag on that
     * root ends in the IllegalArgumentException below. The component argument is not used.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For a resource id that is not in the table, SparseIntArray.get returns 0. That id is
        // then answered with null rather than an exception.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // This check runs only for layouts that are in the table. For those, a root without a tag
        // is rejected before the switch, so the error names the missing tag rather than a
        // mismatch.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        switch (localizedLayoutId) {
            case LAYOUT_FOLDERSUPERCONFIGMAINLAYOUT:
                // The comparison calls equals on the constant string, so a tag that is not a
                // String, or a different string, simply fails to match. Control then reaches the
                // break and the exception after the switch.
                if ("layout/folder_super_config_main_layout_0".equals(tag)) {
                    return new FolderSuperConfigMainLayoutBindingImpl(view);
                }
                break;
            case LAYOUT_FOLDERSUPERCONFIGSECTIONBACKGROUND:
                if ("layout/folder_super_config_section_background_0".equals(tag)) {
                    return new FolderSuperConfigSectionBackgroundBindingImpl(view);
                }
                break;
            case LAYOUT_FOLDERSUPERCONFIGSECTIONGRID:
                if ("layout/folder_super_config_section_grid_0".equals(tag)) {
                    return new FolderSuperConfigSectionGridBindingImpl(view);
                }
                break;
            case LAYOUT_FOLDERSUPERCONFIGSECTIONSWIPEACTION:
                if ("layout/folder_super_config_section_swipe_action_0".equals(tag)) {
                    return new FolderSuperConfigSectionSwipeActionBindingImpl(view);
                }
                break;
            case LAYOUT_FOLDERSUPERCONFIGSECTIONTITLE:
                if ("layout/folder_super_config_section_title_0".equals(tag)) {
                    return new FolderSuperConfigSectionTitleBindingImpl(view);
                }
                break;
            case LAYOUT_FOLDERSUPERCONFIGTABLAYOUT:
                if ("layout/folder_super_config_tab_layout_0".equals(tag)) {
                    return new FolderSuperConfigTabLayoutBindingImpl(view);
                }
                break;
            case LAYOUT_FOLDERSUPERCONFIGVIEWPAGER:
                if ("layout/folder_super_config_view_pager_0".equals(tag)) {
                    return new FolderSuperConfigViewPagerBindingImpl(view);
                }
                break;
            case LAYOUT_SUPERFOLDERLAYOUT:
                if ("layout/super_folder_layout_0".equals(tag)) {
                    return new SuperFolderLayoutBindingImpl(view);
                }
                break;
            case LAYOUT_FOLDEREXPANDLAYOUT:
                if ("layout/folder_expand_layout_0".equals(tag)) {
                    return new FolderExpandLayoutBindingImpl(view);
                }
                break;
            case LAYOUT_SEARCHBARPICTURELAYOUT:
                if ("layout/search_bar_picture_layout_0".equals(tag)) {
                    return new SearchBarPictureLayoutBindingImpl(view);
                }
                break;
            case LAYOUT_FLIPWIDGETCONFIGLAYOUT:
                if ("layout/flip_widget_config_layout_0".equals(tag)) {
                    return new FlipWidgetConfigLayoutBindingImpl(view);
                }
                break;
            case LAYOUT_FLIPWIDGETCONFIGITEM:
                if ("layout/flip_widget_config_item_0".equals(tag)) {
                    return new FlipWidgetConfigItemBindingImpl(view);
                }
                break;
            case LAYOUT_FLIPWIDGETADD:
                if ("layout/flip_widget_add_0".equals(tag)) {
                    return new FlipWidgetAddBindingImpl(view);
                }
                break;
            case LAYOUT_FLIPWIDGETITEMEDITLAYOUT:
                if ("layout/flip_widget_item_edit_layout_0".equals(tag)) {
                    return new FlipWidgetItemEditLayoutBindingImpl(view);
                }
                break;
            case LAYOUT_THEMESELECTLAYOUT:
                if ("layout/theme_select_layout_0".equals(tag)) {
                    return new ThemeSelectLayoutBindingImpl(view);
                }
                break;
            case LAYOUT_THEMESELECTITEMLAYOUT:
                if ("layout/theme_select_item_layout_0".equals(tag)) {
                    return new ThemeSelectItemLayoutBindingImpl(view);
                }
                break;
            case LAYOUT_PRIMEGUIDEACTIVITY:
                if ("layout/prime_guide_activity_0".equals(tag)) {
                    return new PrimeGuideActivityBindingImpl(view);
                }
                break;
            case LAYOUT_PRIMEGUIDEDIALOGLAYOUT:
                if ("layout/prime_guide_dialog_layout_0".equals(tag)) {
                    return new PrimeGuideDialogLayoutBindingImpl(view);
                }
                break;
            case LAYOUT_CLOCKTHEMELISTVIEW:
                if ("layout/clock_theme_list_view_0".equals(tag)) {
                    // These four cases name their binding classes by full package name instead of
                    // through the imports. They work the same way as the cases above.
                    return new com.model.creative.launcher.databinding.ClockThemeListViewBindingImpl(view);
                }
                break;
            case LAYOUT_WIDGETIOSCALENDARDAYITEM:
                if ("layout/widget_ios_calendar_day_item_0".equals(tag)) {
                    return new com.model.creative.launcher.databinding.WidgetIosCalendarDayItemBindingImpl(view);
                }
                break;
            case LAYOUT_CLOCKWIDGETIOS4X4:
                if ("layout/clock_widget_ios_4x4_0".equals(tag)) {
                    return new com.model.creative.launcher.databinding.ClockWidgetIos4x4BindingImpl(view);
                }
                break;
            case LAYOUT_CLOCKWIDGETIOS4X2:
                if ("layout/clock_widget_ios_4x2_0".equals(tag)) {
                    return new com.model.creative.launcher.databinding.ClockWidgetIos4x2BindingImpl(view);
                }
                break;
            case LAYOUT_CHOSEAPPSAPPITEM:
                if ("layout/chose_apps_app_item_0".equals(tag)) {
                    // This layout's binding class is unnamed.AppEntryBindingImpl, not a class in
                    // the databinding package. The tag check is the same as for the other layouts.
                    return new unnamed.AppEntryBindingImpl(view);
                }
                break;
            // The lookup only yields indices that have a case above. This branch would be reached
            // only if a table entry were added without its case, and it then ends in the exception
            // below.
            default:
                break;
        }
        // Every path that leaves the switch without returning arrives here. That is a known layout
        // whose root tag differs from its expected tag. The message carries the resource id and
        // the tag that was received.
        throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
    }

    /**
     * The multi-root overload returns null for every layout id, including those in the table. So
     * binding a layout through its array of root views gets no binding from this mapper.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this module has a merge root.
        return null;
    }

    /**
     * Looks a root tag up in LAYOUT_ID_BY_TAG. For example, "layout/super_folder_layout_0" gives
     * R.layout.super_folder_layout, while a null tag or an unknown tag gives 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag is answered without consulting the map. A tag that is present but not a key
        // leaves layoutId null as well.
        Integer layoutId = tag == null ? null : LAYOUT_ID_BY_TAG.get(tag);
        // The null check is needed before unboxing. Returning the Integer directly as an int would
        // throw a NullPointerException for an unknown tag.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Every BR id gets null, for any localId, because this mapper keeps no table of BR names.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    /**
     * The empty list means this mapper points to no other module's mappers. Only the layouts
     * listed in the two static tables are resolved through it.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
