/*
 * Stores a target and a progress float, which its three constructors fill as a 26-value float
 * array with a start threshold, a View with a value, or the first AnimationFrame of a list. blend
 * eases between two palettes and writes the result into the array. The FrameSource methods cast
 * target to AnimationFrame, so they work only with the list form.
 */
package unnamed;

import android.view.View;

import com.model.creative.launcher.views.ObservableNestedScrollView$ScrollViewListener;

import java.util.List;

public final class ScrollProgressAnimator implements FrameSource, ObservableNestedScrollView$ScrollViewListener {


    public final Object target;
    public float progress;

    public ScrollProgressAnimator(float a, float b) {

        target = new float[26];

        // (a - b) / a: a = 100 and b = 25 give 0.75.
        progress = (a - b) / a;
    }


    public ScrollProgressAnimator(View view, float v) {
        target = view;
        progress = v;

    }

    public ScrollProgressAnimator(List list) {
        // Starting at -1 makes the first updateProgress with any other value store it and return
        // false. An empty list throws at get(0).
        progress = -1.0F;
        target = (AnimationFrame) list.get(0);

    }

    @Override
    public boolean updateProgress(float a) {
        // Returns true when the value is unchanged, and false after storing a new one.
        if (progress == a) {
            return true;
        } else {
            progress = a;
            return false;
        }
    }

    @Override
    public AnimationFrame getFrame() {
        return (AnimationFrame) target;
    }

    public void blend(float progress, int color1, int color2) {
        // eased stays 0 until progress passes this threshold, then rises to 1 at progress 1. With
        // a threshold of 0.5 and progress 0.75 it is (1 - cos(pi/2)) / 2 = 0.5.
        float start = this.progress;
        // cosine easing of the part of the progress past the start threshold
        float eased = (1.0f - (float) Math.cos((progress > start ? (progress - start) / (1.0f - start) : 0.0f) * 3.1415927f)) / 2.0f;
        for (int i = 0; i < 26; i++) {
            float v1 = ColorSet.PALETTES[color1].values[i];
            ((float[]) target)[i] = ActionNameBuilder.lerp(
                    ColorSet.PALETTES[color2].values[i], v1, eased, v1);
        }
    }

    @Override
    public boolean hasMore(float progress) {
        return !((AnimationFrame) target).isLinear();

    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public float getMinValue() {
        return ((AnimationFrame) target).getEndProgress();
    }

    @Override
    public float getMaxValue() {
        return ((AnimationFrame) target).getStartProgress();
    }
}
