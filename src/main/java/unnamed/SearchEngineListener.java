package unnamed;

import android.content.SharedPreferences;
import android.widget.RadioGroup;

import com.example.search.SearchActivity;
import com.model.creative.launcher.R;

/**
 * The search screen's engine picker: the engine checked is kept as "engine_style" and its icon
 * shows on the engine button. The body of OnCheckedChangeHandler kind 1, which can't run while
 * OnCheckedChangeHandler does not compile whole.
 */
public final class SearchEngineListener implements RadioGroup.OnCheckedChangeListener {
    public final SearchActivity activity;

    public SearchEngineListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        SearchActivity searchActivity = this.activity;
        searchActivity.prefs = searchActivity.getSharedPreferences("engine_style", 0);
        SharedPreferences.Editor edit = searchActivity.prefs.edit();
        if (checkedId == R.id.radio_google) {
            edit.putString("engine_style", "google");
            searchActivity.editEngineButton.setImageResource(R.drawable.icon_google);
        } else if (checkedId == R.id.radio_bing) {
            edit.putString("engine_style", "bing");
            searchActivity.editEngineButton.setImageResource(R.drawable.icon_bing);
        } else if (checkedId == R.id.radio_yahoo) {
            edit.putString("engine_style", "yahoo");
            searchActivity.editEngineButton.setImageResource(R.drawable.icon_yahoo);
        } else if (checkedId == R.id.radio_yandex) {
            edit.putString("engine_style", "yandex");
            searchActivity.editEngineButton.setImageResource(R.drawable.icon_yandex);
        } else if (checkedId == R.id.radio_duckduckgo) {
            edit.putString("engine_style", "duckduckgo");
            searchActivity.editEngineButton.setImageResource(R.drawable.icon_duckduckgo);
        } else if (checkedId == R.id.radio_baidu) {
            edit.putString("engine_style", "baidu");
            searchActivity.editEngineButton.setImageResource(R.drawable.icon_baidu);
        }
        edit.commit();
    }
}
