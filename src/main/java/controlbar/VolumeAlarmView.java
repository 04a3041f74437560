package controlbar;

import android.content.Context;
import android.util.AttributeSet;

/** The last bar of the control center's volume panel: the notification (stream 5) volume, as its icon shows. */
public class VolumeAlarmView extends VolumeControlView {
    public VolumeAlarmView(Context context, AttributeSet attrs) {
        super(context, attrs, 5);
    }
}
