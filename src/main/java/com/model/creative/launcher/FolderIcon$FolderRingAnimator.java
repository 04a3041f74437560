/*
 * Holds the outer ring diameter that CellLayout reads when drawing, and moves it between the
 * natural icon size and 1.3 times that with two 100 ms animators. Each direction cancels the other
 * before starting. Every frame invalidates the attached CellLayout, and when the shrink ends the
 * ring leaves that layout and the folder icon is made visible. setCellLayout must be called before
 * animating, or nothing redraws or gets removed.
 */
package com.model.creative.launcher;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

/**
 * The ring drawn under a cell while a dragged icon hovers there to make or fill a folder: it grows
 * to the accept size and shrinks back when the drag moves on, then leaves its CellLayout.
 */
public class FolderIcon$FolderRingAnimator {
    /**
     * The ring's accept diameter as a multiple of mNaturalSize.
     */
    static final float ACCEPT_SCALE = 1.3f;
    static final int DURATION = 100;

    public int mCellX;
    public int mCellY;
    /** Outer ring diameter in pixels; CellLayout draws it centred on the cell. */
    public float mOuterRingSize;
    private final float mNaturalSize;
    private final FolderIcon mFolderIcon;
    private CellLayout mCellLayout;
    private ValueAnimator mAcceptAnimator;
    private ValueAnimator mNeutralAnimator;

    public FolderIcon$FolderRingAnimator(Launcher launcher, FolderIcon folderIcon) {
        mFolderIcon = folderIcon;
        mNaturalSize = Utilities.getIconSize(launcher, 1);
        mOuterRingSize = mNaturalSize;
    }

    public void setCellLayout(CellLayout layout) {
        mCellLayout = layout;
    }

    public void animateToAcceptState() {
        if (mNeutralAnimator != null) {
            mNeutralAnimator.cancel();
        }
        mAcceptAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAcceptAnimator.setDuration(DURATION);
        mAcceptAnimator.addUpdateListener(animation -> {
            float p = (Float) animation.getAnimatedValue();
            // Grows linearly, e.g. at p = 0.5 with a natural size of 100 px: (1 + 0.5 * 0.3) * 100
            // = 115 px.
            mOuterRingSize = (1 + p * (ACCEPT_SCALE - 1)) * mNaturalSize;
            invalidateLayout();
        });
        mAcceptAnimator.start();
    }

    public void animateToNaturalState() {
        if (mAcceptAnimator != null) {
            mAcceptAnimator.cancel();
        }
        mNeutralAnimator = ValueAnimator.ofFloat(0f, 1f);
        mNeutralAnimator.setDuration(DURATION);
        mNeutralAnimator.addUpdateListener(animation -> {
            float p = (Float) animation.getAnimatedValue();
            // Always starts from the full 1.3x size, whatever size a cancelled accept animation
            // had reached, and ends at the natural size.
            mOuterRingSize = (1 + (1 - p) * (ACCEPT_SCALE - 1)) * mNaturalSize;
            invalidateLayout();
        });
        mNeutralAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Without a layout there is no ring to remove; the icon is still made visible.
                if (mCellLayout != null) {
                    mCellLayout.hideFolderAccept(FolderIcon$FolderRingAnimator.this);
                }
                if (mFolderIcon != null) {
                    mFolderIcon.setVisibility(android.view.View.VISIBLE);
                }
            }
        });
        mNeutralAnimator.start();
    }

    private void invalidateLayout() {
        if (mCellLayout != null) {
            mCellLayout.invalidate();
        }
    }
}
