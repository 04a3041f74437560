package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Pages that are views of a pager of their own, found by their ids; a tap on a tab view shows the
 * page of its position (ViewClickRouter kind 26).
 */
public final class PagerTabHolder {
    public View viewPager;
    public final HashMap<View, Integer> tabPositions = new HashMap<>();
    public final ArrayList<Integer> tabIds = new ArrayList<>();
}
