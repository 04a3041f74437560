package com.model.creative.launcher;

import android.content.Context;
import android.view.View;

/** A ring shown on a page's cells while it animates; taken off when its animation ends (Cling$3). */
public class SearchRingView extends View {
    public SearchRingView(Context context) {
        super(context);
    }
}
