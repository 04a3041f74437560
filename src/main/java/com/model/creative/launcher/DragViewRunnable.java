package com.model.creative.launcher;

/**
 * The delayed run of an overview tool (OverviewClickListener kinds 2, 3, 5 and 6 post kinds 9 to
 * 12): kind 9 opens the wallpaper and style picker. What the others open is not shown by the code,
 * so they do nothing yet. Kind 13 closes the first-run terms view once they are accepted.
 */
public final class DragViewRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DragViewRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (this.kind == 9) {
            Launcher launcher = ((OverviewClickListener) this.target).launcher;
            launcher.startActivity(new android.content.Intent(launcher, com.android.wallpaper.picker.CustomizationPickerActivity.class));
        } else if (this.kind == 13) {
            // The first-run terms are accepted (Workspace$25$8.onComplete): the terms view leaves.
            LauncherLoadingTermsView.dismiss((LauncherLoadingTermsView) ((Workspace$25$8) this.target).owner);
        }
    }
}
