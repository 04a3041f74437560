package unnamed;

import android.view.WindowManager;

/** Holds the screen-relative tilt, x and y in [-1, 1], that a {@link GravityOrientationListener} writes. */
public class TiltTarget {
    public final float[] tilt = new float[2];
    public WindowManager windowManager;
}
