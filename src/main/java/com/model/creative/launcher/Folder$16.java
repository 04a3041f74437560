/*
 * Drives a folder animation frame by frame from the animator's float progress. Kind 0 uses the
 * quick fade interpolator and any other kind the slow one. Both blend the folder from its stored
 * start scale and translation toward scale 1 and translation 0. The preview view, if present, is
 * moved by its stored preview values and faded out.
 */
package com.model.creative.launcher;

import android.animation.ValueAnimator;

final class Folder$16 implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    final Folder owner;

    public Folder$16(Folder folder, int i) {
        this.kind = i;
        this.owner = folder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.kind;
        Folder folder = this.owner;
        switch (i) {
            case 0: {
                // Expects the animated value to be a Float, normally 0 to 1; another value type
                // fails the cast.
                float progress = (Float) valueAnimator.getAnimatedValue();
                // Alpha saturates fast: progress 0.1 gives 0.5, and from 0.2 on it is 1.
                float alpha = Math.min(progress * 5.0f, 1.0f);
                float interpolation = Folder.getQuickFadeInterpolator(folder).getInterpolation(progress);
                float f = 1.0f - interpolation;
                // Linear blend by interpolated t: scale = start*(1-t) + t, so t=0 gives the start
                // scale and t=1 gives 1. With start 0.5 and t 0.4, scale = 0.3 + 0.4 = 0.7.
                // Translation = start*(1-t) reaches 0 at t=1.
                float f2 = Folder.getStartScaleX(folder) * f + interpolation;
                float f3 = Folder.getStartScaleY(folder) * f + interpolation;
                float f4 = Folder.getStartTranslationX(folder) * f;
                float f5 = Folder.getStartTranslationY(folder) * f;
                folder.setScaleX(f2);
                folder.setScaleY(f3);
                folder.setTranslationX(f4);
                folder.setTranslationY(f5);
                folder.setAlpha(alpha);
                if (Folder.getPreviewView(folder) != null) {
                    float f6 = Folder.getPreviewScaleX(folder) * interpolation + f;
                    float f7 = Folder.getPreviewScaleY(folder) * interpolation + f;
                    float f8 = Folder.getPreviewTranslationX(folder) * interpolation + f;
                    float f9 = Folder.getPreviewTranslationY(folder) * interpolation + f;
                    Folder.getPreviewView(folder).setScaleX(f6);
                    Folder.getPreviewView(folder).setScaleY(f7);
                    Folder.getPreviewView(folder).setTranslationX(f8);
                    Folder.getPreviewView(folder).setTranslationY(f9);
                    // The preview fades three times faster than the interpolation and is gone once
                    // t reaches 1/3; for example, t=0.2 gives alpha 0.4.
                    float f10 = 1.0f - Math.min(interpolation * 3.0f, 1.0f);
                    Folder.getPreviewView(folder).setAlpha(f10);
                }
                break;
            }
            default: {
                float progress = (Float) valueAnimator.getAnimatedValue();
                // This alpha reaches 1 at progress 0.5 and is used only for the preview, which is
                // therefore fully faded by halfway.
                float alpha = Math.min(progress * 2.0f, 1.0f);
                float interpolation = Folder.getSlowFadeInterpolator(folder).getInterpolation(progress);
                float f11 = 1.0f - interpolation;
                float f12 = Folder.getStartScaleX(folder) * f11 + interpolation;
                float f13 = Folder.getStartScaleY(folder) * f11 + interpolation;
                float f14 = Folder.getStartTranslationX(folder) * f11;
                float f15 = Folder.getStartTranslationY(folder) * f11;
                folder.setScaleX(f12);
                folder.setScaleY(f13);
                folder.setTranslationX(f14);
                folder.setTranslationY(f15);
                // In this branch the folder's own alpha tracks raw progress linearly.
                folder.setAlpha(progress);
                if (Folder.getPreviewView(folder) != null) {
                    float f16 = Folder.getPreviewScaleX(folder) * interpolation + f11;
                    float f17 = Folder.getPreviewScaleY(folder) * interpolation + f11;
                    float f18 = Folder.getPreviewTranslationX(folder) * interpolation + f11;
                    float f19 = Folder.getPreviewTranslationY(folder) * interpolation + f11;
                    Folder.getPreviewView(folder).setScaleX(f16);
                    Folder.getPreviewView(folder).setScaleY(f17);
                    Folder.getPreviewView(folder).setTranslationX(f18);
                    Folder.getPreviewView(folder).setTranslationY(f19);
                    Folder.getPreviewView(folder).setAlpha(1.0f - alpha);
                }
                break;
            }
        }
    }
}
