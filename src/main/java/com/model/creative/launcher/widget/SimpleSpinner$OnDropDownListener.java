package com.model.creative.launcher.widget;

/** Told which row of a SimpleSpinner's drop-down list was picked. */
public interface SimpleSpinner$OnDropDownListener {
    void onDropDownItemClick(SimpleDropDownAdapter.DropDownItem item);
}
