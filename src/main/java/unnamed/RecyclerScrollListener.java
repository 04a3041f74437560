package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.example.search.SearchActivity;

/**
 * A list's scroll listener for several screens; kind picks the branch and fixes the type target
 * must have. Kind 4: dragging the search screen's results puts the keyboard away.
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
}
