/*
 * Two vertical layout directions: top to bottom, or bottom to top.
 */
package com.model.creative.launcher;

public enum LayoutGravity{
    TOP_BOTTOM,
    BOTTOM_TOP
}
