package unnamed;

/** List helpers of the widget catalogue. */
public final class MathUtils {
    private MathUtils() {
    }

    /** A new empty list. */
    public static BuiltinWidgetList newList() {
        return new BuiltinWidgetList();
    }

    /** A copy of the list, which the caller may change without touching the original. */
    public static BuiltinWidgetList copyOf(BuiltinWidgetList list) {
        return new BuiltinWidgetList(list);
    }
}
