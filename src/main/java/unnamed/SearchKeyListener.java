package unnamed;

import android.view.KeyEvent;
import android.view.View;

import com.example.search.SearchActivity;

/** The Enter key in the search screen's query field searches the web with the chosen engine. */
public final class SearchKeyListener implements View.OnKeyListener {
    public final SearchActivity activity;

    public SearchKeyListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_ENTER || event.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        this.activity.searchOnBrowser();
        return true;
    }
}
