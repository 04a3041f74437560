package com.model.creative.launcher;

import com.model.creative.launcher.dialog.ColorIconEditBottomDialogFragment;

/**
 * The colour icon editor's callback from the desktop's quick action: the editor keeps and applies
 * the picked colour itself, so the desktop takes no further step.
 */
public class IOSGuidePageTransformer implements ColorIconEditBottomDialogFragment.ColorPickerHubCallback {
    @Override
    public void onColorSelected(int newColor) {
    }
}
