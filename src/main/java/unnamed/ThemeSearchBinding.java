package unnamed;

import android.view.View;
import android.widget.TextView;

/** The search bar views of the store's search screen (ThemeSearchMainActivity). */
public final class ThemeSearchBinding {
    public TextView searchInput;
    /** Shown while a query is typed. */
    public View clearButton;
    /** Shown while nothing is typed. */
    public View hintView;
}
