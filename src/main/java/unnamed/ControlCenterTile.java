package unnamed;

import android.content.Context;

/** A control center tile that the phone doesn't let an app switch: a tap opens its settings. */
public abstract class ControlCenterTile extends SwitchTemplate {
    public ControlCenterTile(Context context) {
        super(context);
    }

    public abstract void onOpenRoamingSettings();

    public abstract void onRoamingClick();

    @Override
    public void toggle() {
        onRoamingClick();
    }
}
