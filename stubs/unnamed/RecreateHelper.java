package unnamed;

import java.lang.reflect.Method;

/*
 * Stand-in for core's activity recreator (not exposed: ActivityRecreator is package-private): lets
 * TaskRunnable2 case 2 compile; nothing of the app runs it. It resolves no platform methods, so
 * both stay null.
 */
public final class RecreateHelper {
    public static Method performStopWithReason;
    public static Method performStop;
}
