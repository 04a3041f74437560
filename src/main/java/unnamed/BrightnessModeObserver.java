/*
 * When notified of a change, it rereads the brightness mode through the panel's context and ticks
 * the automatic-brightness box only when the mode is 1. The handler passed in picks the thread
 * that onChange runs on.
 */
package unnamed;

import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

import com.welrovan.controlcenter.ControlCenterPanel;

/** Keeps the control center's automatic-brightness box with the phone's brightness mode. */
public final class BrightnessModeObserver extends ContentObserver {
    public final ControlCenterPanel panel;

    public BrightnessModeObserver(ControlCenterPanel panel, Handler handler) {
        super(handler);
        this.panel = panel;
    }

    @Override
    public void onChange(boolean selfChange) {
        // A missing setting reads as 0, which leaves the box unticked. The value 1 is
        // SCREEN_BRIGHTNESS_MODE_AUTOMATIC.
        int mode = Settings.System.getInt(this.panel.getContext().getContentResolver(),
                Settings.System.SCREEN_BRIGHTNESS_MODE, 0);
        this.panel.autoBrightnessBox.setChecked(mode == 1);
    }
}
