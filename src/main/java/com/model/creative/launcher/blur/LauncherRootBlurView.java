package com.model.creative.launcher.blur;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;

/**
 * The blurred copy of the wallpaper that the launcher lays over its root, under a panel that
 * opens over the desktop (Launcher.addBlurWorkspace); mDragViewWeak is the view dragged over it,
 * if any, which its fade-out listeners let go.
 */
public class LauncherRootBlurView extends View {
    public WeakReference<View> mDragViewWeak;

    public LauncherRootBlurView(Context context) {
        super(context);
    }
}
