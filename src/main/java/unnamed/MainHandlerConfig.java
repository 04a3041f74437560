/*
 * The static initializer sets DEFAULT_STATE to zero, reads the shared default interpolator, and
 * builds a main-looper Handler with a MainHandlerCallback.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.LinearInterpolator;

public abstract class MainHandlerConfig {

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
        LinearInterpolator interpolator = MathUtil.DEFAULT_INTERPOLATOR;
        new Handler(Looper.getMainLooper(), new MainHandlerCallback());
    }
}
