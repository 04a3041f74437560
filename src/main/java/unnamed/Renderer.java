package unnamed;

import com.tortadex.LiveEffectItem;

/** Told the live effect picked for a preview (MultiTypeHolder, the breath light settings). */
public interface Renderer {
    void applyLiveEffect(LiveEffectItem liveEffectItem);
}
