package com.model.creative.launcher;

/** Told when an icon of a paged strip shows pressed, so the one pressed before can let go. */
public interface PagedViewIcon$PressedCallback {
    void iconPressed(PagedViewIcon icon);
}
