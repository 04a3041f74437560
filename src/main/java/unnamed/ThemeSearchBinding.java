package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.creative.launcher.R;

/** The search bar views and result list of the store's search screen (ThemeSearchMainActivity). */
public final class ThemeSearchBinding {
    public TextView searchInput;
    /** Shown while a query is typed. */
    public View clearButton;
    /** Shown while nothing is typed. */
    public View hintView;
    public RecyclerView list;

    public ThemeSearchBinding(View root) {
        this.searchInput = root.findViewById(R.id.theme_search_input);
        this.clearButton = root.findViewById(R.id.theme_search_clear);
        this.hintView = root.findViewById(R.id.theme_search_hint);
        this.list = root.findViewById(R.id.theme_search_list);
    }
}
