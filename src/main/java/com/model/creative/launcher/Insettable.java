package com.model.creative.launcher;

import android.graphics.Rect;

/**
 * A view that moves its content clear of the system bars.
 */
public interface Insettable {
    void setInsets(Rect insets);
}
