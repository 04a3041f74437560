/*
 * Waits for a layout pass of the apps tab host and then runs a transition start runnable. With
 * layoutVariant 0 the runnable is run as a Launcher$74, and with any other value as a Launcher$78.
 * After a successful run the listener removes itself, so later layouts do not restart the
 * transition. Any exception, including a ClassCastException when the runnable does not match the
 * variant, is caught and discarded, and the removal is then skipped.
 */
package com.model.creative.launcher;

import android.view.ViewTreeObserver;

final class Launcher$75 implements ViewTreeObserver.OnGlobalLayoutListener {
    @Override
    public final void onGlobalLayout() {
        switch (layoutVariant) {
            case 0:
                try {
                    ((Launcher$74) startAnimRunnable).run();
                    toView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } catch (Exception e){
                    try {
                        e.getMessage();
                    } catch (Exception ignored) {
                    }
                }
                break;
            default:
                try {
                    ((Launcher$78) startAnimRunnable).run();
                    toView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                } catch (Exception e){
                    try {
                        e.getMessage();
                    } catch (Exception ignored) {
                    }
                }
        }
    }

    /**
     * The runnable must be of the type its variant casts to.
     */
    public Launcher$75(Runnable runnable, AppsCustomizeTabHost appscustomizetabhost, int anonymousInt) {
        layoutVariant = anonymousInt;
        startAnimRunnable = runnable;
        toView = appscustomizetabhost;
    }

    final Runnable startAnimRunnable;
    public final int layoutVariant;
    final AppsCustomizeTabHost toView;
}
