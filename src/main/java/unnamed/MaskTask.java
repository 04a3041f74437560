package unnamed;

import android.view.View;

import androidx.core.util.Consumer;

import java.util.List;

/** The icon mask picked (the first of options) saved to the icon theme settings (TaskRunnable3 kind 16). */
public final class MaskTask {
    public final MaskHolder holder;
    public final List options;
    /** Told whether the purchase is active once the mask is saved (MultiTypeHolder kind 28), on the root view's thread. */
    public Consumer<Boolean> listener;
    public View rootView;

    public MaskTask(MaskHolder holder, List options) {
        this.holder = holder;
        this.options = options;
    }
}
