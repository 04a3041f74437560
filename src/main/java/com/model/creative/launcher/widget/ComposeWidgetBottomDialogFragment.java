package com.model.creative.launcher.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.model.creative.launcher.R;
import com.model.creative.widget.OSBasicWidget;

import java.util.ArrayList;

import unnamed.BackgroundTask;

/**
 * The bottom sheet that edits a compose widget on the home screen (long press, edit): the widget
 * it edits is set before the sheet is shown. It lists what the widget can show; a tap gives the
 * widget that content.
 */
public class ComposeWidgetBottomDialogFragment extends BottomSheetDialogFragment {
    /** The widget being edited (a ComposeWidgetView, NewComposeWidgetView or CmnSdkWidgetHostView). */
    public OSBasicWidget composeWidgetView;
    /** The sheet's list of contents. */
    public RecyclerView list;

    public OSBasicWidget getComposeWidgetView() {
        return this.composeWidgetView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View content = inflater.inflate(R.layout.compose_widget_bottom_sheet, container, false);
        View loading = content.findViewById(R.id.compose_sheet_loading);
        this.list = content.findViewById(R.id.compose_sheet_list);
        ArrayList<ClockFreeStyleBean> beans = new ArrayList<>();
        this.list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        ComposeWidgetBottomDialogFragment$onCreateView$callback$1 callback =
                new ComposeWidgetBottomDialogFragment$onCreateView$callback$1(this, loading);
        callback.adapter = new ComposeWidgetBottomDialogFragment$onCreateView$2(this, beans, callback);
        this.list.setAdapter(callback.adapter);
        // The contents are filled in once the sheet is up (BackgroundTask kind 1).
        this.list.post(new BackgroundTask(beans, callback, this.list, loading));
        return content;
    }
}
