package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.widget.ImageView;

import com.model.creative.switchwidget.SwitchViewImageView;

/**
 * The switch grid's airplane mode switch: iconIds[1] while airplane mode is on, iconIds[0]
 * otherwise, kept by its receiver (MultiplexedReceiver kind 1); an app may not switch it, so a
 * tap opens the phone's airplane mode settings.
 */
public final class ResourceToggleHolder extends SwitchTemplate {
    public int[] iconIds;
    public MultiplexedReceiver receiver;
    public ImageView iconView;

    public ResourceToggleHolder(Activity activity) {
        super(activity);
    }

    /** 1 while airplane mode is on, 0 otherwise. */
    public int getState() {
        return Settings.Global.getInt(this.context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1 ? 1 : 0;
    }

    @Override
    public void attach(SwitchViewImageView view) {
        this.iconView = view;
        show();
        ContextCompatHelper.registerReceiver(this.context, this.receiver,
                new IntentFilter(Intent.ACTION_AIRPLANE_MODE_CHANGED), 2);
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
        DisplayUtils.startActivitySafely(this.context,
                new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private void show() {
        this.iconView.setImageResource(this.iconIds[getState()]);
    }
}
