package unnamed;

/*
 * Stand-in for a widget library's animator wrapper (com.material.widget, not served): lets
 * ViewClickRouter case 10 compile; nothing of the app runs it. It holds the platform animator.
 */
public final class ValueAnimatorWrapper {
    public Object animator = new android.animation.ValueAnimator();
}
