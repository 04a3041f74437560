package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.RadioGroup;

import unnamed.BindingComponent;
import unnamed.DataBinder;

public abstract class FolderSuperConfigSectionSwipeActionBinding extends DataBinder {

    public static final int NO_BINDING_ID;
    public final RadioGroup actionGroup;

    /**
     * Subclasses pass the RadioGroup here; actionGroup is assigned once and cannot be replaced
     * afterwards.
     */
    public FolderSuperConfigSectionSwipeActionBinding(BindingComponent bindingComponent, View view, RadioGroup radioGroup) {
        super(NO_BINDING_ID, view, bindingComponent);
        this.actionGroup = radioGroup;
    }

    static {
        NO_BINDING_ID = 0;
    }
}
