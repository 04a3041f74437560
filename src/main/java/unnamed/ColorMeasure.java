package unnamed;

import com.google.android.material.color.utilities.Hct;

/** A number read for a colour from its hue (MultiTypeHolder kind 26: the hue's rotation). */
public interface ColorMeasure {
    double computeAverage(Hct hct);
}
