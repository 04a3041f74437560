/*
 * Keeps the icon scale dialog's percentage label in step with its bar while it moves. It finds the
 * label in the dialog view it was given and gets the number from the activity's shared snapping
 * helper.
 */
package com.model.creative.launcher;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * Shows the live icon scale percentage, the bar's step that OK stores. For example, progress 72
 * shows 120%.
 */
final class ABCDrawerPrefActivity$11 implements SeekBar.OnSeekBarChangeListener {
    final View decorView;

    public ABCDrawerPrefActivity$11(ABCDrawerPrefActivity activity, View view) {
        this.decorView = view;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        TextView tv = (TextView) this.decorView.findViewById(2131362612);
        // Progress 0 leaves the label unchanged, so it keeps the last value shown.
        if (progress != 0) {
            seekBar.setProgress(progress);
            tv.setText(ABCDrawerPrefActivity.getIconScalePercent(seekBar) + "%");
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
