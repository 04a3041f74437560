/*
 * The two content modes of the edit panel: tools followed by apps, or apps only.
 */
package com.model.creative.launcher;

public enum EditModePagedView$ContentType {
    APP,
    TOOL_AND_APPS
}
