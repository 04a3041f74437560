package unnamed;

import com.tortadex.LiveEffectItem;

/** Told another live effect was picked in the effect list. */
public interface EffectSelectListener {
    void onEffectSelected(LiveEffectItem item);
}
