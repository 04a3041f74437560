package unnamed;

import com.tortadex.LiveEffectItem;

/** An effect of the running wallpaper: its item and the renderer made for it. */
public final class EffectWrapper {
    public final LiveEffectItem item;
    public final BaseRenderer renderer;

    public EffectWrapper(LiveEffectItem item, BaseRenderer renderer) {
        this.item = item;
        this.renderer = renderer;
    }
}
