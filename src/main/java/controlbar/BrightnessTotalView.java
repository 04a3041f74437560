package controlbar;

import android.content.Context;
import android.util.AttributeSet;

/** The long screen brightness bar under the control center's shortcuts. */
public class BrightnessTotalView extends BrightnessControlView {
    public BrightnessTotalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
