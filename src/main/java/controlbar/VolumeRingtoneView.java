package controlbar;

import android.content.Context;
import android.util.AttributeSet;

/** The first bar of the control center's volume panel: the music (stream 3) volume, as its icon shows. */
public class VolumeRingtoneView extends VolumeControlView {
    public VolumeRingtoneView(Context context, AttributeSet attrs) {
        super(context, attrs, 3);
    }
}
