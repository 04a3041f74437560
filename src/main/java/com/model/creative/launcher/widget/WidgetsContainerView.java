package com.model.creative.launcher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.model.creative.launcher.mode.PackageItemInfo;
import com.model.creative.launcher.mode.WidgetItem;
import com.model.creative.launcher.mode.WidgetsModel;

import java.util.ArrayList;
import java.util.Map;

import unnamed.FlipWidgetSelectListener;

/**
 * The widget list a flip widget's slot is picked from: one row a widget, grouped by app; a tap
 * on a row hands its widget to the select listener.
 */
public class WidgetsContainerView extends FrameLayout {
    private final ScrollView mContentView;
    private final LinearLayout mList;
    private FlipWidgetSelectListener mFlipWidgetSelect;

    public WidgetsContainerView(Context context) {
        this(context, null);
    }

    public WidgetsContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContentView = new ScrollView(context);
        this.mList = new LinearLayout(context);
        this.mList.setOrientation(LinearLayout.VERTICAL);
        this.mContentView.addView(this.mList);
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
        this.mList.removeAllViews();
        Context context = getContext();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                getResources().getDisplayMetrics());
        for (Map.Entry<PackageItemInfo, ArrayList<WidgetItem>> entry : widgetsModel.mWidgetsList.entrySet()) {
            TextView header = new TextView(context);
            header.setText(entry.getKey().title != null ? entry.getKey().title : entry.getKey().packageName);
            header.setPadding(padding, padding, padding, 0);
            this.mList.addView(header);
            for (WidgetItem item : entry.getValue()) {
                TextView row = new TextView(context);
                row.setText(item.label + " (" + item.spanX + "x" + item.spanY + ")");
                row.setPadding(padding * 2, padding, padding, padding);
                row.setTag(item);
                row.setOnClickListener(v -> {
                    if (this.mFlipWidgetSelect != null) {
                        this.mFlipWidgetSelect.onFlipWidgetSelect((WidgetItem) v.getTag());
                    }
                });
                this.mList.addView(row);
            }
        }
    }
}
