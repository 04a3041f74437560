/*
 * Holds a default index, a set of colour lists built at class load, and a lookup that resolves a
 * colour attribute from a context's theme.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ThemeColors {
    /**
     * Assigned 0 in the static block below.
     */
    public static final int defaultIndex;
    static {
        defaultIndex = 0;
        // Builds ten integer lists, the first holding a single 0 and each of the others three
        // values whose first two match, then groups them into one list through
        // MathUtils.arrayListOf.
        ArrayList<Integer> items1 = MathUtils.arrayListOf(new Integer[]{0});
        ArrayList<Integer> items2 = MathUtils.arrayListOf(new Integer[]{-1223323, -1223323, -11796269});
        ArrayList<Integer> items3 = MathUtils.arrayListOf(new Integer[]{-233903, -233903, -16759410});
        ArrayList<Integer> items4 = MathUtils.arrayListOf(new Integer[]{-12716, -12716, -16755944});
        ArrayList<Integer> items5 = MathUtils.arrayListOf(new Integer[]{-6237080, -6237080, -10927104});
        ArrayList<Integer> items6 = MathUtils.arrayListOf(new Integer[]{-12005459, -12005459, -7791360});
        ArrayList<Integer> items7 = MathUtils.arrayListOf(new Integer[]{-11550231, -11550231, -7208919});
        ArrayList<Integer> items8 = MathUtils.arrayListOf(new Integer[]{-10642196, -10642196, -1187057});
        ArrayList<Integer> items9 = MathUtils.arrayListOf(new Integer[]{-5467412, -5467412, -1187057});
        ArrayList<Integer> items10 = MathUtils.arrayListOf(new Integer[]{-1275968, -1275968, -1187057});

        MathUtils.arrayListOf(new ArrayList[]{items1, items2, items3, items4, items5, items6, items7, items8, items9, items10});
    }

    /** The colour the context's theme gives the attribute, black where it gives none. */
    public static int resolveColor(android.content.Context context, int attr) {
        android.content.res.TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        int color = a.getColor(0, 0xff000000);
        // recycle hands the TypedArray back for reuse, so the colour is read before it and the
        // array is not touched afterwards.
        a.recycle();
        return color;
    }
}
