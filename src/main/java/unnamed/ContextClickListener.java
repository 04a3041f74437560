package unnamed;

import android.content.Context;

/**
 * A tap by kind on a view that only knows its context: the same taps as
 * {@link BatteryClickListener}. Kind 2 is the theme feed's floating button, whose tap no file says.
 */
public final class ContextClickListener extends BatteryClickListener {
    public ContextClickListener(Context context, int kind) {
        super(context, kind);
    }
}
