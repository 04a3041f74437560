package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.model.creative.launcher.R;

/** The views of the search screen's layout, found once from its root (SearchActivity.onCreate). */
public final class SearchLayoutBinding {
    public final View root;
    public final EditText queryField;
    /** What the screen shows while no query is typed. */
    public final View defaultContent;
    public final View backButton;
    /** Empties the query (ViewClickListener action 20); shown only while a query is typed. */
    public final View clearButton;
    /** Holds the cards (recent apps, hot words, hot sites) in their stored order. */
    public final ViewGroup cardContainer;
    public final View scrollView;
    public final View searchBox;
    public final View nightModeBanner;

    public SearchLayoutBinding(View root) {
        this.root = root;
        this.queryField = root.findViewById(R.id.query_field);
        this.defaultContent = root.findViewById(R.id.default_content);
        this.backButton = root.findViewById(R.id.back_button);
        this.clearButton = root.findViewById(R.id.clear_button);
        this.cardContainer = root.findViewById(R.id.card_container);
        this.scrollView = root.findViewById(R.id.scroll_view);
        this.searchBox = root.findViewById(R.id.search_box);
        this.nightModeBanner = root.findViewById(R.id.night_mode_banner);
    }
}
