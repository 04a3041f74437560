package com.model.creative.launcher;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.model.creative.launcher.allapps.AppListRecyclerView;
import com.model.creative.launcher.widget.RulerView;

/**
 * A drawer page that lists the apps vertically in columns, with the letter ruler beside the list;
 * scrolling the list lights the ruler's letters of the rows in view (EditModePagedView$1, type 1).
 */
public class AppsCustomizeCellLayoutNVertical extends FrameLayout {
    /** The paged drawer this page belongs to. */
    public PagedView mParent;
    private AppListRecyclerView mListView;
    private RulerView mRulerView;
    private int mColumnCount = 4;
    /** Sections of a user-defined order; null means the pinyin sections of the labels. */
    private AppsCustomizeCellLayoutNVertical$SectionNameComputer mSectionNameComputer;

    public AppsCustomizeCellLayoutNVertical(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    static AppListRecyclerView getListView(AppsCustomizeCellLayoutNVertical page) {
        return page.mListView;
    }

    static RulerView getRulerView(AppsCustomizeCellLayoutNVertical page) {
        return page.mRulerView;
    }

    static int getColumnCount(AppsCustomizeCellLayoutNVertical page) {
        return page.mColumnCount;
    }

    static AppsCustomizeCellLayoutNVertical$SectionNameComputer getSectionNameComputer(AppsCustomizeCellLayoutNVertical page) {
        return page.mSectionNameComputer;
    }
}
