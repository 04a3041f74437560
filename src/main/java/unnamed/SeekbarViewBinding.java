package unnamed;

import android.widget.SeekBar;

/** The views of one icon-studio slider row (SeekbarContainerView): its seek bar. */
public final class SeekbarViewBinding {
    public final SeekBar seekBar;

    public SeekbarViewBinding(SeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
