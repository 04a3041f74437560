package com.model.creative.launcher;

import android.view.View;

/** Looks at one item of the home screen and its view (Workspace.mapOverItems). */
interface Workspace$ItemOperator {
    void evaluate(View view, ItemInfo info);
}
