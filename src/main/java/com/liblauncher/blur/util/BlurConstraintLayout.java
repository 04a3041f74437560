package com.liblauncher.blur.util;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.model.creative.launcher.Launcher;

import unnamed.BlurDrawable;

/**
 * A ConstraintLayout that panels put over the blurred wallpaper; the sidebar's page. On the home
 * screen its background is the launcher's blurred wallpaper (blurDrawable), redrawn while attached,
 * so what lies under the panel doesn't show through.
 */
public class BlurConstraintLayout extends ConstraintLayout {
    public BlurDrawable blurDrawable;

    public BlurConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        Launcher launcher = Launcher.getLauncher(context);
        if (launcher != null) {
            setBackground(this.blurDrawable = new BlurDrawable(launcher.mBlurWallpaperProvider, 0));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.blurDrawable != null) {
            this.blurDrawable.attachedView = this;
            this.blurDrawable.register();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.blurDrawable != null) {
            this.blurDrawable.attachedView = null;
            this.blurDrawable.blurProvider.listeners.remove(this.blurDrawable);
        }
        super.onDetachedFromWindow();
    }
}
