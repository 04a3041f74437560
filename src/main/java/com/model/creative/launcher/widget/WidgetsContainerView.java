/*
 * Builds a scrolling list in code, with a section for the launcher's own widgets above a section
 * for system widgets, both inside one vertical layout in a ScrollView. addWidgets fills the lower
 * section from the model's map of app to widgets, and addBuiltinWidgets fills the upper one from
 * the catalogue. A system row's tap goes to the flip listener when one is set, otherwise to
 * addToDesktop when a launcher is attached. A builtin row's tap always calls into mLauncher, so it
 * needs a launcher set.
 */
package com.model.creative.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.model.creative.launcher.CellLayout;
import com.model.creative.launcher.CustomAppWidget;
import com.model.creative.launcher.Launcher;
import com.model.creative.launcher.LauncherAppWidgetProviderInfo;
import com.model.creative.launcher.LauncherSettings;
import com.model.creative.launcher.Workspace;
import com.model.creative.launcher.mode.PackageItemInfo;
import com.model.creative.launcher.mode.WidgetItem;
import com.model.creative.launcher.mode.WidgetsModel;
import com.welrovan.theme.widget.BuiltinWidgetInfo;
import com.welrovan.theme.widget.model.WidgetApplyInfo;

import java.util.ArrayList;
import java.util.Map;

import unnamed.BuiltinWidgetList;
import unnamed.FlipWidgetSelectListener;

/**
 * The widget list: one row a widget, grouped by app. A flip widget's slot is picked from it (a
 * tap hands the widget to the select listener); the launcher's list (showWidgetsView) also shows
 * the launcher's own widgets first, and a tap adds the widget to the desktop.
 */
public class WidgetsContainerView extends FrameLayout {
    /**
     * The outer scroll view, returned by getContentView, rather than the inner layout that holds
     * both sections.
     */
    private final ScrollView mContentView;
    private final LinearLayout mList;
    /**
     * Sits above mList in the same vertical layout, so the launcher's own widgets scroll in with
     * the system ones and come first.
     */
    private final LinearLayout mBuiltins;
    /**
     * When set, it takes a system row's tap ahead of mLauncher.
     */
    private FlipWidgetSelectListener mFlipWidgetSelect;
    /** The launcher whose list this is; null in a flip widget's sheet. */
    public Launcher mLauncher;

    public WidgetsContainerView(Context context) {
        this(context, null);
    }

    /**
     * attrs only reach the superclass; the whole view tree is built here.
     */
    public WidgetsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContentView = new ScrollView(context);
        this.mList = new LinearLayout(context);
        this.mList.setOrientation(LinearLayout.VERTICAL);
        this.mBuiltins = new LinearLayout(context);
        this.mBuiltins.setOrientation(LinearLayout.VERTICAL);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // The order of these two addView calls puts the builtin rows above the system widget rows.
        content.addView(this.mBuiltins);
        content.addView(this.mList);
        this.mContentView.addView(content);
        addView(this.mContentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setFlipWidgetSelect(FlipWidgetSelectListener listener) {
        this.mFlipWidgetSelect = listener;
    }

    public View getContentView() {
        return this.mContentView;
    }

    /** Shows the model's widgets (replacing what was shown). */
    public void addWidgets(WidgetsModel widgetsModel) {
        // Clears only the system widget section, so rows from addBuiltinWidgets stay.
        this.mList.removeAllViews();
        Context context = getContext();
        // 12 dp in pixels; at density 2 this is 24 px, and widget rows indent by twice that, 48
        // px, under their app header.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        for (Map.Entry<PackageItemInfo, ArrayList<WidgetItem>> entry : widgetsModel.mWidgetsList.entrySet()) {
            TextView header = new TextView(context);
            // An app with no title is headed by its package name.
            header.setText(entry.getKey().title != null ? entry.getKey().title : entry.getKey().packageName);
            header.setPadding(padding, padding, padding, 0);
            this.mList.addView(header);
            for (WidgetItem item : entry.getValue()) {
                TextView row = new TextView(context);
                // A 4 by 2 widget labelled Clock reads "Clock (4x2)".
                row.setText(item.label + " (" + item.spanX + "x" + item.spanY + ")");
                row.setPadding(padding * 2, padding, padding, padding);
                // The listener reads the item back from the tapped view's tag.
                row.setTag(item);
                row.setOnClickListener(v -> {
                    // Both fields are read at tap time, so a listener or launcher set after the
                    // list is filled still applies.
                    if (this.mFlipWidgetSelect != null) {
                        this.mFlipWidgetSelect.onFlipWidgetSelect((WidgetItem) v.getTag());
                    } else if (this.mLauncher != null) {
                        addToDesktop((WidgetItem) v.getTag());
                    }
                });
                this.mList.addView(row);
            }
        }
    }

    /** Rows for the launcher's own widgets of the catalogue; a tap places the widget (WidgetApplier). */
    public void addBuiltinWidgets(BuiltinWidgetList widgets) {
        this.mBuiltins.removeAllViews();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        for (BuiltinWidgetInfo info : widgets) {
            // A catalogue entry with no registered widget class gets no row.
            CustomAppWidget widget = CustomWidgetRegistry.getInstance().findByClassName(info.className);
            if (widget == null) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText(widget.getLabel() + " (" + info.spanX + "x" + info.spanY + ")");
            row.setPadding(padding * 2, padding, padding, padding);
            row.setTag(info);
            row.setOnClickListener(v -> {
                // The tag holds the catalogue entry, so its category, class and span reach the
                // applier.
                BuiltinWidgetInfo picked = (BuiltinWidgetInfo) v.getTag();
                new WidgetApplier(this.mLauncher).applyWidget(new WidgetApplyInfo(picked.category,
                        picked.className, picked.category, picked.spanX, picked.spanY));
                this.mLauncher.showWorkspace(true);
            });
            this.mBuiltins.addView(row);
        }
    }

    /** A system widget goes to the first free place of its size on the page in view. */
    private void addToDesktop(WidgetItem item) {
        Workspace workspace = this.mLauncher.mWorkspace;
        // Only the page in view is searched; other pages are never tried.
        CellLayout page = (CellLayout) workspace.getChildAt(workspace.getCurrentPage());
        int[] cell = new int[2];
        // getVacantCell takes the width, the output array and then the height, and fills cell with
        // the free column and row. With no page or no room the tap does nothing.
        if (page == null || !page.getVacantCell(item.spanX, cell, item.spanY)) {
            return;
        }
        // The widget is added to that cell of the desktop container at the item's own span.
        this.mLauncher.addAppWidgetFromDrop(new PendingAddWidgetInfo(this.mLauncher,
                (LauncherAppWidgetProviderInfo) item.widgetInfo), LauncherSettings.Favorites.CONTAINER_DESKTOP,
                workspace.getIdForScreen(page), cell, new int[]{item.spanX, item.spanY});
        this.mLauncher.showWorkspace(true);
    }
}
