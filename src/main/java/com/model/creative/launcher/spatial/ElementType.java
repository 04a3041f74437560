/*
 * SpatialBox tags icons as ICON and both kinds of widget as WIDGET.
 */
package com.model.creative.launcher.spatial;

/**
 * 桌面元素类型
 */
public enum ElementType {
    ICON,
    WIDGET,
    UNKNOWN
}
