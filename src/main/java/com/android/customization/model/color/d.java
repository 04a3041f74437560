package com.android.customization.model.color;

import android.view.View;

/**
 * The colour section's view parts: the section view (x), which announces an applied colour, the
 * colour grid (m), and the colour option applied (C).
 */
public class d {
    public View x;
    public View m;
    public Object C;
}
