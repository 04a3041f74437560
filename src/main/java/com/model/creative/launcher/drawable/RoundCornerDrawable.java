package com.model.creative.launcher.drawable;

/**
 * A rounded panel behind a bar of buttons (the private folder's save bar): the corner drawable in
 * the panels' light grey.
 */
public class RoundCornerDrawable extends BezierRoundCornerDrawable {
    /** Fills the panel with the light grey of the panels. */
    public void setColor() {
        setColor(0xFFEEEEEE);
    }
}
