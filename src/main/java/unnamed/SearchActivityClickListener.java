package unnamed;

import android.view.View;

import com.example.search.SearchActivity;
import com.example.search.model.HotWordInfo;

/** A tap on a hot word of the search screen: its page opens in the browser. */
public final class SearchActivityClickListener implements View.OnClickListener {
    public final SearchActivity activity;

    public SearchActivityClickListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        BrowserLauncher.openUrl(this.activity, ((HotWordInfo) view.getTag()).titleLink);
    }
}
