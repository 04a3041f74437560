package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.BindingComponent;
import unnamed.DataBinder;

/**
 * Exposes the calendar content container and its list.
 */
public abstract class CustomCalendarLayoutBinding extends DataBinder {
    public static final int bindingVersion = 0;
    public final ConstraintLayout calendarContent;
    public final RecyclerView calendarRv;

    /**
     * There are no observed fields, hence the 0 passed to super.
     */
    public CustomCalendarLayoutBinding(BindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        super(0, view, bindingComponent);
        this.calendarContent = constraintLayout;
        this.calendarRv = recyclerView;
    }
}
