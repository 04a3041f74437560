package unnamed;

import android.view.View;

/** Stand-in for RecyclerView's package-private ViewBoundsCheck (not exposed): lets TaggedHolder2 kind 22 compile; nothing of the app runs it.
 * a holds the flags to test; b and c the parent's start and end, d and e the child's. */
public final class ViewHelperState {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;

    /** The parent's and child's edges, as its Callback gives them. */
    public interface Callback {
        int a(View child);

        int b();

        int c();

        View d(int index);

        int e(View child);
    }

    private static int compare(int x, int y) {
        return x > y ? 1 : x == y ? 2 : 4;
    }

    /**
     * Each group of 4 bits of the flags takes the comparisons it accepts (greater 1, equal 2,
     * less 4): child start vs parent start, child start vs parent end, child end vs parent start,
     * child end vs parent end, at shifts 0, 4, 8 and 12.
     */
    public boolean a() {
        int[] shifts = {0, 4, 8, 12};
        int[] results = {compare(this.d, this.b), compare(this.d, this.c), compare(this.e, this.b), compare(this.e, this.c)};
        for (int i = 0; i < 4; i++) {
            int accepted = (this.a >> shifts[i]) & 7;
            if (accepted != 0 && (accepted & results[i]) == 0) {
                return false;
            }
        }
        return true;
    }
}
