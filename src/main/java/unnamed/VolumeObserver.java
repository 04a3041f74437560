/*
 * Content observer whose mode, set by the chosen constructor, picks how onChange reacts; target
 * holds the object that mode acts on. Mode 0 uses an alarm seek bar, 1 a SeekBarHolder, 2 a
 * SettingsHolder and 3 a ringtone seek bar. Any other mode uses a weak reference to a
 * DataToggleTemplate. Seek-bar modes copy the current stream volume into the bar, and the others
 * requery a cursor, post work to the main thread or sync a toggle.
 */
package unnamed;

import android.database.ContentObserver;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.model.creative.switchwidget.util.AlarmsSeekBar;
import com.model.creative.switchwidget.util.RingtoneSeekBar;

import java.lang.ref.WeakReference;

public final class VolumeObserver extends ContentObserver {

    public final int mode;

    public VolumeObserver(SeekBarHolder seekBarHolder) {
        super(new Handler());
        this.mode = 1;
        this.target = seekBarHolder;
    }

    /**
     * Callers choose the mode: onChange casts target to AlarmsSeekBar for 0 and to RingtoneSeekBar
     * for 3.
     */
    public VolumeObserver(FrameLayout frameLayout, Handler handler, int mode) {
        super(handler);
        this.mode = mode;
        this.target = frameLayout;
    }

    public VolumeObserver(Handler handler) {
        super(handler);
        this.mode = 4;
    }

    /**
     * There is no handler, so onChange is not run through one; case 2 therefore posts its work to
     * the main looper.
     */
    public VolumeObserver(SettingsHolder settingsHolder) {
        super(null);
        this.mode = 2;
        this.target = settingsHolder;
    }

    @Override
    public boolean deliverSelfNotifications() {
        // Only mode 1 asks to receive its own notifications.
        switch (mode) {
            case 1:
                return true;
            default:
                return super.deliverSelfNotifications();
        }
    }

    public Object target;

    @Override
    public final void onChange(boolean selfChange) {
        switch (mode) {
            case 0:
                AlarmsSeekBar seekBar = (AlarmsSeekBar) target;
                // Stream 4 is AudioManager.STREAM_ALARM; stream 2 in case 3 is STREAM_RING.
                int currentAlarmVol = seekBar.audioManager.getStreamVolume(4);
                seekBar.volumeBar.setProgress(currentAlarmVol);
                break;
            case 1:
                SeekBarHolder seekBarHolder = (SeekBarHolder) target;
                if (seekBarHolder.autoRequery) {
                    Cursor cursor = seekBarHolder.cursor;
                    // A null or closed cursor is left alone; dataValid records what requery
                    // returned.
                    if (!(cursor == null) && cursor.isClosed() == false) {
                        seekBarHolder.dataValid = seekBarHolder.cursor.requery();
                    }
                    break;
                }
                break;
            case 2:
                super.onChange(selfChange);
                SettingsHolder settingsHolder = (SettingsHolder) target;
                Looper mainLooper = settingsHolder.context.getMainLooper();
                Handler handler = new Handler(mainLooper);
                handler.post(new TaskRunnable5(21, settingsHolder));
                break;
            case 3:
                RingtoneSeekBar ringtoneSeekBar = (RingtoneSeekBar) target;
                int currentRingVol =
                        ringtoneSeekBar.audioManager.getStreamVolume(2);
                ringtoneSeekBar.volumeSeekBar.setProgress(currentRingVol);
                break;
            default:
                super.onChange(selfChange);
                // The weak reference lets the template be collected, and once it is gone changes
                // are ignored.
                WeakReference<DataToggleTemplate> reference = (WeakReference<DataToggleTemplate>) target;
                DataToggleTemplate dataToggleTemplate = reference.get();
                if (dataToggleTemplate != null) {
                    int currentSyncVol = dataToggleTemplate.getState();
                    // Only states 0 and 1 are forwarded: state 1 gives updateState(1), while state
                    // 2 maps to -1 and nothing happens.
                    int turnValue = currentSyncVol == 0 ? 0 : currentSyncVol == 1 ? 1 : -1;
                    if (turnValue == 0) {
                        dataToggleTemplate.updateState(0);
                    } else if (turnValue == 1) {
                        dataToggleTemplate.updateState(1);
                    }
                }
                break;
        }
    }
}
