/*
 * Tracks which keyframe of a list covers a progress value, treating list order as time order.
 * updateProgress first tests the current keyframe and calls findKeyframe only when progress leaves
 * its range. The start and end progress come from the first and last keyframes. isCachedFor tells
 * a caller whether the keyframe and progress are unchanged since its previous call.
 */
package unnamed;

import java.util.List;

public final class KeyframeTrack implements KeyframeSet {
    public final List keyframes;
    public Keyframe currentKeyframe;
    public Keyframe previousKeyframe = null;
    /**
     * With previousKeyframe null, this makes the first isCachedFor call return false.
     */
    public float cachedProgress = -1;

    public KeyframeTrack(List keyframes) {
        this.keyframes = keyframes;
        // currentKeyframe is still null here, so the search skips no keyframe. An empty list
        // throws IndexOutOfBoundsException.
        currentKeyframe = findKeyframe(0);
    }

    @Override
    public final boolean isEmpty() {
        return false;
    }

    @Override
    public final float getStartProgress() {
        return ((Keyframe) keyframes.get(0)).getStartProgress();
    }

    @Override
    public final float getEndProgress() {
        int size = keyframes.size();
        return ((Keyframe) keyframes.get(size - 1)).getEndProgress();
    }

    @Override
    public final Keyframe getCurrentKeyframe() {
        return currentKeyframe;
    }

    public final Keyframe findKeyframe(float progress) {
        int size = keyframes.size();
        Keyframe last = (Keyframe) keyframes.get(size - 1);
        if (progress >= last.getStartProgress()) // at the end
            return last;

        // Walks from the second-last keyframe down to index 1, skipping the current one, which
        // updateProgress has already tested. Example: with starts 0, 0.3, 0.6, 0.9 and progress
        // 0.4, index 1 is returned if its end is past 0.4.
        for (int i = size - 2; i >= 1; i--) {
            Keyframe kf = (Keyframe) keyframes.get(i);
            if (currentKeyframe == kf)
                continue;
            if (progress >= kf.getStartProgress() && progress < kf.getEndProgress())
                return kf;
        }
        return (Keyframe) keyframes.get(0); // fall back to the first keyframe
    }

    @Override
    public final boolean updateProgress(float progress) {
        // Inside the current range it reports a change only for a non-linear keyframe. Leaving the
        // range always switches keyframes and returns true.
        if (progress >= currentKeyframe.getStartProgress() && progress < currentKeyframe.getEndProgress())
            return !currentKeyframe.isLinear();
        currentKeyframe = findKeyframe(progress);
        return true;
    }

    @Override
    public final boolean isCachedFor(float progress) {
        // A miss stores the current pair, so two calls in a row with the same progress return
        // false and then true.
        boolean cached = previousKeyframe == currentKeyframe && cachedProgress == progress;
        if (!cached) {
            previousKeyframe = currentKeyframe;
            cachedProgress = progress;
        }
        return cached;
    }
}
