package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.example.search.SearchActivity;
import com.welrovan.select.activities.ChoseAppsActivity;

/**
 * A list's scroll listener for several screens; kind picks the branch and fixes the type target
 * must have. Kind 0: the app chooser's ruler lights the letters of the rows in view. Kind 4:
 * dragging the search screen's results puts the keyboard away.
 */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

    public RecyclerScrollListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        switch (this.kind) {
            case 4:
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    SearchActivity.hideKeyboardAndReset((SearchActivity) this.target);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (this.kind == 0) {
            ChoseAppsActivity activity = (ChoseAppsActivity) this.target;
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            activity.ruler.highlightStart = rulerIndexOf(activity, manager.findFirstVisibleItemPosition());
            activity.ruler.highlightEnd = rulerIndexOf(activity, manager.findLastVisibleItemPosition());
            activity.ruler.invalidate();
        }
    }

    /** The ruler entry whose section holds the row: the last one that starts at or before it; -1 for none. */
    private static int rulerIndexOf(ChoseAppsActivity activity, int position) {
        String chars = activity.ruler.rulerChars;
        int index = -1;
        for (int i = 0; i < chars.length(); i++) {
            Integer start = activity.letterIndex.get(chars.substring(i, i + 1));
            if (start != null && start <= position) {
                index = i;
            }
        }
        return index;
    }
}
