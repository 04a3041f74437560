package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

/** Binding of a store feed: its list, its empty view and the spinner shown while it loads. */
public final class FeedListBinding extends BaseDataBinding {
    public final RecyclerView recyclerView;
    public final View progressBar;
    /** Hidden once the feed has items (ThemeCoroutine kind 5). */
    public final View emptyView;

    public FeedListBinding(View root) {
        super(0, root, null);
        this.recyclerView = root.findViewById(R.id.feed_list);
        this.progressBar = root.findViewById(R.id.feed_progress);
        this.emptyView = root.findViewById(R.id.feed_empty);
        setRootTag(root);
    }
}
