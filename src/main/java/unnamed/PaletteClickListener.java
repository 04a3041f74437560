package unnamed;

import android.view.View;

import com.tortadex.clock.OrdinaryClockSettingActivity;

/**
 * A palette chip of the clock wallpaper's screen (kind 1): its four colours become the digits',
 * or, in gradient mode, its first two the gradient's.
 */
public final class PaletteClickListener implements View.OnClickListener {
    public final int kind;
    public final OrdinaryClockSettingActivity activity;
    public final int[] palette;

    public PaletteClickListener(int kind, OrdinaryClockSettingActivity activity, int[] palette) {
        this.kind = kind;
        this.activity = activity;
        this.palette = palette;
    }

    @Override
    public void onClick(View view) {
        if (this.activity.isGradient) {
            this.activity.gradientColors = new int[]{this.palette[0], this.palette[1]};
        } else {
            this.activity.digitColors = this.palette.clone();
        }
        this.activity.populateColorOptions();
        SimpleOrdinaryClock.update(this.activity);
    }
}
