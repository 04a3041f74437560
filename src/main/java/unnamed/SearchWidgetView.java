package unnamed;

import android.content.Context;
import android.view.LayoutInflater;

import com.example.search.SearchActivity;
import com.model.creative.launcher.R;
import com.model.creative.launcher.setting.SearchDrawable;
import com.model.creative.launcher.setting.data.SettingData;

/**
 * The search bar widget the launcher hosts itself; TYPE is its custom widget type. It takes the
 * search-bar style kept by the style page (shape, colour, logo); a tap opens the search screen.
 */
public class SearchWidgetView extends android.widget.FrameLayout {
    public static final int TYPE = 8081;
    /** The class's stability marker for the Compose compiler (as $stable elsewhere); nothing reads its value. */
    public static final int stableMarker = 8;
    /** The search bar's style on the desktop; read when a search widget is dropped (Workspace$19). */
    public static int sMode;
    public final Context context;

    public SearchWidgetView(android.content.Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.liblauncher_hotseat_search_widget, this);
        findViewById(R.id.search_body_container).setBackground(new SearchDrawable(context,
                SettingData.getSearchBarBg(context), SettingData.getSearchBarColor(context),
                SettingData.getSearchBarLogo(context)));
        LauncherClickListener open = new LauncherClickListener(this, 1);
        setOnClickListener(open);
        findViewById(R.id.magnifier_select).setOnClickListener(open);
    }

    /** The search screen, over the home screen. */
    public static void openSearch(Context context) {
        SearchActivity.launch(context, false, false);
    }
}
