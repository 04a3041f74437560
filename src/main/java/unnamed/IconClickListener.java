package unnamed;

import android.content.Context;

/**
 * A tap on a widget's icon, by kind: the same taps as {@link BatteryClickListener} (kind 0, the
 * battery icon of a weather card, opens the phone's battery usage screen).
 */
public final class IconClickListener extends BatteryClickListener {
    public IconClickListener(Context context, int kind) {
        super(context, kind);
    }
}
