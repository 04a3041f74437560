package unnamed;

/*
 * Stand-in for an ads SDK internal (the SDK is not in the build): the marker DispatchTask2 case 26
 * hands its sink; lets that case compile; nothing of the app runs it.
 */
public final class g56 {
    public static final g56 a = new g56();

    private g56() {
    }
}
