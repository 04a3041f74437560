/*
 * Abstract holder for a layout whose bound view is a RadioGroup, exposed as actionGroup and filled
 * once by the subclass constructor.
 */
package com.model.creative.launcher.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FolderSuperConfigSectionSwipeActionBinding extends ViewDataBinding {

    public static final int NO_BINDING_ID;
    public final RadioGroup actionGroup;

    public FolderSuperConfigSectionSwipeActionBinding(DataBindingComponent bindingComponent, View view, RadioGroup radioGroup) {
        // NO_BINDING_ID, fixed at 0, is passed as the count of observed local fields.
        super(bindingComponent, view, NO_BINDING_ID);
        this.actionGroup = radioGroup;
    }

    static {
        NO_BINDING_ID = 0;
    }
}
