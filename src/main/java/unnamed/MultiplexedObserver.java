package unnamed;

import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import com.model.creative.switchwidget.util.MediaSeekBar;

/**
 * Kind dispatcher over setting observers: kind 2, the switch screen's media slider (MediaSeekBar)
 * follows the music volume; kind 3, a switch over a setting (SettingsHolder) shows it again.
 */
public final class MultiplexedObserver extends ContentObserver {
    public final Object target;
    public final int kind;

    public MultiplexedObserver(Object target, Handler handler, int kind) {
        super(handler);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onChange(boolean selfChange) {
        switch (this.kind) {
            case 2: {
                MediaSeekBar bar = (MediaSeekBar) this.target;
                bar.volumeSeekBar.setProgress(bar.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
                break;
            }
            case 3:
                ((SettingsHolder) this.target).show();
                break;
            default:
                break;
        }
    }
}
