package unnamed;

import android.view.animation.Interpolator;

public final class KeyframeInterpolator2 implements Interpolator {
    public float lastValue;
    public float[] keyXs;
    public float[] keyYs;

    @Override
    public final float getInterpolation(float input) {
        // Null or empty keys give 0; a single key gives a constant value.
        if (!(keyYs != null && keyYs.length != 0)) return 0.0F;
        if (keyYs.length == 1) return keyYs[0];

        input = Math.max(0.0F, Math.min(input, 1.0F));
        int index = 0;
        // Find the first segment [keyXs[i], keyXs[i + 1]] that contains the input
        for (int i = 0; i < keyYs.length - 1; i++) {
            // The value is interpolated linearly within the matched segment. With keyXs {0, 0.5, 1},
            // an input of 0.5 matches segment 0 and gives the second y; 1.0 gives the last y. keyXs
            // needs at least as many entries as keyYs.
            if (input == keyXs[i] || input == keyXs[i + 1] || (input > keyXs[i] && input < keyXs[i + 1])) {
                index = i;
                break;
            }
        }

        float span = keyXs[index + 1] - keyXs[index];
        float t = span == 0.0F ? 0.0F : Math.max(0.0F, Math.min((input - keyXs[index]) / span, 1.0F));
        return keyYs[index] + (keyYs[index + 1] - keyYs[index]) * t;
    }
}
