package com.model.creative.launcher;

/**
 * The states of the desktop: its pages as usual, or shrunk in overview (edit) mode, which
 * Workspace.enterOverviewMode and exitOverviewMode switch between.
 */
enum Workspace$State {
    NORMAL,
    OVERVIEW
}
