package unnamed;

import com.tortadex.LiveEffectItem;

/** Told when a live effect is chosen. */
public interface EffectSelectedListener {
    void onEffectChanged(LiveEffectItem item);
}
