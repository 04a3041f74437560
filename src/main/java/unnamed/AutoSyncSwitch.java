package unnamed;

import android.content.ContentResolver;
import android.content.Context;

import com.model.creative.switchwidget.SwitchViewImageView;

/**
 * The switch grid's auto-sync switch: a tap turns the accounts' automatic sync on or off;
 * iconIds[1] while it is on, iconIds[0] otherwise.
 */
public final class AutoSyncSwitch extends SwitchTemplate {
    public int[] iconIds;
    public SwitchViewImageView view;

    public AutoSyncSwitch(Context context) {
        super(context);
    }

    @Override
    public void attach(SwitchViewImageView view) {
        this.view = view;
        show();
    }

    @Override
    public void detach() {
    }

    @Override
    public void toggle() {
        ContentResolver.setMasterSyncAutomatically(!ContentResolver.getMasterSyncAutomatically());
        show();
    }

    private void show() {
        this.view.setImageResource(this.iconIds[ContentResolver.getMasterSyncAutomatically() ? 1 : 0]);
    }
}
