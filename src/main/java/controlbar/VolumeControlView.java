package controlbar;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.Shader2;

/** The music volume bar of the control center; the volume panel's bars extend it. */
public class VolumeControlView extends ControlBarView {
    /** AudioManager's stream that the bar sets. */
    private final int stream;

    public VolumeControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 3);
    }

    protected VolumeControlView(Context context, AttributeSet attrs, int stream) {
        super(context, attrs);
        this.stream = stream;
    }

    @Override
    protected int readProgress() {
        return Shader2.getStreamVolume(getContext(), this.stream) * 100 / 255;
    }

    @Override
    protected void applyProgress(int progress) {
        Shader2.setStreamVolume(getContext(), this.stream, progress * 255 / 100);
    }
}
