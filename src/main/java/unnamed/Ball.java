package unnamed;

import android.graphics.RectF;

/** One ball of the Newton's cradle: where it hangs, its swing angle and where it is now. */
public final class Ball {
    public float pivotX;
    public float x;
    public float y;
    /** The swing in degrees; positive swings left of the pivot. */
    public float angle;
    /** How many degrees a middle ball drifts a frame. */
    public float step;
    public boolean forward;
    public RectF bounds;
}
