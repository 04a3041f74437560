package unnamed;

import java.util.List;

/** The icon mask picked (the first of options) saved to the icon theme settings (TaskRunnable3 kind 16). */
public final class MaskTask {
    public final MaskHolder holder;
    public final List options;

    public MaskTask(MaskHolder holder, List options) {
        this.holder = holder;
        this.options = options;
    }
}
