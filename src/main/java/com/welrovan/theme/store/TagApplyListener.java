/*
 * Gathers the tag picked in each of the theme tab's four tag groups into its selectedTags, then
 * closes the filter popup, whose dismiss listener reloads the list by those tags.
 */
package com.welrovan.theme.store;

import android.view.View;
import android.widget.PopupWindow;

import com.welrovan.theme.store.util.FlowLayout;

import java.util.ArrayList;

/** The tag filter's confirm button: keeps the tag picked in each group and closes the popup. */
public final class TagApplyListener implements View.OnClickListener {
    private final NewThemeTabActivity activity;
    private final FlowLayout[] layouts;
    private final PopupWindow window;

    public TagApplyListener(NewThemeTabActivity activity, FlowLayout first, FlowLayout second, FlowLayout third, FlowLayout fourth, PopupWindow window) {
        this.activity = activity;
        // Kept in the same order as the activity's four tag lists, so index i pairs each layout
        // with its group.
        this.layouts = new FlowLayout[]{first, second, third, fourth};
        this.window = window;
    }

    @Override
    public void onClick(View v) {
        ArrayList[] lists = {activity.firstTagList, activity.secondTagList, activity.thirdTagList, activity.fourthTagList};
        // Cleared first, so a group with nothing picked keeps no earlier tag.
        activity.selectedTags.clear();
        for (int i = 0; i < lists.length; i++) {
            String position = layouts[i].getLabelSeletcedPosition();
            if (position != null) {
                // The position is an index as text; "2" picks that group's third tag.
                activity.selectedTags.add(lists[i].get(Integer.parseInt(position)));
            }
        }
        // Comes last, because closing starts the reload that reads selectedTags.
        window.dismiss();
    }
}
