package unnamed;

import android.view.View;

import java.util.ArrayList;

/** Pages that are views of a pager of their own, found by their ids. */
public final class PagerTabHolder {
    public View pager;
    public final ArrayList<Integer> tabIds = new ArrayList<>();
}
