/*
 * Listener for folder animations, chosen by kind. On start, kind 1 announces the folder name for
 * accessibility and sets state 1, kind 2 enables a hardware layer, and others defer to the
 * adapter. On end, kind 0 restores a translucent folder to full alpha and scale, kind 1 finishes
 * opening and sets state 0, and others drop the layer, reshow the folder icon and post a task to
 * the drag layer.
 */
package com.model.creative.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class Folder$6
        extends AnimatorListenerAdapter {
    public final int kind;
    final Folder owner;

    public Folder$6(Folder folder, int n) {
        super();
        this.kind = n;
        this.owner = folder;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int n = this.kind;
        Folder folder = this.owner;
        switch (n) {
            default: {
                folder.setLayerType(View.LAYER_TYPE_NONE, null);
                folder.mFolderIcon.setVisibility(View.VISIBLE);
                ActivityContext launcher = folder.mLauncher;
                // The follow-up task is skipped when there is no drag layer.
                if (launcher.getDragLayer() == null) break;
                launcher.getDragLayer().post(new LauncherActionTask(0, this));
                break;
            }
            case 1: {
                Folder.onOpenAnimationFinished(folder);
                folder.setLayerType(View.LAYER_TYPE_NONE, null);
                Folder.setState(folder, 0);
                break;
            }
            case 0: {
                super.onAnimationEnd(animator);
                // Only a folder left below full opacity is reset to alpha 1 and scale 1.
                if (folder.getAlpha() >= 1.0f) break;
                folder.setAlpha(1.0f);
                folder.setScaleX(1.0f);
                folder.setScaleY(1.0f);
            }
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        int n = this.kind;
        Folder folder = this.owner;
        switch (n) {
            default: {
                super.onAnimationStart(animator);
                break;
            }
            case 1: {
                Folder.sendAccessibilityText(folder, folder.getContext().getString(R.string.folder_name));
                Folder.setState(folder, 1);
                break;
            }
            case 2: {
                folder.setLayerType(View.LAYER_TYPE_HARDWARE, null);
            }
        }
    }
}
