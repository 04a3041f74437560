package controlbar;

import android.content.Context;
import android.util.AttributeSet;

/** The middle bar of the control center's volume panel: the alarm (stream 4) volume, as its icon shows. */
public class VolumeMediaView extends VolumeControlView {
    public VolumeMediaView(Context context, AttributeSet attrs) {
        super(context, attrs, 4);
    }
}
