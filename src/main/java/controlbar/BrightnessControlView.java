/*
 * Converts between the control bar's 0 to 100 range and the system's 0 to 255 brightness through
 * Shader2, in both directions.
 */
package controlbar;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.Shader2;

/** The screen brightness bar of the control center (Settings.System screen_brightness). */
public class BrightnessControlView extends ControlBarView {
    public BrightnessControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int readProgress() {
        // Integer division rounds down: 128 reads as 50.
        return Shader2.getScreenBrightness(getContext()) * 100 / 255;
    }

    @Override
    protected void applyProgress(int progress) {
        // For example, 50 becomes 12750 / 100 = 127, which reads back as 49.
        Shader2.setScreenBrightness(getContext(), progress * 255 / 100);
    }
}
