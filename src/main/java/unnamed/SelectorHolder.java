package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.provider.Settings;
import android.widget.ImageView;

import com.model.creative.launcher.R;
import com.model.creative.switchwidget.SwitchViewImageView;

/**
 * The switch grid's sound switch: a tap steps the ringer through sound, vibrate and silent; the
 * icon (images, in that order) follows the ringer mode through its receiver (MultiplexedReceiver
 * kind 18). Silent needs the do-not-disturb access, whose settings a tap opens when it is missing.
 */
public final class SelectorHolder extends SwitchTemplate {
    static final int[] MODES = {AudioManager.RINGER_MODE_NORMAL, AudioManager.RINGER_MODE_VIBRATE, AudioManager.RINGER_MODE_SILENT};
    public final int[] images = {R.drawable.cc_volume_high, R.drawable.cc_volume_low, R.drawable.cc_volume_mute};
    public final AudioManager audioManager;
    public ImageView imageView;
    public final MultiplexedReceiver receiver = new MultiplexedReceiver(18, this);

    public SelectorHolder(Context context) {
        super(context);
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.label = context.getString(R.string.switch_sound);
    }

    /** The ringer mode's place in MODES. */
    public int currentIndex() {
        int mode = this.audioManager.getRingerMode();
        return mode == AudioManager.RINGER_MODE_VIBRATE ? 1 : mode == AudioManager.RINGER_MODE_SILENT ? 2 : 0;
    }

    @Override
    public void attach(SwitchViewImageView view) {
        this.imageView = view;
        show();
        ContextCompatHelper.registerReceiver(this.context, this.receiver,
                new IntentFilter(AudioManager.RINGER_MODE_CHANGED_ACTION), 2);
    }

    @Override
    public void detach() {
        try {
            this.context.unregisterReceiver(this.receiver);
        } catch (Exception e) {
        }
    }

    @Override
    public void toggle() {
        try {
            this.audioManager.setRingerMode(MODES[(currentIndex() + 1) % MODES.length]);
        } catch (SecurityException e) {
            DisplayUtils.startActivitySafely(this.context, new Intent(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        show();
    }

    private void show() {
        this.imageView.setImageResource(this.images[currentIndex()]);
    }
}
