package com.model.creative.launcher.widget;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import unnamed.DeferredTask;

/**
 * What the edit sheet does with the content picked in its list: shows the loading view, then
 * gives the widget that content.
 */
public final class ComposeWidgetBottomDialogFragment$onCreateView$callback$1 {
    private final ComposeWidgetBottomDialogFragment fragment;
    private final View loadingView;
    /** The sheet's list adapter, refreshed once the widget has the content. */
    public RecyclerView.Adapter adapter;

    public ComposeWidgetBottomDialogFragment$onCreateView$callback$1(ComposeWidgetBottomDialogFragment fragment, View loadingView) {
        this.fragment = fragment;
        this.loadingView = loadingView;
    }

    public void onPick(ClockFreeStyleBean bean) {
        this.loadingView.setVisibility(View.VISIBLE);
        this.loadingView.post(new DeferredTask(0, this.loadingView, bean, this.adapter, this.fragment, bean.getName()));
    }
}
