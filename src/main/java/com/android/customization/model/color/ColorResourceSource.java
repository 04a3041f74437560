package com.android.customization.model.color;

import android.content.Context;

/** Where the colour options' resources are read from: the given package's. */
public final class ColorResourceSource {
    public final Context context;
    public final String packageName;

    public ColorResourceSource(Context context, String packageName) {
        this.context = context;
        this.packageName = packageName;
    }
}
