package unnamed;

import android.view.animation.OvershootInterpolator;

/*
 * Stand-in for a widget library's menu icon rotation (com.material.widget, not served): lets
 * ViewClickRouter case 10 compile; nothing of the app runs it. The icon turns from one angle to
 * the other.
 */
public final class MenuIconAnimation {
    public final AnimatorHolder animatorHolder = new AnimatorHolder();
    public float fromValue;
    public float toValue = 135f;
    public OvershootInterpolator interpolator = new OvershootInterpolator();
}
