/*
 * Turns the bean list into one-line text rows. Each row shows a bean's category, is marked
 * selected when the bean's name equals the edited widget's widgetType, and passes its bean to the
 * callback's onPick when tapped. The list is the same object the fragment hands to its
 * BackgroundTask, so getItemCount reports its size at that moment.
 */
package com.model.creative.launcher.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.widget.OSBasicWidget;

import java.util.ArrayList;

/**
 * The edit sheet's list: one row a content the compose widget can show, the widget's own marked;
 * a tap gives the widget that content.
 */
public final class ComposeWidgetBottomDialogFragment$onCreateView$2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The fragment is kept rather than the widget itself, so each bind reads whatever widget the
     * fragment holds at that time.
     */
    private final ComposeWidgetBottomDialogFragment fragment;
    private final ArrayList<ClockFreeStyleBean> beans;
    private final ComposeWidgetBottomDialogFragment$onCreateView$callback$1 callback;

    public ComposeWidgetBottomDialogFragment$onCreateView$2(ComposeWidgetBottomDialogFragment fragment,
            ArrayList<ClockFreeStyleBean> beans, ComposeWidgetBottomDialogFragment$onCreateView$callback$1 callback) {
        this.fragment = fragment;
        this.beans = beans;
        this.callback = callback;
    }

    @Override
    public int getItemCount() {
        return this.beans.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClockFreeStyleBean bean = this.beans.get(position);
        TextView title = holder.itemView.findViewById(android.R.id.text1);
        title.setText(bean.getCategory());
        OSBasicWidget widget = this.fragment.getComposeWidgetView();
        // With no widget set, no row is selected; a bean named internal_widget_weather is selected
        // only when widgetType is exactly that string.
        holder.itemView.setSelected(widget != null && bean.getName().equals(widget.widgetType));
        holder.itemView.setOnClickListener(v -> this.callback.onPick(bean));
    }
}
