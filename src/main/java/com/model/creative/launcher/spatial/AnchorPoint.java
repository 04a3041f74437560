/*
 * Three reference points on an element box: its top, its bottom and its center.
 */
package com.model.creative.launcher.spatial;

public enum AnchorPoint {
    BOX_TOP,
    BOX_BOTTOM,
    CENTER
}
