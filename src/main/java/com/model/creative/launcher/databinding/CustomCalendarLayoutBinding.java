/*
 * Declares the base binding for a calendar layout and keeps its content ConstraintLayout and its
 * RecyclerView in final fields, both set once by the constructor.
 */
package com.model.creative.launcher.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class CustomCalendarLayoutBinding extends ViewDataBinding {
    public static final int bindingVersion = 0;
    public final ConstraintLayout calendarContent;
    public final RecyclerView calendarRv;

    public CustomCalendarLayoutBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout constraintLayout, RecyclerView recyclerView) {
        // The 0 tells ViewDataBinding there are no observable fields to watch.
        super(bindingComponent, view, 0);
        this.calendarContent = constraintLayout;
        this.calendarRv = recyclerView;
    }
}
