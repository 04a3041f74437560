package unnamed;

import android.widget.SeekBar;

import com.tortadex.clock.OrdinaryClockSettingActivity;

/** A place slider of the clock wallpaper's screen: kind 0 the clock's top, 1 the date's left, in hundredths of the screen. */
public final class SeekBarPositionListener implements SeekBar.OnSeekBarChangeListener {
    public final OrdinaryClockSettingActivity activity;
    public final int kind;

    public SeekBarPositionListener(OrdinaryClockSettingActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (this.kind == 0) {
            this.activity.clockTopPercent = progress / 100f;
        } else {
            this.activity.dateLeftPercent = progress / 100f;
        }
        SimpleOrdinaryClock.update(this.activity);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
