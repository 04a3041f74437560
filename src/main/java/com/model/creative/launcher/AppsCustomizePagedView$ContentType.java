package com.model.creative.launcher;

/** What the drawer grid shows. */
public enum AppsCustomizePagedView$ContentType {
    Applications
}
