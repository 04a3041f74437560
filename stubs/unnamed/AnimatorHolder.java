package unnamed;

/*
 * Stand-in for a widget library's animator holder (com.material.widget, not served): lets
 * ViewClickRouter case 10 compile; nothing of the app runs it.
 */
public final class AnimatorHolder {
    public Object impl = new ValueAnimatorWrapper();
}
