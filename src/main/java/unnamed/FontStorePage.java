package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The font store's page: a spinner while the fonts load, then the script pages and their tabs
 * ({@link ActionDispatcher} kind 5 switches them by the load state).
 */
public final class FontStorePage extends Fragment {
    public View loading;
    public View pager;
    public View tabs;
    public RecyclerView.Adapter pagerAdapter;
}
